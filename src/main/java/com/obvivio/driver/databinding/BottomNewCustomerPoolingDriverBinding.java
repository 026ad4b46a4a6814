/*
 * Holds typed references to the views of the bottom_new_customer_pooling_driver layout, a
 * CoordinatorLayout holding a customer's image, name, rating, tier, tip, verification, distance
 * and trip details plus call and chat buttons. The inflate overloads build the tree and hand the
 * root to bind. bind looks up twenty-five required children in a fixed order and returns a filled
 * instance only when all of them are found. Unlike the sibling bindings, the root is stored only
 * as rootView, with no second field naming it.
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
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvivio.driver.R;
import com.obvivio.driver.components.MyFontTextView;
import com.obvivio.driver.components.MyFontTextViewMedium;

import de.hdodenhof.circleimageview.CircleImageView;

public final class BottomNewCustomerPoolingDriverBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * btnCallCustomer and btnChat are ImageViews, not Button types. Any click handling must be set
   * on these image views.
   */
  @NonNull
  public final ImageView btnCallCustomer;

  @NonNull
  public final ImageView btnChat;

  @NonNull
  public final ImageView ivHaveMessage;

  @NonNull
  public final ImageView ivRating;

  @NonNull
  public final ImageView ivTier;

  @NonNull
  public final ImageView ivTip;

  /**
   * This field is typed as the CircleImageView library class, so the layout must declare that
   * exact class (or a subclass) under ivUserImage for bind to succeed.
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
  public final LinearLayout llContentUserInfo;

  @NonNull
  public final LinearLayout llContentUserVerify;

  /**
   * Despite the ll prefix, this view is a RelativeLayout. The field type comes from the layout, so
   * code that treats it as a LinearLayout would not compile.
   */
  @NonNull
  public final RelativeLayout llReturnTrip;

  @NonNull
  public final LinearLayout llTripNumber;

  @NonNull
  public final TextView tvAcceptAutomatic;

  /**
   * tvDistance and tvRentalTrip use the project's MyFontTextViewMedium and MyFontTextView classes
   * rather than a plain TextView. Their fields expose those types directly.
   */
  @NonNull
  public final MyFontTextViewMedium tvDistance;

  @NonNull
  public final TextView tvRating;

  @NonNull
  public final MyFontTextView tvRentalTrip;

  @NonNull
  public final TextView tvReturnTrip;

  @NonNull
  public final TextView tvReturnTripLoad;

  @NonNull
  public final TextView tvTier;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final TextView tvTitleBottom;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final TextView tvUserVerify;

  private BottomNewCustomerPoolingDriverBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ImageView btnCallCustomer, @NonNull ImageView btnChat,
      @NonNull ImageView ivHaveMessage, @NonNull ImageView ivRating, @NonNull ImageView ivTier,
      @NonNull ImageView ivTip, @NonNull CircleImageView ivUserImage,
      @NonNull ImageView ivUserInfo, @NonNull ImageView ivUserVerify,
      @NonNull ImageView ivYorFavouriteForUser, @NonNull LinearLayout llContentUserInfo,
      @NonNull LinearLayout llContentUserVerify, @NonNull RelativeLayout llReturnTrip,
      @NonNull LinearLayout llTripNumber, @NonNull TextView tvAcceptAutomatic,
      @NonNull MyFontTextViewMedium tvDistance, @NonNull TextView tvRating,
      @NonNull MyFontTextView tvRentalTrip, @NonNull TextView tvReturnTrip,
      @NonNull TextView tvReturnTripLoad, @NonNull TextView tvTier, @NonNull TextView tvTip,
      @NonNull TextView tvTitleBottom, @NonNull TextView tvUserName,
      @NonNull TextView tvUserVerify) {
    this.rootView = rootView;
    this.btnCallCustomer = btnCallCustomer;
    this.btnChat = btnChat;
    this.ivHaveMessage = ivHaveMessage;
    this.ivRating = ivRating;
    this.ivTier = ivTier;
    this.ivTip = ivTip;
    this.ivUserImage = ivUserImage;
    this.ivUserInfo = ivUserInfo;
    this.ivUserVerify = ivUserVerify;
    this.ivYorFavouriteForUser = ivYorFavouriteForUser;
    this.llContentUserInfo = llContentUserInfo;
    this.llContentUserVerify = llContentUserVerify;
    this.llReturnTrip = llReturnTrip;
    this.llTripNumber = llTripNumber;
    this.tvAcceptAutomatic = tvAcceptAutomatic;
    this.tvDistance = tvDistance;
    this.tvRating = tvRating;
    this.tvRentalTrip = tvRentalTrip;
    this.tvReturnTrip = tvReturnTrip;
    this.tvReturnTripLoad = tvReturnTripLoad;
    this.tvTier = tvTier;
    this.tvTip = tvTip;
    this.tvTitleBottom = tvTitleBottom;
    this.tvUserName = tvUserName;
    this.tvUserVerify = tvUserVerify;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomNewCustomerPoolingDriverBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means no parent layout params and no attachment. For a CoordinatorLayout root
    // placed inside a container, the three-argument overload gives correct params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomNewCustomerPoolingDriverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always returns the layout root, because attachment is never delegated to it.
    // When attachToParent is true, the root is added to parent explicitly after inflation.
    View root = inflater.inflate(R.layout.bottom_new_customer_pooling_driver, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomNewCustomerPoolingDriverBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one breaks out with its id.
    int id;
    missingId: {
      // Lookups run in the order of the constructor's parameters, and the first null ends the
      // block. The order therefore decides which id is reported when several are absent.
      id = R.id.btnCallCustomer;
      ImageView btnCallCustomer = ViewBindings.findChildViewById(rootView, id);
      if (btnCallCustomer == null) {
        break missingId;
      }

      id = R.id.btnChat;
      ImageView btnChat = ViewBindings.findChildViewById(rootView, id);
      if (btnChat == null) {
        break missingId;
      }

      id = R.id.ivHaveMessage;
      ImageView ivHaveMessage = ViewBindings.findChildViewById(rootView, id);
      if (ivHaveMessage == null) {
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
      // The generic lookup result is assigned as CircleImageView. If the layout has a plain
      // ImageView under ivUserImage, this throws ClassCastException instead of breaking out as a
      // missing view.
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

      id = R.id.llContentUserInfo;
      LinearLayout llContentUserInfo = ViewBindings.findChildViewById(rootView, id);
      if (llContentUserInfo == null) {
        break missingId;
      }

      id = R.id.llContentUserVerify;
      LinearLayout llContentUserVerify = ViewBindings.findChildViewById(rootView, id);
      if (llContentUserVerify == null) {
        break missingId;
      }

      id = R.id.llReturnTrip;
      // This assignment checks that the llReturnTrip view is a RelativeLayout. Any other class
      // under that id fails here with ClassCastException.
      RelativeLayout llReturnTrip = ViewBindings.findChildViewById(rootView, id);
      if (llReturnTrip == null) {
        break missingId;
      }

      id = R.id.llTripNumber;
      LinearLayout llTripNumber = ViewBindings.findChildViewById(rootView, id);
      if (llTripNumber == null) {
        break missingId;
      }

      id = R.id.tvAcceptAutomatic;
      TextView tvAcceptAutomatic = ViewBindings.findChildViewById(rootView, id);
      if (tvAcceptAutomatic == null) {
        break missingId;
      }

      id = R.id.tvDistance;
      // This checks the view against the project text class. A plain TextView under tvDistance
      // would fail the assignment rather than being reported as missing.
      MyFontTextViewMedium tvDistance = ViewBindings.findChildViewById(rootView, id);
      if (tvDistance == null) {
        break missingId;
      }

      id = R.id.tvRating;
      TextView tvRating = ViewBindings.findChildViewById(rootView, id);
      if (tvRating == null) {
        break missingId;
      }

      id = R.id.tvRentalTrip;
      // tvRentalTrip is checked the same way against MyFontTextView. A mismatch fails the
      // assignment, not the null check.
      MyFontTextView tvRentalTrip = ViewBindings.findChildViewById(rootView, id);
      if (tvRentalTrip == null) {
        break missingId;
      }

      id = R.id.tvReturnTrip;
      TextView tvReturnTrip = ViewBindings.findChildViewById(rootView, id);
      if (tvReturnTrip == null) {
        break missingId;
      }

      id = R.id.tvReturnTripLoad;
      TextView tvReturnTripLoad = ViewBindings.findChildViewById(rootView, id);
      if (tvReturnTripLoad == null) {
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

      id = R.id.tvTitleBottom;
      TextView tvTitleBottom = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleBottom == null) {
        break missingId;
      }

      id = R.id.tvUserName;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      id = R.id.tvUserVerify;
      // tvUserVerify is the last of the twenty-five lookups. Only after it succeeds is the root
      // cast below reached.
      TextView tvUserVerify = ViewBindings.findChildViewById(rootView, id);
      if (tvUserVerify == null) {
        break missingId;
      }

      // The CoordinatorLayout cast runs only after every child was found. A root of another type
      // is noticed only when all twenty-five ids resolve, and then it fails with
      // ClassCastException.
      return new BottomNewCustomerPoolingDriverBinding((CoordinatorLayout) rootView, btnCallCustomer,
          btnChat, ivHaveMessage, ivRating, ivTier, ivTip, ivUserImage, ivUserInfo, ivUserVerify,
          ivYorFavouriteForUser, llContentUserInfo, llContentUserVerify, llReturnTrip,
          llTripNumber, tvAcceptAutomatic, tvDistance, tvRating, tvRentalTrip, tvReturnTrip,
          tvReturnTripLoad, tvTier, tvTip, tvTitleBottom, tvUserName, tvUserVerify);
    }
    // The id left over from the failed step becomes its full resource name. For example, if ivTip
    // and tvUserName are both absent, the message ends in id/ivTip, since the ivTip lookup comes
    // first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
