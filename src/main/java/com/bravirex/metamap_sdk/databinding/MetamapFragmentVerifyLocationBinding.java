/*
 * Binds the location-verification screen: a primary icon button, a main image, title and subtitle
 * texts and an underlined skip view. Both inflate overloads funnel into bind, which resolves every
 * child by id in a fixed order. bind builds the binding only when none of them is missing;
 * otherwise it throws, naming the first absent id. The root doubles as
 * clVerifyLocationParentLayout, and getRoot returns that same ConstraintLayout.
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
import com.bravirex.sdk_components.widget.UnderlineTextView;

public final class MetamapFragmentVerifyLocationBinding implements ViewBinding {
  /**
   * Identical to clVerifyLocationParentLayout; returned by getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MetamapIconButton btnPrimaryAction;

  @NonNull
  public final ConstraintLayout clVerifyLocationParentLayout;

  @NonNull
  public final ImageView ivMain;

  @NonNull
  public final TextView tvSubtitle;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final UnderlineTextView utvSkip;

  /**
   * Private; only bind calls it, after each lookup has succeeded.
   */
  private MetamapFragmentVerifyLocationBinding(@NonNull ConstraintLayout rootView,
      @NonNull MetamapIconButton btnPrimaryAction,
      @NonNull ConstraintLayout clVerifyLocationParentLayout, @NonNull ImageView ivMain,
      @NonNull TextView tvSubtitle, @NonNull TextView tvTitle,
      @NonNull UnderlineTextView utvSkip) {
    this.rootView = rootView;
    this.btnPrimaryAction = btnPrimaryAction;
    this.clVerifyLocationParentLayout = clVerifyLocationParentLayout;
    this.ivMain = ivMain;
    this.tvSubtitle = tvSubtitle;
    this.tvTitle = tvTitle;
    this.utvSkip = utvSkip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MetamapFragmentVerifyLocationBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MetamapFragmentVerifyLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the result as the layout root; parent, when given, only decides the
    // root's layout params.
    View root = inflater.inflate(R.layout.metamap_fragment_verify_location, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if parent is null while attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MetamapFragmentVerifyLocationBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Lookups after a failed one are skipped. If utvSkip, the last one, is missing, all the others
    // are found first and the message names utvSkip.
    missingId: {
      id = R.id.btnPrimaryAction;
      MetamapIconButton btnPrimaryAction = ViewBindings.findChildViewById(rootView, id);
      if (btnPrimaryAction == null) {
        break missingId;
      }

      // Cast after btnPrimaryAction is found, so a missing button is reported before a wrong root
      // type is detected.
      ConstraintLayout clVerifyLocationParentLayout = (ConstraintLayout) rootView;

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

      id = R.id.utvSkip;
      UnderlineTextView utvSkip = ViewBindings.findChildViewById(rootView, id);
      if (utvSkip == null) {
        break missingId;
      }

      return new MetamapFragmentVerifyLocationBinding((ConstraintLayout) rootView,
          btnPrimaryAction, clVerifyLocationParentLayout, ivMain, tvSubtitle, tvTitle, utvSkip);
    }
    // Turns the id of the failed lookup into its package:id/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
