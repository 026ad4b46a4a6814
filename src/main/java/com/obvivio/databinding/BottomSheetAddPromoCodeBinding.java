/*
 * Holds one reference per view in the bottom_sheet_add_promo_code layout, so callers can use its
 * buttons, inputs, texts and list without calling findViewById themselves. An instance comes only
 * from bind. Callers reach bind either directly, with a root they already inflated, or through
 * inflate, which inflates the layout first and then binds it. bind looks up each required view by
 * id in a fixed order, then either passes all of them to the private constructor or throws, naming
 * the first id it could not find. Every field is final, so the object only mirrors the view tree
 * it was built from.
 */
package com.obvivio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvivio.R;

public final class BottomSheetAddPromoCodeBinding implements ViewBinding {
  /**
   * The inflated top-level view that getRoot hands out. bind casts it to RelativeLayout, so a
   * layout with any other root type fails with ClassCastException instead of producing a binding.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnApply;

  @NonNull
  public final ConstraintLayout clJoinClub;

  @NonNull
  public final EditText etPoints;

  @NonNull
  public final EditText etPromoCode;

  @NonNull
  public final ImageView ivClosePromo;

  @NonNull
  public final ImageView ivPointsArrow;

  @NonNull
  public final ImageView ivPointsCancelCheck;

  @NonNull
  public final ImageView ivPromoCancelCheck;

  @NonNull
  public final ImageView ivPromoTicket;

  /**
   * Not looked up by id: bind stores the root itself here, so this field and getRoot return the
   * same RelativeLayout object.
   */
  @NonNull
  public final RelativeLayout rlBottomPromoCode;

  @NonNull
  public final RelativeLayout rlContentPoints;

  @NonNull
  public final RelativeLayout rlContentPointsHeader;

  @NonNull
  public final RelativeLayout rlMessage;

  @NonNull
  public final RelativeLayout rlPoints;

  @NonNull
  public final RelativeLayout rlPromo;

  @NonNull
  public final RecyclerView rvPromoCodes;

  @NonNull
  public final TextView tvApplyPoints;

  @NonNull
  public final TextView tvCouponsAvailable;

  @NonNull
  public final TextView tvCouponsCode;

  @NonNull
  public final TextView tvEarnPointsEveryTrip;

  @NonNull
  public final TextView tvJoin;

  @NonNull
  public final TextView tvJoinTheClub;

  @NonNull
  public final TextView tvPointsApply;

  @NonNull
  public final TextView tvPointsAvailable;

  @NonNull
  public final TextView tvPointsCancel;

  @NonNull
  public final TextView tvPointsConvertedAvailable;

  @NonNull
  public final TextView tvPointsDollarSign;

  @NonNull
  public final TextView tvPointsToUse;

  @NonNull
  public final TextView tvPromoCancel;

  @NonNull
  public final TextView tvPromoInvalid;

  @NonNull
  public final TextView tvPromoValid;

  @NonNull
  public final TextView tvTitleBottomPromo;

  /**
   * Declared as plain View, as are vPointsCancel and vPromoCancel, so only the View API is
   * available through these fields without a cast.
   */
  @NonNull
  public final View vPointsApply;

  @NonNull
  public final View vPointsCancel;

  @NonNull
  public final View vPromoCancel;

