// Stand-in for the ads SDK's shimmering banner view, which no registry serves: an empty frame
// that shows no ad.
package com.zipoapps.ads.banner;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class PhShimmerBannerAdView extends FrameLayout {
  public PhShimmerBannerAdView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }
}
