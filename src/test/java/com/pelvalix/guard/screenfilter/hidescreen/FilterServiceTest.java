/*
 * Robolectric tests for myService, the overlay filter service. Creation must add the overlay and a
 * second window from saved or default settings. The controls must expand, resize, dim, minimise
 * and fold, and the minimised icon must drag without restoring. Start and destroy must post the
 * notification and take every window away. Windows are read back from the shadow of the service's
 * own WindowManager.
 */
package com.pelvalix.guard.screenfilter.hidescreen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowSettings;
import org.robolectric.shadows.ShadowWindowManagerImpl;

@RunWith(RobolectricTestRunner.class)
public class FilterServiceTest {
    private final Context context = RuntimeEnvironment.getApplication();

    private SharedPreferences prefs(String name) {
        return context.getSharedPreferences(name, Context.MODE_PRIVATE);
    }

    private ServiceController<myService> create() {
        // Permission is granted before create because without it the service stops itself and adds
        // no windows, as the permission test shows.
        ShadowSettings.setCanDrawOverlays(true);
        return Robolectric.buildService(myService.class,
                new Intent(context, myService.class).putExtra("inputExtra", "Filter on")).create();
    }

    private static java.util.List<View> windows(myService service) {
        // Lists the views added through the service's windowManager, so contains checks compare
        // the very view instances the service holds.
        return ((ShadowWindowManagerImpl) Shadow.extract(service.windowManager)).getViews();
    }

    @Test
    public void createAddsBothWindowsWithDefaults() {
        myService service = create().get();
        // Exactly two windows after create: the overlay root and the secondary view.
        assertEquals(2, windows(service).size());
        assertTrue(windows(service).contains(service.overlayRoot));
        assertTrue(windows(service).contains(service.secondaryView));
        ColorDrawable background = (ColorDrawable) service.overlayRoot.getBackground();
        assertEquals(0xf9000000 & 0xFFFFFF, background.getColor() & 0xFFFFFF);
        // With nothing saved, create uses the colour 0xf9000000 and writes a brightness of 170,
        // and the height bar starts at 50, half of screenHeight.
        assertEquals(170, prefs("com.example.app").getInt("WindowBright", -1));
        assertEquals(50, service.heightSeekBar.getProgress());
        assertEquals(myService.screenHeight / 2,
                service.overlayRoot.findViewById(R.id.main).getLayoutParams().height);
    }

    @Test
    public void createUsesTheSavedSettings() {
        prefs("MyPref").edit().putInt("int", 0xFF112233).commit();
        // Height is saved as 40% of the system display height; the height bar comes back at 40
        // only if myService.screenHeight is that same height.
        int height = Resources.getSystem().getDisplayMetrics().heightPixels * 40 / 100;
        prefs("com.example.app").edit().putInt("WindowBright", 204).putInt("WindowHeight", height).commit();
        myService service = create().get();
        ColorDrawable background = (ColorDrawable) service.overlayRoot.getBackground();
        assertEquals(0x112233, background.getColor() & 0xFFFFFF);
        // 204 is 255 − 1.7 × 30, so the brightness bar shows 30 while the overlay alpha takes 204
        // unchanged.
        assertEquals(30, service.brightnessSeekBar.getProgress());
        assertEquals(204, background.getAlpha());
        assertEquals(40, service.heightSeekBar.getProgress());
        assertEquals(height, service.overlayRoot.findViewById(R.id.main).getLayoutParams().height);
    }

    @Test
    public void withoutPermissionTheServiceStopsAndAddsNothing() {
        ShadowSettings.setCanDrawOverlays(false);
        // Built without an intent; the service must stop itself, leave overlayRoot null, and still
        // survive destroy.
        ServiceController<myService> controller = Robolectric.buildService(myService.class).create();
        assertTrue(shadowOf(controller.get()).isStoppedBySelf());
        assertNull(controller.get().overlayRoot);
        controller.destroy();
    }

