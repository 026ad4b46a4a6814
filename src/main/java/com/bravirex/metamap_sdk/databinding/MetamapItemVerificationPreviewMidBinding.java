/*
 * Binds the mid-size verification-preview item layout to typed fields for its step image, its step
 * text and its LinearLayout root. Creation goes through inflate, and both overloads finish in
 * bind. Bind either returns a complete holder or throws, so no field of a returned holder is null.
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

public final class MetamapItemVerificationPreviewMidBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivVerificationStep;

  @NonNull
  public final LinearLayout llVerificationPreviewMidParentLayout;

  @NonNull
  public final TextView tvVerificationSteps;

  private MetamapItemVerificationPreviewMidBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivVerificationStep,
      @NonNull LinearLayout llVerificationPreviewMidParentLayout,
      @NonNull TextView tvVerificationSteps) {
    this.rootView = rootView;
    this.ivVerificationStep = ivVerificationStep;
    this.llVerificationPreviewMidParentLayout = llVerificationPreviewMidParentLayout;
    this.tvVerificationSteps = tvVerificationSteps;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MetamapItemVerificationPreviewMidBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MetamapItemVerificationPreviewMidBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false stops the inflater from attaching. The view joins parent only through addView
    // below, and only when attachToParent is true and parent is non-null.
    View root = inflater.inflate(R.layout.metamap_item_verification_preview_mid, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MetamapItemVerificationPreviewMidBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run image first, then text. Any null breaks out here with id naming that view, and
    // the code after the block turns it into a resource name for the exception message.
    missingId: {
      id = R.id.ivVerificationStep;
      ImageView ivVerificationStep = ViewBindings.findChildViewById(rootView, id);
      if (ivVerificationStep == null) {
        break missingId;
      }

      // The parent-layout field is the root cast to LinearLayout, not a separate child, so it and
      // getRoot return the same object.
      LinearLayout llVerificationPreviewMidParentLayout = (LinearLayout) rootView;

      id = R.id.tvVerificationSteps;
      TextView tvVerificationSteps = ViewBindings.findChildViewById(rootView, id);
      if (tvVerificationSteps == null) {
        break missingId;
      }

      return new MetamapItemVerificationPreviewMidBinding((LinearLayout) rootView, ivVerificationStep,
          llVerificationPreviewMidParentLayout, tvVerificationSteps);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
