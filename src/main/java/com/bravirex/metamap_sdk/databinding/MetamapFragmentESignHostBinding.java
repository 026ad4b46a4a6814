/*
 * Wraps the e-sign host layout, whose root is itself a FrameLayout used as the fragment container.
 * Unlike layouts with children to resolve, bind looks up nothing, so its only checks are a null
 * root and the FrameLayout cast.
 */
package com.bravirex.metamap_sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bravirex.metamap_sdk.R;

public final class MetamapFragmentESignHostBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Same object as rootView, because bind casts the root into both fields.
   */
  @NonNull
  public final FrameLayout fragmentContainer;

  private MetamapFragmentESignHostBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout fragmentContainer) {
    this.rootView = rootView;
    this.fragmentContainer = fragmentContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MetamapFragmentESignHostBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MetamapFragmentESignHostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.metamap_fragment_e_sign_host, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MetamapFragmentESignHostBinding bind(@NonNull View rootView) {
    // This explicit check is needed because no child lookup runs that could fail first. A null
    // root throws NullPointerException with the message "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a FrameLayout throws ClassCastException here.
    FrameLayout fragmentContainer = (FrameLayout) rootView;

    return new MetamapFragmentESignHostBinding((FrameLayout) rootView, fragmentContainer);
  }
}
