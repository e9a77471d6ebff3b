package com.pelvalix.guard.screenfilter.hidescreen.colorpicker;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

import colorpick.ColorPickListener;

/**
 * The app's colour picker. Hue runs across the palette and saturation down it, so the finger's
 * place picks both; once the alpha control is enabled, a bar under the palette sets the alpha.
 */
public class ColorPickerView extends View {
  private static final int[] HUES = {Color.RED, Color.YELLOW, Color.GREEN, Color.CYAN, Color.BLUE,
      Color.MAGENTA, Color.RED};

  /** The colour the picker was opened on. */
  public int initialColor;
  /** Sets the colour and tells the listeners. */
  public final ColorEmitter emitter = new ColorEmitter();

  private final List<ColorPickListener> listeners = new ArrayList<>();
  private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
  private int color;
  private boolean alphaEnabled;

  public ColorPickerView(Context context) {
    super(context);
  }

  public ColorPickerView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  /** Sets the colour and, once laid out, announces it to the listeners as not from the user. */
  public void setInitialColor(int color) {
    initialColor = color;
    this.color = color;
    invalidate();
    post(() -> emitter.emit(color, false));
  }

  public void setEnabledAlpha(boolean enabled) {
    alphaEnabled = enabled;
    invalidate();
  }

  /** Subscribes a listener to every colour that is set. */
  public void subscribe(ColorPickListener listener) {
    listeners.add(listener);
  }

  private int paletteHeight() {
    return alphaEnabled ? getHeight() * 4 / 5 : getHeight();
  }

  @Override
  protected void onDraw(Canvas canvas) {
    int width = getWidth();
    int palette = paletteHeight();
    paint.setShader(new LinearGradient(0, 0, width, 0, HUES, null, Shader.TileMode.CLAMP));
    canvas.drawRect(0, 0, width, palette, paint);
    paint.setShader(new LinearGradient(0, 0, 0, palette, Color.TRANSPARENT, Color.WHITE,
        Shader.TileMode.CLAMP));
    canvas.drawRect(0, 0, width, palette, paint);
    if (alphaEnabled) {
      int opaque = color | 0xFF000000;
      paint.setShader(new LinearGradient(0, 0, width, 0, opaque & 0x00FFFFFF, opaque,
          Shader.TileMode.CLAMP));
      canvas.drawRect(0, palette, width, getHeight(), paint);
    }
    paint.setShader(null);
  }

  @Override
  public boolean onTouchEvent(MotionEvent event) {
    int action = event.getActionMasked();
    if (action != MotionEvent.ACTION_DOWN && action != MotionEvent.ACTION_MOVE) {
      return action == MotionEvent.ACTION_UP;
    }
    float x = Math.max(0, Math.min(event.getX(), getWidth())) / Math.max(getWidth(), 1);
    float y = Math.max(0, event.getY());
    int palette = Math.max(paletteHeight(), 1);
    if (alphaEnabled && y > palette) {
      emitter.emit((Math.round(255 * x) << 24) | (color & 0x00FFFFFF), true);
    } else {
      float saturation = 1 - Math.min(y, palette) / palette;
      emitter.emit(Color.HSVToColor(Color.alpha(color), new float[] {360 * x, saturation, 1}), true);
    }
    return true;
  }

  /** The part that sets the picker's colour and hands it to the listeners. */
  public final class ColorEmitter {
    public void emit(int newColor, boolean fromUser) {
      color = newColor;
      invalidate();
      for (ColorPickListener listener : listeners) {
        listener.onColorPicked(newColor, fromUser);
      }
    }
  }
}
