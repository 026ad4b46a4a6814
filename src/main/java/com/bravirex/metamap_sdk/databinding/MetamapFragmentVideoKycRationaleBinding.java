/*
 * Binds the Video KYC rationale screen: a ViewPager2 of messages and a TabLayout page indicator
 * inside a ConstraintLayout root. Either inflate overload inflates the layout and passes the root
 * to bind. bind casts the root first, then looks up the two children, and throws naming the first
 * missing one. The root is shared by getRoot and clVideoKYCRationaleParent.
 */
package com.bravirex.metamap_sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.bravirex.metamap_sdk.R;

public final class MetamapFragmentVideoKycRationaleBinding implements ViewBinding {
  /**
   * Same instance as clVideoKYCRationaleParent.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clVideoKYCRationaleParent;

  @NonNull
  public final TabLayout pageIndicator;

  @NonNull
  public final ViewPager2 rationaleMessagePager;

  private MetamapFragmentVideoKycRationaleBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clVideoKYCRationaleParent, @NonNull TabLayout pageIndicator,
      @NonNull ViewPager2 rationaleMessagePager) {
    this.rootView = rootView;
    this.clVideoKYCRationaleParent = clVideoKYCRationaleParent;
    this.pageIndicator = pageIndicator;
    this.rationaleMessagePager = rationaleMessagePager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MetamapFragmentVideoKycRationaleBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and does not attach the result.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MetamapFragmentVideoKycRationaleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; parent only provides layout params for the root.
    View root = inflater.inflate(R.layout.metamap_fragment_video_kyc_rationale, parent, false);
    if (attachToParent) {
      // A null parent here throws NullPointerException when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MetamapFragmentVideoKycRationaleBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      // Casting before any lookup means a root of another type throws ClassCastException, whatever
      // children it has.
      ConstraintLayout clVideoKYCRationaleParent = (ConstraintLayout) rootView;

      // If pageIndicator is missing, rationaleMessagePager is never looked up and the message
      // names pageIndicator.
      id = R.id.pageIndicator;
      TabLayout pageIndicator = ViewBindings.findChildViewById(rootView, id);
      if (pageIndicator == null) {
        break missingId;
      }

      id = R.id.rationaleMessagePager;
      ViewPager2 rationaleMessagePager = ViewBindings.findChildViewById(rootView, id);
      if (rationaleMessagePager == null) {
        break missingId;
      }

      return new MetamapFragmentVideoKycRationaleBinding((ConstraintLayout) rootView,
          clVideoKYCRationaleParent, pageIndicator, rationaleMessagePager);
    }
    // Reached only on a failed lookup; builds the package:id/entry name of that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
