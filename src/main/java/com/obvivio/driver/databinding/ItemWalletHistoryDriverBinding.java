/*
 * Exposes the six views of the wallet-history row as typed fields, found once at bind time instead
 * of through repeated lookups. inflate creates the row and passes it to bind, which checks each id
 * in declaration order and either returns a complete binding or throws a NullPointerException
 * naming the first id it could not find.
 */
package com.obvivio.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvivio.driver.R;

public final class ItemWalletHistoryDriverBinding implements ViewBinding {
  /**
   * Returned by getRoot as a ConstraintLayout; unlike the public fields it stays private, so the
   * root is reached only through the ViewBinding contract.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvTransactionAmount;

  @NonNull
  public final TextView tvTransactionDate;

  @NonNull
  public final TextView tvTransactionState;

  @NonNull
  public final TextView tvTransactionTime;

  @NonNull
  public final TextView tvWithdrawalID;

  @NonNull
  public final View vDivider;

  private ItemWalletHistoryDriverBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvTransactionAmount, @NonNull TextView tvTransactionDate,
      @NonNull TextView tvTransactionState, @NonNull TextView tvTransactionTime,
      @NonNull TextView tvWithdrawalID, @NonNull View vDivider) {
    this.rootView = rootView;
    this.tvTransactionAmount = tvTransactionAmount;
    this.tvTransactionDate = tvTransactionDate;
    this.tvTransactionState = tvTransactionState;
    this.tvTransactionTime = tvTransactionTime;
    this.tvWithdrawalID = tvWithdrawalID;
    this.vDivider = vDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWalletHistoryDriverBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): nothing is attached, and the root gets no layout
    // params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWalletHistoryDriverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and attaches by hand afterwards, so the returned binding always wraps the
    // row root, whether or not a parent receives it.
    View root = inflater.inflate(R.layout.item_wallet_history_driver, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWalletHistoryDriverBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A missing view breaks out of this labelled block with id still holding the failed lookup;
    // for example, an absent tvWithdrawalID stops the scan at its step, and vDivider is never
    // searched.
    missingId: {
      id = R.id.tvTransactionAmount;
      TextView tvTransactionAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvTransactionAmount == null) {
        break missingId;
      }

      id = R.id.tvTransactionDate;
      TextView tvTransactionDate = ViewBindings.findChildViewById(rootView, id);
      if (tvTransactionDate == null) {
        break missingId;
      }

      id = R.id.tvTransactionState;
      TextView tvTransactionState = ViewBindings.findChildViewById(rootView, id);
      if (tvTransactionState == null) {
        break missingId;
      }

      id = R.id.tvTransactionTime;
      TextView tvTransactionTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTransactionTime == null) {
        break missingId;
      }

      id = R.id.tvWithdrawalID;
      TextView tvWithdrawalID = ViewBindings.findChildViewById(rootView, id);
      if (tvWithdrawalID == null) {
        break missingId;
      }

      id = R.id.vDivider;
      View vDivider = ViewBindings.findChildViewById(rootView, id);
      if (vDivider == null) {
        break missingId;
      }

      // Reached only when all six lookups are non-null; rootView must be a ConstraintLayout or the
      // cast fails.
      return new ItemWalletHistoryDriverBinding((ConstraintLayout) rootView, tvTransactionAmount,
          tvTransactionDate, tvTransactionState, tvTransactionTime, tvWithdrawalID, vDivider);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown instead of returning null, so callers of bind and of both inflate overloads never
    // receive a null binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