  private BottomSheetAddPromoCodeBinding(@NonNull RelativeLayout rootView, @NonNull Button btnApply,
      @NonNull ConstraintLayout clJoinClub, @NonNull EditText etPoints,
      @NonNull EditText etPromoCode, @NonNull ImageView ivClosePromo,
      @NonNull ImageView ivPointsArrow, @NonNull ImageView ivPointsCancelCheck,
      @NonNull ImageView ivPromoCancelCheck, @NonNull ImageView ivPromoTicket,
      @NonNull RelativeLayout rlBottomPromoCode, @NonNull RelativeLayout rlContentPoints,
      @NonNull RelativeLayout rlContentPointsHeader, @NonNull RelativeLayout rlMessage,
      @NonNull RelativeLayout rlPoints, @NonNull RelativeLayout rlPromo,
      @NonNull RecyclerView rvPromoCodes, @NonNull TextView tvApplyPoints,
      @NonNull TextView tvCouponsAvailable, @NonNull TextView tvCouponsCode,
      @NonNull TextView tvEarnPointsEveryTrip, @NonNull TextView tvJoin,
      @NonNull TextView tvJoinTheClub, @NonNull TextView tvPointsApply,
      @NonNull TextView tvPointsAvailable, @NonNull TextView tvPointsCancel,
      @NonNull TextView tvPointsConvertedAvailable, @NonNull TextView tvPointsDollarSign,
      @NonNull TextView tvPointsToUse, @NonNull TextView tvPromoCancel,
      @NonNull TextView tvPromoInvalid, @NonNull TextView tvPromoValid,
      @NonNull TextView tvTitleBottomPromo, @NonNull View vPointsApply, @NonNull View vPointsCancel,
      @NonNull View vPromoCancel) {
    this.rootView = rootView;
    this.btnApply = btnApply;
    this.clJoinClub = clJoinClub;
    this.etPoints = etPoints;
    this.etPromoCode = etPromoCode;
    this.ivClosePromo = ivClosePromo;
    this.ivPointsArrow = ivPointsArrow;
    this.ivPointsCancelCheck = ivPointsCancelCheck;
    this.ivPromoCancelCheck = ivPromoCancelCheck;
    this.ivPromoTicket = ivPromoTicket;
    this.rlBottomPromoCode = rlBottomPromoCode;
    this.rlContentPoints = rlContentPoints;
    this.rlContentPointsHeader = rlContentPointsHeader;
    this.rlMessage = rlMessage;
    this.rlPoints = rlPoints;
    this.rlPromo = rlPromo;
    this.rvPromoCodes = rvPromoCodes;
    this.tvApplyPoints = tvApplyPoints;
    this.tvCouponsAvailable = tvCouponsAvailable;
    this.tvCouponsCode = tvCouponsCode;
    this.tvEarnPointsEveryTrip = tvEarnPointsEveryTrip;
    this.tvJoin = tvJoin;
    this.tvJoinTheClub = tvJoinTheClub;
    this.tvPointsApply = tvPointsApply;
    this.tvPointsAvailable = tvPointsAvailable;
    this.tvPointsCancel = tvPointsCancel;
    this.tvPointsConvertedAvailable = tvPointsConvertedAvailable;
    this.tvPointsDollarSign = tvPointsDollarSign;
    this.tvPointsToUse = tvPointsToUse;
    this.tvPromoCancel = tvPromoCancel;
    this.tvPromoInvalid = tvPromoInvalid;
    this.tvPromoValid = tvPromoValid;
    this.tvTitleBottomPromo = tvTitleBottomPromo;
    this.vPointsApply = vPointsApply;
    this.vPointsCancel = vPointsCancel;
    this.vPromoCancel = vPromoCancel;
  }

  /**
   * Satisfies ViewBinding, so code written against that interface can reach the root without
   * knowing the concrete layout type.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut that inflates with no parent and no attachment. With a null parent, LayoutInflater
   * builds no LayoutParams for the root, so whoever later adds the returned root to a container
   * has to supply them.
   */
  @NonNull
  public static BottomSheetAddPromoCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates and binds in one call. When attachToParent is true, parent is dereferenced by
   * addView, so a non-null parent is required in that case.
   */
  @NonNull
  public static BottomSheetAddPromoCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false, even when attaching. A non-null parent still supplies LayoutParams for
    // the root, and the returned View is the layout root rather than the parent. The explicit
    // addView below then does the attaching.
    View root = inflater.inflate(R.layout.bottom_sheet_add_promo_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The lookups search only under root, so other children of parent are never picked up, even if
    // they share an id.
    return bind(root);
  }

