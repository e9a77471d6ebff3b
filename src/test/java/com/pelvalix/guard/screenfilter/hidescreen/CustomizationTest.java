/*
 * Tests CustomizationActivity under Robolectric. It must open on the colour from MyPref and the
 * brightness from the com.example.app preferences, and preview and warn while the bar moves. It
 * must save on apply, restart myService on letting go of the bar only while the service runs, and
 * link to ColorActivity.
 */
package com.pelvalix.guard.screenfilter.hidescreen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.SeekBar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowSettings;
import org.robolectric.shadows.ShadowToast;

import java.util.Collections;

@RunWith(RobolectricTestRunner.class)
public class CustomizationTest {
    private final Context context = RuntimeEnvironment.getApplication();

    /**
     * Makes ActivityManager report myService as running, so code that checks the running services
     * treats the filter as on; ColorActivityTest uses it too.
     */
    static void serviceRuns(Context context) {
        ActivityManager.RunningServiceInfo info = new ActivityManager.RunningServiceInfo();
        info.service = new ComponentName(context, myService.class);
        shadowOf((ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE))
                .setServices(Collections.singletonList(info));
    }

    private SharedPreferences brightness() {
        return context.getSharedPreferences("com.example.app", Context.MODE_PRIVATE);
    }

    @Test
    public void opensWithTheSavedColourAndBrightness() {
        context.getSharedPreferences("MyPref", Context.MODE_PRIVATE).edit().putInt("int", 0xFF336699).commit();
        // Saved brightness maps to the bar as 255 minus 1.7 times the progress, the same mapping
        // FilterServiceTest shows: 170 here is progress 50, 255 is 0 and 85 is 100.
        brightness().edit().putInt("WindowBright", 170).commit();
        CustomizationActivity activity = Robolectric.buildActivity(CustomizationActivity.class).setup().get();
        ColorDrawable overlay = (ColorDrawable) activity.overlayView.getBackground();
        assertEquals(0x336699, overlay.getColor() & 0xFFFFFF);
        // The stored value goes straight into the overlay's alpha.
        assertEquals(170, overlay.getAlpha());
        assertEquals(50, activity.brightnessSeekBar.getProgress());
        assertEquals(View.GONE, activity.warningLayout.getVisibility());
    }

    @Test
    public void movingTheBarPreviewsAndWarnsAndApplySaves() {
        CustomizationActivity activity = Robolectric.buildActivity(CustomizationActivity.class).setup().get();
        assertEquals(0, activity.overlayView.getBackground().getAlpha());
        activity.brightnessSeekBar.setProgress(50);
        // The preview alpha for progress 50 is 166, not the 170 that apply saves for the same
        // progress, so preview and save are checked separately.
        assertEquals(166, activity.overlayView.getBackground().getAlpha());
        // The warning shows once the bar moves and hides again after apply.
        assertEquals(View.VISIBLE, activity.warningLayout.getVisibility());

        activity.apply(null);
        assertEquals(170, brightness().getInt("WindowBright", -1));
        assertEquals("Applied", ShadowToast.getTextOfLatestToast());
        assertEquals(View.GONE, activity.warningLayout.getVisibility());
    }

    @Test
    public void lettingGoWhileTheServiceRunsSavesAndRestartsIt() {
        ShadowSettings.setCanDrawOverlays(true);
        CustomizationActivity activity = Robolectric.buildActivity(CustomizationActivity.class).setup().get();
        SeekBar bar = activity.brightnessSeekBar;
        bar.setProgress(0);
        SeekBar.OnSeekBarChangeListener listener = shadowOf(bar).getOnSeekBarChangeListener();
        listener.onStopTrackingTouch(bar);
        // With no running service, letting go saves nothing and the default -1 comes back.
        assertEquals(-1, brightness().getInt("WindowBright", -1));

        serviceRuns(context);
        // Once the service runs, letting go saves progress 0 as 255, then stops and starts
        // myService.
        listener.onStopTrackingTouch(bar);
        assertEquals(255, brightness().getInt("WindowBright", -1));
        assertEquals(myService.class.getName(),
                shadowOf(activity).getNextStoppedService().getComponent().getClassName());
        assertEquals(myService.class.getName(),
                shadowOf(activity).getNextStartedService().getComponent().getClassName());
    }

    @Test
    public void colourScreenAndBack() {
        CustomizationActivity activity = Robolectric.buildActivity(CustomizationActivity.class).setup().get();
        activity.color_screen(null);
        assertEquals(ColorActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        // back1 finishes the activity.
        activity.back1(null);
        assertTrue(activity.isFinishing());
    }
}
