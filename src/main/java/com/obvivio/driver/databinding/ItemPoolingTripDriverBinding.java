/*
 * Wraps one inflated item_pooling_trip_driver layout so callers reach its views through typed
 * final fields instead of repeated id lookups. Control enters through inflate or bind: inflate
 * builds the view tree from the layout resource and hands its root to bind. bind looks up every
 * required child by resource id and either builds the binding or throws naming the first id it
 * could not find. The root must be a LinearLayout, and it fills both the private root field and
 * llContainerInfoService, so those two refer to one object.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvivio.driver.R;
import com.obvivio.driver.components.MyFontTextView;
import com.obvivio.driver.components.MyFontTextViewMedium;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Instances are created only by bind through the private constructor, and every field is final, so
 * a binding always points at the same views for its whole life and never holds a null view.
 */
public final class ItemPoolingTripDriverBinding implements ViewBinding {
  /**
   * Kept private and returned by getRoot; bind passes the same object that it also stores in
   * llContainerInfoService.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The three call buttons come in Delivery, Details and Receiver variants, a suffix pattern
   * repeated by the chat, message, user image, name and favourite views below; all three variants
   * exist in every binding.
   */
  @NonNull
  public final ImageView btnCallCustomerDelivery;

  @NonNull
  public final ImageView btnCallCustomerDetails;

  @NonNull
  public final ImageView btnCallCustomerReceiver;

  /**
   * Chat buttons for the same three suffixes as the call buttons above.
   */
  @NonNull
  public final ImageView btnChatDelivery;

  @NonNull
  public final ImageView btnChatDetails;

  @NonNull
  public final ImageView btnChatReceiver;

  /**
   * One image per suffix, resolved alongside the chat buttons of the same suffix.
   */
  @NonNull
  public final ImageView ivHaveMessageDelivery;

  @NonNull
  public final ImageView ivHaveMessageDetails;

  @NonNull
  public final ImageView ivHaveMessageReceiver;

  /**
   * Paired by name with tvRattingDetails; the rating, tier and tip images here each have a
   * TextView partner of the same stem further down.
   */
  @NonNull
  public final ImageView ivRatingDetails;

  /**
   * Only image with no suffix partner; it sits beside rlShowContentTripDetails and
   * llContentTripsDetails.
   */
  @NonNull
  public final ImageView ivShowDetailTrip;

  @NonNull
  public final ImageView ivTierDetails;

  @NonNull
  public final ImageView ivTipDetails;

  /**
   * ivTripDelivery and ivTripReceiver pair with tvTripDelivery and tvTripReceiver and with the
   * llTripDelivery and llTripReceiver rows.
   */
  @NonNull
  public final ImageView ivTripDelivery;

  @NonNull
  public final ImageView ivTripReceiver;

  /**
   * Declared as CircleImageView rather than ImageView, so bind's lookup for these three ids also
   * checks that the layout really uses that class.
   */
  @NonNull
  public final CircleImageView ivUserImageDelivery;

  @NonNull
  public final CircleImageView ivUserImageDetails;

  @NonNull
  public final CircleImageView ivUserImageReceiver;

  @NonNull
  public final ImageView ivUserInfoDetails;

  @NonNull
  public final ImageView ivUserVerifyDetails;

  /**
   * Names keep the spelling "Yor" because each field name must match its view id in R.id.
   */
  @NonNull
  public final ImageView ivYorFavouriteForUserDelivery;

  @NonNull
  public final ImageView ivYorFavouriteForUserDetails;

  @NonNull
  public final ImageView ivYorFavouriteForUserReceiver;

  /**
   * Not looked up by id: bind assigns the root view itself here, so this is the same LinearLayout
   * getRoot returns.
   */
  @NonNull
  public final LinearLayout llContainerInfoService;

  @NonNull
  public final LinearLayout llContentAmountChange;

  @NonNull
  public final LinearLayout llContentAmountTrip;

  @NonNull
  public final LinearLayout llContentEarning;

  /**
   * Parent container for the Delivery and Receiver variants that follow.
   */
  @NonNull
  public final LinearLayout llContentTripMandadito;

