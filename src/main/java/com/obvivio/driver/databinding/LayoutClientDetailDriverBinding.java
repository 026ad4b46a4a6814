/*
 * Wraps one inflated view hierarchy whose root is a LinearLayout and exposes its child views as
 * typed final fields, so callers reach them without repeated lookups. Callers either call inflate,
 * which inflates the layout resource and passes the root to bind, or call bind on a hierarchy they
 * inflated themselves. bind looks up each child by resource id in a fixed order, checks each
 * result for null and hands the whole set to the private constructor. The first id that cannot be
 * found stops the lookups and raises a NullPointerException naming that id, so a caller gets
 * either a complete binding or an exception.
 */
package com.obvivio.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvivio.driver.R;
import com.obvivio.driver.components.MyFontTextView;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Each public field is assigned once in the constructor and points into the hierarchy under
 * rootView. It therefore refers to the same view objects for as long as that hierarchy is in use,
 * and binding a new hierarchy means calling bind again for a new instance.
 */
public final class LayoutClientDetailDriverBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which narrows the return type to LinearLayout
   * so callers need no cast.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnCallCustomer;

  @NonNull
  public final ImageView btnChat;

  @NonNull
  public final TextView btnStatus;

  @NonNull
  public final ImageView ivAmount;

  @NonNull
  public final ImageView ivCancelTrip;

  @NonNull
  public final ImageView ivEarn;

  @NonNull
  public final ImageView ivHaveMessage;

  @NonNull
  public final ImageView ivPayment;

  @NonNull
  public final ImageView ivRating;

  @NonNull
  public final ImageView ivTier;

  @NonNull
  public final ImageView ivTip;

  /**
   * bind assigns the lookup result to this type, so the view under this id must be a
   * CircleImageView or a subclass, or bind fails with a ClassCastException.
   */
  @NonNull
  public final CircleImageView ivUserImage;

  @NonNull
  public final ImageView ivUserInfo;

  @NonNull
  public final ImageView ivUserVerify;

  @NonNull
  public final ImageView ivYorFavouriteForUser;

  @NonNull
  public final LinearLayout llAmount;

  @NonNull
  public final LinearLayout llClientContainer;

  /**
   * Not a separate child: bind stores the root view itself here, so this field and getRoot return
   * the same object.
   */
  @NonNull
  public final LinearLayout llClientDetail;

  @NonNull
  public final LinearLayout llContentUserVerify;

  @NonNull
  public final LinearLayout llEarn;

  @NonNull
  public final ConstraintLayout llInfoClientService;

  @NonNull
  public final ConstraintLayout llNextRoute;

  @NonNull
  public final LinearLayout llPayment;

  @NonNull
  public final LinearLayout llPaymentService;

  @NonNull
  public final LinearLayout llService;

  @NonNull
  public final LinearLayout llTripNumber;

  @NonNull
  public final LinearLayout llUpDateStatus;

  @NonNull
  public final TextView tvAmountLabel;

  @NonNull
  public final TextView tvBsAmount;

  @NonNull
  public final TextView tvDollarAmount;

  @NonNull
  public final TextView tvEarn;

  @NonNull
  public final TextView tvEarnLabel;

  @NonNull
  public final TextView tvNextRoute;

  @NonNull
  public final TextView tvNextRouteName;

  @NonNull
  public final TextView tvNextRouteTime;

  @NonNull
  public final TextView tvPaymentLabel;

  @NonNull
  public final TextView tvPaymentMode;

  @NonNull
  public final TextView tvRatting;

  /**
   * Like ivUserImage, this requires the view under this id to be a MyFontTextView or a subclass; a
   * plain TextView in the layout makes bind throw a ClassCastException.
   */
  @NonNull
  public final MyFontTextView tvRentalTrip;

  @NonNull
  public final TextView tvServiceLabel;

  @NonNull
  public final TextView tvServiceMode;

  @NonNull
  public final TextView tvTier;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final TextView tvUserVerify;

  /**
   * Typed as plain View, so any view class under this id is accepted.
   */
  @NonNull
  public final View vDivider;

  @NonNull
  public final View vDividerStops;

  /**
   * Private, so bind is the only way to build an instance. Many parameters share a type
   * (ImageView, LinearLayout, TextView), so the argument order in bind must match this list
   * position by position; swapping two of the same type still compiles but puts views in the wrong
   * fields.
   */
  private LayoutClientDetailDriverBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView btnCallCustomer, @NonNull ImageView btnChat, @NonNull TextView btnStatus,
      @NonNull ImageView ivAmount, @NonNull ImageView ivCancelTrip, @NonNull ImageView ivEarn,
      @NonNull ImageView ivHaveMessage, @NonNull ImageView ivPayment, @NonNull ImageView ivRating,
      @NonNull ImageView ivTier, @NonNull ImageView ivTip, @NonNull CircleImageView ivUserImage,
      @NonNull ImageView ivUserInfo, @NonNull ImageView ivUserVerify,
      @NonNull ImageView ivYorFavouriteForUser, @NonNull LinearLayout llAmount,
      @NonNull LinearLayout llClientContainer, @NonNull LinearLayout llClientDetail,
      @NonNull LinearLayout llContentUserVerify, @NonNull LinearLayout llEarn,
      @NonNull ConstraintLayout llInfoClientService, @NonNull ConstraintLayout llNextRoute,
      @NonNull LinearLayout llPayment, @NonNull LinearLayout llPaymentService,
      @NonNull LinearLayout llService, @NonNull LinearLayout llTripNumber,
      @NonNull LinearLayout llUpDateStatus, @NonNull TextView tvAmountLabel,
      @NonNull TextView tvBsAmount, @NonNull TextView tvDollarAmount, @NonNull TextView tvEarn,
      @NonNull TextView tvEarnLabel, @NonNull TextView tvNextRoute, @NonNull TextView tvNextRouteName,
      @NonNull TextView tvNextRouteTime, @NonNull TextView tvPaymentLabel,
      @NonNull TextView tvPaymentMode, @NonNull TextView tvRatting,
      @NonNull MyFontTextView tvRentalTrip, @NonNull TextView tvServiceLabel,
      @NonNull TextView tvServiceMode, @NonNull TextView tvTier, @NonNull TextView tvTip,
      @NonNull TextView tvUserName, @NonNull TextView tvUserVerify, @NonNull View vDivider,
      @NonNull View vDividerStops) {
    this.rootView = rootView;
    this.btnCallCustomer = btnCallCustomer;
    this.btnChat = btnChat;
    this.btnStatus = btnStatus;
    this.ivAmount = ivAmount;
    this.ivCancelTrip = ivCancelTrip;
    this.ivEarn = ivEarn;
    this.ivHaveMessage = ivHaveMessage;
    this.ivPayment = ivPayment;
    this.ivRating = ivRating;
    this.ivTier = ivTier;
    this.ivTip = ivTip;
    this.ivUserImage = ivUserImage;
    this.ivUserInfo = ivUserInfo;
    this.ivUserVerify = ivUserVerify;
    this.ivYorFavouriteForUser = ivYorFavouriteForUser;
    this.llAmount = llAmount;
    this.llClientContainer = llClientContainer;
    this.llClientDetail = llClientDetail;
    this.llContentUserVerify = llContentUserVerify;
    this.llEarn = llEarn;
    this.llInfoClientService = llInfoClientService;
    this.llNextRoute = llNextRoute;
    this.llPayment = llPayment;
    this.llPaymentService = llPaymentService;
    this.llService = llService;
    this.llTripNumber = llTripNumber;
    this.llUpDateStatus = llUpDateStatus;
    this.tvAmountLabel = tvAmountLabel;
    this.tvBsAmount = tvBsAmount;
    this.tvDollarAmount = tvDollarAmount;
    this.tvEarn = tvEarn;
    this.tvEarnLabel = tvEarnLabel;
    this.tvNextRoute = tvNextRoute;
    this.tvNextRouteName = tvNextRouteName;
    this.tvNextRouteTime = tvNextRouteTime;
    this.tvPaymentLabel = tvPaymentLabel;
    this.tvPaymentMode = tvPaymentMode;
    this.tvRatting = tvRatting;
    this.tvRentalTrip = tvRentalTrip;
    this.tvServiceLabel = tvServiceLabel;
    this.tvServiceMode = tvServiceMode;
    this.tvTier = tvTier;
    this.tvTip = tvTip;
    this.tvUserName = tvUserName;
    this.tvUserVerify = tvUserVerify;
    this.vDivider = vDivider;
    this.vDividerStops = vDividerStops;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Same object as llClientDetail, because bind passes rootView for both.
    return rootView;
  }

  @NonNull
  public static LayoutClientDetailDriverBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no parent to create layout params from, so the root's
    // layout attributes from the layout file are dropped until the caller adds the view to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutClientDetailDriverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here even when attachToParent is true. Passing parent still
    // lets the inflater build layout params of the parent's type, and attaching is done separately
    // below so that root is always the inflated layout root rather than parent.
    View root = inflater.inflate(R.layout.layout_client_detail_driver, parent, false);
    // attachToParent set to true with a null parent ends in a NullPointerException from
    // parent.addView, so a parent is required whenever attaching.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after any addView, so the returned binding already describes an attached
    // view in that case.
    return bind(root);
  }

  @NonNull
  public static LayoutClientDetailDriverBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so that after a break the code below the block can
    // name the view that was missing.
    int id;
    // Every break inside this labeled block skips the return and falls through to the exception
    // below; only a run with no missing view reaches the constructor call.
    missingId: {
      // Lookups run in this fixed order and stop at the first miss. For example, if both btnChat
      // and ivTip were absent, the exception would name btnChat because it is checked first.
      id = R.id.btnCallCustomer;
      // findChildViewById searches the children of rootView and does not match rootView itself.
      // That is why the root, llClientDetail, is taken by cast further down instead of by id.
      ImageView btnCallCustomer = ViewBindings.findChildViewById(rootView, id);
      if (btnCallCustomer == null) {
        break missingId;
      }

      id = R.id.btnChat;
      ImageView btnChat = ViewBindings.findChildViewById(rootView, id);
      if (btnChat == null) {
        break missingId;
      }

      id = R.id.btnStatus;
      TextView btnStatus = ViewBindings.findChildViewById(rootView, id);
      if (btnStatus == null) {
        break missingId;
      }

      id = R.id.ivAmount;
      ImageView ivAmount = ViewBindings.findChildViewById(rootView, id);
      if (ivAmount == null) {
        break missingId;
      }

      id = R.id.ivCancelTrip;
      ImageView ivCancelTrip = ViewBindings.findChildViewById(rootView, id);
      if (ivCancelTrip == null) {
        break missingId;
      }

      id = R.id.ivEarn;
      ImageView ivEarn = ViewBindings.findChildViewById(rootView, id);
      if (ivEarn == null) {
        break missingId;
      }

      id = R.id.ivHaveMessage;
      ImageView ivHaveMessage = ViewBindings.findChildViewById(rootView, id);
      if (ivHaveMessage == null) {
        break missingId;
      }

      id = R.id.ivPayment;
      ImageView ivPayment = ViewBindings.findChildViewById(rootView, id);
      if (ivPayment == null) {
        break missingId;
      }

      id = R.id.ivRating;
      ImageView ivRating = ViewBindings.findChildViewById(rootView, id);
      if (ivRating == null) {
        break missingId;
      }

      id = R.id.ivTier;
      ImageView ivTier = ViewBindings.findChildViewById(rootView, id);
      if (ivTier == null) {
        break missingId;
      }

      id = R.id.ivTip;
      ImageView ivTip = ViewBindings.findChildViewById(rootView, id);
      if (ivTip == null) {
        break missingId;
      }

      id = R.id.ivUserImage;
      CircleImageView ivUserImage = ViewBindings.findChildViewById(rootView, id);
      if (ivUserImage == null) {
        break missingId;
      }

      id = R.id.ivUserInfo;
      ImageView ivUserInfo = ViewBindings.findChildViewById(rootView, id);
      if (ivUserInfo == null) {
        break missingId;
      }

      id = R.id.ivUserVerify;
      ImageView ivUserVerify = ViewBindings.findChildViewById(rootView, id);
      if (ivUserVerify == null) {
        break missingId;
      }

      id = R.id.ivYorFavouriteForUser;
      ImageView ivYorFavouriteForUser = ViewBindings.findChildViewById(rootView, id);
      if (ivYorFavouriteForUser == null) {
        break missingId;
      }

      id = R.id.llAmount;
      LinearLayout llAmount = ViewBindings.findChildViewById(rootView, id);
      if (llAmount == null) {
        break missingId;
      }

      id = R.id.llClientContainer;
      LinearLayout llClientContainer = ViewBindings.findChildViewById(rootView, id);
      if (llClientContainer == null) {
        break missingId;
      }

      // The root is cast instead of looked up, so no id check applies to it. A root that is not a
      // LinearLayout fails here with a ClassCastException, not with the missing-id message.
      LinearLayout llClientDetail = (LinearLayout) rootView;

      id = R.id.llContentUserVerify;
      LinearLayout llContentUserVerify = ViewBindings.findChildViewById(rootView, id);
      if (llContentUserVerify == null) {
        break missingId;
      }

      id = R.id.llEarn;
      LinearLayout llEarn = ViewBindings.findChildViewById(rootView, id);
      if (llEarn == null) {
        break missingId;
      }

      id = R.id.llInfoClientService;
      ConstraintLayout llInfoClientService = ViewBindings.findChildViewById(rootView, id);
      if (llInfoClientService == null) {
        break missingId;
      }

      id = R.id.llNextRoute;
      ConstraintLayout llNextRoute = ViewBindings.findChildViewById(rootView, id);
      if (llNextRoute == null) {
        break missingId;
      }

      id = R.id.llPayment;
      LinearLayout llPayment = ViewBindings.findChildViewById(rootView, id);
      if (llPayment == null) {
        break missingId;
      }

      id = R.id.llPaymentService;
      LinearLayout llPaymentService = ViewBindings.findChildViewById(rootView, id);
      if (llPaymentService == null) {
        break missingId;
      }

      id = R.id.llService;
      LinearLayout llService = ViewBindings.findChildViewById(rootView, id);
      if (llService == null) {
        break missingId;
      }

      id = R.id.llTripNumber;
      LinearLayout llTripNumber = ViewBindings.findChildViewById(rootView, id);
      if (llTripNumber == null) {
        break missingId;
      }

      id = R.id.llUpDateStatus;
      LinearLayout llUpDateStatus = ViewBindings.findChildViewById(rootView, id);
      if (llUpDateStatus == null) {
        break missingId;
      }

      id = R.id.tvAmountLabel;
      TextView tvAmountLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvAmountLabel == null) {
        break missingId;
      }

      id = R.id.tvBsAmount;
      TextView tvBsAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvBsAmount == null) {
        break missingId;
      }

      id = R.id.tvDollarAmount;
      TextView tvDollarAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvDollarAmount == null) {
        break missingId;
      }

      id = R.id.tvEarn;
      TextView tvEarn = ViewBindings.findChildViewById(rootView, id);
      if (tvEarn == null) {
        break missingId;
      }

      id = R.id.tvEarnLabel;
      TextView tvEarnLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvEarnLabel == null) {
        break missingId;
      }

      id = R.id.tvNextRoute;
      TextView tvNextRoute = ViewBindings.findChildViewById(rootView, id);
      if (tvNextRoute == null) {
        break missingId;
      }

      id = R.id.tvNextRouteName;
      TextView tvNextRouteName = ViewBindings.findChildViewById(rootView, id);
      if (tvNextRouteName == null) {
        break missingId;
      }

      id = R.id.tvNextRouteTime;
      TextView tvNextRouteTime = ViewBindings.findChildViewById(rootView, id);
      if (tvNextRouteTime == null) {
        break missingId;
      }

      id = R.id.tvPaymentLabel;
      TextView tvPaymentLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvPaymentLabel == null) {
        break missingId;
      }

      id = R.id.tvPaymentMode;
      TextView tvPaymentMode = ViewBindings.findChildViewById(rootView, id);
      if (tvPaymentMode == null) {
        break missingId;
      }

      id = R.id.tvRatting;
      TextView tvRatting = ViewBindings.findChildViewById(rootView, id);
      if (tvRatting == null) {
        break missingId;
      }

      id = R.id.tvRentalTrip;
      MyFontTextView tvRentalTrip = ViewBindings.findChildViewById(rootView, id);
      if (tvRentalTrip == null) {
        break missingId;
      }

      id = R.id.tvServiceLabel;
      TextView tvServiceLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvServiceLabel == null) {
        break missingId;
      }

      id = R.id.tvServiceMode;
      TextView tvServiceMode = ViewBindings.findChildViewById(rootView, id);
      if (tvServiceMode == null) {
        break missingId;
      }

      id = R.id.tvTier;
      TextView tvTier = ViewBindings.findChildViewById(rootView, id);
      if (tvTier == null) {
        break missingId;
      }

      id = R.id.tvTip;
      TextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      id = R.id.tvUserName;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      id = R.id.tvUserVerify;
      TextView tvUserVerify = ViewBindings.findChildViewById(rootView, id);
      if (tvUserVerify == null) {
        break missingId;
      }

      id = R.id.vDivider;
      View vDivider = ViewBindings.findChildViewById(rootView, id);
      if (vDivider == null) {
        break missingId;
      }

      id = R.id.vDividerStops;
      View vDividerStops = ViewBindings.findChildViewById(rootView, id);
      if (vDividerStops == null) {
        break missingId;
      }

      // rootView is passed twice, once as the root and once as llClientDetail, so both refer to
      // one view.
      return new LayoutClientDetailDriverBinding((LinearLayout) rootView, btnCallCustomer, btnChat,
          btnStatus, ivAmount, ivCancelTrip, ivEarn, ivHaveMessage, ivPayment, ivRating, ivTier,
          ivTip, ivUserImage, ivUserInfo, ivUserVerify, ivYorFavouriteForUser, llAmount,
          llClientContainer, llClientDetail, llContentUserVerify, llEarn, llInfoClientService,
          llNextRoute, llPayment, llPaymentService, llService, llTripNumber, llUpDateStatus,
          tvAmountLabel, tvBsAmount, tvDollarAmount, tvEarn, tvEarnLabel, tvNextRoute,
          tvNextRouteName, tvNextRouteTime, tvPaymentLabel, tvPaymentMode, tvRatting, tvRentalTrip,
          tvServiceLabel, tvServiceMode, tvTier, tvTip, tvUserName, tvUserVerify, vDivider,
          vDividerStops);
    }
    // Reached only through a break; id still holds the failing lookup's id, and getResourceName
    // turns it into a readable package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown instead of returning null, so bind's NonNull result holds; callers see a
    // NullPointerException whose message names the absent view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
