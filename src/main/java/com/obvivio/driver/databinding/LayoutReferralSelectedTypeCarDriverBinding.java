/*
 * Wraps the root of the layout_referral_selected_type_car_driver resource and keeps only its
 * ConstraintLayout root, with no child views bound; callers get it through the inflate methods or
 * through bind on an existing tree.
 */
package com.obvivio.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.obvivio.driver.R;

public final class LayoutReferralSelectedTypeCarDriverBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private LayoutReferralSelectedTypeCarDriverBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutReferralSelectedTypeCarDriverBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutReferralSelectedTypeCarDriverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_referral_selected_type_car_driver, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutReferralSelectedTypeCarDriverBinding bind(@NonNull View rootView) {
    // With no child lookups that could fail, this null check is the only validation. A root that
    // is not a ConstraintLayout fails at the cast below with ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new LayoutReferralSelectedTypeCarDriverBinding((ConstraintLayout) rootView);
  }
}
