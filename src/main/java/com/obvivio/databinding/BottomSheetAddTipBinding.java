/*
 * Holds references to the views of the bottom_sheet_add_tip layout, whose root must be a
 * ConstraintLayout. inflate inflates the layout and passes the root to bind. bind looks up each
 * required view by id in order, builds the object when all are present, and otherwise throws,
 * naming the first missing id.
 */
package com.obvivio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvivio.R;

public final class BottomSheetAddTipBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnAccept;

  @NonNull
  public final EditText etAmount;

  /**
   * Declared as plain View, so only the View API is available through this field without a cast.
   */
  @NonNull
  public final View ivBarAddTip;

  @NonNull
  public final LinearLayout llAmount;

  /**
   * Not looked up by id: bind stores the root itself here, so it is the same ConstraintLayout that
   * getRoot returns.
   */
  @NonNull
  public final ConstraintLayout rlBottomPromoCode;

  @NonNull
  public final TextView tvAmountPay;

  @NonNull
  public final TextView tvMaxTipX3;

  @NonNull
  public final TextView tvTitleBottom;

  @NonNull
  public final TextView tvTripFare;

  private BottomSheetAddTipBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnAccept,
      @NonNull EditText etAmount, @NonNull View ivBarAddTip, @NonNull LinearLayout llAmount,
      @NonNull ConstraintLayout rlBottomPromoCode, @NonNull TextView tvAmountPay,
      @NonNull TextView tvMaxTipX3, @NonNull TextView tvTitleBottom, @NonNull TextView tvTripFare) {
    this.rootView = rootView;
    this.btnAccept = btnAccept;
    this.etAmount = etAmount;
    this.ivBarAddTip = ivBarAddTip;
    this.llAmount = llAmount;
    this.rlBottomPromoCode = rlBottomPromoCode;
    this.tvAmountPay = tvAmountPay;
    this.tvMaxTipX3 = tvMaxTipX3;
    this.tvTitleBottom = tvTitleBottom;
    this.tvTripFare = tvTripFare;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetAddTipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetAddTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False keeps inflate returning the layout root, while a non-null parent still supplies
    // LayoutParams. Attaching is done by the addView below, which needs a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.bottom_sheet_add_tip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetAddTipBinding bind(@NonNull View rootView) {
    // Set before each lookup so the error path below can report exactly which id was missing.
    int id;
    missingId: {
      id = R.id.btnAccept;
      Button btnAccept = ViewBindings.findChildViewById(rootView, id);
      if (btnAccept == null) {
        break missingId;
      }

      id = R.id.etAmount;
      EditText etAmount = ViewBindings.findChildViewById(rootView, id);
      if (etAmount == null) {
        break missingId;
      }

      id = R.id.ivBarAddTip;
      View ivBarAddTip = ViewBindings.findChildViewById(rootView, id);
      if (ivBarAddTip == null) {
        break missingId;
      }

      id = R.id.llAmount;
      LinearLayout llAmount = ViewBindings.findChildViewById(rootView, id);
      if (llAmount == null) {
        break missingId;
      }

      // Cast rather than searched for, because the child search skips rootView itself. A root that
      // is not a ConstraintLayout throws ClassCastException here, after btnAccept, etAmount,
      // ivBarAddTip and llAmount have been found.
      ConstraintLayout rlBottomPromoCode = (ConstraintLayout) rootView;

      id = R.id.tvAmountPay;
      TextView tvAmountPay = ViewBindings.findChildViewById(rootView, id);
      if (tvAmountPay == null) {
        break missingId;
      }

      id = R.id.tvMaxTipX3;
      TextView tvMaxTipX3 = ViewBindings.findChildViewById(rootView, id);
      if (tvMaxTipX3 == null) {
        break missingId;
      }

      id = R.id.tvTitleBottom;
      TextView tvTitleBottom = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleBottom == null) {
        break missingId;
      }

      id = R.id.tvTripFare;
      TextView tvTripFare = ViewBindings.findChildViewById(rootView, id);
      if (tvTripFare == null) {
        break missingId;
      }

      // Reached only when every lookup returned non-null. rootView and rlBottomPromoCode end up as
      // the same object.
      return new BottomSheetAddTipBinding((ConstraintLayout) rootView, btnAccept, etAmount,
          ivBarAddTip, llAmount, rlBottomPromoCode, tvAmountPay, tvMaxTipX3, tvTitleBottom,
          tvTripFare);
    }
    // Only a break reaches here, so id names the first view missing in lookup order.
    // getResourceName formats it for the message before the NullPointerException is thrown.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
