package androidx.lifecycle;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

/**
 * AppIntro's view binding for fragment_app_intro: root, action button, skip text, shimmer frame,
 * tab layout and pager.
 */
public final class W_2 implements ViewBinding {
  public final LinearLayout a;
  public final Button b;
  public final TextView c;
  public final FrameLayout d;
  public final TabLayout e;
  public final ViewPager2 f;

  public W_2(LinearLayout a, Button b, TextView c, FrameLayout d, TabLayout e, ViewPager2 f) {
    this.a = a;
    this.b = b;
    this.c = c;
    this.d = d;
    this.e = e;
    this.f = f;
  }

  @Override
  @NonNull
  public View getRoot() {
    return a;
  }
}
