/*
 * Wraps the bottom_offer layout in an object with fifteen public final view fields. Fourteen of
 * them are found by id, and one is the LinearLayout root itself. The inflate overloads build the
 * tree and defer to bind. bind walks the ids in a fixed order, casts the root partway through, and
 * constructs the holder once every lookup has succeeded. A null lookup sends control to a single
 * error path that throws NullPointerException with the first missing id's resource name. Any
 * returned instance therefore has every field filled.
 */
package com.obvivio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvivio.R;

public final class BottomOfferBinding implements ViewBinding {
  /**
   * Backs getRoot and is the same object as llBottomOffer, since bind stores the root in both.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etValueOffer;

  @NonNull
  public final ImageView ivServiceType;

  /**
   * Aliases rootView rather than holding a separate child: bind fills it by casting the root, not
   * by an id lookup.
   */
  @NonNull
  public final LinearLayout llBottomOffer;

  @NonNull
  public final LinearLayout llCouponApplyOffer;

  @NonNull
  public final TextView tvErrorOffer;

  @NonNull
  public final TextView tvMinusOffer;

  @NonNull
  public final TextView tvNormalOffer;

  @NonNull
  public final TextView tvNormalValueOffer;

  @NonNull
  public final TextView tvOriginalPriceSubOffer;

  @NonNull
  public final TextView tvPlusOffer;

  @NonNull
  public final TextView tvPrePromoOffer;

  @NonNull
  public final TextView tvPriceSubOffer;

  @NonNull
  public final TextView tvServiceTypeOffer;

  /**
   * Typed as plain View, so any widget class with this id satisfies the lookup. The TextView and
   * ImageView fields, by contrast, need their exact class hierarchy.
   */
  @NonNull
  public final View vOriginalPriceSubOffer;

  @NonNull
  public final View vTrackingMoveOffer;

