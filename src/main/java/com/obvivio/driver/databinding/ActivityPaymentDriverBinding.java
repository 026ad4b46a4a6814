/*
 * Binds the payment layout's root and its twelve child views to typed fields. inflate builds the
 * layout from activity_payment_driver and hands the root to bind; bind can also be called directly
 * on a root that is already inflated. bind checks the children one at a time in declaration order.
 * The first absent child ends the search and raises an error naming that child, so a binding
 * object exists only when every view was found. After construction the fields are final and shared
 * with whatever screen holds the binding.
 */
package com.obvivio.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvivio.driver.R;

public final class ActivityPaymentDriverBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView btnWalletHistory;

  @NonNull
  public final ConstraintLayout cReload;

  /**
   * This field is looked up by the id card_recycler_view, whose spelling differs from the field
   * name.
   */
  @NonNull
  public final RecyclerView cardRecyclerView;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final LinearLayout llAddCard;

  @NonNull
  public final LinearLayout llPagoMobile;

  @NonNull
  public final RelativeLayout rlWallet;

  @NonNull
  public final TextView tvBalance;

  @NonNull
  public final TextView tvHaveToAddWallet;

  @NonNull
  public final TextView tvSignDollar;

  @NonNull
  public final TextView tvWalletAmount;

  /**
   * The field is declared as plain View, so a view of any class carrying this id satisfies the
   * lookup.
   */
  @NonNull
  public final View vDividerMethodRecharge;

  /**
   * Private, so bind is the only way in; it assigns each found view to its field once.
   */
  private ActivityPaymentDriverBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView btnWalletHistory, @NonNull ConstraintLayout cReload,
      @NonNull RecyclerView cardRecyclerView, @NonNull ImageView ivArrow,
      @NonNull LinearLayout llAddCard, @NonNull LinearLayout llPagoMobile,
      @NonNull RelativeLayout rlWallet, @NonNull TextView tvBalance,
      @NonNull TextView tvHaveToAddWallet, @NonNull TextView tvSignDollar,
      @NonNull TextView tvWalletAmount, @NonNull View vDividerMethodRecharge) {
    this.rootView = rootView;
    this.btnWalletHistory = btnWalletHistory;
    this.cReload = cReload;
    this.cardRecyclerView = cardRecyclerView;
    this.ivArrow = ivArrow;
    this.llAddCard = llAddCard;
    this.llPagoMobile = llPagoMobile;
    this.rlWallet = rlWallet;
    this.tvBalance = tvBalance;
    this.tvHaveToAddWallet = tvHaveToAddWallet;
    this.tvSignDollar = tvSignDollar;
    this.tvWalletAmount = tvWalletAmount;
    this.vDividerMethodRecharge = vDividerMethodRecharge;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPaymentDriverBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attaching, the root is returned detached and without container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPaymentDriverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used here only to build layout params, since attach is false. Attaching is
    // done separately by addView, which throws if attachToParent is true but parent is null.
    View root = inflater.inflate(R.layout.activity_payment_driver, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPaymentDriverBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error below can name the missing view.
    int id;
    missingId: {
      id = R.id.btnWalletHistory;
      // A lookup that finds a view of the wrong class fails at this assignment with
      // ClassCastException, not with the missing-view error.
      TextView btnWalletHistory = ViewBindings.findChildViewById(rootView, id);
      if (btnWalletHistory == null) {
        break missingId;
      }

      id = R.id.cReload;
      ConstraintLayout cReload = ViewBindings.findChildViewById(rootView, id);
      if (cReload == null) {
        break missingId;
      }

      id = R.id.card_recycler_view;
      RecyclerView cardRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (cardRecyclerView == null) {
        break missingId;
      }

      id = R.id.ivArrow;
      ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.llAddCard;
      LinearLayout llAddCard = ViewBindings.findChildViewById(rootView, id);
      if (llAddCard == null) {
        break missingId;
      }

      id = R.id.llPagoMobile;
      LinearLayout llPagoMobile = ViewBindings.findChildViewById(rootView, id);
      if (llPagoMobile == null) {
        break missingId;
      }

      id = R.id.rlWallet;
      RelativeLayout rlWallet = ViewBindings.findChildViewById(rootView, id);
      if (rlWallet == null) {
        break missingId;
      }

      id = R.id.tvBalance;
      TextView tvBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvBalance == null) {
        break missingId;
      }

      id = R.id.tvHaveToAddWallet;
      TextView tvHaveToAddWallet = ViewBindings.findChildViewById(rootView, id);
      if (tvHaveToAddWallet == null) {
        break missingId;
      }

      id = R.id.tvSignDollar;
      TextView tvSignDollar = ViewBindings.findChildViewById(rootView, id);
      if (tvSignDollar == null) {
        break missingId;
      }

      id = R.id.tvWalletAmount;
      TextView tvWalletAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvWalletAmount == null) {
        break missingId;
      }

      id = R.id.vDividerMethodRecharge;
      // This is the last of the twelve checks, and only after it passes does construction follow.
      View vDividerMethodRecharge = ViewBindings.findChildViewById(rootView, id);
      if (vDividerMethodRecharge == null) {
        break missingId;
      }

      // Returns a binding whose fields are all non-null, because any null lookup broke out of the
      // block before reaching this line.
      return new ActivityPaymentDriverBinding((RelativeLayout) rootView, btnWalletHistory, cReload,
          cardRecyclerView, ivArrow, llAddCard, llPagoMobile, rlWallet, tvBalance,
          tvHaveToAddWallet, tvSignDollar, tvWalletAmount, vDividerMethodRecharge);
    }
    // id holds the last attempted lookup. For example, if tvBalance is the first one missing, the
    // lookups after it never run and the message names tvBalance as package:id/tvBalance.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
