/*
 * Holds typed references to the views of the pager_personal_bidding layout, whose root is a
 * NestedScrollView, so callers reach each child without their own lookups. An instance comes from
 * one of the two inflate methods, which inflate the layout and pass its root to bind, or from
 * calling bind directly on a root view that already exists. bind looks up each listed child by id
 * in a fixed order and hands them all to the private constructor, which only stores them in final
 * fields. If any lookup returns null, bind throws a NullPointerException naming that id, so no
 * instance is ever built with a missing view.
 */
package com.obvivio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvivio.R;
import com.obvivio.components.DiscountByPaymentMethod;

/**
 * Every field is final and set once in the constructor, so a binding keeps pointing at the same
 * view objects for its whole life; the only ViewBinding member it implements is getRoot.
 */
public final class PagerPersonalBiddingBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; bind passes the same object that is also stored
   * in nsvPersonal.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final ConstraintLayout cReload;

  @NonNull
  public final RelativeLayout cvCard;

  @NonNull
  public final RelativeLayout cvPayArrival;

  @NonNull
  public final RelativeLayout cvWallet;

  /**
   * The four discount fields use the app's own DiscountByPaymentMethod view type, but bind finds
   * them the same way as the standard widgets, by id under the root.
   */
  @NonNull
  public final DiscountByPaymentMethod discountByCard;

  @NonNull
  public final DiscountByPaymentMethod discountByCash;

  @NonNull
  public final DiscountByPaymentMethod discountByMobilePayment;

  @NonNull
  public final DiscountByPaymentMethod discountByPos;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final ImageView ivBinance;

  @NonNull
  public final ImageView ivCash;

  @NonNull
  public final ImageView ivCashError;

  @NonNull
  public final ImageView ivCheckWallet;

  @NonNull
  public final ImageView ivEditCash;

  @NonNull
  public final ImageView ivLastMethod;

  @NonNull
  public final ImageView ivPagoMobile;

  @NonNull
  public final ImageView ivZelle;

  @NonNull
  public final LinearLayout llCash;

  @NonNull
  public final LinearLayout llPagoMobile;

  @NonNull
  public final LinearLayout llPos;

  @NonNull
  public final LinearLayout llRecharge;

  /**
   * Unlike the other public fields, this one is never searched for: bind stores the root itself
   * here, so nsvPersonal and getRoot() are the same object.
   */
  @NonNull
  public final NestedScrollView nsvPersonal;

  @NonNull
  public final RadioButton rbCash;

  @NonNull
  public final RadioButton rbPagoMobile;

  @NonNull
  public final RadioButton rbPos;

  @NonNull
  public final RadioButton rbWallet;

  @NonNull
  public final RadioGroup rgContainer;

  @NonNull
  public final RelativeLayout rlWallet;

  /**
   * bind only finds this list and the one below; it sets no adapter or layout manager, and a
   * RecyclerView shows no items until the caller attaches both.
   */
  @NonNull
  public final RecyclerView rvCard;

  @NonNull
  public final RecyclerView rvPaymentMethods;

  @NonNull
  public final TextView tvAddCard;

  @NonNull
  public final TextView tvAddRecharge;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvCard;

  @NonNull
  public final TextView tvCashValue;

  @NonNull
  public final TextView tvDisclaimerWalletPaymentMethods;

  @NonNull
  public final TextView tvDiscountCard;

  @NonNull
  public final TextView tvDiscountCash;

  @NonNull
  public final TextView tvDiscountWallet;

  @NonNull
  public final TextView tvPagoMobileValue;

  @NonNull
  public final TextView tvPayArrival;

  @NonNull
  public final TextView tvPosValue;

  @NonNull
  public final TextView tvRecommended;

  @NonNull
  public final TextView tvSignDollar;

  @NonNull
  public final TextView tvWallet;

  @NonNull
  public final TextView tvWalletEnough;

  @NonNull
  public final TextView tvWalletError;

  @NonNull
  public final View vDividerMethodRecharge;

  @NonNull
  public final View vLinePayArrivalFirst;

  @NonNull
  public final View vLinePayArrivalSecond;

  /**
   * Private, so bind is the only way to build an instance. Its parameter order must match the
   * argument list in bind exactly, since many neighbouring parameters share a type and a swap
   * would still compile.
   */
  private PagerPersonalBiddingBinding(@NonNull NestedScrollView rootView,
      @NonNull ConstraintLayout cReload, @NonNull RelativeLayout cvCard,
      @NonNull RelativeLayout cvPayArrival, @NonNull RelativeLayout cvWallet,
      @NonNull DiscountByPaymentMethod discountByCard,
      @NonNull DiscountByPaymentMethod discountByCash,
      @NonNull DiscountByPaymentMethod discountByMobilePayment,
      @NonNull DiscountByPaymentMethod discountByPos, @NonNull ImageView ivArrow,
      @NonNull ImageView ivBinance, @NonNull ImageView ivCash, @NonNull ImageView ivCashError,
      @NonNull ImageView ivCheckWallet, @NonNull ImageView ivEditCash,
      @NonNull ImageView ivLastMethod, @NonNull ImageView ivPagoMobile, @NonNull ImageView ivZelle,
      @NonNull LinearLayout llCash, @NonNull LinearLayout llPagoMobile,
      @NonNull LinearLayout llPos, @NonNull LinearLayout llRecharge,
      @NonNull NestedScrollView nsvPersonal, @NonNull RadioButton rbCash,
      @NonNull RadioButton rbPagoMobile, @NonNull RadioButton rbPos, @NonNull RadioButton rbWallet,
      @NonNull RadioGroup rgContainer, @NonNull RelativeLayout rlWallet,
      @NonNull RecyclerView rvCard, @NonNull RecyclerView rvPaymentMethods,
      @NonNull TextView tvAddCard, @NonNull TextView tvAddRecharge, @NonNull TextView tvAmount,
      @NonNull TextView tvCard, @NonNull TextView tvCashValue,
      @NonNull TextView tvDisclaimerWalletPaymentMethods, @NonNull TextView tvDiscountCard,
      @NonNull TextView tvDiscountCash, @NonNull TextView tvDiscountWallet,
      @NonNull TextView tvPagoMobileValue, @NonNull TextView tvPayArrival,
      @NonNull TextView tvPosValue, @NonNull TextView tvRecommended, @NonNull TextView tvSignDollar,
      @NonNull TextView tvWallet, @NonNull TextView tvWalletEnough, @NonNull TextView tvWalletError,
      @NonNull View vDividerMethodRecharge, @NonNull View vLinePayArrivalFirst,
      @NonNull View vLinePayArrivalSecond) {
    // No null checks happen here; the non-null promise on each field rests entirely on bind having
    // rejected every null lookup before calling this constructor.
    this.rootView = rootView;
    this.cReload = cReload;
    this.cvCard = cvCard;
    this.cvPayArrival = cvPayArrival;
    this.cvWallet = cvWallet;
    this.discountByCard = discountByCard;
    this.discountByCash = discountByCash;
    this.discountByMobilePayment = discountByMobilePayment;
    this.discountByPos = discountByPos;
    this.ivArrow = ivArrow;
    this.ivBinance = ivBinance;
    this.ivCash = ivCash;
    this.ivCashError = ivCashError;
    this.ivCheckWallet = ivCheckWallet;
    this.ivEditCash = ivEditCash;
    this.ivLastMethod = ivLastMethod;
    this.ivPagoMobile = ivPagoMobile;
    this.ivZelle = ivZelle;
    this.llCash = llCash;
    this.llPagoMobile = llPagoMobile;
    this.llPos = llPos;
    this.llRecharge = llRecharge;
    // Receives the same reference as rootView, because bind casts the root once for this field and
    // again for the first constructor argument.
    this.nsvPersonal = nsvPersonal;
    this.rbCash = rbCash;
    this.rbPagoMobile = rbPagoMobile;
    this.rbPos = rbPos;
    this.rbWallet = rbWallet;
    this.rgContainer = rgContainer;
    this.rlWallet = rlWallet;
    this.rvCard = rvCard;
    this.rvPaymentMethods = rvPaymentMethods;
    this.tvAddCard = tvAddCard;
    this.tvAddRecharge = tvAddRecharge;
    this.tvAmount = tvAmount;
    this.tvCard = tvCard;
    this.tvCashValue = tvCashValue;
    this.tvDisclaimerWalletPaymentMethods = tvDisclaimerWalletPaymentMethods;
    this.tvDiscountCard = tvDiscountCard;
    this.tvDiscountCash = tvDiscountCash;
    this.tvDiscountWallet = tvDiscountWallet;
    this.tvPagoMobileValue = tvPagoMobileValue;
    this.tvPayArrival = tvPayArrival;
    this.tvPosValue = tvPosValue;
    this.tvRecommended = tvRecommended;
    this.tvSignDollar = tvSignDollar;
    this.tvWallet = tvWallet;
    this.tvWalletEnough = tvWalletEnough;
    this.tvWalletError = tvWalletError;
    this.vDividerMethodRecharge = vDividerMethodRecharge;
    this.vLinePayArrivalFirst = vLinePayArrivalFirst;
    this.vLinePayArrivalSecond = vLinePayArrivalSecond;
  }

  /**
   * Returns the top view of the layout, either the one inflate produced or the one given to bind;
   * callers add this view to their hierarchy, not any child field.
   */
  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Convenience form for a root with no parent: the layout is inflated without parent layout
   * params and is never attached.
   */
  @NonNull
  public static PagerPersonalBiddingBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, so the addView branch in the longer
    // overload is never taken from here.
    return inflate(inflater, null, false);
  }

  /**
   * A non-null parent lets the inflater build layout params for the root from the parent's type.
   * Passing attachToParent as true with a null parent is not allowed, since the branch below then
   * calls addView on null.
   */
  @NonNull
  public static PagerPersonalBiddingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach. With attachment it would return the parent rather
    // than the inflated root, and bind would then search the wrong view and cast it to
    // NestedScrollView.
    View root = inflater.inflate(R.layout.pager_personal_bidding, parent, false);
    // Attaching by hand after inflation gives the same end result as letting the inflater attach,
    // while keeping root pointed at the inflated layout for the bind call below.
    if (attachToParent) {
      parent.addView(root);
    }
    // Any missing child found by bind surfaces here as a NullPointerException, after the root may
    // already have been added to parent.
    return bind(root);
  }

  /**
   * Works on any view inflated from this layout, not only ones from inflate. The root must be a
   * NestedScrollView, and each listed id must exist somewhere beneath it;
   * ViewBindings.findChildViewById searches the root's descendants for each id.
   */
  @NonNull
  public static PagerPersonalBiddingBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be named in the error.
    int id;
    // A labeled block stands in for fifty separate throw statements: every failed lookup breaks
    // out of it to the single throw at the end, while full success returns from inside it, so
    // control reaches the code after the block only on failure.
    missingId: {
      // Lookups run in alphabetical order of field name, and the first null stops the search. For
      // example, if tvAmount were absent but every earlier view present, id would hold
      // R.id.tvAmount at the break, and the exception would name tvAmount even if later views were
      // also missing.
      id = R.id.cReload;
      ConstraintLayout cReload = ViewBindings.findChildViewById(rootView, id);
      if (cReload == null) {
        break missingId;
      }

      id = R.id.cvCard;
      RelativeLayout cvCard = ViewBindings.findChildViewById(rootView, id);
      if (cvCard == null) {
        break missingId;
      }

      id = R.id.cvPayArrival;
      RelativeLayout cvPayArrival = ViewBindings.findChildViewById(rootView, id);
      if (cvPayArrival == null) {
        break missingId;
      }

      id = R.id.cvWallet;
      RelativeLayout cvWallet = ViewBindings.findChildViewById(rootView, id);
      if (cvWallet == null) {
        break missingId;
      }

      // The generic findChildViewById infers its return type from the variable it is assigned to,
      // so a view with this id but a different class would fail with a ClassCastException here
      // rather than with the missing-view exception.
      id = R.id.discountByCard;
      DiscountByPaymentMethod discountByCard = ViewBindings.findChildViewById(rootView, id);
      if (discountByCard == null) {
        break missingId;
      }

      id = R.id.discountByCash;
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

      id = R.id.ivArrow;
      ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.ivBinance;
      ImageView ivBinance = ViewBindings.findChildViewById(rootView, id);
      if (ivBinance == null) {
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

      id = R.id.ivCheckWallet;
      ImageView ivCheckWallet = ViewBindings.findChildViewById(rootView, id);
      if (ivCheckWallet == null) {
        break missingId;
      }

      id = R.id.ivEditCash;
      ImageView ivEditCash = ViewBindings.findChildViewById(rootView, id);
      if (ivEditCash == null) {
        break missingId;
      }

      id = R.id.ivLastMethod;
      ImageView ivLastMethod = ViewBindings.findChildViewById(rootView, id);
      if (ivLastMethod == null) {
        break missingId;
      }

      id = R.id.ivPagoMobile;
      ImageView ivPagoMobile = ViewBindings.findChildViewById(rootView, id);
      if (ivPagoMobile == null) {
        break missingId;
      }

      id = R.id.ivZelle;
      ImageView ivZelle = ViewBindings.findChildViewById(rootView, id);
      if (ivZelle == null) {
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

      id = R.id.llRecharge;
      LinearLayout llRecharge = ViewBindings.findChildViewById(rootView, id);
      if (llRecharge == null) {
        break missingId;
      }

      // No lookup or null check is needed because the root itself is used. If rootView is not a
      // NestedScrollView, this cast throws ClassCastException before any later lookup runs.
      NestedScrollView nsvPersonal = (NestedScrollView) rootView;

      // The lookups after the root cast continue the same pattern; a missing radio button or text
      // view stops bind just as the earlier ones do.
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

      id = R.id.rbWallet;
      RadioButton rbWallet = ViewBindings.findChildViewById(rootView, id);
      if (rbWallet == null) {
        break missingId;
      }

      id = R.id.rgContainer;
      // Only found here; which button starts checked, and any change listener, come from the
      // layout or from the caller, not from this binding.
      RadioGroup rgContainer = ViewBindings.findChildViewById(rootView, id);
      if (rgContainer == null) {
        break missingId;
      }

      id = R.id.rlWallet;
      RelativeLayout rlWallet = ViewBindings.findChildViewById(rootView, id);
      if (rlWallet == null) {
        break missingId;
      }

      id = R.id.rvCard;
      RecyclerView rvCard = ViewBindings.findChildViewById(rootView, id);
      if (rvCard == null) {
        break missingId;
      }

      id = R.id.rvPaymentMethods;
      RecyclerView rvPaymentMethods = ViewBindings.findChildViewById(rootView, id);
      if (rvPaymentMethods == null) {
        break missingId;
      }

      id = R.id.tvAddCard;
      TextView tvAddCard = ViewBindings.findChildViewById(rootView, id);
      if (tvAddCard == null) {
        break missingId;
      }

      id = R.id.tvAddRecharge;
      TextView tvAddRecharge = ViewBindings.findChildViewById(rootView, id);
      if (tvAddRecharge == null) {
        break missingId;
      }

      id = R.id.tvAmount;
      TextView tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tvCard;
      TextView tvCard = ViewBindings.findChildViewById(rootView, id);
      if (tvCard == null) {
        break missingId;
      }

      id = R.id.tvCashValue;
      TextView tvCashValue = ViewBindings.findChildViewById(rootView, id);
      if (tvCashValue == null) {
        break missingId;
      }

      // Long ids are handled the same as short ones; the field name, the local variable and the
      // R.id entry all match, which keeps the error message readable.
      id = R.id.tvDisclaimerWalletPaymentMethods;
      TextView tvDisclaimerWalletPaymentMethods = ViewBindings.findChildViewById(rootView, id);
      if (tvDisclaimerWalletPaymentMethods == null) {
        break missingId;
      }

      id = R.id.tvDiscountCard;
      TextView tvDiscountCard = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscountCard == null) {
        break missingId;
      }

      id = R.id.tvDiscountCash;
      TextView tvDiscountCash = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscountCash == null) {
        break missingId;
      }

      id = R.id.tvDiscountWallet;
      TextView tvDiscountWallet = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscountWallet == null) {
        break missingId;
      }

      id = R.id.tvPagoMobileValue;
      TextView tvPagoMobileValue = ViewBindings.findChildViewById(rootView, id);
      if (tvPagoMobileValue == null) {
        break missingId;
      }

      id = R.id.tvPayArrival;
      TextView tvPayArrival = ViewBindings.findChildViewById(rootView, id);
      if (tvPayArrival == null) {
        break missingId;
      }

      id = R.id.tvPosValue;
      TextView tvPosValue = ViewBindings.findChildViewById(rootView, id);
      if (tvPosValue == null) {
        break missingId;
      }

      id = R.id.tvRecommended;
      TextView tvRecommended = ViewBindings.findChildViewById(rootView, id);
      if (tvRecommended == null) {
        break missingId;
      }

      id = R.id.tvSignDollar;
      TextView tvSignDollar = ViewBindings.findChildViewById(rootView, id);
      if (tvSignDollar == null) {
        break missingId;
      }

      id = R.id.tvWallet;
      TextView tvWallet = ViewBindings.findChildViewById(rootView, id);
      if (tvWallet == null) {
        break missingId;
      }

      id = R.id.tvWalletEnough;
      TextView tvWalletEnough = ViewBindings.findChildViewById(rootView, id);
      if (tvWalletEnough == null) {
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

      id = R.id.vLinePayArrivalFirst;
      View vLinePayArrivalFirst = ViewBindings.findChildViewById(rootView, id);
      if (vLinePayArrivalFirst == null) {
        break missingId;
      }

      // Last lookup: once it succeeds, every required view is known to be non-null and the
      // constructor can be called.
      id = R.id.vLinePayArrivalSecond;
      View vLinePayArrivalSecond = ViewBindings.findChildViewById(rootView, id);
      if (vLinePayArrivalSecond == null) {
        break missingId;
      }

      // The root is cast a second time for the first argument; it is the same object already
      // stored in nsvPersonal, so both fields end up referring to one view.
      return new PagerPersonalBiddingBinding((NestedScrollView) rootView, cReload, cvCard,
          cvPayArrival, cvWallet, discountByCard, discountByCash, discountByMobilePayment,
          discountByPos, ivArrow, ivBinance, ivCash, ivCashError, ivCheckWallet, ivEditCash,
          ivLastMethod, ivPagoMobile, ivZelle, llCash, llPagoMobile, llPos, llRecharge, nsvPersonal,
          rbCash, rbPagoMobile, rbPos, rbWallet, rgContainer, rlWallet, rvCard, rvPaymentMethods,
          tvAddCard, tvAddRecharge, tvAmount, tvCard, tvCashValue, tvDisclaimerWalletPaymentMethods,
          tvDiscountCard, tvDiscountCash, tvDiscountWallet, tvPagoMobileValue, tvPayArrival,
          tvPosValue, tvRecommended, tvSignDollar, tvWallet, tvWalletEnough, tvWalletError,
          vDividerMethodRecharge, vLinePayArrivalFirst, vLinePayArrivalSecond);
    }
    // Reached only through a break, with id still holding the first id that was not found.
    // getResourceName turns it into the full resource name of the form package:id/entry for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown instead of returning null, so callers never have to handle
    // a partly bound result; a layout and binding that fall out of step show up at the first bind.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
