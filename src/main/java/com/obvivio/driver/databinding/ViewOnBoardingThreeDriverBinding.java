package com.obvivio.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvivio.driver.R;

public final class ViewOnBoardingThreeDriverBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageOnBoarding;

  @NonNull
  public final TextView textMessageOnBoarding;

  @NonNull
  public final TextView textTitleOnBoarding;

  private ViewOnBoardingThreeDriverBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageOnBoarding, @NonNull TextView textMessageOnBoarding,
      @NonNull TextView textTitleOnBoarding) {
    this.rootView = rootView;
    this.imageOnBoarding = imageOnBoarding;
    this.textMessageOnBoarding = textMessageOnBoarding;
    this.textTitleOnBoarding = textTitleOnBoarding;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the very view bind was given, which the caller must attach to a container itself
    // when attachToParent was false.
    return rootView;
  }

  @NonNull
  public static ViewOnBoardingThreeDriverBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewOnBoardingThreeDriverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_on_boarding_three_driver, parent, false);
    // When true, parent must be non-null; when false, the caller attaches getRoot themselves.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewOnBoardingThreeDriverBinding bind(@NonNull View rootView) {
    // On the first missing child view, break out with its resource id left in id.
    int id;
    missingId: {
      // Lookups run image, message, title; if both image and title are absent, the exception names
      // only the image id, because the block exits at the first null.
      id = R.id.imageOnBoarding;
      ImageView imageOnBoarding = ViewBindings.findChildViewById(rootView, id);
      if (imageOnBoarding == null) {
        break missingId;
      }

      id = R.id.textMessageOnBoarding;
      TextView textMessageOnBoarding = ViewBindings.findChildViewById(rootView, id);
      if (textMessageOnBoarding == null) {
        break missingId;
      }

      id = R.id.textTitleOnBoarding;
      TextView textTitleOnBoarding = ViewBindings.findChildViewById(rootView, id);
      if (textTitleOnBoarding == null) {
        break missingId;
      }

      return new ViewOnBoardingThreeDriverBinding((ConstraintLayout) rootView, imageOnBoarding,
          textMessageOnBoarding, textTitleOnBoarding);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown rather than returning a binding with null fields, which
    // keeps the NonNull marks on each field true.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
