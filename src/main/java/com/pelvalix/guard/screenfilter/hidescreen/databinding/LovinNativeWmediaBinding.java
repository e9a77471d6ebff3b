/*
 * Gives typed access to the lovin_native_wmedia layout: three TextViews, an AppCompatButton and an
 * ImageView under a ConstraintLayout root. Its five ids are a subset of those lovin_native_media
 * requires, without the advertiser, media, options and star rating views. inflate builds the
 * hierarchy, attaches it if asked, and passes it to bind. bind throws with the name of the first
 * missing id.
 */
package com.pelvalix.guard.screenfilter.hidescreen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelvalix.guard.screenfilter.hidescreen.R;

public final class LovinNativeWmediaBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView bodyTextView;

  @NonNull
  public final AppCompatButton ctaButton;

  @NonNull
  public final ImageView iconImageView;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView titleTextView;

  /**
   * Private; only bind calls it, once all five child views have been found.
   */
  private LovinNativeWmediaBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView bodyTextView, @NonNull AppCompatButton ctaButton,
      @NonNull ImageView iconImageView, @NonNull TextView textView,
      @NonNull TextView titleTextView) {
    this.rootView = rootView;
    this.bodyTextView = bodyTextView;
    this.ctaButton = ctaButton;
    this.iconImageView = iconImageView;
    this.textView = textView;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LovinNativeWmediaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LovinNativeWmediaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so parent only supplies layout params and the returned view is the new root for
    // bind.
    View root = inflater.inflate(R.layout.lovin_native_wmedia, parent, false);
    // parent must not be null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LovinNativeWmediaBinding bind(@NonNull View rootView) {
    int id;
    // Lookups stop at the first null. For example, if icon_image_view is absent, body_text_view
    // and cta_button resolve, id stays at R.id.icon_image_view, and text_view and title_text_view
    // are not checked.
    missingId: {
      id = R.id.body_text_view;
      TextView bodyTextView = ViewBindings.findChildViewById(rootView, id);
      if (bodyTextView == null) {
        break missingId;
      }

      id = R.id.cta_button;
      AppCompatButton ctaButton = ViewBindings.findChildViewById(rootView, id);
      if (ctaButton == null) {
        break missingId;
      }

      id = R.id.icon_image_view;
      ImageView iconImageView = ViewBindings.findChildViewById(rootView, id);
      if (iconImageView == null) {
        break missingId;
      }

      id = R.id.text_view;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.title_text_view;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      // Throws ClassCastException if the view given to bind is not a ConstraintLayout.
      return new LovinNativeWmediaBinding((ConstraintLayout) rootView, bodyTextView, ctaButton,
          iconImageView, textView, titleTextView);
    }
    // Resolves the id left by the failed lookup into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
