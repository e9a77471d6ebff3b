package colorpick;

import com.pelvalix.guard.screenfilter.hidescreen.ColorActivity;

/** Takes each colour the picker sets into ColorActivity: the selection, preview and code. */
public final class ColorPickListener {
  private final ColorActivity activity;

  public ColorPickListener(ColorActivity activity) {
    this.activity = activity;
  }

  public void onColorPicked(int color, boolean fromUser) {
    activity.selectedColor = color;
    activity.previewView.setBackgroundColor(color);
    activity.colorCodeText.setText(ColorActivity.toHexString(color));
  }
}
