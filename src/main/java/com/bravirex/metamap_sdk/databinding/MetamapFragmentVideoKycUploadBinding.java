/*
 * Binds the Video KYC upload screen: a TextureView, a generic overlay view, a cancel image,
 * message and title texts and a progress bar. The inflate overloads inflate the layout unattached,
 * optionally add it to a parent, and pass the root to bind. bind casts the root to
 * ConstraintLayout first, then finds the six children in order. It either builds the binding or
 * throws with the first missing id. The root is reused as clVideoKYCUploadParent.
 */
package com.bravirex.metamap_sdk.databinding;

import android.view.LayoutInflater;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravirex.metamap_sdk.R;

public final class MetamapFragmentVideoKycUploadBinding implements ViewBinding {
  /**
   * Returned by getRoot and stored again as clVideoKYCUploadParent.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clVideoKYCUploadParent;

  @NonNull
  public final ImageView ivCancel;

  /**
   * Typed only as View, so any kind of view carrying this id satisfies the lookup.
   */
  @NonNull
  public final View overlay;

  @NonNull
  public final TextureView textureView;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ProgressBar videoKYCConsentParent;

  /**
   * Called only from bind once all six children are non-null.
   */
  private MetamapFragmentVideoKycUploadBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clVideoKYCUploadParent, @NonNull ImageView ivCancel,
      @NonNull View overlay, @NonNull TextureView textureView, @NonNull TextView tvMessage,
      @NonNull TextView tvTitle, @NonNull ProgressBar videoKYCConsentParent) {
    this.rootView = rootView;
    this.clVideoKYCUploadParent = clVideoKYCUploadParent;
    this.ivCancel = ivCancel;
    this.overlay = overlay;
    this.textureView = textureView;
    this.tvMessage = tvMessage;
    this.tvTitle = tvTitle;
    this.videoKYCConsentParent = videoKYCConsentParent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MetamapFragmentVideoKycUploadBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating with a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MetamapFragmentVideoKycUploadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false returns the root, which bind requires; parent affects
    // only its layout params.
    View root = inflater.inflate(R.layout.metamap_fragment_video_kyc_upload, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true, or addView throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MetamapFragmentVideoKycUploadBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      // The cast precedes every lookup, so a non-ConstraintLayout root fails with
      // ClassCastException before any missing view is reported.
      ConstraintLayout clVideoKYCUploadParent = (ConstraintLayout) rootView;

      id = R.id.ivCancel;
      ImageView ivCancel = ViewBindings.findChildViewById(rootView, id);
      if (ivCancel == null) {
        break missingId;
      }

      id = R.id.overlay;
      // The overlay check is reached only if ivCancel was found. If both are absent, the message
      // names ivCancel.
      View overlay = ViewBindings.findChildViewById(rootView, id);
      if (overlay == null) {
        break missingId;
      }

      id = R.id.textureView;
      TextureView textureView = ViewBindings.findChildViewById(rootView, id);
      if (textureView == null) {
        break missingId;
      }

      id = R.id.tvMessage;
      TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.videoKYCConsentParent;
      ProgressBar videoKYCConsentParent = ViewBindings.findChildViewById(rootView, id);
      if (videoKYCConsentParent == null) {
        break missingId;
      }

      return new MetamapFragmentVideoKycUploadBinding((ConstraintLayout) rootView,
          clVideoKYCUploadParent, ivCancel, overlay, textureView, tvMessage, tvTitle,
          videoKYCConsentParent);
    }
    // Resolves the id of the failed lookup to its package:id/entry name; only the first missing
    // view is ever reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
