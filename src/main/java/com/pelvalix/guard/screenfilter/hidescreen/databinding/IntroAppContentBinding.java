/*
 * Gives typed access to the views of the intro_app_content layout: a ViewPager2 with a TabLayout,
 * next and skip controls, a FrameLayout, a NativeAdLayout and two inner ConstraintLayouts. inflate
 * builds the hierarchy, attaches it if asked, and hands the root to bind. bind can also be called
 * on a root inflated elsewhere. It checks eight child ids in the order written and throws on the
 * first one missing, so a binding is only built with every view present.
 */
package com.pelvalix.guard.screenfilter.hidescreen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.facebook.ads.NativeAdLayout;
import com.google.android.material.tabs.TabLayout;
import com.pelvalix.guard.screenfilter.hidescreen.R;

public final class IntroAppContentBinding implements ViewBinding {
  /**
   * Returned by getRoot; dialogInfo is this same LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnNext;

  @NonNull
  public final TextView btnSkip;

  @NonNull
  public final ConstraintLayout constraintLayout5;

  @NonNull
  public final ConstraintLayout constraintLayout51;

  @NonNull
  public final LinearLayout dialogInfo;

  @NonNull
  public final FrameLayout framelayout;

  /**
   * findChildViewById takes its type from this assignment, so the view with id framelayout2 must
   * be a NativeAdLayout, or bind fails with ClassCastException.
   */
  @NonNull
  public final NativeAdLayout framelayout2;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager2 viewPager2;

  private IntroAppContentBinding(@NonNull LinearLayout rootView, @NonNull Button btnNext,
      @NonNull TextView btnSkip, @NonNull ConstraintLayout constraintLayout5,
      @NonNull ConstraintLayout constraintLayout51, @NonNull LinearLayout dialogInfo,
      @NonNull FrameLayout framelayout, @NonNull NativeAdLayout framelayout2,
      @NonNull TabLayout tabLayout, @NonNull ViewPager2 viewPager2) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.btnSkip = btnSkip;
    this.constraintLayout5 = constraintLayout5;
    this.constraintLayout51 = constraintLayout51;
    this.dialogInfo = dialogInfo;
    this.framelayout = framelayout;
    this.framelayout2 = framelayout2;
    this.tabLayout = tabLayout;
    this.viewPager2 = viewPager2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IntroAppContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IntroAppContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so parent only provides layout params; the attach is done below so that bind
    // receives the new root rather than parent.
    View root = inflater.inflate(R.layout.intro_app_content, parent, false);
    // A null parent with attachToParent true throws NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IntroAppContentBinding bind(@NonNull View rootView) {
    // Holds the id being looked up, so on a break it identifies the missing view.
    int id;
    // Any null lookup leaves this block early. For example, if tabLayout is absent, the four ids
    // before framelayout and the two framelayout ids all resolve, id stays at R.id.tabLayout, and
    // viewPager2 is never looked up.
    missingId: {
      id = R.id.btnNext;
      Button btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.btnSkip;
      TextView btnSkip = ViewBindings.findChildViewById(rootView, id);
      if (btnSkip == null) {
        break missingId;
      }

      id = R.id.constraintLayout5;
      ConstraintLayout constraintLayout5 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout5 == null) {
        break missingId;
      }

      id = R.id.constraintLayout51;
      ConstraintLayout constraintLayout51 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout51 == null) {
        break missingId;
      }

      // The root is not searched by the child lookup, so it is cast instead; a root of another
      // type throws ClassCastException.
      LinearLayout dialogInfo = (LinearLayout) rootView;

      id = R.id.framelayout;
      FrameLayout framelayout = ViewBindings.findChildViewById(rootView, id);
      if (framelayout == null) {
        break missingId;
      }

      id = R.id.framelayout2;
      NativeAdLayout framelayout2 = ViewBindings.findChildViewById(rootView, id);
      if (framelayout2 == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.viewPager2;
      ViewPager2 viewPager2 = ViewBindings.findChildViewById(rootView, id);
      if (viewPager2 == null) {
        break missingId;
      }

      return new IntroAppContentBinding((LinearLayout) rootView, btnNext, btnSkip, constraintLayout5,
          constraintLayout51, dialogInfo, framelayout, framelayout2, tabLayout, viewPager2);
    }
    // Turns the id left in id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
