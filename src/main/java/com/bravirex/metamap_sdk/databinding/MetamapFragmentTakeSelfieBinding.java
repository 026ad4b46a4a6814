/*
 * Binds the selfie capture screen, holding the camera preview, the video overlay, the capture and
 * rotate-camera image buttons and a title. Callers inflate through either inflate overload, or
 * pass an existing root to bind. bind checks the root type before any lookup, then resolves each
 * child in declaration order. It returns a fully populated instance or throws NullPointerException
 * naming the first missing id.
 */
package com.bravirex.metamap_sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.camera.view.PreviewView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravirex.metamap_sdk.R;
import com.bravirex.sdk_components.widget.liveness.VideoOverlay;

public final class MetamapFragmentTakeSelfieBinding implements ViewBinding {
  /**
   * getRoot returns this field, which refers to the same view as clTakeSelfieParentLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clTakeSelfieParentLayout;

  @NonNull
  public final ImageView ivActionCapture;

  @NonNull
  public final ImageView ivActionRotateCamera;

  @NonNull
  public final PreviewView pvPreviewView;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final VideoOverlay voTakeSelfieFragment;

  /**
   * Only bind constructs this, after all five child lookups have returned non-null.
   */
  private MetamapFragmentTakeSelfieBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clTakeSelfieParentLayout, @NonNull ImageView ivActionCapture,
      @NonNull ImageView ivActionRotateCamera, @NonNull PreviewView pvPreviewView,
      @NonNull TextView tvTitle, @NonNull VideoOverlay voTakeSelfieFragment) {
    this.rootView = rootView;
    this.clTakeSelfieParentLayout = clTakeSelfieParentLayout;
    this.ivActionCapture = ivActionCapture;
    this.ivActionRotateCamera = ivActionRotateCamera;
    this.pvPreviewView = pvPreviewView;
    this.tvTitle = tvTitle;
    this.voTakeSelfieFragment = voTakeSelfieFragment;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MetamapFragmentTakeSelfieBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with a null parent and attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MetamapFragmentTakeSelfieBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never delegated to the inflater, so the returned view is always the layout
    // root that bind expects.
    View root = inflater.inflate(R.layout.metamap_fragment_take_selfie, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MetamapFragmentTakeSelfieBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      // Unlike layouts whose first lookup precedes the cast, this cast runs before any lookup, so
      // a root that is not a ConstraintLayout throws ClassCastException even when child views are
      // missing.
      ConstraintLayout clTakeSelfieParentLayout = (ConstraintLayout) rootView;

      // If ivActionCapture is absent, the search stops at once and the message names
      // ivActionCapture, even if later views are also absent.
      id = R.id.ivActionCapture;
      ImageView ivActionCapture = ViewBindings.findChildViewById(rootView, id);
      if (ivActionCapture == null) {
        break missingId;
      }

      id = R.id.ivActionRotateCamera;
      ImageView ivActionRotateCamera = ViewBindings.findChildViewById(rootView, id);
      if (ivActionRotateCamera == null) {
        break missingId;
      }

      id = R.id.pvPreviewView;
      PreviewView pvPreviewView = ViewBindings.findChildViewById(rootView, id);
      if (pvPreviewView == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.voTakeSelfieFragment;
      VideoOverlay voTakeSelfieFragment = ViewBindings.findChildViewById(rootView, id);
      if (voTakeSelfieFragment == null) {
        break missingId;
      }

      return new MetamapFragmentTakeSelfieBinding((ConstraintLayout) rootView,
          clTakeSelfieParentLayout, ivActionCapture, ivActionRotateCamera, pvPreviewView, tvTitle,
          voTakeSelfieFragment);
    }
    // Only reachable after a break; getResourceName yields the package:id/entry form of the last
    // id tried.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
