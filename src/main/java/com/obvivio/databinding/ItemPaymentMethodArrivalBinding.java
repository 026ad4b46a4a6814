/*
 * Wraps the layout item_payment_method_arrival, whose root is a LinearLayout, and exposes its
 * child views as typed, non-null fields. Both inflate methods end in bind, and bind is the only
 * caller of the private constructor. bind looks up each required child by ID in a fixed order and
 * stops at the first one that is absent, reporting that ID by resource name. Once built, a binding
 * never changes its references, so callers can read the fields directly for as long as the view
 * tree is in use.
 */
package com.obvivio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvivio.R;
import com.obvivio.ui.view.components.view.DiscountByPaymentMethod;

/**
 * All fields are final and assigned once in the constructor, so an instance always refers to the
 * same views it was bound to.
 */
public final class ItemPaymentMethodArrivalBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout cvPayArrival;

  @NonNull
  public final DiscountByPaymentMethod discountByCash;

  @NonNull
  public final DiscountByPaymentMethod discountByMobilePayment;

  @NonNull
  public final DiscountByPaymentMethod discountByPos;

  @NonNull
  public final ImageView ivCash;

  @NonNull
  public final ImageView ivCashError;

  @NonNull
  public final ImageView ivEditCash;

  @NonNull
  public final ImageView ivPos;

  @NonNull
  public final LinearLayout llCash;

  @NonNull
  public final LinearLayout llPagoMobile;

  @NonNull
  public final LinearLayout llPos;

  @NonNull
  public final RadioButton rbCash;

  @NonNull
  public final RadioButton rbPagoMobile;

  @NonNull
  public final RadioButton rbPos;

  @NonNull
  public final TextView tvCashValue;

  @NonNull
  public final TextView tvPagoMobileValue;

  @NonNull
  public final TextView tvPosValue;

  @NonNull
  public final TextView tvSubtitleArrival;

  @NonNull
  public final TextView tvTagArrival;

  @NonNull
  public final TextView tvTitleArrival;

  @NonNull
  public final View vLinePayArrivalFirst;

  @NonNull
  public final View vLinePayArrivalSecond;

  /**
   * Private, so the only way to get an instance is bind, which passes a non-null value for every
   * argument.
   */
  private ItemPaymentMethodArrivalBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout cvPayArrival, @NonNull DiscountByPaymentMethod discountByCash,
      @NonNull DiscountByPaymentMethod discountByMobilePayment,
      @NonNull DiscountByPaymentMethod discountByPos, @NonNull ImageView ivCash,
      @NonNull ImageView ivCashError, @NonNull ImageView ivEditCash, @NonNull ImageView ivPos,
      @NonNull LinearLayout llCash, @NonNull LinearLayout llPagoMobile,
      @NonNull LinearLayout llPos, @NonNull RadioButton rbCash, @NonNull RadioButton rbPagoMobile,
      @NonNull RadioButton rbPos, @NonNull TextView tvCashValue,
      @NonNull TextView tvPagoMobileValue, @NonNull TextView tvPosValue,
      @NonNull TextView tvSubtitleArrival, @NonNull TextView tvTagArrival,
      @NonNull TextView tvTitleArrival, @NonNull View vLinePayArrivalFirst,
      @NonNull View vLinePayArrivalSecond) {
    this.rootView = rootView;
    this.cvPayArrival = cvPayArrival;
    this.discountByCash = discountByCash;
    this.discountByMobilePayment = discountByMobilePayment;
    this.discountByPos = discountByPos;
    this.ivCash = ivCash;
    this.ivCashError = ivCashError;
    this.ivEditCash = ivEditCash;
    this.ivPos = ivPos;
    this.llCash = llCash;
    this.llPagoMobile = llPagoMobile;
    this.llPos = llPos;
    this.rbCash = rbCash;
    this.rbPagoMobile = rbPagoMobile;
    this.rbPos = rbPos;
    this.tvCashValue = tvCashValue;
    this.tvPagoMobileValue = tvPagoMobileValue;
    this.tvPosValue = tvPosValue;
    this.tvSubtitleArrival = tvSubtitleArrival;
    this.tvTagArrival = tvTagArrival;
    this.tvTitleArrival = tvTitleArrival;
    this.vLinePayArrivalFirst = vLinePayArrivalFirst;
    this.vLinePayArrivalSecond = vLinePayArrivalSecond;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so the inflated root is not attached and gets no layout params from a
   * parent.
   */
  @NonNull
  public static ItemPaymentMethodArrivalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPaymentMethodArrivalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false so the inflater never attaches the view itself; parent is still given so
    // the root's layout attributes are resolved against it.
    View root = inflater.inflate(R.layout.item_payment_method_arrival, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it here.
    if (attachToParent) {
      parent.addView(root);
    }
    // Both inflate paths share bind, so a layout missing any required ID fails the same way
    // whether inflated or bound.
    return bind(root);
  }

  @NonNull
  public static ItemPaymentMethodArrivalBinding bind(@NonNull View rootView) {
    // Updated before each lookup, so after a break it still holds the ID that was not found.
    int id;
    // Labeled block: any failed lookup breaks out past the return, and control falls through to
    // the exception below.
    missingId: {
      id = R.id.cvPayArrival;
      // findChildViewById is generic, so the returned view is cast to the declared variable type;
      // a view of another class under this ID would raise ClassCastException here rather than a
      // missing-view error.
      LinearLayout cvPayArrival = ViewBindings.findChildViewById(rootView, id);
      if (cvPayArrival == null) {
        break missingId;
      }

      id = R.id.discountByCash;
      // The lookups run in this fixed order, so when several IDs are absent only the first one in
      // this order is reported.
      DiscountByPaymentMethod discountByCash = ViewBindings.findChildViewById(rootView, id);
      if (discountByCash == null) {
        break missingId;
      }

      id = R.id.discountByMobilePayment;
      DiscountByPaymentMethod discountByMobilePayment = ViewBindings.findChildViewById(rootView, id);
      if (discountByMobilePayment == null) {
        break missingId;
      }

      id = R.id.discountByPos;
      DiscountByPaymentMethod discountByPos = ViewBindings.findChildViewById(rootView, id);
      if (discountByPos == null) {
        break missingId;
      }

      id = R.id.ivCash;
      ImageView ivCash = ViewBindings.findChildViewById(rootView, id);
      if (ivCash == null) {
        break missingId;
      }

      id = R.id.ivCashError;
      ImageView ivCashError = ViewBindings.findChildViewById(rootView, id);
      if (ivCashError == null) {
        break missingId;
      }

      id = R.id.ivEditCash;
      ImageView ivEditCash = ViewBindings.findChildViewById(rootView, id);
      if (ivEditCash == null) {
        break missingId;
      }

      id = R.id.ivPos;
      ImageView ivPos = ViewBindings.findChildViewById(rootView, id);
      if (ivPos == null) {
        break missingId;
      }

      id = R.id.llCash;
      LinearLayout llCash = ViewBindings.findChildViewById(rootView, id);
      if (llCash == null) {
        break missingId;
      }

      id = R.id.llPagoMobile;
      LinearLayout llPagoMobile = ViewBindings.findChildViewById(rootView, id);
      if (llPagoMobile == null) {
        break missingId;
      }

      id = R.id.llPos;
      LinearLayout llPos = ViewBindings.findChildViewById(rootView, id);
      if (llPos == null) {
        break missingId;
      }

      id = R.id.rbCash;
      RadioButton rbCash = ViewBindings.findChildViewById(rootView, id);
      if (rbCash == null) {
        break missingId;
      }

      id = R.id.rbPagoMobile;
      RadioButton rbPagoMobile = ViewBindings.findChildViewById(rootView, id);
      if (rbPagoMobile == null) {
        break missingId;
      }

      id = R.id.rbPos;
      RadioButton rbPos = ViewBindings.findChildViewById(rootView, id);
      if (rbPos == null) {
        break missingId;
      }

      id = R.id.tvCashValue;
      TextView tvCashValue = ViewBindings.findChildViewById(rootView, id);
      if (tvCashValue == null) {
        break missingId;
      }

      id = R.id.tvPagoMobileValue;
      TextView tvPagoMobileValue = ViewBindings.findChildViewById(rootView, id);
      if (tvPagoMobileValue == null) {
        break missingId;
      }

      id = R.id.tvPosValue;
      TextView tvPosValue = ViewBindings.findChildViewById(rootView, id);
      if (tvPosValue == null) {
        break missingId;
      }

      id = R.id.tvSubtitleArrival;
      TextView tvSubtitleArrival = ViewBindings.findChildViewById(rootView, id);
      if (tvSubtitleArrival == null) {
        break missingId;
      }

      id = R.id.tvTagArrival;
      TextView tvTagArrival = ViewBindings.findChildViewById(rootView, id);
      if (tvTagArrival == null) {
        break missingId;
      }

      id = R.id.tvTitleArrival;
      TextView tvTitleArrival = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleArrival == null) {
        break missingId;
      }

      id = R.id.vLinePayArrivalFirst;
      View vLinePayArrivalFirst = ViewBindings.findChildViewById(rootView, id);
      if (vLinePayArrivalFirst == null) {
        break missingId;
      }

      // Last lookup; reaching the return means all required children were found.
      id = R.id.vLinePayArrivalSecond;
      View vLinePayArrivalSecond = ViewBindings.findChildViewById(rootView, id);
      if (vLinePayArrivalSecond == null) {
        break missingId;
      }

      // Casting rootView assumes the bound view is a LinearLayout; any other root type throws
      // ClassCastException even when all children are present.
      return new ItemPaymentMethodArrivalBinding((LinearLayout) rootView, cvPayArrival,
          discountByCash, discountByMobilePayment, discountByPos, ivCash, ivCashError, ivEditCash,
          ivPos, llCash, llPagoMobile, llPos, rbCash, rbPagoMobile, rbPos, tvCashValue,
          tvPagoMobileValue, tvPosValue, tvSubtitleArrival, tvTagArrival, tvTitleArrival,
          vLinePayArrivalFirst, vLinePayArrivalSecond);
    }
    // getResourceName turns the numeric ID into a readable name of the form package:id/entry, e.g.
    // a missing ivPos gives an entry of ivPos.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, so bind either returns a binding with every field set or
    // does not return at all.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
