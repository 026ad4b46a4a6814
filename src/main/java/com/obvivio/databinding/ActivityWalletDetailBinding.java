/*
 * Wraps the inflated wallet-detail layout and holds typed references to its nine TextViews, so
 * callers look them up only once. Callers enter through either inflate overload or straight
 * through bind. inflate builds the tree from R.layout.activity_wallet_detail, attaches it if
 * asked, and hands the root to bind. bind finds every child by id and calls the private
 * constructor only when all of them are present. The root must be a LinearLayout, because bind
 * casts it. All references are final, so the binding keeps the views found at bind time.
 */
package com.obvivio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvivio.R;

@SuppressWarnings("unchecked")
public final class ActivityWalletDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvAmountTag;

  @NonNull
  public final TextView tvCurrentRate;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvTagCurrentRate;

  @NonNull
  public final TextView tvTotalWalletAmount;

  @NonNull
  public final TextView tvTransactionDate;

  @NonNull
  public final TextView tvTransactionTime;

  @NonNull
  public final TextView tvWithdrawalID;

  private ActivityWalletDetailBinding(@NonNull LinearLayout rootView, @NonNull TextView tvAmount,
      @NonNull TextView tvAmountTag, @NonNull TextView tvCurrentRate,
      @NonNull TextView tvDescription, @NonNull TextView tvTagCurrentRate,
      @NonNull TextView tvTotalWalletAmount, @NonNull TextView tvTransactionDate,
      @NonNull TextView tvTransactionTime, @NonNull TextView tvWithdrawalID) {
    this.rootView = rootView;
    this.tvAmount = tvAmount;
    this.tvAmountTag = tvAmountTag;
    this.tvCurrentRate = tvCurrentRate;
    this.tvDescription = tvDescription;
    this.tvTagCurrentRate = tvTagCurrentRate;
    this.tvTotalWalletAmount = tvTotalWalletAmount;
    this.tvTransactionDate = tvTransactionDate;
    this.tvTransactionTime = tvTransactionTime;
    this.tvWithdrawalID = tvWithdrawalID;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWalletDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Form with no parent: the root gets no layout params from a parent and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWalletDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. attachToRoot
    // is false so that attachment is decided below and bind always receives the layout root rather
    // than the parent.
    View root = inflater.inflate(R.layout.activity_wallet_detail, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true; with a null parent this call
      // throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWalletDetailBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block with its id.
    int id;
    missingId: {
      id = R.id.tvAmount;
      TextView tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tvAmountTag;
      TextView tvAmountTag = ViewBindings.findChildViewById(rootView, id);
      if (tvAmountTag == null) {
        break missingId;
      }

      id = R.id.tvCurrentRate;
      TextView tvCurrentRate = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentRate == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tvTagCurrentRate;
      TextView tvTagCurrentRate = ViewBindings.findChildViewById(rootView, id);
      if (tvTagCurrentRate == null) {
        break missingId;
      }

      id = R.id.tvTotalWalletAmount;
      TextView tvTotalWalletAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalWalletAmount == null) {
        break missingId;
      }

      id = R.id.tvTransactionDate;
      TextView tvTransactionDate = ViewBindings.findChildViewById(rootView, id);
      if (tvTransactionDate == null) {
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

      // Reached only after all nine lookups succeed. The cast throws ClassCastException if
      // rootView is not a LinearLayout.
      return new ActivityWalletDetailBinding((LinearLayout) rootView, tvAmount, tvAmountTag,
          tvCurrentRate, tvDescription, tvTagCurrentRate, tvTotalWalletAmount, tvTransactionDate,
          tvTransactionTime, tvWithdrawalID);
    }
    // Turns the failing numeric id into its resource name. For example, a layout lacking
    // tvCurrentRate reports that name instead of a bare integer, and the lookups after it never
    // run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
