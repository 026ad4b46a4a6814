/*
 * Holds typed references to the views of the item_pooling_cancel_trip_driver layout, so callers
 * can reach them without repeated lookups. Callers get an instance from inflate, which builds the
 * view tree and hands it to bind, or they call bind on a tree they already have. bind finds each
 * child by id, and the private constructor only stores what bind found. No reference changes once
 * the instance is built, and getRoot returns the top ConstraintLayout for placing into a parent or
 * list row.
 */
package com.obvivio.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvivio.driver.R;
import com.obvivio.driver.components.MyFontTextView;
import com.obvivio.driver.components.MyFontTextViewMedium;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ItemPoolingCancelTripDriverBinding implements ViewBinding {
  /**
   * Top of the inflated tree, kept private and exposed only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivArrowRight;

  @NonNull
  public final ImageView ivCancelTrip;

  @NonNull
  public final ImageView ivTimeWait;

  @NonNull
  public final CircleImageView ivUserImageDetails;

  /**
   * bind fills this with the root view itself rather than a child lookup, so it and getRoot refer
   * to the same ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout llContentCancelTrip;

  @NonNull
  public final LinearLayout llTimeWait;

  @NonNull
  public final TextView tvTimeWait;

  @NonNull
  public final MyFontTextView tvTripDetail;

  @NonNull
  public final MyFontTextViewMedium tvUserName;

  private ItemPoolingCancelTripDriverBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivArrowRight, @NonNull ImageView ivCancelTrip,
      @NonNull ImageView ivTimeWait, @NonNull CircleImageView ivUserImageDetails,
      @NonNull ConstraintLayout llContentCancelTrip, @NonNull LinearLayout llTimeWait,
      @NonNull TextView tvTimeWait, @NonNull MyFontTextView tvTripDetail,
      @NonNull MyFontTextViewMedium tvUserName) {
    this.rootView = rootView;
    this.ivArrowRight = ivArrowRight;
    this.ivCancelTrip = ivCancelTrip;
    this.ivTimeWait = ivTimeWait;
    this.ivUserImageDetails = ivUserImageDetails;
    this.llContentCancelTrip = llContentCancelTrip;
    this.llTimeWait = llTimeWait;
    this.tvTimeWait = tvTimeWait;
    this.tvTripDetail = tvTripDetail;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPoolingCancelTripDriverBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is not attached
    // anywhere, so the caller must add getRoot to a view tree.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPoolingCancelTripDriverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets false here, even when attachToParent is true. Passing parent still
    // lets it build layout params for the root. Attaching is done below by hand, so root stays the
    // layout's own top view rather than the parent that inflate returns when it attaches.
    View root = inflater.inflate(R.layout.item_pooling_cancel_trip_driver, parent, false);
    if (attachToParent) {
      // A non-null parent is required whenever attachToParent is true, because with a null parent
      // this call throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPoolingCancelTripDriverBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // Lookups run in field order, so when several views are absent the message names the first one
    // checked. For example, if both tvTimeWait and tvUserName are missing, id still holds
    // R.id.tvTimeWait at the break.
    missingId: {
      id = R.id.ivArrowRight;
      ImageView ivArrowRight = ViewBindings.findChildViewById(rootView, id);
      if (ivArrowRight == null) {
        break missingId;
      }

      id = R.id.ivCancelTrip;
      ImageView ivCancelTrip = ViewBindings.findChildViewById(rootView, id);
      if (ivCancelTrip == null) {
        break missingId;
      }

      id = R.id.ivTimeWait;
      ImageView ivTimeWait = ViewBindings.findChildViewById(rootView, id);
      if (ivTimeWait == null) {
        break missingId;
      }

      id = R.id.ivUserImageDetails;
      CircleImageView ivUserImageDetails = ViewBindings.findChildViewById(rootView, id);
      if (ivUserImageDetails == null) {
        break missingId;
      }

      // This line casts instead of searching, so it throws ClassCastException if the passed view
      // is not a ConstraintLayout, and the remaining lookups never run.
      ConstraintLayout llContentCancelTrip = (ConstraintLayout) rootView;

      id = R.id.llTimeWait;
      LinearLayout llTimeWait = ViewBindings.findChildViewById(rootView, id);
      if (llTimeWait == null) {
        break missingId;
      }

      id = R.id.tvTimeWait;
      TextView tvTimeWait = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeWait == null) {
        break missingId;
      }

      id = R.id.tvTripDetail;
      MyFontTextView tvTripDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvTripDetail == null) {
        break missingId;
      }

      id = R.id.tvUserName;
      MyFontTextViewMedium tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      return new ItemPoolingCancelTripDriverBinding((ConstraintLayout) rootView, ivArrowRight,
          ivCancelTrip, ivTimeWait, ivUserImageDetails, llContentCancelTrip, llTimeWait, tvTimeWait,
          tvTripDetail, tvUserName);
    }
    // getResourceName turns the integer id into a readable name of the form package:id/entry, for
    // example one ending in id/ivCancelTrip, so the error points at the layout entry that failed
    // to match.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
