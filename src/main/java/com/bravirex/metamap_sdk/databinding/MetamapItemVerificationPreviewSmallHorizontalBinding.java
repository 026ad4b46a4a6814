/*
 * Binds the horizontal small verification-preview item layout to typed fields: a step image, a
 * step text, and the LinearLayout root under a second name. Inflation always funnels into bind,
 * which checks both children in order and fails on the first that is absent. A returned holder
 * therefore has every view present.
 */
package com.bravirex.metamap_sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravirex.metamap_sdk.R;

public final class MetamapItemVerificationPreviewSmallHorizontalBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivVerificationStep;

  @NonNull
  public final LinearLayout llVerificationPreviewSmallHorParentLayout;

  @NonNull
  public final TextView tvVerificationSteps;

  private MetamapItemVerificationPreviewSmallHorizontalBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivVerificationStep,
      @NonNull LinearLayout llVerificationPreviewSmallHorParentLayout,
      @NonNull TextView tvVerificationSteps) {
    this.rootView = rootView;
    this.ivVerificationStep = ivVerificationStep;
    this.llVerificationPreviewSmallHorParentLayout = llVerificationPreviewSmallHorParentLayout;
    this.tvVerificationSteps = tvVerificationSteps;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MetamapItemVerificationPreviewSmallHorizontalBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MetamapItemVerificationPreviewSmallHorizontalBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The single-argument inflate calls this with a null parent and false, so it returns a
    // detached view. With a parent, attachment happens only through addView below.
    View root = inflater.inflate(R.layout.metamap_item_verification_preview_small_horizontal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MetamapItemVerificationPreviewSmallHorizontalBinding bind(@NonNull View rootView) {
    int id;
    // With both views present, the return runs. If the image is missing, say, control jumps past
    // the return holding R.id.ivVerificationStep, and tvVerificationSteps is never searched.
    missingId: {
      id = R.id.ivVerificationStep;
      ImageView ivVerificationStep = ViewBindings.findChildViewById(rootView, id);
      if (ivVerificationStep == null) {
        break missingId;
      }

      // This needs no lookup because it is the root. The root's type must be LinearLayout for this
      // cast to pass.
      LinearLayout llVerificationPreviewSmallHorParentLayout = (LinearLayout) rootView;

      id = R.id.tvVerificationSteps;
      TextView tvVerificationSteps = ViewBindings.findChildViewById(rootView, id);
      if (tvVerificationSteps == null) {
        break missingId;
      }

      return new MetamapItemVerificationPreviewSmallHorizontalBinding((LinearLayout) rootView,
          ivVerificationStep, llVerificationPreviewSmallHorParentLayout, tvVerificationSteps);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
