/*
 * Holds the intro layout's views in final fields that the constructor sets once and nothing
 * changes afterwards; the owner reads the pager, tabs and buttons from here, and getRoot hands
 * back the root LinearLayout.
 */
package com.pelvalix.guard.screenfilter.hidescreen.databinding;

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
public final class FragmentAppIntroBinding implements ViewBinding {
  public final LinearLayout rootView;
  public final Button actionButton;
  public final TextView skipText;
  public final FrameLayout adShimmerView;
  public final TabLayout tabLayout;
  public final ViewPager2 viewPager;

  /**
   * Takes each view as given with no null checks, so the caller must pass views already found in
   * the inflated layout.
   */
  public FragmentAppIntroBinding(LinearLayout rootView, Button actionButton, TextView skipText,
      FrameLayout adShimmerView, TabLayout tabLayout, ViewPager2 viewPager) {
    this.rootView = rootView;
    this.actionButton = actionButton;
    this.skipText = skipText;
    this.adShimmerView = adShimmerView;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
