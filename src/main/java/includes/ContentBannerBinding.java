package includes;

import androidx.fragment.app.FragmentContainerView;

/** The banner part of activity_intro_screen: the container of the NavHostFragment. */
public final class ContentBannerBinding {
  public final FragmentContainerView navHostFragment;

  public ContentBannerBinding(FragmentContainerView navHostFragment) {
    this.navHostFragment = navHostFragment;
  }
}
