/*
 * Wraps the dialog_driver_detail layout, rooted at a CardView, and exposes twelve required child
 * views as public final fields. Both inflate overloads inflate the layout without attaching it
 * through the inflater, optionally add it to the given parent, and then pass the root to bind.
 * bind resolves the twelve children by id in field order and stops at the first one it cannot
 * find. It then throws a NullPointerException naming that id, so a partly built instance never
 * exists.
 */
package com.obvivio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvivio.R;

public final class DialogDriverDetailBinding implements ViewBinding {
  /**
   * The CardView root; getRoot returns it, and all twelve fields are views found beneath it.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView btnConfirmCancel;

  @NonNull
  public final TextView btnRideNow;

  @NonNull
  public final TextView btnTripCancelDialog;

  @NonNull
  public final ImageView ivDriverAnimateDetail;

  @NonNull
  public final ImageView ivExclamation;

  @NonNull
  public final RelativeLayout rlCancel;

  @NonNull
  public final RelativeLayout rlLookingFor;

  @NonNull
  public final TextView tvDots;

  @NonNull
  public final TextView tvLookingForDriver1;

  @NonNull
  public final TextView tvLookingForDriver2;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private; bind calls it only after confirming that every view is non-null.
   */
  private DialogDriverDetailBinding(@NonNull CardView rootView, @NonNull TextView btnConfirmCancel,
      @NonNull TextView btnRideNow, @NonNull TextView btnTripCancelDialog,
      @NonNull ImageView ivDriverAnimateDetail, @NonNull ImageView ivExclamation,
      @NonNull RelativeLayout rlCancel, @NonNull RelativeLayout rlLookingFor,
      @NonNull TextView tvDots, @NonNull TextView tvLookingForDriver1,
      @NonNull TextView tvLookingForDriver2, @NonNull TextView tvMessage,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnConfirmCancel = btnConfirmCancel;
    this.btnRideNow = btnRideNow;
    this.btnTripCancelDialog = btnTripCancelDialog;
    this.ivDriverAnimateDetail = ivDriverAnimateDetail;
    this.ivExclamation = ivExclamation;
    this.rlCancel = rlCancel;
    this.rlLookingFor = rlLookingFor;
    this.tvDots = tvDots;
    this.tvLookingForDriver1 = tvLookingForDriver1;
    this.tvLookingForDriver2 = tvLookingForDriver2;
    this.tvMessage = tvMessage;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the caller must place getRoot() in a container
   * itself.
   */
  @NonNull
  public static DialogDriverDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDriverDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater's attach flag stays false so that the returned view is this layout's root,
    // which bind needs, rather than the parent.
    View root = inflater.inflate(R.layout.dialog_driver_detail, parent, false);
    // Needs a non-null parent when true, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDriverDetailBinding bind(@NonNull View rootView) {
    // Kept outside the labeled block so the failing id is still available when building the error
    // message after a break.
    int id;
    // Each step records its id, searches beneath the root, and breaks out on null; later lookups
    // are skipped once one fails.
    missingId: {
      id = R.id.btnConfirmCancel;
      TextView btnConfirmCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirmCancel == null) {
        break missingId;
      }

      id = R.id.btnRideNow;
      TextView btnRideNow = ViewBindings.findChildViewById(rootView, id);
      if (btnRideNow == null) {
        break missingId;
      }

      id = R.id.btnTripCancelDialog;
      TextView btnTripCancelDialog = ViewBindings.findChildViewById(rootView, id);
      if (btnTripCancelDialog == null) {
        break missingId;
      }

      id = R.id.ivDriverAnimateDetail;
      ImageView ivDriverAnimateDetail = ViewBindings.findChildViewById(rootView, id);
      if (ivDriverAnimateDetail == null) {
        break missingId;
      }

      id = R.id.ivExclamation;
      ImageView ivExclamation = ViewBindings.findChildViewById(rootView, id);
      if (ivExclamation == null) {
        break missingId;
      }

      id = R.id.rlCancel;
      RelativeLayout rlCancel = ViewBindings.findChildViewById(rootView, id);
      if (rlCancel == null) {
        break missingId;
      }

      id = R.id.rlLookingFor;
      RelativeLayout rlLookingFor = ViewBindings.findChildViewById(rootView, id);
      if (rlLookingFor == null) {
        break missingId;
      }

      id = R.id.tvDots;
      TextView tvDots = ViewBindings.findChildViewById(rootView, id);
      if (tvDots == null) {
        break missingId;
      }

      id = R.id.tvLookingForDriver1;
      TextView tvLookingForDriver1 = ViewBindings.findChildViewById(rootView, id);
      if (tvLookingForDriver1 == null) {
        break missingId;
      }

      id = R.id.tvLookingForDriver2;
      TextView tvLookingForDriver2 = ViewBindings.findChildViewById(rootView, id);
      if (tvLookingForDriver2 == null) {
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

      // Runs only if all twelve lookups succeeded; the cast to CardView throws ClassCastException
      // if the root has another type.
      return new DialogDriverDetailBinding((CardView) rootView, btnConfirmCancel, btnRideNow,
          btnTripCancelDialog, ivDriverAnimateDetail, ivExclamation, rlCancel, rlLookingFor, tvDots,
          tvLookingForDriver1, tvLookingForDriver2, tvMessage, tvTitle);
    }
    // Example: if tvMessage is the first missing view, eleven lookups have passed, id holds
    // R.id.tvMessage, and this name ends in id/tvMessage.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as an unchecked NullPointerException, so callers of bind and inflate do not have to
    // declare or catch it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
