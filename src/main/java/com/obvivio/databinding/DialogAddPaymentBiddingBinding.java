/*
 * Binds the views of the dialog_add_payment_bidding layout to typed final fields, so callers reach
 * each widget without doing their own lookups. Callers either use inflate, which builds the layout
 * and passes its root to bind, or call bind directly on a view tree already inflated from that
 * layout. bind looks up all 47 child views by resource ID in a fixed order and stops at the first
 * one that is absent. In that case it throws with that ID's resource name, so the private
 * constructor is reached only after each lookup has returned a view. An instance holds no other
 * state, and its fields never change after construction.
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
 * Holds one final reference for each of the 47 children plus the root; nothing is lazily looked
 * up, so reading a field is a plain field access.
 */
public final class DialogAddPaymentBiddingBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot. bind fills it by casting the view it was given, so
   * the layout's root element must be a RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The declared type of each public field is the type the found view is implicitly cast to in
   * bind. If the layout gives this ID a different widget class, bind fails with ClassCastException
   * rather than with the missing-ID message.
   */
  @NonNull
  public final TextView btnFeedBackDone;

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

  @NonNull
  public final RelativeLayout rlFares;

  @NonNull
  public final RelativeLayout rlSelectPay;

  @NonNull
  public final TabLayout tlPager;

  /**
   * This is the AppCompat Toolbar from androidx, not android.widget.Toolbar, and the view declared
   * in the layout must match it for the cast in bind to succeed.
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

  /**
   * The divider-like fields from here on are typed as plain View, so only View methods are
   * available on them without a further cast.
   */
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
   * Private, so bind is the only way to build an instance. Arguments follow field declaration
   * order, and many of them share the TextView type, so swapping two in bind's call would still
   * compile but would wire the wrong widgets.
   */
  private DialogAddPaymentBiddingBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView btnFeedBackDone, @NonNull ImageView ivToolbarIcon,
      @NonNull ImageView ivToolbarService, @NonNull LinearLayout llScroll,
      @NonNull LinearLayout llTips, @NonNull LinearLayout llToolbar,
      @NonNull RelativeLayout rlBottom, @NonNull RelativeLayout rlFares,
      @NonNull RelativeLayout rlSelectPay, @NonNull TabLayout tlPager, @NonNull Toolbar toolbar,
      @NonNull TextView tvAddPoints, @NonNull TextView tvAddPromoCode, @NonNull TextView tvErrorTip,
      @NonNull TextView tvFareTip, @NonNull TextView tvFareTipValue, @NonNull TextView tvFareTotalPay,
      @NonNull TextView tvFareTrip, @NonNull TextView tvFareTripValue, @NonNull TextView tvFareWallet,
      @NonNull TextView tvFareWalletCorporate, @NonNull TextView tvFareWalletCorporateValue,
      @NonNull TextView tvFareWalletNegative, @NonNull TextView tvFareWalletNegativeValue,
      @NonNull TextView tvFareWalletValue, @NonNull TextView tvFirstTip,
      @NonNull TextView tvFourthTip, @NonNull TextView tvMessageTip, @NonNull TextView tvOtherTip,
      @NonNull TextView tvPoints, @NonNull TextView tvPointsValue, @NonNull TextView tvPromoCode,
      @NonNull TextView tvPromoCodeValue, @NonNull TextView tvSecondTip,
      @NonNull TextView tvThirdTip, @NonNull TextView tvTimerPayment, @NonNull TextView tvTip,
      @NonNull TextView tvToolbarService, @NonNull TextView tvToolbarTitle,
      @NonNull TextView tvTotalFare, @NonNull TextView tvTotalFareValue,
      @NonNull View vLineAddPoints, @NonNull View vLinePromo, @NonNull View vLineTip,
      @NonNull View vLineValuePoints, @NonNull View vLineValuePromo, @NonNull View vPointPromo) {
    // Only assigns fields; it does no lookups or null checks of its own and relies on bind having
    // checked each view.
    this.rootView = rootView;
    this.btnFeedBackDone = btnFeedBackDone;
    this.ivToolbarIcon = ivToolbarIcon;
    this.ivToolbarService = ivToolbarService;
    this.llScroll = llScroll;
    this.llTips = llTips;
    this.llToolbar = llToolbar;
    this.rlBottom = rlBottom;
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
   * Satisfies ViewBinding with a return type narrowed to RelativeLayout, so callers can use the
   * root's layout-specific API without casting.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's XML layout parameters are not resolved against any
   * container. The view is also left unattached, and the caller must add getRoot() somewhere
   * itself.
   */
  @NonNull
  public static DialogAddPaymentBiddingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Attaching is split from inflating, so the binding always wraps the layout's own root rather
   * than the parent that the inflater would return when attachToRoot is true.
   */
  @NonNull
  public static DialogAddPaymentBiddingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build the root's LayoutParams from its XML attributes.
    // Passing false keeps the returned view as the layout root.
    View root = inflater.inflate(R.layout.dialog_add_payment_bidding, parent, false);
    if (attachToParent) {
      // The root is added to parent before binding. bind searches only beneath root, so attaching
      // first does not change which views it finds.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any root inflated from this layout, including one built by a dialog or fragment, not
   * only one that came from inflate here.
   */
  @NonNull
  public static DialogAddPaymentBiddingBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is declared outside the labeled block, so after any break it still holds the ID whose
    // lookup failed, and the code after the block can name it.
    missingId: {
      // Each step sets id first and then breaks on null, so the first absent view ends the search
      // and later views are never looked up. For example, if btnFeedBackDone and llTips were both
      // missing, only btnFeedBackDone would be reported.
      id = R.id.btnFeedBackDone;
      TextView btnFeedBackDone = ViewBindings.findChildViewById(rootView, id);
      if (btnFeedBackDone == null) {
        break missingId;
      }

      id = R.id.ivToolbarIcon;
      ImageView ivToolbarIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivToolbarIcon == null) {
        break missingId;
      }

      id = R.id.ivToolbarService;
      ImageView ivToolbarService = ViewBindings.findChildViewById(rootView, id);
      if (ivToolbarService == null) {
        break missingId;
      }

      id = R.id.llScroll;
      LinearLayout llScroll = ViewBindings.findChildViewById(rootView, id);
      if (llScroll == null) {
        break missingId;
      }

      id = R.id.llTips;
      LinearLayout llTips = ViewBindings.findChildViewById(rootView, id);
      if (llTips == null) {
        break missingId;
      }

      id = R.id.llToolbar;
      LinearLayout llToolbar = ViewBindings.findChildViewById(rootView, id);
      if (llToolbar == null) {
        break missingId;
      }

      id = R.id.rlBottom;
      RelativeLayout rlBottom = ViewBindings.findChildViewById(rootView, id);
      if (rlBottom == null) {
        break missingId;
      }

      id = R.id.rlFares;
      RelativeLayout rlFares = ViewBindings.findChildViewById(rootView, id);
      if (rlFares == null) {
        break missingId;
      }

      id = R.id.rlSelectPay;
      RelativeLayout rlSelectPay = ViewBindings.findChildViewById(rootView, id);
      if (rlSelectPay == null) {
        break missingId;
      }

      // TabLayout is the Material Components class, so the layout must declare that class, or a
      // subclass of it, for this ID.
      id = R.id.tlPager;
      TabLayout tlPager = ViewBindings.findChildViewById(rootView, id);
      if (tlPager == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvAddPoints;
      TextView tvAddPoints = ViewBindings.findChildViewById(rootView, id);
      if (tvAddPoints == null) {
        break missingId;
      }

      id = R.id.tvAddPromoCode;
      TextView tvAddPromoCode = ViewBindings.findChildViewById(rootView, id);
      if (tvAddPromoCode == null) {
        break missingId;
      }

      id = R.id.tvErrorTip;
      TextView tvErrorTip = ViewBindings.findChildViewById(rootView, id);
      if (tvErrorTip == null) {
        break missingId;
      }

      id = R.id.tvFareTip;
      TextView tvFareTip = ViewBindings.findChildViewById(rootView, id);
      if (tvFareTip == null) {
        break missingId;
      }

      id = R.id.tvFareTipValue;
      TextView tvFareTipValue = ViewBindings.findChildViewById(rootView, id);
      if (tvFareTipValue == null) {
        break missingId;
      }

      id = R.id.tvFareTotalPay;
      TextView tvFareTotalPay = ViewBindings.findChildViewById(rootView, id);
      if (tvFareTotalPay == null) {
        break missingId;
      }

      id = R.id.tvFareTrip;
      TextView tvFareTrip = ViewBindings.findChildViewById(rootView, id);
      if (tvFareTrip == null) {
        break missingId;
      }

      id = R.id.tvFareTripValue;
      TextView tvFareTripValue = ViewBindings.findChildViewById(rootView, id);
      if (tvFareTripValue == null) {
        break missingId;
      }

      id = R.id.tvFareWallet;
      TextView tvFareWallet = ViewBindings.findChildViewById(rootView, id);
      if (tvFareWallet == null) {
        break missingId;
      }

      id = R.id.tvFareWalletCorporate;
      TextView tvFareWalletCorporate = ViewBindings.findChildViewById(rootView, id);
      if (tvFareWalletCorporate == null) {
        break missingId;
      }

      id = R.id.tvFareWalletCorporateValue;
      TextView tvFareWalletCorporateValue = ViewBindings.findChildViewById(rootView, id);
      if (tvFareWalletCorporateValue == null) {
        break missingId;
      }

      id = R.id.tvFareWalletNegative;
      TextView tvFareWalletNegative = ViewBindings.findChildViewById(rootView, id);
      if (tvFareWalletNegative == null) {
        break missingId;
      }

      id = R.id.tvFareWalletNegativeValue;
      TextView tvFareWalletNegativeValue = ViewBindings.findChildViewById(rootView, id);
      if (tvFareWalletNegativeValue == null) {
        break missingId;
      }

      id = R.id.tvFareWalletValue;
      TextView tvFareWalletValue = ViewBindings.findChildViewById(rootView, id);
      if (tvFareWalletValue == null) {
        break missingId;
      }

      id = R.id.tvFirstTip;
      TextView tvFirstTip = ViewBindings.findChildViewById(rootView, id);
      if (tvFirstTip == null) {
        break missingId;
      }

      id = R.id.tvFourthTip;
      TextView tvFourthTip = ViewBindings.findChildViewById(rootView, id);
      if (tvFourthTip == null) {
        break missingId;
      }

      id = R.id.tvMessageTip;
      TextView tvMessageTip = ViewBindings.findChildViewById(rootView, id);
      if (tvMessageTip == null) {
        break missingId;
      }

      id = R.id.tvOtherTip;
      TextView tvOtherTip = ViewBindings.findChildViewById(rootView, id);
      if (tvOtherTip == null) {
        break missingId;
      }

      id = R.id.tvPoints;
      TextView tvPoints = ViewBindings.findChildViewById(rootView, id);
      if (tvPoints == null) {
        break missingId;
      }

      id = R.id.tvPointsValue;
      TextView tvPointsValue = ViewBindings.findChildViewById(rootView, id);
      if (tvPointsValue == null) {
        break missingId;
      }

      id = R.id.tvPromoCode;
      TextView tvPromoCode = ViewBindings.findChildViewById(rootView, id);
      if (tvPromoCode == null) {
        break missingId;
      }

      id = R.id.tvPromoCodeValue;
      TextView tvPromoCodeValue = ViewBindings.findChildViewById(rootView, id);
      if (tvPromoCodeValue == null) {
        break missingId;
      }

      id = R.id.tvSecondTip;
      TextView tvSecondTip = ViewBindings.findChildViewById(rootView, id);
      if (tvSecondTip == null) {
        break missingId;
      }

      id = R.id.tvThirdTip;
      TextView tvThirdTip = ViewBindings.findChildViewById(rootView, id);
      if (tvThirdTip == null) {
        break missingId;
      }

      id = R.id.tvTimerPayment;
      TextView tvTimerPayment = ViewBindings.findChildViewById(rootView, id);
      if (tvTimerPayment == null) {
        break missingId;
      }

      id = R.id.tvTip;
      TextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      id = R.id.tvToolbarService;
      TextView tvToolbarService = ViewBindings.findChildViewById(rootView, id);
      if (tvToolbarService == null) {
        break missingId;
      }

      id = R.id.tvToolbarTitle;
      TextView tvToolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvToolbarTitle == null) {
        break missingId;
      }

      id = R.id.tvTotalFare;
      TextView tvTotalFare = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalFare == null) {
        break missingId;
      }

      id = R.id.tvTotalFareValue;
      TextView tvTotalFareValue = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalFareValue == null) {
        break missingId;
      }

      // Only the view's ID is checked for these plain View fields; any widget class satisfies the
      // View type, so no cast can fail here.
      id = R.id.vLineAddPoints;
      View vLineAddPoints = ViewBindings.findChildViewById(rootView, id);
      if (vLineAddPoints == null) {
        break missingId;
      }

      id = R.id.vLinePromo;
      View vLinePromo = ViewBindings.findChildViewById(rootView, id);
      if (vLinePromo == null) {
        break missingId;
      }

      id = R.id.vLineTip;
      View vLineTip = ViewBindings.findChildViewById(rootView, id);
      if (vLineTip == null) {
        break missingId;
      }

      id = R.id.vLineValuePoints;
      View vLineValuePoints = ViewBindings.findChildViewById(rootView, id);
      if (vLineValuePoints == null) {
        break missingId;
      }

      id = R.id.vLineValuePromo;
      View vLineValuePromo = ViewBindings.findChildViewById(rootView, id);
      if (vLineValuePromo == null) {
        break missingId;
      }

      id = R.id.vPointPromo;
      View vPointPromo = ViewBindings.findChildViewById(rootView, id);
      if (vPointPromo == null) {
        break missingId;
      }

      // Reached only when all 47 lookups returned non-null. The cast here is the last check and
      // requires the root view itself to be a RelativeLayout.
      return new DialogAddPaymentBiddingBinding((RelativeLayout) rootView, btnFeedBackDone,
          ivToolbarIcon, ivToolbarService, llScroll, llTips, llToolbar, rlBottom, rlFares,
          rlSelectPay, tlPager, toolbar, tvAddPoints, tvAddPromoCode, tvErrorTip, tvFareTip,
          tvFareTipValue, tvFareTotalPay, tvFareTrip, tvFareTripValue, tvFareWallet,
          tvFareWalletCorporate, tvFareWalletCorporateValue, tvFareWalletNegative,
          tvFareWalletNegativeValue, tvFareWalletValue, tvFirstTip, tvFourthTip, tvMessageTip,
          tvOtherTip, tvPoints, tvPointsValue, tvPromoCode, tvPromoCodeValue, tvSecondTip,
          tvThirdTip, tvTimerPayment, tvTip, tvToolbarService, tvToolbarTitle, tvTotalFare,
          tvTotalFareValue, vLineAddPoints, vLinePromo, vLineTip, vLineValuePoints,
          vLineValuePromo, vPointPromo);
    }
    // Reached only through a break. getResourceName turns the numeric ID left in id into its
    // readable package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // No partly built binding is returned. The message names the missing view by resource name, so
    // a stack trace points straight at the absent ID in the layout.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
