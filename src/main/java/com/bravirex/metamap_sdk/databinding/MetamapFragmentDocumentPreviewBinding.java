/*
 * Holds typed references to the views of the document preview layout so callers can reach them
 * without looking each one up again. Both inflate overloads end in bind, and a caller may also
 * pass an already inflated view straight to bind. bind resolves every required child by ID and
 * calls the private constructor only once all of them are found. The fields are final and set
 * once, so an instance stays tied to the single view tree it was bound from.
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

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.bravirex.metamap_sdk.R;
import com.bravirex.sdk_components.widget.document.DocumentCameraOverlay;
import com.bravirex.sdk_components.widget.document.DocumentCameraOverlayBrazilianDL;

public final class MetamapFragmentDocumentPreviewBinding implements ViewBinding {
  /**
   * getRoot returns this. bind stores the same ConstraintLayout here and in the public root field.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final DocumentCameraOverlay dcoOverlay;

  @NonNull
  public final DocumentCameraOverlayBrazilianDL dcoOverlayBrazilianDL;

  @NonNull
  public final ImageView ivMain;

  @NonNull
  public final MaterialTextView ivRetryCTA;

  @NonNull
  public final MaterialButton ivUploadCTA;

  /**
   * Same object as rootView, because bind passes the cast root view for both.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final TextView tvTitle;

  private MetamapFragmentDocumentPreviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull DocumentCameraOverlay dcoOverlay,
      @NonNull DocumentCameraOverlayBrazilianDL dcoOverlayBrazilianDL, @NonNull ImageView ivMain,
      @NonNull MaterialTextView ivRetryCTA, @NonNull MaterialButton ivUploadCTA,
      @NonNull ConstraintLayout root, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.dcoOverlay = dcoOverlay;
    this.dcoOverlayBrazilianDL = dcoOverlayBrazilianDL;
    this.ivMain = ivMain;
    this.ivRetryCTA = ivRetryCTA;
    this.ivUploadCTA = ivUploadCTA;
    this.root = root;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MetamapFragmentDocumentPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the new view has no parent layout params and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MetamapFragmentDocumentPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false even when attaching is wanted, so parent only supplies
    // layout params and the returned view is the layout root rather than parent. Passing true with
    // a null parent then throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.metamap_fragment_document_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MetamapFragmentDocumentPreviewBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first writes its resource ID into id. Breaking out of this block therefore
    // leaves id holding the first view that was not found, and the message below names it.
    missingId: {
      id = R.id.dcoOverlay;
      DocumentCameraOverlay dcoOverlay = ViewBindings.findChildViewById(rootView, id);
      if (dcoOverlay == null) {
        break missingId;
      }

      id = R.id.dcoOverlayBrazilianDL;
      DocumentCameraOverlayBrazilianDL dcoOverlayBrazilianDL = ViewBindings.findChildViewById(rootView, id);
      if (dcoOverlayBrazilianDL == null) {
        break missingId;
      }

      id = R.id.ivMain;
      ImageView ivMain = ViewBindings.findChildViewById(rootView, id);
      if (ivMain == null) {
        break missingId;
      }

      id = R.id.ivRetryCTA;
      MaterialTextView ivRetryCTA = ViewBindings.findChildViewById(rootView, id);
      if (ivRetryCTA == null) {
        break missingId;
      }

      id = R.id.ivUploadCTA;
      MaterialButton ivUploadCTA = ViewBindings.findChildViewById(rootView, id);
      if (ivUploadCTA == null) {
        break missingId;
      }

      // The root is cast rather than looked up. A root that is not a ConstraintLayout throws
      // ClassCastException here instead of the missing-view error.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new MetamapFragmentDocumentPreviewBinding((ConstraintLayout) rootView, dcoOverlay,
          dcoOverlayBrazilianDL, ivMain, ivRetryCTA, ivUploadCTA, root, tvTitle);
    }
    // Turns the ID into its full resource name, so a missing ivMain gives a message ending in the
    // package:id/ivMain form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
