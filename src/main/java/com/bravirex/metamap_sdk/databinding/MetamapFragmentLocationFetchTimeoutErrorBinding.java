/*
 * Gives typed access to the views of the location fetch timeout error layout: a primary icon
 * button, an image, a title, a subtitle and an underlined skip text. Both inflate overloads
 * inflate the layout and delegate to bind. bind checks each required child by id and either
 * constructs the holder or throws naming the first missing id. The root ConstraintLayout is shared
 * by rootView and clLocationFetchTimeoutErrorParentLayout.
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

public final class MetamapFragmentLocationFetchTimeoutErrorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MetamapIconButton btnPrimaryAction;

  @NonNull
  public final ConstraintLayout clLocationFetchTimeoutErrorParentLayout;

  @NonNull
  public final ImageView ivMain;

  @NonNull
  public final TextView tvSubtitle;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final UnderlineTextView utvSkip;

  private MetamapFragmentLocationFetchTimeoutErrorBinding(@NonNull ConstraintLayout rootView,
      @NonNull MetamapIconButton btnPrimaryAction,
      @NonNull ConstraintLayout clLocationFetchTimeoutErrorParentLayout,
      @NonNull ImageView ivMain, @NonNull TextView tvSubtitle, @NonNull TextView tvTitle,
      @NonNull UnderlineTextView utvSkip) {
    this.rootView = rootView;
    this.btnPrimaryAction = btnPrimaryAction;
    this.clLocationFetchTimeoutErrorParentLayout = clLocationFetchTimeoutErrorParentLayout;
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
  public static MetamapFragmentLocationFetchTimeoutErrorBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Detached inflation: the root gets no container layout params and is not added anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MetamapFragmentLocationFetchTimeoutErrorBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the parent only supplies layout params. Attaching happens in the
    // addView call that follows, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.metamap_fragment_location_fetch_timeout_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MetamapFragmentLocationFetchTimeoutErrorBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required child view that is missing.
    int id;
    missingId: {
      // The button is checked first, so when several children are missing the message names
      // btnPrimaryAction.
      id = R.id.btnPrimaryAction;
      MetamapIconButton btnPrimaryAction = ViewBindings.findChildViewById(rootView, id);
      if (btnPrimaryAction == null) {
        break missingId;
      }

      // The root is cast after the button lookup. If the button exists but the root is not a
      // ConstraintLayout, ClassCastException is thrown here.
      ConstraintLayout clLocationFetchTimeoutErrorParentLayout = (ConstraintLayout) rootView;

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
      // The skip text is the last required child. Its lookup failing means every earlier child was
      // found.
      UnderlineTextView utvSkip = ViewBindings.findChildViewById(rootView, id);
      if (utvSkip == null) {
        break missingId;
      }

      return new MetamapFragmentLocationFetchTimeoutErrorBinding((ConstraintLayout) rootView,
          btnPrimaryAction, clLocationFetchTimeoutErrorParentLayout, ivMain, tvSubtitle, tvTitle,
          utvSkip);
    }
    // The failed id becomes a package:type/entry name, so the exception shows which view the
    // layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