  private BottomOfferBinding(@NonNull LinearLayout rootView, @NonNull EditText etValueOffer,
      @NonNull ImageView ivServiceType, @NonNull LinearLayout llBottomOffer,
      @NonNull LinearLayout llCouponApplyOffer, @NonNull TextView tvErrorOffer,
      @NonNull TextView tvMinusOffer, @NonNull TextView tvNormalOffer,
      @NonNull TextView tvNormalValueOffer, @NonNull TextView tvOriginalPriceSubOffer,
      @NonNull TextView tvPlusOffer, @NonNull TextView tvPrePromoOffer,
      @NonNull TextView tvPriceSubOffer, @NonNull TextView tvServiceTypeOffer,
      @NonNull View vOriginalPriceSubOffer, @NonNull View vTrackingMoveOffer) {
    this.rootView = rootView;
    this.etValueOffer = etValueOffer;
    this.ivServiceType = ivServiceType;
    this.llBottomOffer = llBottomOffer;
    this.llCouponApplyOffer = llCouponApplyOffer;
    this.tvErrorOffer = tvErrorOffer;
    this.tvMinusOffer = tvMinusOffer;
    this.tvNormalOffer = tvNormalOffer;
    this.tvNormalValueOffer = tvNormalValueOffer;
    this.tvOriginalPriceSubOffer = tvOriginalPriceSubOffer;
    this.tvPlusOffer = tvPlusOffer;
    this.tvPrePromoOffer = tvPrePromoOffer;
    this.tvPriceSubOffer = tvPriceSubOffer;
    this.tvServiceTypeOffer = tvServiceTypeOffer;
    this.vOriginalPriceSubOffer = vOriginalPriceSubOffer;
    this.vTrackingMoveOffer = vTrackingMoveOffer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomOfferBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the returned root is unattached and gets no layout params
    // from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomOfferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attachToRoot false gives the root layout params from the
    // parent but leaves adding it to the check below. The value returned is the layout's own top
    // view.
    View root = inflater.inflate(R.layout.bottom_offer, parent, false);
    // parent must be non-null whenever attachToParent is true, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomOfferBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported after the block.
    int id;
    // A failed lookup breaks to the code after this block. A complete set of views returns from
    // inside, so that code runs only on a miss.
    missingId: {
      id = R.id.etValueOffer;
      EditText etValueOffer = ViewBindings.findChildViewById(rootView, id);
      if (etValueOffer == null) {
        break missingId;
      }

      id = R.id.ivServiceType;
      ImageView ivServiceType = ViewBindings.findChildViewById(rootView, id);
      if (ivServiceType == null) {
        break missingId;
      }

      // The cast comes after the first two lookups. With a root of the wrong type, an earlier
      // missing etValueOffer or ivServiceType still reports the missing id, and only otherwise
      // does a ClassCastException occur here.
      LinearLayout llBottomOffer = (LinearLayout) rootView;

      id = R.id.llCouponApplyOffer;
      // The generic lookup is assigned to LinearLayout. A view with this id of another class
      // throws ClassCastException here, outside the missing-id path.
      LinearLayout llCouponApplyOffer = ViewBindings.findChildViewById(rootView, id);
      if (llCouponApplyOffer == null) {
        break missingId;
      }

      id = R.id.tvErrorOffer;
      TextView tvErrorOffer = ViewBindings.findChildViewById(rootView, id);
      if (tvErrorOffer == null) {
        break missingId;
      }

      id = R.id.tvMinusOffer;
      TextView tvMinusOffer = ViewBindings.findChildViewById(rootView, id);
      if (tvMinusOffer == null) {
        break missingId;
      }

      id = R.id.tvNormalOffer;
      TextView tvNormalOffer = ViewBindings.findChildViewById(rootView, id);
      if (tvNormalOffer == null) {
        break missingId;
      }

      id = R.id.tvNormalValueOffer;
      TextView tvNormalValueOffer = ViewBindings.findChildViewById(rootView, id);
      if (tvNormalValueOffer == null) {
        break missingId;
      }

      id = R.id.tvOriginalPriceSubOffer;
      TextView tvOriginalPriceSubOffer = ViewBindings.findChildViewById(rootView, id);
      if (tvOriginalPriceSubOffer == null) {
        break missingId;
      }

      id = R.id.tvPlusOffer;
      TextView tvPlusOffer = ViewBindings.findChildViewById(rootView, id);
      if (tvPlusOffer == null) {
        break missingId;
      }

      id = R.id.tvPrePromoOffer;
      TextView tvPrePromoOffer = ViewBindings.findChildViewById(rootView, id);
      if (tvPrePromoOffer == null) {
        break missingId;
      }

      id = R.id.tvPriceSubOffer;
      TextView tvPriceSubOffer = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceSubOffer == null) {
        break missingId;
      }

      id = R.id.tvServiceTypeOffer;
      TextView tvServiceTypeOffer = ViewBindings.findChildViewById(rootView, id);
      if (tvServiceTypeOffer == null) {
        break missingId;
      }

      id = R.id.vOriginalPriceSubOffer;
      View vOriginalPriceSubOffer = ViewBindings.findChildViewById(rootView, id);
      if (vOriginalPriceSubOffer == null) {
        break missingId;
      }

      id = R.id.vTrackingMoveOffer;
      View vTrackingMoveOffer = ViewBindings.findChildViewById(rootView, id);
      if (vTrackingMoveOffer == null) {
        break missingId;
      }

      return new BottomOfferBinding((LinearLayout) rootView, etValueOffer, ivServiceType,
          llBottomOffer, llCouponApplyOffer, tvErrorOffer, tvMinusOffer, tvNormalOffer,
          tvNormalValueOffer, tvOriginalPriceSubOffer, tvPlusOffer, tvPrePromoOffer,
          tvPriceSubOffer, tvServiceTypeOffer, vOriginalPriceSubOffer, vTrackingMoveOffer);
    }
    // Example: if tvPrePromoOffer is absent, the nine lookups before it pass and id holds
    // R.id.tvPrePromoOffer at the break. The thrown message then ends with a name like
    // package:id/tvPrePromoOffer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
