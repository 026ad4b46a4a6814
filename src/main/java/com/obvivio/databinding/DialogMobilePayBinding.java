/*
 * Exposes the dialog_mobile_pay layout as typed fields: two buttons and six text views under a
 * CardView root. Both inflate methods end in bind, which walks the eight ids in a fixed order,
 * stops at the first one absent, and otherwise passes all found views to the private constructor.
 * The fields are final and set once, so a binding stays tied to the tree it was built from, and
 * getRoot hands back that same card.
 */
package com.obvivio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvivio.R;

public final class DialogMobilePayBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final Button btnAccept;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final TextView tvAmountToAdd;

  @NonNull
  public final TextView tvBankMobilePay;

  @NonNull
  public final TextView tvBsAmount;

  @NonNull
  public final TextView tvMethodName;

  @NonNull
  public final TextView tvNumberMobilePay;

  @NonNull
  public final TextView tvRifMobilePay;

  /**
   * Argument order matches the field order bind uses; since several parameters share the TextView
   * type, swapping two at the call site would still compile but wire the wrong views.
   */
  private DialogMobilePayBinding(@NonNull CardView rootView, @NonNull Button btnAccept,
      @NonNull Button btnCancel, @NonNull TextView tvAmountToAdd, @NonNull TextView tvBankMobilePay,
      @NonNull TextView tvBsAmount, @NonNull TextView tvMethodName,
      @NonNull TextView tvNumberMobilePay, @NonNull TextView tvRifMobilePay) {
    this.rootView = rootView;
    this.btnAccept = btnAccept;
    this.btnCancel = btnCancel;
    this.tvAmountToAdd = tvAmountToAdd;
    this.tvBankMobilePay = tvBankMobilePay;
    this.tvBsAmount = tvBsAmount;
    this.tvMethodName = tvMethodName;
    this.tvNumberMobilePay = tvNumberMobilePay;
    this.tvRifMobilePay = tvRifMobilePay;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMobilePayBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): no parent, so the card is not attached and gets no
    // parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMobilePayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is passed as false to the inflater and done by hand below, so parent is used only for
    // layout params at this step.
    View root = inflater.inflate(R.layout.dialog_mobile_pay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMobilePayBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.btnAccept;
      Button btnAccept = ViewBindings.findChildViewById(rootView, id);
      if (btnAccept == null) {
        break missingId;
      }

      id = R.id.btnCancel;
      Button btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.tvAmountToAdd;
      TextView tvAmountToAdd = ViewBindings.findChildViewById(rootView, id);
      if (tvAmountToAdd == null) {
        break missingId;
      }

      id = R.id.tvBankMobilePay;
      TextView tvBankMobilePay = ViewBindings.findChildViewById(rootView, id);
      if (tvBankMobilePay == null) {
        break missingId;
      }

      // Checks run top to bottom: if both tvBsAmount and tvRifMobilePay are missing, this one is
      // found missing first and the message names tvBsAmount.
      id = R.id.tvBsAmount;
      TextView tvBsAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvBsAmount == null) {
        break missingId;
      }

      id = R.id.tvMethodName;
      TextView tvMethodName = ViewBindings.findChildViewById(rootView, id);
      if (tvMethodName == null) {
        break missingId;
      }

      id = R.id.tvNumberMobilePay;
      TextView tvNumberMobilePay = ViewBindings.findChildViewById(rootView, id);
      if (tvNumberMobilePay == null) {
        break missingId;
      }

      id = R.id.tvRifMobilePay;
      TextView tvRifMobilePay = ViewBindings.findChildViewById(rootView, id);
      if (tvRifMobilePay == null) {
        break missingId;
      }

      return new DialogMobilePayBinding((CardView) rootView, btnAccept, btnCancel, tvAmountToAdd,
          tvBankMobilePay, tvBsAmount, tvMethodName, tvNumberMobilePay, tvRifMobilePay);
    }
    // The numeric id becomes its package:type/entry resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
