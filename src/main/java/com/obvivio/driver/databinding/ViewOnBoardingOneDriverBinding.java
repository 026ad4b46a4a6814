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

public final class ViewOnBoardingOneDriverBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageOnBoarding;

  @NonNull
  public final TextView textMessageOnBoarding;

  @NonNull
  public final TextView textTitleOnBoarding;

  private ViewOnBoardingOneDriverBinding(@NonNull ConstraintLayout rootView,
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
    return rootView;
  }

  @NonNull
  public static ViewOnBoardingOneDriverBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container and stays
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewOnBoardingOneDriverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; attaching is done below, so the inflated root, not the
    // parent, is what bind receives.
    View root = inflater.inflate(R.layout.view_on_boarding_one_driver, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewOnBoardingOneDriverBinding bind(@NonNull View rootView) {
    // On the first missing child view, break out with its resource id left in id.
    int id;
    missingId: {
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

      // The cast requires a ConstraintLayout root; another view type throws ClassCastException.
      return new ViewOnBoardingOneDriverBinding((ConstraintLayout) rootView, imageOnBoarding,
          textMessageOnBoarding, textTitleOnBoarding);
    }
    // getResourceName turns the int id into a readable name of the form package:id/entry, so the
    // message points at the absent view rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
