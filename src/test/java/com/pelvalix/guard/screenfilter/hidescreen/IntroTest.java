/*
 * Drives the intro screen under Robolectric through three helpers: open builds and sets up an
 * activity, pageTitle reads the title on the page the pager currently shows, and click presses a
 * view. Both open and click idle the main looper after acting, so that posted layout and page
 * changes finish before the next assertion. The tests check that the action button walks the pages
 * and relabels itself on the last one, that the last press or the skip text starts MainActivity
 * and finishes the intro, and that IntroScreen shows the same first page.
 */
package com.pelvalix.guard.screenfilter.hidescreen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class IntroTest {
    private static Activity open(Class<? extends Activity> type) {
        Activity activity = Robolectric.buildActivity(type).setup().get();
        // Without this idle, pending layout may not have run, the pager's view holders may be
        // unbound, and pageTitle would find no holder.
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    private static String pageTitle(Activity activity) {
        ViewPager2 pager = activity.findViewById(R.id.viewPager);
        // ViewPager2 holds its pages in an internal RecyclerView as its first child, so the cast
        // depends on that layout.
        RecyclerView list = (RecyclerView) pager.getChildAt(0);
        // The holder exists only once the current page is laid out; before that the lookup gives
        // null.
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(pager.getCurrentItem());
        return ((TextView) holder.itemView.findViewById(R.id.intro_title)).getText().toString();
    }

    private static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void nextWalksThePagesAndTheLastOneOpensMain() {
        Activity activity = open(IntroScreenActivity.class);
        Button next = activity.findViewById(R.id.action_button);
        assertEquals("Rest your eyes", pageTitle(activity));
        assertEquals("Next", next.getText().toString());
        assertEquals(View.GONE, activity.findViewById(R.id.toolbar).getVisibility());
        // The intro hides the toolbar and lets its window extend past the screen decorations.
        assertTrue((activity.getWindow().getAttributes().flags
                & WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS) != 0);

        click(activity, R.id.action_button);
        // Two presses move from the first page to the third, which is the last: its button reads
        // Get started, and the next press leaves the intro.
        click(activity, R.id.action_button);
        assertEquals("Over every app", pageTitle(activity));
        assertEquals("Get started", next.getText().toString());

        click(activity, R.id.action_button);
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), started.getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void skipOpensMainFromTheFirstPage() {
        Activity activity = open(IntroScreenActivity.class);
        // Skip leaves the intro straight from the first page without walking the others.
        click(activity, R.id.skipText);
        assertEquals(MainActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void introScreenShowsTheSameIntro() {
        Activity activity = open(IntroScreen.class);
        assertEquals("Rest your eyes", pageTitle(activity));
        assertEquals("Next", ((Button) activity.findViewById(R.id.action_button)).getText().toString());
    }
}
