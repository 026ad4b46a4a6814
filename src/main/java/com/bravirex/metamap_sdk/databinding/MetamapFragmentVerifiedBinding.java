/*
 * Binds the verification-success screen: a primary icon button, a main image and title and
 * subtitle texts. The inflate overloads inflate the layout unattached, optionally add it to the
 * given parent, and pass the root to bind. bind finds each child by id in a set order and returns
 * one instance holding them all. If any is absent, it throws, naming the first one missing. The
 * root itself is the clVerificationSuccessLayout field, so it must be a ConstraintLayout.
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

public final class MetamapFragmentVerifiedBinding implements ViewBinding {
  /**
   * Same object as clVerificationSuccessLayout; exposed through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MetamapIconButton btnActionPrimary;

  @NonNull
  public final ConstraintLayout clVerificationSuccessLayout;

  @NonNull
  public final ImageView ivMain;

  @NonNull
  public final TextView tvSubtitle;

  @NonNull
  public final TextView tvTitle;

  private MetamapFragmentVerifiedBinding(@NonNull ConstraintLayout rootView,
      @NonNull MetamapIconButton btnActionPrimary,
      @NonNull ConstraintLayout clVerificationSuccessLayout, @NonNull ImageView ivMain,
      @NonNull TextView tvSubtitle, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnActionPrimary = btnActionPrimary;
    this.clVerificationSuccessLayout = clVerificationSuccessLayout;
    this.ivMain = ivMain;
    this.tvSubtitle = tvSubtitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MetamapFragmentVerifiedBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces an unattached root with no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MetamapFragmentVerifiedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent argument only supplies layout params; the inflater is told not to attach, so it
    // hands back the root.
    View root = inflater.inflate(R.layout.metamap_fragment_verified, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MetamapFragmentVerifiedBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Each failed check jumps past the constructor call. For example, with ivMain missing, the
    // button is found, the root is cast, and the error then names ivMain.
    missingId: {
      id = R.id.btnActionPrimary;
      MetamapIconButton btnActionPrimary = ViewBindings.findChildViewById(rootView, id);
      if (btnActionPrimary == null) {
        break missingId;
      }

      // Happens after the button lookup, so a missing button is reported before any
      // ClassCastException from a non-ConstraintLayout root.
      ConstraintLayout clVerificationSuccessLayout = (ConstraintLayout) rootView;

      id = R.id.ivMain;
      ImageView ivMain = ViewBindings.findChildViewById(rootView, id);
      if (ivMain == null) {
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

      return new MetamapFragmentVerifiedBinding((ConstraintLayout) rootView, btnActionPrimary,
          clVerificationSuccessLayout, ivMain, tvSubtitle, tvTitle);
    }
    // Uses the id left by the failed lookup to build a package:id/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
