/*
 * Checks MainActivity's start, stop and customize buttons under Robolectric, reading the recorded
 * starts and stops from the activity's shadow. Start filter branches on overlay permission, set
 * through ShadowSettings before each click: with it the foreground service starts carrying an
 * extra, and without it the overlay settings screen opens and no service starts.
 */
package com.pelvalix.guard.screenfilter.hidescreen;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.provider.Settings;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowSettings;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    /**
     * JUnit creates a new instance per test method, so each test gets its own activity; the
     * permission is set only afterwards, just before the click.
     */
    private final Activity activity = Robolectric.buildActivity(MainActivity.class).setup().get();

    @Test
    public void startFilterStartsTheServiceWithPermission() {
        ShadowSettings.setCanDrawOverlays(true);
        activity.findViewById(R.id.start_filter).performClick();
        Intent service = shadowOf(activity).getNextStartedService();
        assertEquals(myService.class.getName(), service.getComponent().getClassName());
        assertEquals("Foreground Service Example in Android", service.getStringExtra("inputExtra"));
    }

    @Test
    public void startFilterAsksForThePermissionWithoutIt() {
        ShadowSettings.setCanDrawOverlays(false);
        activity.findViewById(R.id.start_filter).performClick();
        Intent asked = shadowOf(activity).getNextStartedActivity();
        assertEquals(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, asked.getAction());
        // The package URI makes the settings screen open for this app.
        assertEquals("package:" + activity.getPackageName(), asked.getDataString());
        // Null confirms the denied path starts no service.
        assertEquals(null, shadowOf(activity).getNextStartedService());
    }

    @Test
    public void stopAndCustomizeButtons() {
        activity.findViewById(R.id.stop_filter).performClick();
        assertEquals(myService.class.getName(),
                shadowOf(activity).getNextStoppedService().getComponent().getClassName());
        activity.findViewById(R.id.customize).performClick();
        assertEquals(CustomizationActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}
