/*
 * Binds the views of the metamap_fragment_video_liveness_hint layout to typed fields so callers
 * can reach them without repeated lookups. Either inflate overload loads the layout and passes the
 * new root to bind. bind looks up each required child by id and builds the immutable holder
 * through the private constructor. It fails fast with a NullPointerException naming the first id
 * it cannot find, so a built instance has every field set. The root must be a ConstraintLayout,
 * and it is stored twice: as rootView and as clSelfieHintParentLayout.
 */
package com.bravirex.metamap_sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravirex.metamap_sdk.R;
import com.bravirex.sdk_components.widget.MetamapIconButton;
import com.bravirex.sdk_components.widget.RoundVideoView;
import com.bravirex.sdk_components.widget.liveness.LivenessHintItem;

public final class MetamapFragmentVideoLivenessHintBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MetamapIconButton btnActionPrimary;

  @NonNull
  public final ConstraintLayout clSelfieHintParentLayout;

  @NonNull
  public final LivenessHintItem confirmRecordHint;

  @NonNull
  public final LivenessHintItem recordHint;

  @NonNull
  public final LivenessHintItem recordStopHint;

  @NonNull
  public final RoundVideoView rvvLivenessHint;

  @NonNull
  public final TextView tvStartRecordHint;

  @NonNull
  public final TextView tvTitle;

  private MetamapFragmentVideoLivenessHintBinding(@NonNull ConstraintLayout rootView,
      @NonNull MetamapIconButton btnActionPrimary, @NonNull ConstraintLayout clSelfieHintParentLayout,
      @NonNull LivenessHintItem confirmRecordHint, @NonNull LivenessHintItem recordHint,
      @NonNull LivenessHintItem recordStopHint, @NonNull RoundVideoView rvvLivenessHint,
      @NonNull TextView tvStartRecordHint, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnActionPrimary = btnActionPrimary;
    this.clSelfieHintParentLayout = clSelfieHintParentLayout;
    this.confirmRecordHint = confirmRecordHint;
    this.recordHint = recordHint;
    this.recordStopHint = recordStopHint;
    this.rvvLivenessHint = rvvLivenessHint;
    this.tvStartRecordHint = tvStartRecordHint;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MetamapFragmentVideoLivenessHintBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater cannot build layout params for the root, so the root's layout
    // attributes are dropped until the caller adds it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MetamapFragmentVideoLivenessHintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the inflater build the root's layout params from the
    // parent while leaving the add to the next step; if attachToParent is true, parent must be
    // non-null or addView fails.
    View root = inflater.inflate(R.layout.metamap_fragment_video_liveness_hint, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MetamapFragmentVideoLivenessHintBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.btnActionPrimary;
      MetamapIconButton btnActionPrimary = ViewBindings.findChildViewById(rootView, id);
      if (btnActionPrimary == null) {
        break missingId;
      }

      // The root itself is the parent layout, so this cast throws ClassCastException if the root
      // is not a ConstraintLayout; it runs only after btnActionPrimary is found.
      ConstraintLayout clSelfieHintParentLayout = (ConstraintLayout) rootView;

      id = R.id.confirmRecordHint;
      LivenessHintItem confirmRecordHint = ViewBindings.findChildViewById(rootView, id);
      if (confirmRecordHint == null) {
        break missingId;
      }

      id = R.id.recordHint;
      LivenessHintItem recordHint = ViewBindings.findChildViewById(rootView, id);
      if (recordHint == null) {
        break missingId;
      }

      id = R.id.recordStopHint;
      LivenessHintItem recordStopHint = ViewBindings.findChildViewById(rootView, id);
      if (recordStopHint == null) {
        break missingId;
      }

      id = R.id.rvvLivenessHint;
      RoundVideoView rvvLivenessHint = ViewBindings.findChildViewById(rootView, id);
      if (rvvLivenessHint == null) {
        break missingId;
      }

      id = R.id.tvStartRecordHint;
      TextView tvStartRecordHint = ViewBindings.findChildViewById(rootView, id);
      if (tvStartRecordHint == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new MetamapFragmentVideoLivenessHintBinding((ConstraintLayout) rootView,
          btnActionPrimary, clSelfieHintParentLayout, confirmRecordHint, recordHint, recordStopHint,
          rvvLivenessHint, tvStartRecordHint, tvTitle);
    }
    // Example: if recordHint is absent, id still holds R.id.recordHint, the message names that
    // entry, and recordStopHint and later children are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
