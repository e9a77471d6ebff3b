/*
 * Drives ColorActivity under Robolectric, with the picked colour kept in the MyPref preferences.
 * The saved or default colour must reach the picker, preview and code text, and touches on the
 * picker must change them. gh must return to the opening colour. hj must save, and must restart a
 * running filter only while overlay permission holds.
 */
package com.pelvalix.guard.screenfilter.hidescreen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.SystemClock;
import android.view.MotionEvent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowSettings;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ColorActivityTest {
    private final Context context = RuntimeEnvironment.getApplication();
    private final SharedPreferences prefs = context.getSharedPreferences("MyPref", Context.MODE_PRIVATE);

    private ColorActivity open() {
        // visible() attaches the window so the picker is laid out with a real width and height for
        // the touch coordinates.
        return Robolectric.buildActivity(ColorActivity.class).setup().visible().get();
    }

    /**
     * A lone ACTION_DOWN is enough, since ColorPickerView picks a colour on down as well as on
     * move.
     */
    private static void touch(ColorActivity activity, float x, float y) {
        long now = SystemClock.uptimeMillis();
        activity.colorPicker.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
    }

    @Test
    public void touchingThePickerChoosesAndResetGoesBack() {
        prefs.edit().putInt("int", 0xFF0000FF).commit();
        ColorActivity activity = open();
        assertEquals(0xFF0000FF, activity.selectedColor);
        assertEquals(0xFF0000FF, activity.colorPicker.initialColor);
        assertEquals(0xFF0000FF, ((ColorDrawable) activity.previewView.getBackground()).getColor());
        assertEquals("0xFF0000FF", activity.colorCodeText.getText().toString());

        int width = activity.colorPicker.getWidth();
        // At a third of the width the hue is 360 × 1/3 = 120, green; y 0 gives saturation 1, and
        // the old alpha 0xFF is kept, so the result is 0xFF00FF00.
        touch(activity, width / 3f, 0);
        assertEquals(Color.GREEN, activity.selectedColor);
        assertEquals(Color.GREEN, ((ColorDrawable) activity.previewView.getBackground()).getColor());
        assertEquals("0xFF00FF00", activity.colorCodeText.getText().toString());

        // The last row lies in the alpha bar below the palette, so at half width the alpha becomes
        // round(255 × 0.5) = 128 = 0x80 while the green stays; the delta absorbs one step of
        // rounding.
        touch(activity, width / 2f, activity.colorPicker.getHeight() - 1);
        assertEquals(0x8000FF00, activity.selectedColor, 0x01000000);

        activity.gh(null);
        assertEquals(0xFF0000FF, activity.selectedColor);
        assertEquals("0xFF0000FF", activity.colorCodeText.getText().toString());
    }

    @Test
    public void saveStoresTheColourAndRestartsARunningFilter() {
        ColorActivity activity = open();
        assertEquals(0xf9000000, activity.selectedColor);
        assertEquals("0xF9000000", activity.colorCodeText.getText().toString());
        // The top-left corner is hue 0 and saturation 1, which is red, and the default alpha 0xF9
        // is kept.
        touch(activity, 0, 0);
        activity.hj(null);
        assertEquals(Color.RED & 0xF9FFFFFF, prefs.getInt("int", 0));
        assertEquals("0xF9FF0000", prefs.getString("color", null));
        assertEquals("Color Selected", ShadowToast.getTextOfLatestToast());

        CustomizationTest.serviceRuns(context);
        ShadowSettings.setCanDrawOverlays(false);
        activity.hj(null);
        assertEquals("Overlay permission was removed. Please enable it in settings.",
                ShadowToast.getTextOfLatestToast());
        assertEquals(null, shadowOf(activity).getNextStartedService());

        ShadowSettings.setCanDrawOverlays(true);
        activity.hj(null);
        assertEquals(myService.class.getName(),
                shadowOf(activity).getNextStartedService().getComponent().getClassName());
        assertNotEquals(null, shadowOf(activity).getNextStoppedService());
    }
}