  /**
   * Use this when the layout was inflated elsewhere. Every lookup must succeed, and the root must
   * be a RelativeLayout, or this throws instead of returning.
   */
  @NonNull
  public static BottomSheetAddPromoCodeBinding bind(@NonNull View rootView) {
    // Set before each lookup so that, after a break, it still names the view that was not found.
    int id;
    // Labelled block used as an early exit: any null lookup breaks out to the error path below,
    // and only full success reaches the return inside it.
    missingId: {
      id = R.id.btnApply;
      // ViewBindings.findChildViewById searches the descendants of rootView, not rootView itself,
      // and returns null when nothing matches. The result takes the type of the variable it is
      // assigned to, so a view of another class under this id fails with ClassCastException rather
      // than null.
      Button btnApply = ViewBindings.findChildViewById(rootView, id);
      if (btnApply == null) {
        break missingId;
      }

      id = R.id.clJoinClub;
      ConstraintLayout clJoinClub = ViewBindings.findChildViewById(rootView, id);
      if (clJoinClub == null) {
        break missingId;
      }

      id = R.id.etPoints;
      EditText etPoints = ViewBindings.findChildViewById(rootView, id);
      if (etPoints == null) {
        break missingId;
      }

      id = R.id.etPromoCode;
      EditText etPromoCode = ViewBindings.findChildViewById(rootView, id);
      if (etPromoCode == null) {
        break missingId;
      }

      id = R.id.ivClosePromo;
      ImageView ivClosePromo = ViewBindings.findChildViewById(rootView, id);
      if (ivClosePromo == null) {
        break missingId;
      }

      id = R.id.ivPointsArrow;
      ImageView ivPointsArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivPointsArrow == null) {
        break missingId;
      }

      id = R.id.ivPointsCancelCheck;
      ImageView ivPointsCancelCheck = ViewBindings.findChildViewById(rootView, id);
      if (ivPointsCancelCheck == null) {
        break missingId;
      }

      id = R.id.ivPromoCancelCheck;
      ImageView ivPromoCancelCheck = ViewBindings.findChildViewById(rootView, id);
      if (ivPromoCancelCheck == null) {
        break missingId;
      }

      id = R.id.ivPromoTicket;
      ImageView ivPromoTicket = ViewBindings.findChildViewById(rootView, id);
      if (ivPromoTicket == null) {
        break missingId;
      }

      // Taken as-is instead of searched for, since the child search never returns rootView itself.
      // A root that is not a RelativeLayout throws ClassCastException here, after the nine lookups
      // above have succeeded.
      RelativeLayout rlBottomPromoCode = (RelativeLayout) rootView;

      // The order of these checks decides which id is reported when several views are missing. For
      // example, if both rlMessage and tvJoin are absent, only rlMessage is named, because its
      // check comes first.
      id = R.id.rlContentPoints;
      RelativeLayout rlContentPoints = ViewBindings.findChildViewById(rootView, id);
      if (rlContentPoints == null) {
        break missingId;
      }

      id = R.id.rlContentPointsHeader;
      RelativeLayout rlContentPointsHeader = ViewBindings.findChildViewById(rootView, id);
      if (rlContentPointsHeader == null) {
        break missingId;
      }

      id = R.id.rlMessage;
      RelativeLayout rlMessage = ViewBindings.findChildViewById(rootView, id);
      if (rlMessage == null) {
        break missingId;
      }

      id = R.id.rlPoints;
      RelativeLayout rlPoints = ViewBindings.findChildViewById(rootView, id);
      if (rlPoints == null) {
        break missingId;
      }

      id = R.id.rlPromo;
      RelativeLayout rlPromo = ViewBindings.findChildViewById(rootView, id);
      if (rlPromo == null) {
        break missingId;
      }

      id = R.id.rvPromoCodes;
      RecyclerView rvPromoCodes = ViewBindings.findChildViewById(rootView, id);
      if (rvPromoCodes == null) {
        break missingId;
      }

      id = R.id.tvApplyPoints;
      TextView tvApplyPoints = ViewBindings.findChildViewById(rootView, id);
      if (tvApplyPoints == null) {
        break missingId;
      }

      id = R.id.tvCouponsAvailable;
      TextView tvCouponsAvailable = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponsAvailable == null) {
        break missingId;
      }