    private static void touch(View view, int action, float rawX, float rawY) {
        MotionEvent event = MotionEvent.obtain(0, 0, action, rawX, rawY, 0);
        // The icon moves with the finger, so the touch stays inside it.
        event.setLocation(1, 1);
        view.dispatchTouchEvent(event);
        // Lets anything the touch handlers posted to the main looper run before the next event or
        // check.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void controlsExpandMoveMinimizeAndFold() {
        ServiceController<myService> controller = create();
        myService service = controller.get();
        // Expanding shows the controls and clears FLAG_NOT_TOUCHABLE so the overlay takes touches;
        // the restore button later puts the flag back.
        service.expandButton.performClick();
        assertEquals(View.VISIBLE, service.controlsLayout.getVisibility());
        assertEquals(View.GONE, service.expandButton.getVisibility());
        WindowManager.LayoutParams params = (WindowManager.LayoutParams) service.overlayRoot.getLayoutParams();
        assertEquals(0, params.flags & WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);

        service.heightSeekBar.setProgress(70);
        assertEquals("70 %", service.heightLabel.getText().toString());
        // Each bar change saves right away: 70% of screenHeight for height, and brightness 100 as
        // 255 − 170 = 85.
        assertEquals(myService.screenHeight * 70 / 100, prefs("com.example.app").getInt("WindowHeight", -1));
        service.brightnessSeekBar.setProgress(100);
        assertEquals("100 %", service.brightnessLabel.getText().toString());
        assertEquals(85, prefs("com.example.app").getInt("WindowBright", -1));

        // Minimise hides the overlay and adds the icon as its own window; tapping the icon removes
        // that window and shows the overlay again.
        service.overlayRoot.findViewById(R.id.minimize_button).performClick();
        assertEquals(View.GONE, service.overlayRoot.getVisibility());
        assertTrue(windows(service).contains(service.minimizedIcon));
        service.minimizedIcon.performClick();
        assertFalse(windows(service).contains(service.minimizedIcon));
        assertEquals(View.VISIBLE, service.overlayRoot.getVisibility());

        service.overlayRoot.findViewById(R.id.restore_button).performClick();
        assertEquals(View.GONE, service.controlsLayout.getVisibility());
        assertEquals(View.VISIBLE, service.expandButton.getVisibility());
        params = (WindowManager.LayoutParams) service.overlayRoot.getLayoutParams();
        assertTrue((params.flags & WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE) != 0);
        // Destroy removes every window the service still has.
        controller.destroy();
        assertTrue(windows(service).isEmpty());
    }

    @Test
    public void theMinimizedIconDragsWithoutRestoringAndLeavesWithTheService() {
        ServiceController<myService> controller = create();
        myService service = controller.get();
        service.overlayRoot.findViewById(R.id.minimize_button).performClick();
        View firstIcon = service.minimizedIcon;
        touch(firstIcon, MotionEvent.ACTION_DOWN, 30, 130);
        // The finger moves by (50, 100) in raw coordinates and the icon lands at (50, 200); a drag
        // is not a tap, so the overlay stays hidden and the icon stays.
        touch(firstIcon, MotionEvent.ACTION_MOVE, 80, 230);
        touch(firstIcon, MotionEvent.ACTION_UP, 80, 230);
        WindowManager.LayoutParams params = (WindowManager.LayoutParams) firstIcon.getLayoutParams();
        assertEquals(50, params.x);
        assertEquals(200, params.y);
        assertEquals(View.GONE, service.overlayRoot.getVisibility());
        assertTrue(windows(service).contains(firstIcon));

        touch(firstIcon, MotionEvent.ACTION_DOWN, 80, 230);
        // A shift of only (2, -2) between down and up counts as a tap, which removes the icon and
        // restores the overlay.
        touch(firstIcon, MotionEvent.ACTION_UP, 82, 228);
        assertFalse(windows(service).contains(firstIcon));
        assertEquals(View.VISIBLE, service.overlayRoot.getVisibility());

        // Minimising again before destroy checks that the icon window is removed along with the
        // service.
        service.overlayRoot.findViewById(R.id.minimize_button).performClick();
        controller.destroy();
        assertTrue(windows(service).isEmpty());
    }

    @Test
    public void panelAndColorButtons() {
        myService service = create().get();
        // Made visible first because the click is what hides it.
        service.panelView.setVisibility(View.VISIBLE);
        service.panelView.performClick();
        assertEquals(View.GONE, service.panelView.getVisibility());
        assertEquals(View.VISIBLE, service.bottomPanel.getVisibility());

        // The color_filter button starts ColorActivity with FLAG_ACTIVITY_NEW_TASK, which Android
        // requires when a service starts an activity.
        service.overlayRoot.findViewById(R.id.color_filter).performClick();
        Intent opened = shadowOf(service).getNextStartedActivity();
        assertEquals(ColorActivity.class.getName(), opened.getComponent().getClassName());
        assertTrue((opened.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
    }

    @Test
    public void startCommandPostsTheNotificationAndDestroyRemovesTheWindows() {
        // startCommand posts the foreground notification with id 1 on ForegroundServiceChannel,
        // and a tap on it opens MainActivity.
        ServiceController<myService> controller = create().startCommand(0, 1);
        myService service = controller.get();
        Notification notification = shadowOf(service).getLastForegroundNotification();
        assertEquals(1, shadowOf(service).getLastForegroundNotificationId());
        assertEquals("ForegroundServiceChannel", notification.getChannelId());
        assertEquals("Filter on", notification.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        assertEquals(2131755008, notification.getSmallIcon().getResId());
        assertEquals(MainActivity.class.getName(),
                shadowOf(notification.contentIntent).getSavedIntent().getComponent().getClassName());

        controller.destroy();
        assertTrue(windows(service).isEmpty());
    }
}
