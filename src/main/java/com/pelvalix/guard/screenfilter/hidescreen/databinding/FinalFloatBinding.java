/*
 * Gives typed access to the views of the final_float layout so that callers need no findViewById
 * calls of their own. A caller either inflates the layout through an inflate method, which ends in
 * bind, or passes an already inflated root straight to bind. bind looks up thirteen child views by
 * id and stops at the first one that is absent. When that happens it throws with the missing
 * view's resource name. Once built, the binding only holds fixed references and keeps no other
 * state.
 */
package com.pelvalix.guard.screenfilter.hidescreen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelvalix.guard.screenfilter.hidescreen.R;

public final class FinalFloatBinding implements ViewBinding {
  /**
   * Root of the bound hierarchy and the value getRoot returns; fg refers to this same FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RelativeLayout buttons;

  @NonNull
  public final ImageView closeBtn1;

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final RelativeLayout collapseView;

  @NonNull
  public final ImageView collapsedIv;

  @NonNull
  public final LinearLayout expandedContainer;

  /**
   * Same object as rootView, because bind fills it by casting the root rather than by searching
   * below it.
   */
  @NonNull
  public final FrameLayout fg;

  @NonNull
  public final ConstraintLayout hj;

  @NonNull
  public final RelativeLayout rootContainer;

  @NonNull
  public final SeekBar seekExpandviewBrightness;

  @NonNull
  public final TextView seekExpandviewBrightnessPer;

  @NonNull
  public final SeekBar seekExpandviewHeight;

  @NonNull
  public final TextView seekExpandviewHeightPer;

  @NonNull
  public final TextView textView7;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null
   * before calling this.
   */
  private FinalFloatBinding(@NonNull FrameLayout rootView, @NonNull RelativeLayout buttons,
      @NonNull ImageView closeBtn1, @NonNull ImageView closeButton,
      @NonNull RelativeLayout collapseView, @NonNull ImageView collapsedIv,
      @NonNull LinearLayout expandedContainer, @NonNull FrameLayout fg,
      @NonNull ConstraintLayout hj, @NonNull RelativeLayout rootContainer,
      @NonNull SeekBar seekExpandviewBrightness, @NonNull TextView seekExpandviewBrightnessPer,
      @NonNull SeekBar seekExpandviewHeight, @NonNull TextView seekExpandviewHeightPer,
      @NonNull TextView textView7) {
    this.rootView = rootView;
    this.buttons = buttons;
    this.closeBtn1 = closeBtn1;
    this.closeButton = closeButton;
    this.collapseView = collapseView;
    this.collapsedIv = collapsedIv;
    this.expandedContainer = expandedContainer;
    this.fg = fg;
    this.hj = hj;
    this.rootContainer = rootContainer;
    this.seekExpandviewBrightness = seekExpandviewBrightness;
    this.seekExpandviewBrightnessPer = seekExpandviewBrightnessPer;
    this.seekExpandviewHeight = seekExpandviewHeight;
    this.seekExpandviewHeightPer = seekExpandviewHeightPer;
    this.textView7 = textView7;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached anywhere; the caller has to add getRoot() to a hierarchy itself.
   */
  @NonNull
  public static FinalFloatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FinalFloatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so parent only supplies the root's layout params. Doing
    // the attach separately keeps the returned value as the new root; the inflater would return
    // parent if it were asked to attach.
    View root = inflater.inflate(R.layout.final_float, parent, false);
    // When attachToParent is true, parent must be non-null, or this call throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FinalFloatBinding bind(@NonNull View rootView) {
    // Updated before each lookup, so after a break it still names exactly the view that was not
    // found.
    int id;
    // Each failed lookup breaks out of this labelled block, and the return inside is reached only
    // when all required views exist. For example, if the layout lacks close_button, buttons and
    // close_btn1 are found first, id is left at R.id.close_button, and the exception below reports
    // that name.
    missingId: {
      id = R.id.buttons;
      RelativeLayout buttons = ViewBindings.findChildViewById(rootView, id);
      if (buttons == null) {
        break missingId;
      }

      id = R.id.close_btn1;
      ImageView closeBtn1 = ViewBindings.findChildViewById(rootView, id);
      if (closeBtn1 == null) {
        break missingId;
      }

      id = R.id.close_button;
      ImageView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.collapse_view;
      RelativeLayout collapseView = ViewBindings.findChildViewById(rootView, id);
      if (collapseView == null) {
        break missingId;
      }

      id = R.id.collapsed_iv;
      ImageView collapsedIv = ViewBindings.findChildViewById(rootView, id);
      if (collapsedIv == null) {
        break missingId;
      }

      id = R.id.expanded_container;
      LinearLayout expandedContainer = ViewBindings.findChildViewById(rootView, id);
      if (expandedContainer == null) {
        break missingId;
      }

      // The child lookup does not match the root itself, so the root is cast directly; a root that
      // is not a FrameLayout throws ClassCastException here.
      FrameLayout fg = (FrameLayout) rootView;

      id = R.id.hj;
      ConstraintLayout hj = ViewBindings.findChildViewById(rootView, id);
      if (hj == null) {
        break missingId;
      }

      id = R.id.root_container;
      RelativeLayout rootContainer = ViewBindings.findChildViewById(rootView, id);
      if (rootContainer == null) {
        break missingId;
      }

      id = R.id.seek_expandview_brightness;
      SeekBar seekExpandviewBrightness = ViewBindings.findChildViewById(rootView, id);
      if (seekExpandviewBrightness == null) {
        break missingId;
      }

      id = R.id.seek_expandview_brightness_per;
      TextView seekExpandviewBrightnessPer = ViewBindings.findChildViewById(rootView, id);
      if (seekExpandviewBrightnessPer == null) {
        break missingId;
      }

      id = R.id.seek_expandview_height;
      SeekBar seekExpandviewHeight = ViewBindings.findChildViewById(rootView, id);
      if (seekExpandviewHeight == null) {
        break missingId;
      }

      id = R.id.seek_expandview_height_per;
      TextView seekExpandviewHeightPer = ViewBindings.findChildViewById(rootView, id);
      if (seekExpandviewHeightPer == null) {
        break missingId;
      }

      id = R.id.textView7;
      TextView textView7 = ViewBindings.findChildViewById(rootView, id);
      if (textView7 == null) {
        break missingId;
      }

      return new FinalFloatBinding((FrameLayout) rootView, buttons, closeBtn1, closeButton,
          collapseView, collapsedIv, expandedContainer, fg, hj, rootContainer,
          seekExpandviewBrightness, seekExpandviewBrightnessPer, seekExpandviewHeight,
          seekExpandviewHeightPer, textView7);
    }
    // Converts the numeric id into its full resource name so the exception message is readable;
    // the labelled block above is the only way to reach this line.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
