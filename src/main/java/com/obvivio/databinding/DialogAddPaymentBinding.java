/*
 * Connects the views of the dialog_add_payment layout to typed fields so callers can reach each
 * view without their own lookups. Either inflate overload inflates that layout and passes its root
 * to bind. bind finds every required child by id in a fixed order and hands the results to the
 * private constructor. Two of the found views are wrapped in nested PagerCorporateBinding and
 * PagerPersonalBinding objects. A finished instance holds only final references, so it stays tied
 * to the one view tree it was bound to, and a missing child makes bind throw instead of returning
 * a partial binding.
 */
package com.obvivio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayout;
import com.obvivio.R;

/**
 * Implements ViewBinding so generic code can fetch the root through getRoot. Every public field is
 * final and is set once by the constructor, and bind is the only place that calls that
 * constructor.
 */
public final class DialogAddPaymentBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; bind fills it by casting the given root, so the
   * layout's top view must be a RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView btnSelectPaymentDone;

  /**
   * Not a view but a nested binding, built in bind from the found iCorporate view; the views
   * inside that section are reached through this object rather than through fields of this class.
   */
  @NonNull
  public final PagerCorporateBinding iCorporate;

  /**
   * Also a nested binding, made from the found iPersonal view in the same way as iCorporate, and
   * reached the same way.
   */
  @NonNull
  public final PagerPersonalBinding iPersonal;

  @NonNull
  public final ImageView ivToolbarIcon;

  @NonNull
  public final ImageView ivToolbarService;

  @NonNull
  public final LinearLayout llScroll;

  @NonNull
  public final LinearLayout llTips;

  @NonNull
  public final LinearLayout llToolbar;

  @NonNull
  public final RelativeLayout rlBottom;

  /**
   * Holds the same object as rootView: bind casts the root itself into this field instead of
   * searching for it, so this reference and getRoot always agree.
   */
  @NonNull
  public final RelativeLayout rlDialogContent;

  @NonNull
  public final RelativeLayout rlFares;

  @NonNull
  public final RelativeLayout rlSelectPay;

  /**
   * TabLayout from the Material components library; bind only finds it and adds no tabs, so tabs
   * and any pager link are left to the caller.
   */
  @NonNull
  public final TabLayout tlPager;

  /**
   * This is the androidx.appcompat Toolbar from the imports, not android.widget.Toolbar, so code
   * using this field works with the appcompat class.
   */
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvAddPoints;

  @NonNull
  public final TextView tvAddPromoCode;

  @NonNull
  public final TextView tvErrorTip;

  @NonNull
  public final TextView tvFareTip;

  @NonNull
  public final TextView tvFareTipValue;

  @NonNull
  public final TextView tvFareTotalPay;

  @NonNull
  public final TextView tvFareTrip;

  @NonNull
  public final TextView tvFareTripValue;

  @NonNull
  public final TextView tvFareWallet;

  @NonNull
  public final TextView tvFareWalletCorporate;

  @NonNull
  public final TextView tvFareWalletCorporateValue;

  @NonNull
  public final TextView tvFareWalletNegative;

  @NonNull
  public final TextView tvFareWalletNegativeValue;

  @NonNull
  public final TextView tvFareWalletValue;

  @NonNull
  public final TextView tvFirstTip;

  @NonNull
  public final TextView tvFourthTip;

  @NonNull
  public final TextView tvMessageTip;

  @NonNull
  public final TextView tvOtherTip;

  @NonNull
  public final TextView tvPoints;

  @NonNull
  public final TextView tvPointsValue;

  @NonNull
  public final TextView tvPromoCode;

  @NonNull
  public final TextView tvPromoCodeValue;

  @NonNull
  public final TextView tvSecondTip;

  @NonNull
  public final TextView tvThirdTip;

  @NonNull
  public final TextView tvTimerPayment;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final TextView tvToolbarService;

  @NonNull
  public final TextView tvToolbarTitle;

  @NonNull
  public final TextView tvTotalFare;

  @NonNull
  public final TextView tvTotalFareValue;

  @NonNull
  public final View vLineAddPoints;

  @NonNull
  public final View vLinePromo;

  @NonNull
  public final View vLineTip;

  @NonNull
  public final View vLineValuePoints;

  @NonNull
  public final View vLineValuePromo;

  @NonNull
  public final View vPointPromo;

  /**
   * Private so that instances come only from bind, which has already checked every argument for
   * null. The argument order must match the call in bind exactly, because many parameters share a
   * type and a swap would compile yet wire the wrong view to a field.
   */
  private DialogAddPaymentBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView btnSelectPaymentDone, @NonNull PagerCorporateBinding iCorporate,
      @NonNull PagerPersonalBinding iPersonal, @NonNull ImageView ivToolbarIcon,
      @NonNull ImageView ivToolbarService, @NonNull LinearLayout llScroll,
      @NonNull LinearLayout llTips, @NonNull LinearLayout llToolbar,
      @NonNull RelativeLayout rlBottom, @NonNull RelativeLayout rlDialogContent,
      @NonNull RelativeLayout rlFares, @NonNull RelativeLayout rlSelectPay,
      @NonNull TabLayout tlPager, @NonNull Toolbar toolbar, @NonNull TextView tvAddPoints,
      @NonNull TextView tvAddPromoCode, @NonNull TextView tvErrorTip, @NonNull TextView tvFareTip,
      @NonNull TextView tvFareTipValue, @NonNull TextView tvFareTotalPay,
      @NonNull TextView tvFareTrip, @NonNull TextView tvFareTripValue,
      @NonNull TextView tvFareWallet, @NonNull TextView tvFareWalletCorporate,
      @NonNull TextView tvFareWalletCorporateValue, @NonNull TextView tvFareWalletNegative,
      @NonNull TextView tvFareWalletNegativeValue, @NonNull TextView tvFareWalletValue,
      @NonNull TextView tvFirstTip, @NonNull TextView tvFourthTip, @NonNull TextView tvMessageTip,
      @NonNull TextView tvOtherTip, @NonNull TextView tvPoints, @NonNull TextView tvPointsValue,
      @NonNull TextView tvPromoCode, @NonNull TextView tvPromoCodeValue,
      @NonNull TextView tvSecondTip, @NonNull TextView tvThirdTip, @NonNull TextView tvTimerPayment,
      @NonNull TextView tvTip, @NonNull TextView tvToolbarService, @NonNull TextView tvToolbarTitle,
      @NonNull TextView tvTotalFare, @NonNull TextView tvTotalFareValue,
      @NonNull View vLineAddPoints, @NonNull View vLinePromo, @NonNull View vLineTip,
      @NonNull View vLineValuePoints, @NonNull View vLineValuePromo, @NonNull View vPointPromo) {
    this.rootView = rootView;
    this.btnSelectPaymentDone = btnSelectPaymentDone;
    this.iCorporate = iCorporate;
    this.iPersonal = iPersonal;
    this.ivToolbarIcon = ivToolbarIcon;
    this.ivToolbarService = ivToolbarService;
    this.llScroll = llScroll;
    this.llTips = llTips;
    this.llToolbar = llToolbar;
    this.rlBottom = rlBottom;
    this.rlDialogContent = rlDialogContent;
    this.rlFares = rlFares;
    this.rlSelectPay = rlSelectPay;
    this.tlPager = tlPager;
    this.toolbar = toolbar;
    this.tvAddPoints = tvAddPoints;
    this.tvAddPromoCode = tvAddPromoCode;
    this.tvErrorTip = tvErrorTip;
    this.tvFareTip = tvFareTip;
    this.tvFareTipValue = tvFareTipValue;
    this.tvFareTotalPay = tvFareTotalPay;
    this.tvFareTrip = tvFareTrip;
    this.tvFareTripValue = tvFareTripValue;
    this.tvFareWallet = tvFareWallet;
    this.tvFareWalletCorporate = tvFareWalletCorporate;
    this.tvFareWalletCorporateValue = tvFareWalletCorporateValue;
    this.tvFareWalletNegative = tvFareWalletNegative;
    this.tvFareWalletNegativeValue = tvFareWalletNegativeValue;
    this.tvFareWalletValue = tvFareWalletValue;
    this.tvFirstTip = tvFirstTip;
    this.tvFourthTip = tvFourthTip;
    this.tvMessageTip = tvMessageTip;
    this.tvOtherTip = tvOtherTip;
    this.tvPoints = tvPoints;
    this.tvPointsValue = tvPointsValue;
    this.tvPromoCode = tvPromoCode;
    this.tvPromoCodeValue = tvPromoCodeValue;
    this.tvSecondTip = tvSecondTip;
    this.tvThirdTip = tvThirdTip;
    this.tvTimerPayment = tvTimerPayment;
    this.tvTip = tvTip;
    this.tvToolbarService = tvToolbarService;
    this.tvToolbarTitle = tvToolbarTitle;
    this.tvTotalFare = tvTotalFare;
    this.tvTotalFareValue = tvTotalFareValue;
    this.vLineAddPoints = vLineAddPoints;
    this.vLinePromo = vLinePromo;
    this.vLineTip = vLineTip;
    this.vLineValuePoints = vLineValuePoints;
    this.vLineValuePromo = vLineValuePromo;
    this.vPointPromo = vPointPromo;
  }

  /**
   * Narrows the ViewBinding return type to RelativeLayout, so callers get the concrete class
   * without a cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience form with no parent: the root gets no layout params from a parent and is not
   * attached anywhere, so the caller must place getRoot into a view tree itself.
   */
  @NonNull
  public static DialogAddPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAddPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with false so the returned view is the layout root rather than the parent; a
    // non-null parent is still used to build matching layout params for that root.
    View root = inflater.inflate(R.layout.dialog_add_payment, parent, false);
    // Attachment is done by hand after inflation, so when attachToParent is true the parent must
    // be non-null, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // All lookups are left to bind, so an inflated layout that lacks a required id fails here in
    // the same way as a direct bind call.
    return bind(root);
  }

  /**
   * Builds a binding from a view tree that has already been inflated. rootView must be a
   * RelativeLayout and must contain every required id, and the lookups run in a fixed order and
   * stop at the first miss.
   */
  @NonNull
  public static DialogAddPaymentBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress; each step sets it before searching, so after a break
    // it still names the view that was not found.
    int id;
    // Labeled block used as a jump target: any missing view breaks out to the error code below the
    // block, and the only normal exit is the return at its end.
    missingId: {
      id = R.id.btnSelectPaymentDone;
      // findChildViewById searches the root's descendants and returns null when no view has the
      // id. The result is typed by this assignment, so a view of another class under the same id
      // fails with a ClassCastException.
      TextView btnSelectPaymentDone = ViewBindings.findChildViewById(rootView, R.id.btnSelectPaymentDone);
      if (btnSelectPaymentDone == null) {
        break missingId;
      }

      id = R.id.iCorporate;
      // Looked up as a plain View because the field holds a binding, not the view; the nested
      // binding is made only after the null check passes.
      View iCorporate = ViewBindings.findChildViewById(rootView, R.id.iCorporate);
      if (iCorporate == null) {
        break missingId;
      }
      // Wraps the found view in its own binding, so the fields of that section are reached through
      // iCorporate.
      PagerCorporateBinding iCorporateBinding = PagerCorporateBinding.bind(iCorporate);

      id = R.id.iPersonal;
      View iPersonal = ViewBindings.findChildViewById(rootView, R.id.iPersonal);
      if (iPersonal == null) {
        break missingId;
      }
      // Same pattern as iCorporate: the plain view is checked for null first, then wrapped, and
      // only the wrapper is kept.
      PagerPersonalBinding iPersonalBinding = PagerPersonalBinding.bind(iPersonal);

      id = R.id.ivToolbarIcon;
      ImageView ivToolbarIcon = ViewBindings.findChildViewById(rootView, R.id.ivToolbarIcon);
      if (ivToolbarIcon == null) {
        break missingId;
      }

      id = R.id.ivToolbarService;
      ImageView ivToolbarService = ViewBindings.findChildViewById(rootView, R.id.ivToolbarService);
      if (ivToolbarService == null) {
        break missingId;
      }

      id = R.id.llScroll;
      LinearLayout llScroll = ViewBindings.findChildViewById(rootView, R.id.llScroll);
      if (llScroll == null) {
        break missingId;
      }

      id = R.id.llTips;
      LinearLayout llTips = ViewBindings.findChildViewById(rootView, R.id.llTips);
      if (llTips == null) {
        break missingId;
      }

      id = R.id.llToolbar;
      LinearLayout llToolbar = ViewBindings.findChildViewById(rootView, R.id.llToolbar);
      if (llToolbar == null) {
        break missingId;
      }

      id = R.id.rlBottom;
      RelativeLayout rlBottom = ViewBindings.findChildViewById(rootView, R.id.rlBottom);
      if (rlBottom == null) {
        break missingId;
      }

      // No lookup here, because the root itself is this view, so it can never be missing and id
      // keeps its last value. The cast throws a ClassCastException if the root is not a
      // RelativeLayout.
      RelativeLayout rlDialogContent = (RelativeLayout) rootView;

      id = R.id.rlFares;
      RelativeLayout rlFares = ViewBindings.findChildViewById(rootView, R.id.rlFares);
      if (rlFares == null) {
        break missingId;
      }

      id = R.id.rlSelectPay;
      RelativeLayout rlSelectPay = ViewBindings.findChildViewById(rootView, R.id.rlSelectPay);
      if (rlSelectPay == null) {
        break missingId;
      }

      id = R.id.tlPager;
      TabLayout tlPager = ViewBindings.findChildViewById(rootView, R.id.tlPager);
      if (tlPager == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, R.id.toolbar);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvAddPoints;
      TextView tvAddPoints = ViewBindings.findChildViewById(rootView, R.id.tvAddPoints);
      if (tvAddPoints == null) {
        break missingId;
      }

      id = R.id.tvAddPromoCode;
      TextView tvAddPromoCode = ViewBindings.findChildViewById(rootView, R.id.tvAddPromoCode);
      if (tvAddPromoCode == null) {
        break missingId;
      }

      id = R.id.tvErrorTip;
      TextView tvErrorTip = ViewBindings.findChildViewById(rootView, R.id.tvErrorTip);
      if (tvErrorTip == null) {
        break missingId;
      }

      id = R.id.tvFareTip;
      TextView tvFareTip = ViewBindings.findChildViewById(rootView, R.id.tvFareTip);
      if (tvFareTip == null) {
        break missingId;
      }

      id = R.id.tvFareTipValue;
      TextView tvFareTipValue = ViewBindings.findChildViewById(rootView, R.id.tvFareTipValue);
      if (tvFareTipValue == null) {
        break missingId;
      }

      id = R.id.tvFareTotalPay;
      TextView tvFareTotalPay = ViewBindings.findChildViewById(rootView, R.id.tvFareTotalPay);
      if (tvFareTotalPay == null) {
        break missingId;
      }

      id = R.id.tvFareTrip;
      TextView tvFareTrip = ViewBindings.findChildViewById(rootView, R.id.tvFareTrip);
      if (tvFareTrip == null) {
        break missingId;
      }

      id = R.id.tvFareTripValue;
      TextView tvFareTripValue = ViewBindings.findChildViewById(rootView, R.id.tvFareTripValue);
      if (tvFareTripValue == null) {
        break missingId;
      }

      id = R.id.tvFareWallet;
      TextView tvFareWallet = ViewBindings.findChildViewById(rootView, R.id.tvFareWallet);
      if (tvFareWallet == null) {
        break missingId;
      }

      id = R.id.tvFareWalletCorporate;
      TextView tvFareWalletCorporate = ViewBindings.findChildViewById(rootView, R.id.tvFareWalletCorporate);
      if (tvFareWalletCorporate == null) {
        break missingId;
      }

      id = R.id.tvFareWalletCorporateValue;
      TextView tvFareWalletCorporateValue = ViewBindings.findChildViewById(rootView, R.id.tvFareWalletCorporateValue);
      if (tvFareWalletCorporateValue == null) {
        break missingId;
      }

      id = R.id.tvFareWalletNegative;
      TextView tvFareWalletNegative = ViewBindings.findChildViewById(rootView, R.id.tvFareWalletNegative);
      if (tvFareWalletNegative == null) {
        break missingId;
      }

      id = R.id.tvFareWalletNegativeValue;
      TextView tvFareWalletNegativeValue = ViewBindings.findChildViewById(rootView, R.id.tvFareWalletNegativeValue);
      if (tvFareWalletNegativeValue == null) {
        break missingId;
      }

      id = R.id.tvFareWalletValue;
      TextView tvFareWalletValue = ViewBindings.findChildViewById(rootView, R.id.tvFareWalletValue);
      if (tvFareWalletValue == null) {
        break missingId;
      }

      id = R.id.tvFirstTip;
      TextView tvFirstTip = ViewBindings.findChildViewById(rootView, R.id.tvFirstTip);
      if (tvFirstTip == null) {
        break missingId;
      }

      id = R.id.tvFourthTip;
      TextView tvFourthTip = ViewBindings.findChildViewById(rootView, R.id.tvFourthTip);
      if (tvFourthTip == null) {
        break missingId;
      }

      id = R.id.tvMessageTip;
      TextView tvMessageTip = ViewBindings.findChildViewById(rootView, R.id.tvMessageTip);
      if (tvMessageTip == null) {
        break missingId;
      }

      id = R.id.tvOtherTip;
      TextView tvOtherTip = ViewBindings.findChildViewById(rootView, R.id.tvOtherTip);
      if (tvOtherTip == null) {
        break missingId;
      }

      id = R.id.tvPoints;
      TextView tvPoints = ViewBindings.findChildViewById(rootView, R.id.tvPoints);
      if (tvPoints == null) {
        break missingId;
      }

      id = R.id.tvPointsValue;
      TextView tvPointsValue = ViewBindings.findChildViewById(rootView, R.id.tvPointsValue);
      if (tvPointsValue == null) {
        break missingId;
      }

      id = R.id.tvPromoCode;
      TextView tvPromoCode = ViewBindings.findChildViewById(rootView, R.id.tvPromoCode);
      if (tvPromoCode == null) {
        break missingId;
      }

      id = R.id.tvPromoCodeValue;
      TextView tvPromoCodeValue = ViewBindings.findChildViewById(rootView, R.id.tvPromoCodeValue);
      if (tvPromoCodeValue == null) {
        break missingId;
      }

      id = R.id.tvSecondTip;
      TextView tvSecondTip = ViewBindings.findChildViewById(rootView, R.id.tvSecondTip);
      if (tvSecondTip == null) {
        break missingId;
      }

      id = R.id.tvThirdTip;
      TextView tvThirdTip = ViewBindings.findChildViewById(rootView, R.id.tvThirdTip);
      if (tvThirdTip == null) {
        break missingId;
      }

      id = R.id.tvTimerPayment;
      TextView tvTimerPayment = ViewBindings.findChildViewById(rootView, R.id.tvTimerPayment);
      if (tvTimerPayment == null) {
        break missingId;
      }

      id = R.id.tvTip;
      TextView tvTip = ViewBindings.findChildViewById(rootView, R.id.tvTip);
      if (tvTip == null) {
        break missingId;
      }

      id = R.id.tvToolbarService;
      TextView tvToolbarService = ViewBindings.findChildViewById(rootView, R.id.tvToolbarService);
      if (tvToolbarService == null) {
        break missingId;
      }

      id = R.id.tvToolbarTitle;
      TextView tvToolbarTitle = ViewBindings.findChildViewById(rootView, R.id.tvToolbarTitle);
      if (tvToolbarTitle == null) {
        break missingId;
      }

      id = R.id.tvTotalFare;
      TextView tvTotalFare = ViewBindings.findChildViewById(rootView, R.id.tvTotalFare);
      if (tvTotalFare == null) {
        break missingId;
      }

      id = R.id.tvTotalFareValue;
      TextView tvTotalFareValue = ViewBindings.findChildViewById(rootView, R.id.tvTotalFareValue);
      if (tvTotalFareValue == null) {
        break missingId;
      }

      // The order of these checks decides which id is reported when several are missing. Adding a
      // view means adding a step here, a field, a constructor parameter and an argument in the
      // return call, all in matching positions.
      id = R.id.vLineAddPoints;
      View vLineAddPoints = ViewBindings.findChildViewById(rootView, R.id.vLineAddPoints);
      if (vLineAddPoints == null) {
        break missingId;
      }

      id = R.id.vLinePromo;
      View vLinePromo = ViewBindings.findChildViewById(rootView, R.id.vLinePromo);
      if (vLinePromo == null) {
        break missingId;
      }

      id = R.id.vLineTip;
      View vLineTip = ViewBindings.findChildViewById(rootView, R.id.vLineTip);
      if (vLineTip == null) {
        break missingId;
      }

      id = R.id.vLineValuePoints;
      View vLineValuePoints = ViewBindings.findChildViewById(rootView, R.id.vLineValuePoints);
      if (vLineValuePoints == null) {
        break missingId;
      }

      id = R.id.vLineValuePromo;
      View vLineValuePromo = ViewBindings.findChildViewById(rootView, R.id.vLineValuePromo);
      if (vLineValuePromo == null) {
        break missingId;
      }

      // Last lookup; once it passes, every value the constructor needs has been checked to be
      // non-null.
      id = R.id.vPointPromo;
      View vPointPromo = ViewBindings.findChildViewById(rootView, R.id.vPointPromo);
      if (vPointPromo == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The root is passed twice, once as rootView and
      // once as rlDialogContent, so both fields name the same object.
      return new DialogAddPaymentBinding((RelativeLayout) rootView, btnSelectPaymentDone,
          iCorporateBinding, iPersonalBinding, ivToolbarIcon, ivToolbarService, llScroll, llTips,
          llToolbar, rlBottom, rlDialogContent, rlFares, rlSelectPay, tlPager, toolbar,
          tvAddPoints, tvAddPromoCode, tvErrorTip, tvFareTip, tvFareTipValue, tvFareTotalPay,
          tvFareTrip, tvFareTripValue, tvFareWallet, tvFareWalletCorporate,
          tvFareWalletCorporateValue, tvFareWalletNegative, tvFareWalletNegativeValue,
          tvFareWalletValue, tvFirstTip, tvFourthTip, tvMessageTip, tvOtherTip, tvPoints,
          tvPointsValue, tvPromoCode, tvPromoCodeValue, tvSecondTip, tvThirdTip, tvTimerPayment,
          tvTip, tvToolbarService, tvToolbarTitle, tvTotalFare, tvTotalFareValue, vLineAddPoints,
          vLinePromo, vLineTip, vLineValuePoints, vLineValuePromo, vPointPromo);
    }
    // Runs only after a break, so id holds the first required id that was not found.
    // getResourceName turns the integer into its full name; for example, if tvTip is missing, id
    // equals R.id.tvTip and the name ends in id/tvTip.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown rather than returning null so the @NonNull return contract holds. Since lookups stop
    // at the first miss, a layout lacking several ids reports only the earliest in lookup order,
    // and adding that one then exposes the next.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
