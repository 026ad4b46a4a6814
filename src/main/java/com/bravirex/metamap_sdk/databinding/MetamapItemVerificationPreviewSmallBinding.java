/*
 * Binds the small verification-preview item layout to typed fields. The inflate pair builds the
 * view tree and passes its root to bind. Bind finds the step image and step text beneath the root
 * and reuses the root as the parent LinearLayout. It throws, naming the first id it cannot find.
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

public final class MetamapItemVerificationPreviewSmallBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivVerificationStep;

  @NonNull
  public final LinearLayout llVerificationPreviewSmallParentLayout;

  @NonNull
  public final TextView tvVerificationSteps;

  private MetamapItemVerificationPreviewSmallBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivVerificationStep,
      @NonNull LinearLayout llVerificationPreviewSmallParentLayout,
      @NonNull TextView tvVerificationSteps) {
    this.rootView = rootView;
    this.ivVerificationStep = ivVerificationStep;
    this.llVerificationPreviewSmallParentLayout = llVerificationPreviewSmallParentLayout;
    this.tvVerificationSteps = tvVerificationSteps;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MetamapItemVerificationPreviewSmallBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MetamapItemVerificationPreviewSmallBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from parent, but attachment is deferred to the check below. Calling with
    // attachToParent true requires parent to be non-null.
    View root = inflater.inflate(R.layout.metamap_item_verification_preview_small, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MetamapItemVerificationPreviewSmallBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this block skips the return and lands on the throw, which reads id to build
    // the message. Keep each assignment to id before its lookup, or the message would name the
    // wrong view.
    missingId: {
      id = R.id.ivVerificationStep;
      ImageView ivVerificationStep = ViewBindings.findChildViewById(rootView, id);
      if (ivVerificationStep == null) {
        break missingId;
      }

      // This casts the root itself, which is shared with rootView. If the root is not a
      // LinearLayout, this throws ClassCastException instead of the missing-view
      // NullPointerException.
      LinearLayout llVerificationPreviewSmallParentLayout = (LinearLayout) rootView;

      id = R.id.tvVerificationSteps;
      TextView tvVerificationSteps = ViewBindings.findChildViewById(rootView, id);
      if (tvVerificationSteps == null) {
        break missingId;
      }

      return new MetamapItemVerificationPreviewSmallBinding((LinearLayout) rootView,
          ivVerificationStep, llVerificationPreviewSmallParentLayout, tvVerificationSteps);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
