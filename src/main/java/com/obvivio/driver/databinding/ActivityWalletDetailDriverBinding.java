/*
 * Binds the views of the activity_wallet_detail_driver layout to typed final fields: two
 * LinearLayouts and seven TextViews under a ConstraintLayout root. inflate creates the view tree
 * and passes its root to bind, and bind can also be called directly on a tree inflated elsewhere.
 * bind looks up the nine IDs in a fixed order and either builds the binding with all of them or
 * throws naming the first one absent, so no field of a returned binding is null.
 */
package com.obvivio.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvivio.driver.R;

/**
 * ======================================================================
 * Objects of this class are used to handle binding for the
 * activity_wallet_detail_driver layout file. A resource ID binding is generated for every ID within
 * this layout.
 *
 * This layout contains the following IDs:
 *   <ol>
 *     <li>R.id.linearLayout3</li>
 *     <li>R.id.linearLayout4</li>
 *     <li>R.id.tvAmount</li>
 *     <li>R.id.tvAmountTag</li>
 *     <li>R.id.tvDescription</li>
 *     <li>R.id.tvTotalWalletAmount</li>
 *     <li>R.id.tvTransactionDate</li>
 *     <li>R.id.tvTransactionTime</li>
 *     <li>R.id.tvWithdrawalID</li>
 *   </ol>
 * ======================================================================
 */
public final class ActivityWalletDetailDriverBinding implements ViewBinding {
  /**
   * Kept private; callers reach the root only through getRoot, typed as ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * All view fields are final and set once by the constructor, so a binding always refers to the
   * views of the single tree it was built from.
   */
  @NonNull
  public final LinearLayout linearLayout3;

  @NonNull
  public final LinearLayout linearLayout4;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvAmountTag;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvTotalWalletAmount;

  @NonNull
  public final TextView tvTransactionDate;

  @NonNull
  public final TextView tvTransactionTime;

  @NonNull
  public final TextView tvWithdrawalID;

  /**
   * Reachable only from bind, which guarantees that every argument is non-null before calling it.
   */
  private ActivityWalletDetailDriverBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout linearLayout3, @NonNull LinearLayout linearLayout4,
      @NonNull TextView tvAmount, @NonNull TextView tvAmountTag, @NonNull TextView tvDescription,
      @NonNull TextView tvTotalWalletAmount, @NonNull TextView tvTransactionDate,
      @NonNull TextView tvTransactionTime, @NonNull TextView tvWithdrawalID) {
    this.rootView = rootView;
    this.linearLayout3 = linearLayout3;
    this.linearLayout4 = linearLayout4;
    this.tvAmount = tvAmount;
    this.tvAmountTag = tvAmountTag;
    this.tvDescription = tvDescription;
    this.tvTotalWalletAmount = tvTotalWalletAmount;
    this.tvTransactionDate = tvTransactionDate;
    this.tvTransactionTime = tvTransactionTime;
    this.tvWithdrawalID = tvWithdrawalID;
  }

  /**
   * Returns the exact object that was passed to bind, not a copy or a lookup result.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWalletDetailDriverBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment, leaving the caller to place the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWalletDetailDriverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching, so it returns the inflated root instead of
    // parent; parent, when given, only shapes the root's layout parameters.
    View root = inflater.inflate(R.layout.activity_wallet_detail_driver, parent, false);
    if (attachToParent) {
      // Attachment is done by hand before bind runs, so the view is already in parent even if bind
      // then throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWalletDetailDriverBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view so a missing one can be named.
    int id;
    // Every null result breaks out of this block with id set to the failing ID; falling out of the
    // block always leads to the throw below.
    missingId: {
      id = R.id.linearLayout3;
      // Order matters for the error: the first ID that is absent in this sequence is the one
      // named, and the IDs after it are not checked.
      LinearLayout linearLayout3 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout3 == null) {
        break missingId;
      }

      id = R.id.linearLayout4;
      LinearLayout linearLayout4 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout4 == null) {
        break missingId;
      }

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

      id = R.id.tvDescription;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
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

      // Worked case: if only tvTransactionTime were absent, the seven lookups before it succeed,
      // the break leaves id as R.id.tvTransactionTime, this lookup never runs, and the exception
      // names tvTransactionTime.
      id = R.id.tvWithdrawalID;
      TextView tvWithdrawalID = ViewBindings.findChildViewById(rootView, id);
      if (tvWithdrawalID == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeeded; the cast needs the root to be a
      // ConstraintLayout, else a ClassCastException is thrown here.
      return new ActivityWalletDetailDriverBinding((ConstraintLayout) rootView, linearLayout3,
          linearLayout4, tvAmount, tvAmountTag, tvDescription, tvTotalWalletAmount,
          tvTransactionDate, tvTransactionTime, tvWithdrawalID);
    }
    // Converts the numeric id into its resource name so the exception message identifies the
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
