/*
 * Gives typed access to the views of the liveness capture layout: a CameraX PreviewView, a record
 * button, a video overlay, a round hint video view, three image views and two text views. The
 * inflate overloads inflate the layout and pass the root to bind. bind checks nine required
 * children in declaration order and throws for the first one absent. The root ConstraintLayout is
 * stored twice, as rootView and as clLivenessParentFragmentLayout. Each field is final, so a
 * binding built once stays tied to that one view tree.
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
import com.bravirex.sdk_components.widget.RoundVideoView;
import com.bravirex.sdk_components.widget.liveness.RecordButton;
import com.bravirex.sdk_components.widget.liveness.VideoOverlay;

public final class MetamapFragmentLivenessBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clLivenessParentFragmentLayout;

  @NonNull
  public final ImageView ivActionPrimary;

  @NonNull
  public final ImageView ivRecordingIndicator;

  @NonNull
  public final ImageView ivRotateCameraCTA;

  @NonNull
  public final PreviewView pvPreviewView;

  @NonNull
  public final RecordButton recordButton;

  @NonNull
  public final RoundVideoView rvvLivenessHint;

  @NonNull
  public final TextView tvEsign;

  @NonNull
  public final TextView tvMakeTwoCirclesWithNoseTxt;

  @NonNull
  public final VideoOverlay voLiveness;

  private MetamapFragmentLivenessBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clLivenessParentFragmentLayout,
      @NonNull ImageView ivActionPrimary, @NonNull ImageView ivRecordingIndicator,
      @NonNull ImageView ivRotateCameraCTA, @NonNull PreviewView pvPreviewView,
      @NonNull RecordButton recordButton, @NonNull RoundVideoView rvvLivenessHint,
      @NonNull TextView tvEsign, @NonNull TextView tvMakeTwoCirclesWithNoseTxt,
      @NonNull VideoOverlay voLiveness) {
    this.rootView = rootView;
    this.clLivenessParentFragmentLayout = clLivenessParentFragmentLayout;
    this.ivActionPrimary = ivActionPrimary;
    this.ivRecordingIndicator = ivRecordingIndicator;
    this.ivRotateCameraCTA = ivRotateCameraCTA;
    this.pvPreviewView = pvPreviewView;
    this.recordButton = recordButton;
    this.rvvLivenessHint = rvvLivenessHint;
    this.tvEsign = tvEsign;
    this.tvMakeTwoCirclesWithNoseTxt = tvMakeTwoCirclesWithNoseTxt;
    this.voLiveness = voLiveness;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MetamapFragmentLivenessBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, so the returned root has no container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MetamapFragmentLivenessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that inflation never attaches the view. The optional addView
    // below does that, and it requires parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.metamap_fragment_liveness, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MetamapFragmentLivenessBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required child view that is missing.
    int id;
    missingId: {
      // The root is cast first, so a root that is not a ConstraintLayout fails before any child
      // lookup.
      ConstraintLayout clLivenessParentFragmentLayout = (ConstraintLayout) rootView;

      id = R.id.ivActionPrimary;
      // The generic return type is cast to the variable's type here. A child with a matching id
      // but an unrelated view class throws ClassCastException rather than breaking out.
      ImageView ivActionPrimary = ViewBindings.findChildViewById(rootView, id);
      if (ivActionPrimary == null) {
        break missingId;
      }

      id = R.id.ivRecordingIndicator;
      ImageView ivRecordingIndicator = ViewBindings.findChildViewById(rootView, id);
      if (ivRecordingIndicator == null) {
        break missingId;
      }

      id = R.id.ivRotateCameraCTA;
      ImageView ivRotateCameraCTA = ViewBindings.findChildViewById(rootView, id);
      if (ivRotateCameraCTA == null) {
        break missingId;
      }

      id = R.id.pvPreviewView;
      // The camera preview is a required child like the others, so a layout without it cannot be
      // bound at all.
      PreviewView pvPreviewView = ViewBindings.findChildViewById(rootView, id);
      if (pvPreviewView == null) {
        break missingId;
      }

      id = R.id.recordButton;
      RecordButton recordButton = ViewBindings.findChildViewById(rootView, id);
      if (recordButton == null) {
        break missingId;
      }

      id = R.id.rvvLivenessHint;
      RoundVideoView rvvLivenessHint = ViewBindings.findChildViewById(rootView, id);
      if (rvvLivenessHint == null) {
        break missingId;
      }

      id = R.id.tvEsign;
      TextView tvEsign = ViewBindings.findChildViewById(rootView, id);
      if (tvEsign == null) {
        break missingId;
      }

      id = R.id.tvMakeTwoCirclesWithNoseTxt;
      TextView tvMakeTwoCirclesWithNoseTxt = ViewBindings.findChildViewById(rootView, id);
      if (tvMakeTwoCirclesWithNoseTxt == null) {
        break missingId;
      }

      id = R.id.voLiveness;
      VideoOverlay voLiveness = ViewBindings.findChildViewById(rootView, id);
      if (voLiveness == null) {
        break missingId;
      }

      // This is reached only when all nine lookups returned non-null, so every @NonNull field
      // receives a real view.
      return new MetamapFragmentLivenessBinding((ConstraintLayout) rootView,
          clLivenessParentFragmentLayout, ivActionPrimary, ivRecordingIndicator, ivRotateCameraCTA,
          pvPreviewView, recordButton, rvvLivenessHint, tvEsign, tvMakeTwoCirclesWithNoseTxt,
          voLiveness);
    }
    // id holds the last id assigned before the break. For example, if only voLiveness is missing,
    // the message ends in id/voLiveness.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
