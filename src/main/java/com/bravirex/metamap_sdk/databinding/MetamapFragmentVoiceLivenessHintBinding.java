/*
 * Wraps the voice liveness hint layout in an object that holds typed references to its views, so
 * callers use fields instead of repeated lookups. Either inflate overload builds the view tree and
 * passes it to bind. bind can also take a tree inflated elsewhere; it resolves every child id and
 * creates the instance through the private constructor. All fields are final and set once, and
 * getRoot returns the same ConstraintLayout that clSelfieHintParentLayout holds. If any required
 * id is missing, bind throws rather than returning a partial binding.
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

import com.bravirex.metamap_sdk.R;
import com.bravirex.sdk_components.widget.MetamapIconButton;
import com.bravirex.sdk_components.widget.liveness.LivenessHintItem;

public final class MetamapFragmentVoiceLivenessHintBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MetamapIconButton btnActionPrimary;

  /**
   * Same object as rootView: bind assigns the cast root here instead of looking up a child, so
   * both names refer to one view.
   */
  @NonNull
  public final ConstraintLayout clSelfieHintParentLayout;

  @NonNull
  public final LivenessHintItem confirmRecordHint;

  @NonNull
  public final ImageView ivLivenessHint;

  @NonNull
  public final LivenessHintItem recordHint;

  @NonNull
  public final LivenessHintItem recordStopHint;

  @NonNull
  public final TextView tvLivenessNumbers;

  @NonNull
  public final TextView tvStartRecordHint;

  @NonNull
  public final TextView tvTitle;

  private MetamapFragmentVoiceLivenessHintBinding(@NonNull ConstraintLayout rootView,
      @NonNull MetamapIconButton btnActionPrimary,
      @NonNull ConstraintLayout clSelfieHintParentLayout, @NonNull LivenessHintItem confirmRecordHint,
      @NonNull ImageView ivLivenessHint, @NonNull LivenessHintItem recordHint,
      @NonNull LivenessHintItem recordStopHint, @NonNull TextView tvLivenessNumbers,
      @NonNull TextView tvStartRecordHint, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnActionPrimary = btnActionPrimary;
    this.clSelfieHintParentLayout = clSelfieHintParentLayout;
    this.confirmRecordHint = confirmRecordHint;
    this.ivLivenessHint = ivLivenessHint;
    this.recordHint = recordHint;
    this.recordStopHint = recordStopHint;
    this.tvLivenessNumbers = tvLivenessNumbers;
    this.tvStartRecordHint = tvStartRecordHint;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MetamapFragmentVoiceLivenessHintBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Without a parent the root gets no layout params from a container and stays detached, so the
    // caller must add getRoot() to a view tree itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MetamapFragmentVoiceLivenessHintBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params suited to that container, while false
    // keeps the root detached until the attach step below. When attachToParent is true, parent
    // must be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.metamap_fragment_voice_liveness_hint, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MetamapFragmentVoiceLivenessHintBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so a missing view breaks out with its id.
    int id;
    missingId: {
      id = R.id.btnActionPrimary;
      // findChildViewById searches below the root and returns null when no descendant has the id.
      // The checks run in field order, so only the first missing id is reported even if several
      // are absent.
      MetamapIconButton btnActionPrimary = ViewBindings.findChildViewById(rootView, id);
      if (btnActionPrimary == null) {
        break missingId;
      }

      // The root is cast, not searched for; a root that isn't a ConstraintLayout throws
      // ClassCastException here, before the remaining ids are checked.
      ConstraintLayout clSelfieHintParentLayout = (ConstraintLayout) rootView;

      id = R.id.confirmRecordHint;
      LivenessHintItem confirmRecordHint = ViewBindings.findChildViewById(rootView, id);
      if (confirmRecordHint == null) {
        break missingId;
      }

      id = R.id.ivLivenessHint;
      ImageView ivLivenessHint = ViewBindings.findChildViewById(rootView, id);
      if (ivLivenessHint == null) {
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

      id = R.id.tvLivenessNumbers;
      TextView tvLivenessNumbers = ViewBindings.findChildViewById(rootView, id);
      if (tvLivenessNumbers == null) {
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

      return new MetamapFragmentVoiceLivenessHintBinding((ConstraintLayout) rootView,
          btnActionPrimary, clSelfieHintParentLayout, confirmRecordHint, ivLivenessHint, recordHint,
          recordStopHint, tvLivenessNumbers, tvStartRecordHint, tvTitle);
    }
    // Turns the numeric id left by the failed lookup into its resource name, so the exception
    // names the view; for example, a missing tvTitle is reported only after the seven earlier
    // lookups succeed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
