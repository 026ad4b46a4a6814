/*
 * Holds typed references to the views of the SMS code input layout, so callers can reach them
 * without repeated id lookups. Both inflate overloads end in bind, and a caller with an already
 * inflated root can call bind directly. bind looks up each child in a fixed order and builds an
 * instance only when every lookup succeeds; otherwise it throws, naming the first view that is
 * absent. The root has to be a ConstraintLayout, and that one object is exposed both by getRoot
 * and as clSMSInputParentLayout.
 */
package com.bravirex.metamap_sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravirex.metamap_sdk.R;
import com.bravirex.sdk_components.widget.PassCodeView;
import com.bravirex.sdk_components.widget.UnderlineTextView;

public final class MetamapFragmentSmsInputBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final UnderlineTextView btnActionPrimary;

  @NonNull
  public final ConstraintLayout clSMSInputParentLayout;

  @NonNull
  public final ProgressBar pbProgress;

  @NonNull
  public final PassCodeView pcvPassCode;

  @NonNull
  public final TextView tvErrorHint;

  @NonNull
  public final TextView tvResendTimer;

  @NonNull
  public final TextView tvSubtitle;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so the only way to get an instance is through bind, after every view has been found.
   */
  private MetamapFragmentSmsInputBinding(@NonNull ConstraintLayout rootView,
      @NonNull UnderlineTextView btnActionPrimary, @NonNull ConstraintLayout clSMSInputParentLayout,
      @NonNull ProgressBar pbProgress, @NonNull PassCodeView pcvPassCode,
      @NonNull TextView tvErrorHint, @NonNull TextView tvResendTimer, @NonNull TextView tvSubtitle,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnActionPrimary = btnActionPrimary;
    this.clSMSInputParentLayout = clSMSInputParentLayout;
    this.pbProgress = pbProgress;
    this.pcvPassCode = pcvPassCode;
    this.tvErrorHint = tvErrorHint;
    this.tvResendTimer = tvResendTimer;
    this.tvSubtitle = tvSubtitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MetamapFragmentSmsInputBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is not attached to
    // anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MetamapFragmentSmsInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never told to attach, so it returns the root itself; parent is passed only
    // so that suitable layout params are built for the root.
    View root = inflater.inflate(R.layout.metamap_fragment_sms_input, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MetamapFragmentSmsInputBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // The first failed lookup leaves the block, and the lookups after it never run. For example,
    // if pcvPassCode is absent, btnActionPrimary and pbProgress are found, the search stops, and
    // the message names pcvPassCode.
    missingId: {
      id = R.id.btnActionPrimary;
      UnderlineTextView btnActionPrimary = ViewBindings.findChildViewById(rootView, id);
      if (btnActionPrimary == null) {
        break missingId;
      }

      // This cast comes after the btnActionPrimary lookup, so a root that is not a
      // ConstraintLayout and also lacks that button fails with the missing-view error rather than
      // ClassCastException.
      ConstraintLayout clSMSInputParentLayout = (ConstraintLayout) rootView;

      id = R.id.pbProgress;
      ProgressBar pbProgress = ViewBindings.findChildViewById(rootView, id);
      if (pbProgress == null) {
        break missingId;
      }

      id = R.id.pcvPassCode;
      PassCodeView pcvPassCode = ViewBindings.findChildViewById(rootView, id);
      if (pcvPassCode == null) {
        break missingId;
      }

      id = R.id.tvErrorHint;
      TextView tvErrorHint = ViewBindings.findChildViewById(rootView, id);
      if (tvErrorHint == null) {
        break missingId;
      }

      id = R.id.tvResendTimer;
      TextView tvResendTimer = ViewBindings.findChildViewById(rootView, id);
      if (tvResendTimer == null) {
        break missingId;
      }

      id = R.id.tvSubtitle;
      TextView tvSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubtitle == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new MetamapFragmentSmsInputBinding((ConstraintLayout) rootView, btnActionPrimary,
          clSMSInputParentLayout, pbProgress, pcvPassCode, tvErrorHint, tvResendTimer, tvSubtitle,
          tvTitle);
    }
    // Reached only through a break. getResourceName turns the numeric id into its package:id/entry
    // form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
