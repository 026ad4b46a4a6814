/*
 * Gives typed access to the 21 child views of the item_offer_trip layout, whose root is a
 * ConstraintLayout. Construction runs one way: an inflate overload builds the tree, and bind
 * resolves every child id in the order the fields are declared. Only when all are present does the
 * private constructor store them. A layout edit that drops or renames any of these ids makes bind
 * throw at runtime, so the fields, the lookups and the constructor arguments have to change
 * together.
 */
package com.obvivio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvivio.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ItemOfferTripBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The declared type must be the layout view's class or a supertype of it; otherwise the
   * assignment in bind fails with ClassCastException before the null check runs.
   */
  @NonNull
  public final TextView btnOffer;

  @NonNull
  public final ImageView btnReject;

  @NonNull
  public final ImageView ivRatingOffer;

  @NonNull
  public final ImageView ivTierOffer;

  /**
   * Requires the layout to declare this library class, or a subclass, at this id; a plain
   * ImageView there would fail the assignment in bind.
   */
  @NonNull
  public final CircleImageView ivUserPhotoOffer;

  @NonNull
  public final LinearLayout llTripOffer;

  @NonNull
  public final ProgressBar pbReject;

  @NonNull
  public final TextView tvCarBrandOffer;

  @NonNull
  public final TextView tvCarModelOffer;

  @NonNull
  public final TextView tvCarYearOffer;

  @NonNull
  public final TextView tvDistanceOffer;

  @NonNull
  public final TextView tvDistanceValueOffer;

  @NonNull
  public final TextView tvOffer;

  @NonNull
  public final TextView tvOfferOriginalValueOffer;

  @NonNull
  public final TextView tvOfferValueOffer;

  @NonNull
  public final TextView tvRatingOffer;

  @NonNull
  public final TextView tvTierOffer;

  @NonNull
  public final TextView tvTimeOffer;

  @NonNull
  public final TextView tvTimeValueOffer;

  @NonNull
  public final TextView tvUserNameOffer;

  /**
   * Typed as plain View, so bind accepts any view class at this id, and only View methods are
   * available on it without a cast.
   */
  @NonNull
  public final View vOriginalPriceSub;

  /**
   * Arguments arrive in the same order as the lookups in bind and the field declarations. Fourteen
   * of them share the TextView type, so swapping two would still compile but bind the wrong views.
   */
  private ItemOfferTripBinding(@NonNull ConstraintLayout rootView, @NonNull TextView btnOffer,
      @NonNull ImageView btnReject, @NonNull ImageView ivRatingOffer,
      @NonNull ImageView ivTierOffer, @NonNull CircleImageView ivUserPhotoOffer,
      @NonNull LinearLayout llTripOffer, @NonNull ProgressBar pbReject,
      @NonNull TextView tvCarBrandOffer, @NonNull TextView tvCarModelOffer,
      @NonNull TextView tvCarYearOffer, @NonNull TextView tvDistanceOffer,
      @NonNull TextView tvDistanceValueOffer, @NonNull TextView tvOffer,
      @NonNull TextView tvOfferOriginalValueOffer, @NonNull TextView tvOfferValueOffer,
      @NonNull TextView tvRatingOffer, @NonNull TextView tvTierOffer,
      @NonNull TextView tvTimeOffer, @NonNull TextView tvTimeValueOffer,
      @NonNull TextView tvUserNameOffer, @NonNull View vOriginalPriceSub) {
    this.rootView = rootView;
    this.btnOffer = btnOffer;
    this.btnReject = btnReject;
    this.ivRatingOffer = ivRatingOffer;
    this.ivTierOffer = ivTierOffer;
    this.ivUserPhotoOffer = ivUserPhotoOffer;
    this.llTripOffer = llTripOffer;
    this.pbReject = pbReject;
    this.tvCarBrandOffer = tvCarBrandOffer;
    this.tvCarModelOffer = tvCarModelOffer;
    this.tvCarYearOffer = tvCarYearOffer;
    this.tvDistanceOffer = tvDistanceOffer;
    this.tvDistanceValueOffer = tvDistanceValueOffer;
    this.tvOffer = tvOffer;
    this.tvOfferOriginalValueOffer = tvOfferOriginalValueOffer;
    this.tvOfferValueOffer = tvOfferValueOffer;
    this.tvRatingOffer = tvRatingOffer;
    this.tvTierOffer = tvTierOffer;
    this.tvTimeOffer = tvTimeOffer;
    this.tvTimeValueOffer = tvTimeValueOffer;
    this.tvUserNameOffer = tvUserNameOffer;
    this.vOriginalPriceSub = vOriginalPriceSub;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOfferTripBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false), so the root gets no layout params from a
    // parent and is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOfferTripBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false sizes the root's layout params for that parent type
    // while leaving attachment to the check below.
    View root = inflater.inflate(R.layout.item_offer_trip, parent, false);
    if (attachToParent) {
      // Adding after inflation keeps the binding rooted at the inflated view; true with a null
      // parent throws a NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOfferTripBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      // With 21 sequential checks, the first missing id ends the search. For example, if pbReject
      // and tvTierOffer were both absent, only pbReject would be reported, because its lookup
      // comes earlier.
      id = R.id.btnOffer;
      TextView btnOffer = ViewBindings.findChildViewById(rootView, id);
      if (btnOffer == null) {
        break missingId;
      }

      id = R.id.btnReject;
      ImageView btnReject = ViewBindings.findChildViewById(rootView, id);
      if (btnReject == null) {
        break missingId;
      }

      id = R.id.ivRatingOffer;
      ImageView ivRatingOffer = ViewBindings.findChildViewById(rootView, id);
      if (ivRatingOffer == null) {
        break missingId;
      }

      id = R.id.ivTierOffer;
      ImageView ivTierOffer = ViewBindings.findChildViewById(rootView, id);
      if (ivTierOffer == null) {
        break missingId;
      }

      id = R.id.ivUserPhotoOffer;
      CircleImageView ivUserPhotoOffer = ViewBindings.findChildViewById(rootView, id);
      if (ivUserPhotoOffer == null) {
        break missingId;
      }

      id = R.id.llTripOffer;
      LinearLayout llTripOffer = ViewBindings.findChildViewById(rootView, id);
      if (llTripOffer == null) {
        break missingId;
      }

      id = R.id.pbReject;
      ProgressBar pbReject = ViewBindings.findChildViewById(rootView, id);
      if (pbReject == null) {
        break missingId;
      }

      id = R.id.tvCarBrandOffer;
      TextView tvCarBrandOffer = ViewBindings.findChildViewById(rootView, id);
      if (tvCarBrandOffer == null) {
        break missingId;
      }

      id = R.id.tvCarModelOffer;
      TextView tvCarModelOffer = ViewBindings.findChildViewById(rootView, id);
      if (tvCarModelOffer == null) {
        break missingId;
      }

      id = R.id.tvCarYearOffer;
      TextView tvCarYearOffer = ViewBindings.findChildViewById(rootView, id);
      if (tvCarYearOffer == null) {
        break missingId;
      }

      id = R.id.tvDistanceOffer;
      TextView tvDistanceOffer = ViewBindings.findChildViewById(rootView, id);
      if (tvDistanceOffer == null) {
        break missingId;
      }

      id = R.id.tvDistanceValueOffer;
      TextView tvDistanceValueOffer = ViewBindings.findChildViewById(rootView, id);
      if (tvDistanceValueOffer == null) {
        break missingId;
      }

      id = R.id.tvOffer;
      TextView tvOffer = ViewBindings.findChildViewById(rootView, id);
      if (tvOffer == null) {
        break missingId;
      }

      id = R.id.tvOfferOriginalValueOffer;
      TextView tvOfferOriginalValueOffer = ViewBindings.findChildViewById(rootView, id);
      if (tvOfferOriginalValueOffer == null) {
        break missingId;
      }

      id = R.id.tvOfferValueOffer;
      TextView tvOfferValueOffer = ViewBindings.findChildViewById(rootView, id);
      if (tvOfferValueOffer == null) {
        break missingId;
      }

      id = R.id.tvRatingOffer;
      TextView tvRatingOffer = ViewBindings.findChildViewById(rootView, id);
      if (tvRatingOffer == null) {
        break missingId;
      }

      id = R.id.tvTierOffer;
      TextView tvTierOffer = ViewBindings.findChildViewById(rootView, id);
      if (tvTierOffer == null) {
        break missingId;
      }

      id = R.id.tvTimeOffer;
      TextView tvTimeOffer = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeOffer == null) {
        break missingId;
      }

      id = R.id.tvTimeValueOffer;
      TextView tvTimeValueOffer = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeValueOffer == null) {
        break missingId;
      }

      id = R.id.tvUserNameOffer;
      TextView tvUserNameOffer = ViewBindings.findChildViewById(rootView, id);
      if (tvUserNameOffer == null) {
        break missingId;
      }

      id = R.id.vOriginalPriceSub;
      // The last lookup; a null here still leads to the shared error path below, with id set to
      // this view's id.
      View vOriginalPriceSub = ViewBindings.findChildViewById(rootView, id);
      if (vOriginalPriceSub == null) {
        break missingId;
      }

      // The ConstraintLayout cast runs only after all children are found, so a wrong root type
      // surfaces as ClassCastException, not as a missing-view message.
      return new ItemOfferTripBinding((ConstraintLayout) rootView, btnOffer, btnReject,
          ivRatingOffer, ivTierOffer, ivUserPhotoOffer, llTripOffer, pbReject, tvCarBrandOffer,
          tvCarModelOffer, tvCarYearOffer, tvDistanceOffer, tvDistanceValueOffer, tvOffer,
          tvOfferOriginalValueOffer, tvOfferValueOffer, tvRatingOffer, tvTierOffer, tvTimeOffer,
          tvTimeValueOffer, tvUserNameOffer, vOriginalPriceSub);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means any binding bind does return has every field
    // populated.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
