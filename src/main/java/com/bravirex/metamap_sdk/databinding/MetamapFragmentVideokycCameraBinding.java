/*
 * Binds the views of the metamap_fragment_videokyc_camera layout to typed fields: a camera
 * PreviewView, action and cancel controls, consent and title text, and an included
 * progress-with-timer block. inflate loads the layout and calls bind, which looks up each required
 * child by id. bind stops at the first missing child with a NullPointerException naming it. The
 * included block is not kept as a View: bind wraps it in its own
 * MetamapVideoProgressWithTimerBinding, so callers reach its children through that nested binding.
 */
package com.bravirex.metamap_sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.camera.view.PreviewView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravirex.metamap_sdk.R;
import com.bravirex.sdk_components.widget.MetamapIconButton;

public final class MetamapFragmentVideokycCameraBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clVideoKYCCameraParent;

  @NonNull
  public final MetamapIconButton ivActionPrimary;

  @NonNull
  public final ImageView ivCancel;

  @NonNull
  public final RelativeLayout llCTALayout;

  /**
   * Typed as a plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View overlay;

  @NonNull
  public final PreviewView previewView;

  /**
   * Holds the nested binding built from the view found under R.id.progressWithTime, not that view
   * itself.
   */
  @NonNull
  public final MetamapVideoProgressWithTimerBinding progressWithTime;

  @NonNull
  public final TextView tvConsentText;

  @NonNull
  public final TextView tvTitle;

  private MetamapFragmentVideokycCameraBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clVideoKYCCameraParent, @NonNull MetamapIconButton ivActionPrimary,
      @NonNull ImageView ivCancel, @NonNull RelativeLayout llCTALayout, @NonNull View overlay,
      @NonNull PreviewView previewView,
      @NonNull MetamapVideoProgressWithTimerBinding progressWithTime,
      @NonNull TextView tvConsentText, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.clVideoKYCCameraParent = clVideoKYCCameraParent;
    this.ivActionPrimary = ivActionPrimary;
    this.ivCancel = ivCancel;
    this.llCTALayout = llCTALayout;
    this.overlay = overlay;
    this.previewView = previewView;
    this.progressWithTime = progressWithTime;
    this.tvConsentText = tvConsentText;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MetamapFragmentVideokycCameraBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MetamapFragmentVideokycCameraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; when attachToParent is true, parent must be non-null
    // for the addView below.
    View root = inflater.inflate(R.layout.metamap_fragment_videokyc_camera, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MetamapFragmentVideokycCameraBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id kept for the error message.
    int id;
    missingId: {
      // Cast before any lookup: a root that is not a ConstraintLayout throws ClassCastException
      // here.
      ConstraintLayout clVideoKYCCameraParent = (ConstraintLayout) rootView;

      id = R.id.ivActionPrimary;
      MetamapIconButton ivActionPrimary = ViewBindings.findChildViewById(rootView, id);
      if (ivActionPrimary == null) {
        break missingId;
      }

      id = R.id.ivCancel;
      ImageView ivCancel = ViewBindings.findChildViewById(rootView, id);
      if (ivCancel == null) {
        break missingId;
      }

      id = R.id.llCTALayout;
      RelativeLayout llCTALayout = ViewBindings.findChildViewById(rootView, id);
      if (llCTALayout == null) {
        break missingId;
      }

      id = R.id.overlay;
      View overlay = ViewBindings.findChildViewById(rootView, id);
      if (overlay == null) {
        break missingId;
      }

      id = R.id.previewView;
      PreviewView previewView = ViewBindings.findChildViewById(rootView, id);
      if (previewView == null) {
        break missingId;
      }

      id = R.id.progressWithTime;
      // Looked up as a plain View because only its presence is checked here; its children are
      // resolved by the nested binding next.
      View progressWithTime = ViewBindings.findChildViewById(rootView, id);
      if (progressWithTime == null) {
        break missingId;
      }
      // The nested bind runs before tvConsentText and tvTitle are checked, so the included block
      // is bound first.
      MetamapVideoProgressWithTimerBinding binding_progressWithTime = MetamapVideoProgressWithTimerBinding.bind(progressWithTime);

      id = R.id.tvConsentText;
      TextView tvConsentText = ViewBindings.findChildViewById(rootView, id);
      if (tvConsentText == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new MetamapFragmentVideokycCameraBinding((ConstraintLayout) rootView,
          clVideoKYCCameraParent, ivActionPrimary, ivCancel, llCTALayout, overlay, previewView,
          binding_progressWithTime, tvConsentText, tvTitle);
    }
    // Example: if ivCancel is absent, id holds R.id.ivCancel, the message names that entry, and
    // llCTALayout onward is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
