/*
 * Binds the dialog_mobile_pay_driver layout: a CardView root with seven required text views. One
 * of them, btnAccept, is typed TextView, so callers get only TextView members on it. The inflate
 * methods inflate the tree and pass it to bind, which looks up each child in field order. The
 * first missing id ends binding with a NullPointerException that names it. The root also serves as
 * cvProductFilter, so that field and getRoot return the same view.
 */
package com.obvivio.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvivio.driver.R;

public final class DialogMobilePayDriverBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Typed TextView, not Button; the view carrying this id must be a TextView or a subclass of it,
   * or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final TextView btnAccept;

  /**
   * Set by bind to the root itself, not found by id.
   */
  @NonNull
  public final CardView cvProductFilter;

  @NonNull
  public final TextView tvAmountToAdd;

  @NonNull
  public final TextView tvBankMobilePay;

  @NonNull
  public final TextView tvBsAmount;

  @NonNull
  public final TextView tvDniMobilePay;

  @NonNull
  public final TextView tvMethodName;

  @NonNull
  public final TextView tvNumberMobilePay;

  private DialogMobilePayDriverBinding(@NonNull CardView rootView, @NonNull TextView btnAccept,
      @NonNull CardView cvProductFilter, @NonNull TextView tvAmountToAdd,
      @NonNull TextView tvBankMobilePay, @NonNull TextView tvBsAmount,
      @NonNull TextView tvDniMobilePay, @NonNull TextView tvMethodName,
      @NonNull TextView tvNumberMobilePay) {
    this.rootView = rootView;
    this.btnAccept = btnAccept;
    this.cvProductFilter = cvProductFilter;
    this.tvAmountToAdd = tvAmountToAdd;
    this.tvBankMobilePay = tvBankMobilePay;
    this.tvBsAmount = tvBsAmount;
    this.tvDniMobilePay = tvDniMobilePay;
    this.tvMethodName = tvMethodName;
    this.tvNumberMobilePay = tvNumberMobilePay;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMobilePayDriverBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMobilePayDriverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater; when attachToParent is true the addView below does
    // it, and parent must then be non-null.
    View root = inflater.inflate(R.layout.dialog_mobile_pay_driver, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMobilePayDriverBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so after an early break it names the view that was
    // not found.
    int id;
    missingId: {
      id = R.id.btnAccept;
      TextView btnAccept = ViewBindings.findChildViewById(rootView, id);
      if (btnAccept == null) {
        break missingId;
      }

      // Cast from the root; a root that is not a CardView throws ClassCastException here, after
      // btnAccept has already been checked.
      CardView cvProductFilter = (CardView) rootView;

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

      id = R.id.tvBsAmount;
      TextView tvBsAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvBsAmount == null) {
        break missingId;
      }

      id = R.id.tvDniMobilePay;
      TextView tvDniMobilePay = ViewBindings.findChildViewById(rootView, id);
      if (tvDniMobilePay == null) {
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

      return new DialogMobilePayDriverBinding((CardView) rootView, btnAccept, cvProductFilter,
          tvAmountToAdd, tvBankMobilePay, tvBsAmount, tvDniMobilePay, tvMethodName,
          tvNumberMobilePay);
    }
    // For example, if tvBsAmount is absent while the earlier ids exist, id still holds
    // R.id.tvBsAmount and the message names it; tvDniMobilePay and the ids after it are never
    // checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