  @NonNull
  public final LinearLayout llContentTripMandaditoDelivery;

  @NonNull
  public final LinearLayout llContentTripMandaditoReceiver;

  /**
   * Listed beside llContentTripMandadito and the llContentAmount, llContentEarning and
   * llContentTripsDetails containers; these are separate LinearLayouts that may each be shown or
   * hidden on its own.
   */
  @NonNull
  public final LinearLayout llContentTripNormal;

  @NonNull
  public final LinearLayout llContentTripsDetails;

  @NonNull
  public final LinearLayout llContentUserVerifyDetails;

  @NonNull
  public final LinearLayout llTripDelivery;

  @NonNull
  public final LinearLayout llTripNumberDetails;

  @NonNull
  public final LinearLayout llTripReceiver;

  /**
   * The only RelativeLayout child; bind casts the found view to this type.
   */
  @NonNull
  public final RelativeLayout rlShowContentTripDetails;

  /**
   * MyFontTextViewMedium and MyFontTextView are app view classes; each lookup asserts the declared
   * subclass, so swapping one for a plain TextView in the layout breaks bind.
   */
  @NonNull
  public final MyFontTextViewMedium tvAmountChange;

  @NonNull
  public final MyFontTextViewMedium tvAmountTrip;

  @NonNull
  public final MyFontTextView tvAmountTripLabel;

  @NonNull
  public final MyFontTextViewMedium tvEarning;

  @NonNull
  public final MyFontTextViewMedium tvPaymentMode;

  /**
   * Spelled "Ratting" to match its view id; it is a plain TextView, unlike the custom font classes
   * around it.
   */
  @NonNull
  public final TextView tvRattingDetails;

  @NonNull
  public final MyFontTextView tvRentalTripDetails;

  @NonNull
  public final MyFontTextViewMedium tvServiceMode;

  @NonNull
  public final TextView tvTierDetails;

  @NonNull
  public final TextView tvTipDetails;

  @NonNull
  public final TextView tvTripDelivery;

  @NonNull
  public final MyFontTextViewMedium tvTripNumber;

  @NonNull
  public final TextView tvTripReceiver;

  @NonNull
  public final TextView tvUserNameDelivery;

  @NonNull
  public final TextView tvUserNameDetails;

  @NonNull
  public final TextView tvUserNameReceiver;

  /**
   * Last field; the field order here follows the alphabetical order of the view ids, which is also
   * the order bind checks them in.
   */
  @NonNull
  public final TextView tvUserVerifyDetails;

