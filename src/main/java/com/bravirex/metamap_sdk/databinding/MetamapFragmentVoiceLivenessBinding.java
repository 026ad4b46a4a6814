/*
 * Binds the views of the metamap_fragment_voice_liveness layout to typed fields: a camera
 * PreviewView, a RecordButton, a digits text, a title, an image action and a video overlay.
 * inflate loads the layout and passes the root to bind. bind resolves the six children by id in a
 * fixed order and constructs the holder only if all are present. The first missing child ends the
 * lookup with a NullPointerException naming its id.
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
import com.bravirex.sdk_components.widget.liveness.RecordButton;
import com.bravirex.sdk_components.widget.liveness.VideoOverlay;

public final class MetamapFragmentVoiceLivenessBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clVoiceLivenessUploadParentLayout;

  /**
   * A plain ImageView here, unlike the MetamapIconButton used for ivActionPrimary in the camera
   * binding.
   */
  @NonNull
  public final ImageView ivActionPrimary;

  @NonNull
  public final PreviewView pvPreviewView;

  @NonNull
  public final RecordButton recordButton;

  @NonNull
  public final TextView tvDigits;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final VideoOverlay voVoiceLiveNessUpload;

  private MetamapFragmentVoiceLivenessBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clVoiceLivenessUploadParentLayout, @NonNull ImageView ivActionPrimary,
      @NonNull PreviewView pvPreviewView, @NonNull RecordButton recordButton,
      @NonNull TextView tvDigits, @NonNull TextView tvTitle,
      @NonNull VideoOverlay voVoiceLiveNessUpload) {
    this.rootView = rootView;
    this.clVoiceLivenessUploadParentLayout = clVoiceLivenessUploadParentLayout;
    this.ivActionPrimary = ivActionPrimary;
    this.pvPreviewView = pvPreviewView;
    this.recordButton = recordButton;
    this.tvDigits = tvDigits;
    this.tvTitle = tvTitle;
    this.voVoiceLiveNessUpload = voVoiceLiveNessUpload;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MetamapFragmentVoiceLivenessBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, leaving the caller to add getRoot() to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MetamapFragmentVoiceLivenessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; with attachToParent true, parent must be non-null
    // for addView, and the inflated root, not the parent, is what gets bound.
    View root = inflater.inflate(R.layout.metamap_fragment_voice_liveness, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MetamapFragmentVoiceLivenessBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id kept for the error message.
    int id;
    missingId: {
      // Cast before any lookup: a root that is not a ConstraintLayout throws ClassCastException
      // here.
      ConstraintLayout clVoiceLivenessUploadParentLayout = (ConstraintLayout) rootView;

      id = R.id.ivActionPrimary;
      ImageView ivActionPrimary = ViewBindings.findChildViewById(rootView, id);
      if (ivActionPrimary == null) {
        break missingId;
      }

      id = R.id.pvPreviewView;
      PreviewView pvPreviewView = ViewBindings.findChildViewById(rootView, id);
      if (pvPreviewView == null) {
        break missingId;
      }

      id = R.id.recordButton;
      RecordButton recordButton = ViewBindings.findChildViewById(rootView, id);
      if (recordButton == null) {
        break missingId;
      }

      id = R.id.tvDigits;
      TextView tvDigits = ViewBindings.findChildViewById(rootView, id);
      if (tvDigits == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.voVoiceLiveNessUpload;
      VideoOverlay voVoiceLiveNessUpload = ViewBindings.findChildViewById(rootView, id);
      if (voVoiceLiveNessUpload == null) {
        break missingId;
      }

      return new MetamapFragmentVoiceLivenessBinding((ConstraintLayout) rootView,
          clVoiceLivenessUploadParentLayout, ivActionPrimary, pvPreviewView, recordButton, tvDigits,
          tvTitle, voVoiceLiveNessUpload);
    }
    // Example: if recordButton is absent, id holds R.id.recordButton, the message names that
    // entry, and tvDigits, tvTitle and voVoiceLiveNessUpload are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
