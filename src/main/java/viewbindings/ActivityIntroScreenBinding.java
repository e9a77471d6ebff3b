/*
 * Inflates activity_intro_screen and wraps its parts: the CoordinatorLayout root, a
 * ContentBannerBinding around the nav host container, and the toolbar, with getRoot handing the
 * root back for the caller to attach.
 */
package viewbindings;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.MaterialToolbar;
import com.pelvalix.guard.screenfilter.hidescreen.R;

import includes.ContentBannerBinding;

/** View binding for activity_intro_screen, shared by IntroScreenActivity and IntroScreen. */
public final class ActivityIntroScreenBinding implements ViewBinding {
  private final CoordinatorLayout root;
  public final ContentBannerBinding banner;
  public final MaterialToolbar toolbar;

  public ActivityIntroScreenBinding(CoordinatorLayout root, ContentBannerBinding banner,
      MaterialToolbar toolbar, int mergedClassId) {
    this.root = root;
    this.banner = banner;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return root;
  }

  @NonNull
  public static ActivityIntroScreenBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflated with no parent and attachToRoot false, so the returned root is detached and the
    // caller must attach it.
    View root = inflater.inflate(R.layout.activity_intro_screen, null, false);
    // The cast fails with ClassCastException if the layout's root is not a CoordinatorLayout,
    // while a missing id only leaves a null field.
    return new ActivityIntroScreenBinding((CoordinatorLayout) root,
        new ContentBannerBinding(root.findViewById(R.id.nav_host_fragment)),
        root.findViewById(R.id.toolbar), 0);
  }
}
