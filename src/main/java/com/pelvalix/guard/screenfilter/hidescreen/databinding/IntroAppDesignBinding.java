/*
 * Gives typed access to the intro_app_design layout: a title, a description, an image and one
 * inner ConstraintLayout, all under a ConstraintLayout root. inflate builds the hierarchy,
 * attaches it if asked, and passes it to bind. bind throws with the resource name of the first
 * required child it cannot find.
 */
package com.pelvalix.guard.screenfilter.hidescreen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelvalix.guard.screenfilter.hidescreen.R;

public final class IntroAppDesignBinding implements ViewBinding {
  /**
   * Returned by getRoot; unlike the public fields, it is cast from the view given to bind rather
   * than looked up.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout constraintLayout4;

  @NonNull
  public final AppCompatTextView introDescription;

  @NonNull
  public final AppCompatImageView introImage;

  @NonNull
  public final AppCompatTextView introTitle;

  private IntroAppDesignBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintLayout4, @NonNull AppCompatTextView introDescription,
      @NonNull AppCompatImageView introImage, @NonNull AppCompatTextView introTitle) {
    this.rootView = rootView;
    this.constraintLayout4 = constraintLayout4;
    this.introDescription = introDescription;
    this.introImage = introImage;
    this.introTitle = introTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IntroAppDesignBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IntroAppDesignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so parent only supplies layout params and the call returns the new
    // root for bind.
    View root = inflater.inflate(R.layout.intro_app_design, parent, false);
    // parent has to be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IntroAppDesignBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in this order and stop at the first null. For example, with intro_image absent,
    // constraintLayout4 and intro_description resolve, id is left at R.id.intro_image, and
    // intro_title is not checked.
    missingId: {
      id = R.id.constraintLayout4;
      ConstraintLayout constraintLayout4 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout4 == null) {
        break missingId;
      }

      id = R.id.intro_description;
      AppCompatTextView introDescription = ViewBindings.findChildViewById(rootView, id);
      if (introDescription == null) {
        break missingId;
      }

      id = R.id.intro_image;
      AppCompatImageView introImage = ViewBindings.findChildViewById(rootView, id);
      if (introImage == null) {
        break missingId;
      }

      id = R.id.intro_title;
      AppCompatTextView introTitle = ViewBindings.findChildViewById(rootView, id);
      if (introTitle == null) {
        break missingId;
      }

      // Throws ClassCastException if the view passed to bind is not a ConstraintLayout.
      return new IntroAppDesignBinding((ConstraintLayout) rootView, constraintLayout4,
          introDescription, introImage, introTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
