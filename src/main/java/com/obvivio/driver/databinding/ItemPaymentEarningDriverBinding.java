/*
 * Binds the views of the item_payment_earning_driver layout into one object of typed references: a
 * row of trip number, payment mode and several amount texts. inflate builds the layout without
 * attaching it, optionally adds it to the parent, and passes the root to bind; bind also works on
 * a view inflated elsewhere. bind checks seven children in a fixed order and returns only when all
 * are found. Otherwise it throws with the resource name of the first missing one.
 */
package com.obvivio.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvivio.driver.R;
import com.obvivio.driver.components.MyFontTextView;

public final class ItemPaymentEarningDriverBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView. bind takes it from the root cast, not from a lookup.
   */
  @NonNull
  public final LinearLayout llOrderPayment;

  @NonNull
  public final MyFontTextView tvCash;

  @NonNull
  public final MyFontTextView tvEarn;

  @NonNull
  public final MyFontTextView tvPaymentMode;

  @NonNull
  public final MyFontTextView tvProfit;

  @NonNull
  public final MyFontTextView tvTotal;

  @NonNull
  public final MyFontTextView tvTripNo;

  @NonNull
  public final MyFontTextView tvWallet;

  private ItemPaymentEarningDriverBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llOrderPayment, @NonNull MyFontTextView tvCash,
      @NonNull MyFontTextView tvEarn, @NonNull MyFontTextView tvPaymentMode,
      @NonNull MyFontTextView tvProfit, @NonNull MyFontTextView tvTotal,
      @NonNull MyFontTextView tvTripNo, @NonNull MyFontTextView tvWallet) {
    this.rootView = rootView;
    this.llOrderPayment = llOrderPayment;
    this.tvCash = tvCash;
    this.tvEarn = tvEarn;
    this.tvPaymentMode = tvPaymentMode;
    this.tvProfit = tvProfit;
    this.tvTotal = tvTotal;
    this.tvTripNo = tvTripNo;
    this.tvWallet = tvWallet;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPaymentEarningDriverBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPaymentEarningDriverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Detached inflation keeps the returned view the layout root, which bind casts. When
    // attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.item_payment_earning_driver, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPaymentEarningDriverBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    missingId: {
      // findChildViewById searches only the root's children, so the view carrying this ID on the
      // root is taken by cast. Because id is still unset, a root of another type throws
      // ClassCastException before any lookup.
      LinearLayout llOrderPayment = (LinearLayout) rootView;

      // Each step sets id first. So if tvProfit were absent, the break would leave id as
      // R.id.tvProfit and the message would name that view.
      id = R.id.tvCash;
      MyFontTextView tvCash = ViewBindings.findChildViewById(rootView, id);
      if (tvCash == null) {
        break missingId;
      }

      id = R.id.tvEarn;
      MyFontTextView tvEarn = ViewBindings.findChildViewById(rootView, id);
      if (tvEarn == null) {
        break missingId;
      }

      id = R.id.tvPaymentMode;
      MyFontTextView tvPaymentMode = ViewBindings.findChildViewById(rootView, id);
      if (tvPaymentMode == null) {
        break missingId;
      }

      id = R.id.tvProfit;
      MyFontTextView tvProfit = ViewBindings.findChildViewById(rootView, id);
      if (tvProfit == null) {
        break missingId;
      }

      id = R.id.tvTotal;
      MyFontTextView tvTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvTotal == null) {
        break missingId;
      }

      id = R.id.tvTripNo;
      MyFontTextView tvTripNo = ViewBindings.findChildViewById(rootView, id);
      if (tvTripNo == null) {
        break missingId;
      }

      id = R.id.tvWallet;
      MyFontTextView tvWallet = ViewBindings.findChildViewById(rootView, id);
      if (tvWallet == null) {
        break missingId;
      }

      return new ItemPaymentEarningDriverBinding((LinearLayout) rootView, llOrderPayment, tvCash,
          tvEarn, tvPaymentMode, tvProfit, tvTotal, tvTripNo, tvWallet);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
