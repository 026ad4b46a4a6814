/*
 * Binds the big verification-preview item layout, a LinearLayout holding a step image and a step
 * text, to typed fields. The inflate overloads create the layout and delegate to bind. Bind checks
 * the image, then takes the root as the parent layout, then checks the text before building the
 * holder.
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

public final class MetamapItemVerificationPreviewBigBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivVerificationStep;

  @NonNull
  public final LinearLayout llVerificationPreviewBigParentLayout;

  @NonNull
  public final TextView tvVerificationSteps;

  private MetamapItemVerificationPreviewBigBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivVerificationStep,
      @NonNull LinearLayout llVerificationPreviewBigParentLayout,
      @NonNull TextView tvVerificationSteps) {
    this.rootView = rootView;
    this.ivVerificationStep = ivVerificationStep;
    this.llVerificationPreviewBigParentLayout = llVerificationPreviewBigParentLayout;
    this.tvVerificationSteps = tvVerificationSteps;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MetamapItemVerificationPreviewBigBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MetamapItemVerificationPreviewBigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by the flag below, so a true attachToParent requires a non-null parent.
    // The parent passed here only shapes layout params.
    View root = inflater.inflate(R.layout.metamap_item_verification_preview_big, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MetamapItemVerificationPreviewBigBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the last id searched, so a break makes the throw below report that view by
    // resource name. For example, it names tvVerificationSteps when the image was found but the
    // text was not.
    missingId: {
      id = R.id.ivVerificationStep;
      ImageView ivVerificationStep = ViewBindings.findChildViewById(rootView, id);
      if (ivVerificationStep == null) {
        break missingId;
      }

      // Taken from the root rather than looked up, this field is the same object as rootView. A
      // root that is not a LinearLayout fails this cast only after the image lookup has succeeded.
      LinearLayout llVerificationPreviewBigParentLayout = (LinearLayout) rootView;

      id = R.id.tvVerificationSteps;
      TextView tvVerificationSteps = ViewBindings.findChildViewById(rootView, id);
      if (tvVerificationSteps == null) {
        break missingId;
      }

      return new MetamapItemVerificationPreviewBigBinding((LinearLayout) rootView, ivVerificationStep,
          llVerificationPreviewBigParentLayout, tvVerificationSteps);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