      id = R.id.tvCouponsCode;
      TextView tvCouponsCode = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponsCode == null) {
        break missingId;
      }

      id = R.id.tvEarnPointsEveryTrip;
      TextView tvEarnPointsEveryTrip = ViewBindings.findChildViewById(rootView, id);
      if (tvEarnPointsEveryTrip == null) {
        break missingId;
      }

      id = R.id.tvJoin;
      TextView tvJoin = ViewBindings.findChildViewById(rootView, id);
      if (tvJoin == null) {
        break missingId;
      }

      id = R.id.tvJoinTheClub;
      TextView tvJoinTheClub = ViewBindings.findChildViewById(rootView, id);
      if (tvJoinTheClub == null) {
        break missingId;
      }

      id = R.id.tvPointsApply;
      TextView tvPointsApply = ViewBindings.findChildViewById(rootView, id);
      if (tvPointsApply == null) {
        break missingId;
      }

      id = R.id.tvPointsAvailable;
      TextView tvPointsAvailable = ViewBindings.findChildViewById(rootView, id);
      if (tvPointsAvailable == null) {
        break missingId;
      }

      id = R.id.tvPointsCancel;
      TextView tvPointsCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvPointsCancel == null) {
        break missingId;
      }

      id = R.id.tvPointsConvertedAvailable;
      TextView tvPointsConvertedAvailable = ViewBindings.findChildViewById(rootView, id);
      if (tvPointsConvertedAvailable == null) {
        break missingId;
      }

      id = R.id.tvPointsDollarSign;
      TextView tvPointsDollarSign = ViewBindings.findChildViewById(rootView, id);
      if (tvPointsDollarSign == null) {
        break missingId;
      }

      id = R.id.tvPointsToUse;
      TextView tvPointsToUse = ViewBindings.findChildViewById(rootView, id);
      if (tvPointsToUse == null) {
        break missingId;
      }

      id = R.id.tvPromoCancel;
      TextView tvPromoCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvPromoCancel == null) {
        break missingId;
      }

      id = R.id.tvPromoInvalid;
      TextView tvPromoInvalid = ViewBindings.findChildViewById(rootView, id);
      if (tvPromoInvalid == null) {
        break missingId;
      }

      id = R.id.tvPromoValid;
      TextView tvPromoValid = ViewBindings.findChildViewById(rootView, id);
      if (tvPromoValid == null) {
        break missingId;
      }

      id = R.id.tvTitleBottomPromo;
      TextView tvTitleBottomPromo = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleBottomPromo == null) {
        break missingId;
      }

      id = R.id.vPointsApply;
      View vPointsApply = ViewBindings.findChildViewById(rootView, id);
      if (vPointsApply == null) {
        break missingId;
      }

      id = R.id.vPointsCancel;
      View vPointsCancel = ViewBindings.findChildViewById(rootView, id);
      if (vPointsCancel == null) {
        break missingId;
      }

      id = R.id.vPromoCancel;
      View vPromoCancel = ViewBindings.findChildViewById(rootView, id);
      if (vPromoCancel == null) {
        break missingId;
      }

      // Reached only when all 34 lookups returned non-null. The root is cast again for the
      // rootView parameter, so rootView and rlBottomPromoCode end up as the same object.
      return new BottomSheetAddPromoCodeBinding((RelativeLayout) rootView, btnApply, clJoinClub,
          etPoints, etPromoCode, ivClosePromo, ivPointsArrow, ivPointsCancelCheck,
          ivPromoCancelCheck, ivPromoTicket, rlBottomPromoCode, rlContentPoints,
          rlContentPointsHeader, rlMessage, rlPoints, rlPromo, rvPromoCodes, tvApplyPoints,
          tvCouponsAvailable, tvCouponsCode, tvEarnPointsEveryTrip, tvJoin, tvJoinTheClub,
          tvPointsApply, tvPointsAvailable, tvPointsCancel, tvPointsConvertedAvailable,
          tvPointsDollarSign, tvPointsToUse, tvPromoCancel, tvPromoInvalid, tvPromoValid,
          tvTitleBottomPromo, vPointsApply, vPointsCancel, vPromoCancel);
    }
    // Only a break reaches here, so id holds the lookup that failed. getResourceName turns it into
    // a readable package:type/name string for the message. It throws Resources.NotFoundException
    // itself if these resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    // Fails at bind time, so a binding with a null field can never exist. Callers that must
    // tolerate a layout lacking one of these views have to catch this exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
