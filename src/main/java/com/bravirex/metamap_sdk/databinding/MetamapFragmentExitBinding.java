/*
 * Gives typed access to the views of the exit layout, which holds two icon buttons, an image and
 * two text views. inflate inflates the layout and delegates to bind. bind looks up each required
 * child by id in a fixed order, and a missing one ends the lookup with an exception naming it. The
 * root ConstraintLayout serves both as getRoot and as clExitParentLayout.
 */
package com.bravirex.metamap_sdk.databinding;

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

import com.bravirex.metamap_sdk.R;
import com.bravirex.sdk_components.widget.MetamapIconButton;

public final class MetamapFragmentExitBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MetamapIconButton btnActionContinueToVerification;

  @NonNull
  public final MetamapIconButton btnActionPrimary;

  @NonNull
  public final ConstraintLayout clExitParentLayout;

  @NonNull
  public final ImageView ivMain;

  @NonNull
  public final TextView tvSubtitle;

  @NonNull
  public final TextView tvTitle;

  private MetamapFragmentExitBinding(@NonNull ConstraintLayout rootView,
      @NonNull MetamapIconButton btnActionContinueToVerification,
      @NonNull MetamapIconButton btnActionPrimary,
      @NonNull ConstraintLayout clExitParentLayout, @NonNull ImageView ivMain,
      @NonNull TextView tvSubtitle, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnActionContinueToVerification = btnActionContinueToVerification;
    this.btnActionPrimary = btnActionPrimary;
    this.clExitParentLayout = clExitParentLayout;
    this.ivMain = ivMain;
    this.tvSubtitle = tvSubtitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MetamapFragmentExitBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a container, so the root stays detached and has no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MetamapFragmentExitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching the view. When attachToParent is true,
    // addView below attaches it instead, and parent must then be non-null.
    View root = inflater.inflate(R.layout.metamap_fragment_exit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MetamapFragmentExitBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required child view that is missing.
    int id;
    missingId: {
      // The lookup order decides which id the error reports. If both buttons are missing, only
      // btnActionContinueToVerification is named, because the first break skips every later check.
      id = R.id.btnActionContinueToVerification;
      MetamapIconButton btnActionContinueToVerification = ViewBindings.findChildViewById(rootView, id);
      if (btnActionContinueToVerification == null) {
        break missingId;
      }

      id = R.id.btnActionPrimary;
      MetamapIconButton btnActionPrimary = ViewBindings.findChildViewById(rootView, id);
      if (btnActionPrimary == null) {
        break missingId;
      }

      // The root is cast rather than searched for. If it is another view type, ClassCastException
      // is thrown before ivMain is checked.
      ConstraintLayout clExitParentLayout = (ConstraintLayout) rootView;

      id = R.id.ivMain;
      ImageView ivMain = ViewBindings.findChildViewById(rootView, id);
      if (ivMain == null) {
        break missingId;
      }

      id = R.id.tvSubtitle;
      TextView tvSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubtitle == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new MetamapFragmentExitBinding((ConstraintLayout) rootView,
          btnActionContinueToVerification, btnActionPrimary, clExitParentLayout, ivMain, tvSubtitle,
          tvTitle);
    }
    // getResourceName resolves the id of the failed lookup to a readable name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