  /**
   * Private so that only bind, after checking every view for null, can create an instance; the
   * parameter order must match the argument order in bind's return statement exactly, since many
   * parameters share a type and a swap would still compile.
   */
  private ItemPoolingTripDriverBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView btnCallCustomerDelivery, @NonNull ImageView btnCallCustomerDetails,
      @NonNull ImageView btnCallCustomerReceiver, @NonNull ImageView btnChatDelivery,
      @NonNull ImageView btnChatDetails, @NonNull ImageView btnChatReceiver,
      @NonNull ImageView ivHaveMessageDelivery, @NonNull ImageView ivHaveMessageDetails,
      @NonNull ImageView ivHaveMessageReceiver, @NonNull ImageView ivRatingDetails,
      @NonNull ImageView ivShowDetailTrip, @NonNull ImageView ivTierDetails,
      @NonNull ImageView ivTipDetails, @NonNull ImageView ivTripDelivery,
      @NonNull ImageView ivTripReceiver, @NonNull CircleImageView ivUserImageDelivery,
      @NonNull CircleImageView ivUserImageDetails, @NonNull CircleImageView ivUserImageReceiver,
      @NonNull ImageView ivUserInfoDetails, @NonNull ImageView ivUserVerifyDetails,
      @NonNull ImageView ivYorFavouriteForUserDelivery,
      @NonNull ImageView ivYorFavouriteForUserDetails,
      @NonNull ImageView ivYorFavouriteForUserReceiver,
      @NonNull LinearLayout llContainerInfoService, @NonNull LinearLayout llContentAmountChange,
      @NonNull LinearLayout llContentAmountTrip, @NonNull LinearLayout llContentEarning,
      @NonNull LinearLayout llContentTripMandadito,
      @NonNull LinearLayout llContentTripMandaditoDelivery,
      @NonNull LinearLayout llContentTripMandaditoReceiver,
      @NonNull LinearLayout llContentTripNormal, @NonNull LinearLayout llContentTripsDetails,
      @NonNull LinearLayout llContentUserVerifyDetails, @NonNull LinearLayout llTripDelivery,
      @NonNull LinearLayout llTripNumberDetails, @NonNull LinearLayout llTripReceiver,
      @NonNull RelativeLayout rlShowContentTripDetails, @NonNull MyFontTextViewMedium tvAmountChange,
      @NonNull MyFontTextViewMedium tvAmountTrip, @NonNull MyFontTextView tvAmountTripLabel,
      @NonNull MyFontTextViewMedium tvEarning, @NonNull MyFontTextViewMedium tvPaymentMode,
      @NonNull TextView tvRattingDetails, @NonNull MyFontTextView tvRentalTripDetails,
      @NonNull MyFontTextViewMedium tvServiceMode, @NonNull TextView tvTierDetails,
      @NonNull TextView tvTipDetails, @NonNull TextView tvTripDelivery,
      @NonNull MyFontTextViewMedium tvTripNumber, @NonNull TextView tvTripReceiver,
      @NonNull TextView tvUserNameDelivery, @NonNull TextView tvUserNameDetails,
      @NonNull TextView tvUserNameReceiver, @NonNull TextView tvUserVerifyDetails) {
    // Plain field copies with no checks; non-null is guaranteed by bind before this runs.
    this.rootView = rootView;
    this.btnCallCustomerDelivery = btnCallCustomerDelivery;
    this.btnCallCustomerDetails = btnCallCustomerDetails;
    this.btnCallCustomerReceiver = btnCallCustomerReceiver;
    this.btnChatDelivery = btnChatDelivery;
    this.btnChatDetails = btnChatDetails;
    this.btnChatReceiver = btnChatReceiver;
    this.ivHaveMessageDelivery = ivHaveMessageDelivery;
    this.ivHaveMessageDetails = ivHaveMessageDetails;
    this.ivHaveMessageReceiver = ivHaveMessageReceiver;
    this.ivRatingDetails = ivRatingDetails;
    this.ivShowDetailTrip = ivShowDetailTrip;
    this.ivTierDetails = ivTierDetails;
    this.ivTipDetails = ivTipDetails;
    this.ivTripDelivery = ivTripDelivery;
    this.ivTripReceiver = ivTripReceiver;
    this.ivUserImageDelivery = ivUserImageDelivery;
    this.ivUserImageDetails = ivUserImageDetails;
    this.ivUserImageReceiver = ivUserImageReceiver;
    this.ivUserInfoDetails = ivUserInfoDetails;
    this.ivUserVerifyDetails = ivUserVerifyDetails;
    this.ivYorFavouriteForUserDelivery = ivYorFavouriteForUserDelivery;
    this.ivYorFavouriteForUserDetails = ivYorFavouriteForUserDetails;
    this.ivYorFavouriteForUserReceiver = ivYorFavouriteForUserReceiver;
    this.llContainerInfoService = llContainerInfoService;
    this.llContentAmountChange = llContentAmountChange;
    this.llContentAmountTrip = llContentAmountTrip;
    this.llContentEarning = llContentEarning;
    this.llContentTripMandadito = llContentTripMandadito;
    this.llContentTripMandaditoDelivery = llContentTripMandaditoDelivery;
    this.llContentTripMandaditoReceiver = llContentTripMandaditoReceiver;
    this.llContentTripNormal = llContentTripNormal;
    this.llContentTripsDetails = llContentTripsDetails;
    this.llContentUserVerifyDetails = llContentUserVerifyDetails;
    this.llTripDelivery = llTripDelivery;
    this.llTripNumberDetails = llTripNumberDetails;
    this.llTripReceiver = llTripReceiver;
    this.rlShowContentTripDetails = rlShowContentTripDetails;
    this.tvAmountChange = tvAmountChange;
    this.tvAmountTrip = tvAmountTrip;
    this.tvAmountTripLabel = tvAmountTripLabel;
    this.tvEarning = tvEarning;
    this.tvPaymentMode = tvPaymentMode;
    this.tvRattingDetails = tvRattingDetails;
    this.tvRentalTripDetails = tvRentalTripDetails;
    this.tvServiceMode = tvServiceMode;
    this.tvTierDetails = tvTierDetails;
    this.tvTipDetails = tvTipDetails;
    this.tvTripDelivery = tvTripDelivery;
    this.tvTripNumber = tvTripNumber;
    this.tvTripReceiver = tvTripReceiver;
    this.tvUserNameDelivery = tvUserNameDelivery;
    this.tvUserNameDetails = tvUserNameDetails;
    this.tvUserNameReceiver = tvUserNameReceiver;
    this.tvUserVerifyDetails = tvUserVerifyDetails;
  }

  /**
   * Satisfies ViewBinding; the narrower LinearLayout return type is allowed by Java covariant
   * returns.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the object bind received, so callers can add it to a parent or set it as content.
    return rootView;
  }

  /**
   * Shortcut for inflating with no parent and no attach; the root then gets no layout params from
   * a parent until it is added somewhere.
   */
  @NonNull
  public static ItemPoolingTripDriverBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, since it is dereferenced to add the
   * view.
   */
  @NonNull
  public static ItemPoolingTripDriverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false, even when attachToParent is true; passing parent
    // still lets the inflater build layout params for the root from that parent's type.
    View root = inflater.inflate(R.layout.item_pooling_trip_driver, parent, false);
    // Attaching by hand after inflating keeps root as the inflated layout root; inflating with
    // attach true would return the parent instead, which bind could not use.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a missing view throws only after the root is already in
    // parent.
    return bind(root);
  }

  /**
   * Works on any view tree built from this layout, for example one inflated by a RecyclerView
   * adapter or a fragment; rootView must be a LinearLayout or the casts below throw
   * ClassCastException.
   */
  @NonNull
  public static ItemPoolingTripDriverBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id kept for the error message.
    int id;
    // Labeled block: a break jumps past the return straight to the error code, with id still set
    // to the lookup that failed.
    missingId: {
      // id is assigned before each lookup, not after, so a break leaves id holding exactly the
      // failing view's id; for example, if tvTipDetails were absent, id would equal
      // R.id.tvTipDetails when the block exits.
      id = R.id.btnCallCustomerDelivery;
      // findChildViewById is generic; the result is cast to the local variable's type, so a view
      // of the wrong class throws ClassCastException here rather than returning null.
      ImageView btnCallCustomerDelivery = ViewBindings.findChildViewById(rootView, id);
      if (btnCallCustomerDelivery == null) {
        break missingId;
      }

      id = R.id.btnCallCustomerDetails;
      ImageView btnCallCustomerDetails = ViewBindings.findChildViewById(rootView, id);
      if (btnCallCustomerDetails == null) {
        break missingId;
      }

      id = R.id.btnCallCustomerReceiver;
      ImageView btnCallCustomerReceiver = ViewBindings.findChildViewById(rootView, id);
      if (btnCallCustomerReceiver == null) {
        break missingId;
      }

      id = R.id.btnChatDelivery;
      ImageView btnChatDelivery = ViewBindings.findChildViewById(rootView, id);
      if (btnChatDelivery == null) {
        break missingId;
      }

      id = R.id.btnChatDetails;
      ImageView btnChatDetails = ViewBindings.findChildViewById(rootView, id);
      if (btnChatDetails == null) {
        break missingId;
      }

      id = R.id.btnChatReceiver;
      ImageView btnChatReceiver = ViewBindings.findChildViewById(rootView, id);
      if (btnChatReceiver == null) {
        break missingId;
      }

      id = R.id.ivHaveMessageDelivery;
      ImageView ivHaveMessageDelivery = ViewBindings.findChildViewById(rootView, id);
      if (ivHaveMessageDelivery == null) {
        break missingId;
      }

      id = R.id.ivHaveMessageDetails;
      ImageView ivHaveMessageDetails = ViewBindings.findChildViewById(rootView, id);
      if (ivHaveMessageDetails == null) {
        break missingId;
      }

      id = R.id.ivHaveMessageReceiver;
      ImageView ivHaveMessageReceiver = ViewBindings.findChildViewById(rootView, id);
      if (ivHaveMessageReceiver == null) {
        break missingId;
      }

      id = R.id.ivRatingDetails;
      ImageView ivRatingDetails = ViewBindings.findChildViewById(rootView, id);
      if (ivRatingDetails == null) {
        break missingId;
      }

      id = R.id.ivShowDetailTrip;
      ImageView ivShowDetailTrip = ViewBindings.findChildViewById(rootView, id);
      if (ivShowDetailTrip == null) {
        break missingId;
      }

      id = R.id.ivTierDetails;
      ImageView ivTierDetails = ViewBindings.findChildViewById(rootView, id);
      if (ivTierDetails == null) {
        break missingId;
      }

      id = R.id.ivTipDetails;
      ImageView ivTipDetails = ViewBindings.findChildViewById(rootView, id);
      if (ivTipDetails == null) {
        break missingId;
      }

      id = R.id.ivTripDelivery;
      ImageView ivTripDelivery = ViewBindings.findChildViewById(rootView, id);
      if (ivTripDelivery == null) {
        break missingId;
      }

      id = R.id.ivTripReceiver;
      ImageView ivTripReceiver = ViewBindings.findChildViewById(rootView, id);
      if (ivTripReceiver == null) {
        break missingId;
      }

      // The cast target here is CircleImageView, so a plain ImageView with this id fails the cast
      // instead of being accepted.
      id = R.id.ivUserImageDelivery;
      CircleImageView ivUserImageDelivery = ViewBindings.findChildViewById(rootView, id);
      if (ivUserImageDelivery == null) {
        break missingId;
      }

      id = R.id.ivUserImageDetails;
      CircleImageView ivUserImageDetails = ViewBindings.findChildViewById(rootView, id);
      if (ivUserImageDetails == null) {
        break missingId;
      }

      id = R.id.ivUserImageReceiver;
      CircleImageView ivUserImageReceiver = ViewBindings.findChildViewById(rootView, id);
      if (ivUserImageReceiver == null) {
        break missingId;
      }

      id = R.id.ivUserInfoDetails;
      ImageView ivUserInfoDetails = ViewBindings.findChildViewById(rootView, id);
      if (ivUserInfoDetails == null) {
        break missingId;
      }

      id = R.id.ivUserVerifyDetails;
      ImageView ivUserVerifyDetails = ViewBindings.findChildViewById(rootView, id);
      if (ivUserVerifyDetails == null) {
        break missingId;
      }

      id = R.id.ivYorFavouriteForUserDelivery;
      ImageView ivYorFavouriteForUserDelivery = ViewBindings.findChildViewById(rootView, id);
      if (ivYorFavouriteForUserDelivery == null) {
        break missingId;
      }

      id = R.id.ivYorFavouriteForUserDetails;
      ImageView ivYorFavouriteForUserDetails = ViewBindings.findChildViewById(rootView, id);
      if (ivYorFavouriteForUserDetails == null) {
        break missingId;
      }

      id = R.id.ivYorFavouriteForUserReceiver;
      ImageView ivYorFavouriteForUserReceiver = ViewBindings.findChildViewById(rootView, id);
      if (ivYorFavouriteForUserReceiver == null) {
        break missingId;
      }

      // No lookup and no null check: the root itself is cast, and id is not changed, so a failure
      // in a later lookup still reports that later id.
      LinearLayout llContainerInfoService = (LinearLayout) rootView;

      id = R.id.llContentAmountChange;
      LinearLayout llContentAmountChange = ViewBindings.findChildViewById(rootView, id);
      if (llContentAmountChange == null) {
        break missingId;
      }

      id = R.id.llContentAmountTrip;
      LinearLayout llContentAmountTrip = ViewBindings.findChildViewById(rootView, id);
      if (llContentAmountTrip == null) {
        break missingId;
      }

      id = R.id.llContentEarning;
      LinearLayout llContentEarning = ViewBindings.findChildViewById(rootView, id);
      if (llContentEarning == null) {
        break missingId;
      }

      id = R.id.llContentTripMandadito;
      LinearLayout llContentTripMandadito = ViewBindings.findChildViewById(rootView, id);
      if (llContentTripMandadito == null) {
        break missingId;
      }

      id = R.id.llContentTripMandaditoDelivery;
      LinearLayout llContentTripMandaditoDelivery = ViewBindings.findChildViewById(rootView, id);
      if (llContentTripMandaditoDelivery == null) {
        break missingId;
      }

      id = R.id.llContentTripMandaditoReceiver;
      LinearLayout llContentTripMandaditoReceiver = ViewBindings.findChildViewById(rootView, id);
      if (llContentTripMandaditoReceiver == null) {
        break missingId;
      }

      id = R.id.llContentTripNormal;
      LinearLayout llContentTripNormal = ViewBindings.findChildViewById(rootView, id);
      if (llContentTripNormal == null) {
        break missingId;
      }

      id = R.id.llContentTripsDetails;
      LinearLayout llContentTripsDetails = ViewBindings.findChildViewById(rootView, id);
      if (llContentTripsDetails == null) {
        break missingId;
      }

      id = R.id.llContentUserVerifyDetails;
      LinearLayout llContentUserVerifyDetails = ViewBindings.findChildViewById(rootView, id);
      if (llContentUserVerifyDetails == null) {
        break missingId;
      }

      id = R.id.llTripDelivery;
      LinearLayout llTripDelivery = ViewBindings.findChildViewById(rootView, id);
      if (llTripDelivery == null) {
        break missingId;
      }

      id = R.id.llTripNumberDetails;
      LinearLayout llTripNumberDetails = ViewBindings.findChildViewById(rootView, id);
      if (llTripNumberDetails == null) {
        break missingId;
      }

      id = R.id.llTripReceiver;
      LinearLayout llTripReceiver = ViewBindings.findChildViewById(rootView, id);
      if (llTripReceiver == null) {
        break missingId;
      }

      // Checked like the others; only a null result breaks out, while a wrong class fails in the
      // cast.
      id = R.id.rlShowContentTripDetails;
      RelativeLayout rlShowContentTripDetails = ViewBindings.findChildViewById(rootView, id);
      if (rlShowContentTripDetails == null) {
        break missingId;
      }

      id = R.id.tvAmountChange;
      MyFontTextViewMedium tvAmountChange = ViewBindings.findChildViewById(rootView, id);
      if (tvAmountChange == null) {
        break missingId;
      }

      id = R.id.tvAmountTrip;
      MyFontTextViewMedium tvAmountTrip = ViewBindings.findChildViewById(rootView, id);
      if (tvAmountTrip == null) {
        break missingId;
      }

      id = R.id.tvAmountTripLabel;
      MyFontTextView tvAmountTripLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvAmountTripLabel == null) {
        break missingId;
      }

      id = R.id.tvEarning;
      MyFontTextViewMedium tvEarning = ViewBindings.findChildViewById(rootView, id);
      if (tvEarning == null) {
        break missingId;
      }

      id = R.id.tvPaymentMode;
      MyFontTextViewMedium tvPaymentMode = ViewBindings.findChildViewById(rootView, id);
      if (tvPaymentMode == null) {
        break missingId;
      }

      id = R.id.tvRattingDetails;
      TextView tvRattingDetails = ViewBindings.findChildViewById(rootView, id);
      if (tvRattingDetails == null) {
        break missingId;
      }

      id = R.id.tvRentalTripDetails;
      MyFontTextView tvRentalTripDetails = ViewBindings.findChildViewById(rootView, id);
      if (tvRentalTripDetails == null) {
        break missingId;
      }

      id = R.id.tvServiceMode;
      MyFontTextViewMedium tvServiceMode = ViewBindings.findChildViewById(rootView, id);
      if (tvServiceMode == null) {
        break missingId;
      }

      id = R.id.tvTierDetails;
      TextView tvTierDetails = ViewBindings.findChildViewById(rootView, id);
      if (tvTierDetails == null) {
        break missingId;
      }

      id = R.id.tvTipDetails;
      TextView tvTipDetails = ViewBindings.findChildViewById(rootView, id);
      if (tvTipDetails == null) {
        break missingId;
      }

      id = R.id.tvTripDelivery;
      TextView tvTripDelivery = ViewBindings.findChildViewById(rootView, id);
      if (tvTripDelivery == null) {
        break missingId;
      }

      id = R.id.tvTripNumber;
      MyFontTextViewMedium tvTripNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvTripNumber == null) {
        break missingId;
      }

      id = R.id.tvTripReceiver;
      TextView tvTripReceiver = ViewBindings.findChildViewById(rootView, id);
      if (tvTripReceiver == null) {
        break missingId;
      }

      id = R.id.tvUserNameDelivery;
      TextView tvUserNameDelivery = ViewBindings.findChildViewById(rootView, id);
      if (tvUserNameDelivery == null) {
        break missingId;
      }

      id = R.id.tvUserNameDetails;
      TextView tvUserNameDetails = ViewBindings.findChildViewById(rootView, id);
      if (tvUserNameDetails == null) {
        break missingId;
      }

      id = R.id.tvUserNameReceiver;
      TextView tvUserNameReceiver = ViewBindings.findChildViewById(rootView, id);
      if (tvUserNameReceiver == null) {
        break missingId;
      }

      // Last required view; reaching the return means all lookups found their views.
      id = R.id.tvUserVerifyDetails;
      TextView tvUserVerifyDetails = ViewBindings.findChildViewById(rootView, id);
      if (tvUserVerifyDetails == null) {
        break missingId;
      }

      // Passes rootView twice, once as the binding root and once through llContainerInfoService,
      // so both fields refer to one view.
      return new ItemPoolingTripDriverBinding((LinearLayout) rootView, btnCallCustomerDelivery,
          btnCallCustomerDetails, btnCallCustomerReceiver, btnChatDelivery, btnChatDetails,
          btnChatReceiver, ivHaveMessageDelivery, ivHaveMessageDetails, ivHaveMessageReceiver,
          ivRatingDetails, ivShowDetailTrip, ivTierDetails, ivTipDetails, ivTripDelivery,
          ivTripReceiver, ivUserImageDelivery, ivUserImageDetails, ivUserImageReceiver,
          ivUserInfoDetails, ivUserVerifyDetails, ivYorFavouriteForUserDelivery,
          ivYorFavouriteForUserDetails, ivYorFavouriteForUserReceiver, llContainerInfoService,
          llContentAmountChange, llContentAmountTrip, llContentEarning, llContentTripMandadito,
          llContentTripMandaditoDelivery, llContentTripMandaditoReceiver, llContentTripNormal,
          llContentTripsDetails, llContentUserVerifyDetails, llTripDelivery, llTripNumberDetails,
          llTripReceiver, rlShowContentTripDetails, tvAmountChange, tvAmountTrip, tvAmountTripLabel,
          tvEarning, tvPaymentMode, tvRattingDetails, tvRentalTripDetails, tvServiceMode,
          tvTierDetails, tvTipDetails, tvTripDelivery, tvTripNumber, tvTripReceiver,
          tvUserNameDelivery, tvUserNameDetails, tvUserNameReceiver, tvUserVerifyDetails);
    }
    // Reached only by a break; getResourceName turns the saved numeric id into its full resource
    // name so the message names the view rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException so callers see a missing-view failure at bind time instead of
    // a null later, when a field is first used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
