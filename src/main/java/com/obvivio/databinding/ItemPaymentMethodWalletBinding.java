/*
 * Binds the item_payment_method_wallet layout, whose LinearLayout root holds sixteen required
 * child views, including a RadioButton, a RecyclerView and a DiscountByPaymentMethod view. Callers
 * either inflate a fresh tree with one of the two inflate overloads or pass an existing tree to
 * bind. Both routes end in bind, which resolves each view by id and returns a holder whose public
 * fields are all non-null. If any id is absent, no holder is made and a NullPointerException names
 * that id.
 */
package com.obvivio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvivio.R;
import com.obvivio.ui.view.components.view.DiscountByPaymentMethod;

public final class ItemPaymentMethodWalletBinding implements ViewBinding {
  /**
   * Kept private and reached through getRoot(), which returns it typed as LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout cReload;

  @NonNull
  public final RelativeLayout cvWallet;

  @NonNull
  public final DiscountByPaymentMethod discountByWallet;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final ImageView ivCheckWallet;

  @NonNull
  public final RadioButton rbWallet;

  @NonNull
  public final RelativeLayout rlWallet;

  @NonNull
  public final RecyclerView rvRechargeMethods;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvDisclaimerWalletPaymentMethods;

  @NonNull
  public final TextView tvSignDollar;

  @NonNull
  public final TextView tvSubtitleWallet;

  @NonNull
  public final TextView tvTagWallet;

  @NonNull
  public final TextView tvTitleWallet;

  @NonNull
  public final TextView tvWalletError;

  @NonNull
  public final View vDividerMethodRecharge;

  /**
   * Private, so every instance comes from bind and every field has already passed its null check.
   * The fields are final and never reassigned.
   */
  private ItemPaymentMethodWalletBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout cReload, @NonNull RelativeLayout cvWallet,
      @NonNull DiscountByPaymentMethod discountByWallet, @NonNull ImageView ivArrow,
      @NonNull ImageView ivCheckWallet, @NonNull RadioButton rbWallet,
      @NonNull RelativeLayout rlWallet, @NonNull RecyclerView rvRechargeMethods,
      @NonNull TextView tvAmount, @NonNull TextView tvDisclaimerWalletPaymentMethods,
      @NonNull TextView tvSignDollar, @NonNull TextView tvSubtitleWallet,
      @NonNull TextView tvTagWallet, @NonNull TextView tvTitleWallet,
      @NonNull TextView tvWalletError, @NonNull View vDividerMethodRecharge) {
    this.rootView = rootView;
    this.cReload = cReload;
    this.cvWallet = cvWallet;
    this.discountByWallet = discountByWallet;
    this.ivArrow = ivArrow;
    this.ivCheckWallet = ivCheckWallet;
    this.rbWallet = rbWallet;
    this.rlWallet = rlWallet;
    this.rvRechargeMethods = rvRechargeMethods;
    this.tvAmount = tvAmount;
    this.tvDisclaimerWalletPaymentMethods = tvDisclaimerWalletPaymentMethods;
    this.tvSignDollar = tvSignDollar;
    this.tvSubtitleWallet = tvSubtitleWallet;
    this.tvTagWallet = tvTagWallet;
    this.tvTitleWallet = tvTitleWallet;
    this.tvWalletError = tvWalletError;
    this.vDividerMethodRecharge = vDividerMethodRecharge;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPaymentMethodWalletBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false). The root is created with no parent, so its layout_
    // attributes are not turned into layout params and it is not added anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPaymentMethodWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is passed to the inflater as false and applied separately with addView, so
    // the returned View is always the layout root that bind expects. Passing true with a null
    // parent fails at addView.
    View root = inflater.inflate(R.layout.item_payment_method_wallet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPaymentMethodWalletBinding bind(@NonNull View rootView) {
    // id is set before each lookup so that, when the block is left early, it names the view that
    // was not found.
    int id;
    // Leaving this labeled block by break skips the constructor call and falls through to the
    // throw below; only a full pass reaches the return.
    missingId: {
      id = R.id.cReload;
      // Lookups run in the order below and stop at the first null. If both cReload and tvAmount
      // were missing, the message would name cReload only.
      ConstraintLayout cReload = ViewBindings.findChildViewById(rootView, id);
      if (cReload == null) {
        break missingId;
      }

      id = R.id.cvWallet;
      RelativeLayout cvWallet = ViewBindings.findChildViewById(rootView, id);
      if (cvWallet == null) {
        break missingId;
      }

      id = R.id.discountByWallet;
      // findChildViewById's generic result is cast to DiscountByPaymentMethod on assignment, so a
      // view with this id but of another class throws ClassCastException here.
      DiscountByPaymentMethod discountByWallet = ViewBindings.findChildViewById(rootView, id);
      if (discountByWallet == null) {
        break missingId;
      }

      id = R.id.ivArrow;
      ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.ivCheckWallet;
      ImageView ivCheckWallet = ViewBindings.findChildViewById(rootView, id);
      if (ivCheckWallet == null) {
        break missingId;
      }

      id = R.id.rbWallet;
      RadioButton rbWallet = ViewBindings.findChildViewById(rootView, id);
      if (rbWallet == null) {
        break missingId;
      }

      id = R.id.rlWallet;
      RelativeLayout rlWallet = ViewBindings.findChildViewById(rootView, id);
      if (rlWallet == null) {
        break missingId;
      }

      id = R.id.rvRechargeMethods;
      RecyclerView rvRechargeMethods = ViewBindings.findChildViewById(rootView, id);
      if (rvRechargeMethods == null) {
        break missingId;
      }

      id = R.id.tvAmount;
      TextView tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tvDisclaimerWalletPaymentMethods;
      TextView tvDisclaimerWalletPaymentMethods = ViewBindings.findChildViewById(rootView, id);
      if (tvDisclaimerWalletPaymentMethods == null) {
        break missingId;
      }

      id = R.id.tvSignDollar;
      TextView tvSignDollar = ViewBindings.findChildViewById(rootView, id);
      if (tvSignDollar == null) {
        break missingId;
      }

      id = R.id.tvSubtitleWallet;
      TextView tvSubtitleWallet = ViewBindings.findChildViewById(rootView, id);
      if (tvSubtitleWallet == null) {
        break missingId;
      }

      id = R.id.tvTagWallet;
      TextView tvTagWallet = ViewBindings.findChildViewById(rootView, id);
      if (tvTagWallet == null) {
        break missingId;
      }

      id = R.id.tvTitleWallet;
      TextView tvTitleWallet = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleWallet == null) {
        break missingId;
      }

      id = R.id.tvWalletError;
      TextView tvWalletError = ViewBindings.findChildViewById(rootView, id);
      if (tvWalletError == null) {
        break missingId;
      }

      id = R.id.vDividerMethodRecharge;
      View vDividerMethodRecharge = ViewBindings.findChildViewById(rootView, id);
      if (vDividerMethodRecharge == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only here, after all lookups, so a root of another type
      // passes every check and fails at this cast.
      return new ItemPaymentMethodWalletBinding((LinearLayout) rootView, cReload, cvWallet,
          discountByWallet, ivArrow, ivCheckWallet, rbWallet, rlWallet, rvRechargeMethods, tvAmount,
          tvDisclaimerWalletPaymentMethods, tvSignDollar, tvSubtitleWallet, tvTagWallet,
          tvTitleWallet, tvWalletError, vDividerMethodRecharge);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message. The
    // exception type is NullPointerException even though the cause is a view missing from the
    // layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
