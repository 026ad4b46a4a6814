/*
 * Wraps the layout_request_detail_driver view tree in one object that holds a typed final
 * reference to each named view, so callers reach the views without their own lookups. Either
 * inflate overload creates the tree and hands its root to bind. bind resolves every view by ID in
 * a fixed order and calls the private constructor only when all are found. A missing view stops
 * binding with a NullPointerException that names the first absent ID. The instance only holds
 * references: text, images, visibility and any list adapter are set by the caller through the
 * public fields.
 */
package com.obvivio.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvivio.driver.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class LayoutRequestDetailDriverBinding implements ViewBinding {
  /**
   * Root of the inflated tree, returned by getRoot; bind stores this same LinearLayout again as
   * llRequestDetail.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnAccept;

  @NonNull
  public final ImageView btnReject;

  /**
   * Typed as ConstraintLayout, so the view with this ID in the layout must be that class, or bind
   * fails with a ClassCastException instead of returning.
   */
  @NonNull
  public final ConstraintLayout clContentTripServicesMandadito;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ImageView ivMandadito;

  @NonNull
  public final ImageView ivRatingNew;

  @NonNull
  public final ImageView ivTipNew;

  /**
   * Declared as CircleImageView, so the layout must use that class for this ID; a plain ImageView
   * there makes bind throw a ClassCastException.
   */
  @NonNull
  public final CircleImageView ivUserImageRequest;

  @NonNull
  public final ImageView ivUserVerifyRequest;

  @NonNull
  public final LinearLayout llContentPrimaryUser;

  /**
   * Not looked up by ID: bind assigns the root view itself here, so this field and getRoot always
   * refer to the same object.
   */
  @NonNull
  public final LinearLayout llRequestDetail;

  @NonNull
  public final LinearLayout llTripNew;

  @NonNull
  public final LinearLayout llYourLocationNew;

  @NonNull
  public final ProgressBar pbRejectNew;

  @NonNull
  public final ProgressBar pbWaitShowActions;

  /**
   * bind sets neither an adapter nor a layout manager on this list, so it shows no rows until the
   * caller supplies both.
   */
  @NonNull
  public final RecyclerView rvRoutesNew;

  @NonNull
  public final TextView tvAmountCollected;

  @NonNull
  public final TextView tvAmountCollectedValue;

  @NonNull
  public final TextView tvDistanceNewRequest;

  @NonNull
  public final TextView tvDistanceValueNewRequest;

  @NonNull
  public final TextView tvEarningsNewRequest;

  @NonNull
  public final TextView tvEarningsValueNewRequest;

  @NonNull
  public final TextView tvFare;

  @NonNull
  public final TextView tvFareValue;

  @NonNull
  public final TextView tvMethodPay;

  @NonNull
  public final TextView tvMethodPayValue;

  @NonNull
  public final TextView tvRatingNew;

  @NonNull
  public final TextView tvRequestEnterpriseMandadito;

  @NonNull
  public final TextView tvRequestServicesType;

  @NonNull
  public final TextView tvRequestServicesTypeMandadito;

  @NonNull
  public final TextView tvSeparatorMandadito;

  @NonNull
  public final TextView tvText;

  @NonNull
  public final TextView tvTimePickupNewRequest;

  @NonNull
  public final TextView tvTimePickupValueNewRequest;

  @NonNull
  public final TextView tvTimeShowActions;

  @NonNull
  public final TextView tvTipNew;

  @NonNull
  public final TextView tvUserNameRequest;

  /**
   * Private, so instances come only from bind, which has already null-checked every view it
   * passes; the constructor only stores the references.
   */
  private LayoutRequestDetailDriverBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView btnAccept, @NonNull ImageView btnReject,
      @NonNull ConstraintLayout clContentTripServicesMandadito, @NonNull ImageView ivIcon,
      @NonNull ImageView ivMandadito, @NonNull ImageView ivRatingNew, @NonNull ImageView ivTipNew,
      @NonNull CircleImageView ivUserImageRequest, @NonNull ImageView ivUserVerifyRequest,
      @NonNull LinearLayout llContentPrimaryUser, @NonNull LinearLayout llRequestDetail,
      @NonNull LinearLayout llTripNew, @NonNull LinearLayout llYourLocationNew,
      @NonNull ProgressBar pbRejectNew, @NonNull ProgressBar pbWaitShowActions,
      @NonNull RecyclerView rvRoutesNew, @NonNull TextView tvAmountCollected,
      @NonNull TextView tvAmountCollectedValue, @NonNull TextView tvDistanceNewRequest,
      @NonNull TextView tvDistanceValueNewRequest, @NonNull TextView tvEarningsNewRequest,
      @NonNull TextView tvEarningsValueNewRequest, @NonNull TextView tvFare,
      @NonNull TextView tvFareValue, @NonNull TextView tvMethodPay,
      @NonNull TextView tvMethodPayValue, @NonNull TextView tvRatingNew,
      @NonNull TextView tvRequestEnterpriseMandadito, @NonNull TextView tvRequestServicesType,
      @NonNull TextView tvRequestServicesTypeMandadito, @NonNull TextView tvSeparatorMandadito,
      @NonNull TextView tvText, @NonNull TextView tvTimePickupNewRequest,
      @NonNull TextView tvTimePickupValueNewRequest, @NonNull TextView tvTimeShowActions,
      @NonNull TextView tvTipNew, @NonNull TextView tvUserNameRequest) {
    this.rootView = rootView;
    this.btnAccept = btnAccept;
    this.btnReject = btnReject;
    this.clContentTripServicesMandadito = clContentTripServicesMandadito;
    this.ivIcon = ivIcon;
    this.ivMandadito = ivMandadito;
    this.ivRatingNew = ivRatingNew;
    this.ivTipNew = ivTipNew;
    this.ivUserImageRequest = ivUserImageRequest;
    this.ivUserVerifyRequest = ivUserVerifyRequest;
    this.llContentPrimaryUser = llContentPrimaryUser;
    this.llRequestDetail = llRequestDetail;
    this.llTripNew = llTripNew;
    this.llYourLocationNew = llYourLocationNew;
    this.pbRejectNew = pbRejectNew;
    this.pbWaitShowActions = pbWaitShowActions;
    this.rvRoutesNew = rvRoutesNew;
    this.tvAmountCollected = tvAmountCollected;
    this.tvAmountCollectedValue = tvAmountCollectedValue;
    this.tvDistanceNewRequest = tvDistanceNewRequest;
    this.tvDistanceValueNewRequest = tvDistanceValueNewRequest;
    this.tvEarningsNewRequest = tvEarningsNewRequest;
    this.tvEarningsValueNewRequest = tvEarningsValueNewRequest;
    this.tvFare = tvFare;
    this.tvFareValue = tvFareValue;
    this.tvMethodPay = tvMethodPay;
    this.tvMethodPayValue = tvMethodPayValue;
    this.tvRatingNew = tvRatingNew;
    this.tvRequestEnterpriseMandadito = tvRequestEnterpriseMandadito;
    this.tvRequestServicesType = tvRequestServicesType;
    this.tvRequestServicesTypeMandadito = tvRequestServicesTypeMandadito;
    this.tvSeparatorMandadito = tvSeparatorMandadito;
    this.tvText = tvText;
    this.tvTimePickupNewRequest = tvTimePickupNewRequest;
    this.tvTimePickupValueNewRequest = tvTimePickupValueNewRequest;
    this.tvTimeShowActions = tvTimeShowActions;
    this.tvTipNew = tvTipNew;
    this.tvUserNameRequest = tvUserNameRequest;
  }

  /**
   * Returns the LinearLayout type rather than plain View, so callers can use LinearLayout methods
   * on the root without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutRequestDetailDriverBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the new tree is not attached and its root gets no layout
    // parameters from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRequestDetailDriverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false so that LayoutInflater returns the inflated layout's own
    // root rather than the parent, which is what bind needs; attaching is done afterward by hand.
    // Passing parent still lets the root's layout parameters be built for that container.
    View root = inflater.inflate(R.layout.layout_request_detail_driver, parent, false);
    // When attachToParent is true the parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Lookups start from the layout root, not from parent, so views elsewhere in the parent are
    // never matched even after attaching.
    return bind(root);
  }

  @NonNull
  public static LayoutRequestDetailDriverBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block is the single exit for every missing view. Each failed lookup breaks out
    // with id still set to the ID that failed, and the code after the block turns that ID into the
    // error message. Only the return inside the block avoids the exception.
    missingId: {
      id = R.id.btnAccept;
      // The result type comes from the assignment target, so a view found under this ID but of
      // another class fails here with a ClassCastException rather than at the null check.
      ImageView btnAccept = ViewBindings.findChildViewById(rootView, id);
      if (btnAccept == null) {
        break missingId;
      }

      id = R.id.btnReject;
      ImageView btnReject = ViewBindings.findChildViewById(rootView, id);
      if (btnReject == null) {
        break missingId;
      }

      id = R.id.clContentTripServicesMandadito;
      ConstraintLayout clContentTripServicesMandadito = ViewBindings.findChildViewById(rootView, id);
      if (clContentTripServicesMandadito == null) {
        break missingId;
      }

      id = R.id.ivIcon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.ivMandadito;
      ImageView ivMandadito = ViewBindings.findChildViewById(rootView, id);
      if (ivMandadito == null) {
        break missingId;
      }

      id = R.id.ivRatingNew;
      ImageView ivRatingNew = ViewBindings.findChildViewById(rootView, id);
      if (ivRatingNew == null) {
        break missingId;
      }

      id = R.id.ivTipNew;
      ImageView ivTipNew = ViewBindings.findChildViewById(rootView, id);
      if (ivTipNew == null) {
        break missingId;
      }

      id = R.id.ivUserImageRequest;
      CircleImageView ivUserImageRequest = ViewBindings.findChildViewById(rootView, id);
      if (ivUserImageRequest == null) {
        break missingId;
      }

      id = R.id.ivUserVerifyRequest;
      ImageView ivUserVerifyRequest = ViewBindings.findChildViewById(rootView, id);
      if (ivUserVerifyRequest == null) {
        break missingId;
      }

      id = R.id.llContentPrimaryUser;
      LinearLayout llContentPrimaryUser = ViewBindings.findChildViewById(rootView, id);
      if (llContentPrimaryUser == null) {
        break missingId;
      }

      // The root is cast, not searched for; a root that is not a LinearLayout throws a
      // ClassCastException here, and the constructor call below relies on the same cast.
      LinearLayout llRequestDetail = (LinearLayout) rootView;

      id = R.id.llTripNew;
      LinearLayout llTripNew = ViewBindings.findChildViewById(rootView, id);
      if (llTripNew == null) {
        break missingId;
      }

      id = R.id.llYourLocationNew;
      LinearLayout llYourLocationNew = ViewBindings.findChildViewById(rootView, id);
      if (llYourLocationNew == null) {
        break missingId;
      }

      id = R.id.pbRejectNew;
      ProgressBar pbRejectNew = ViewBindings.findChildViewById(rootView, id);
      if (pbRejectNew == null) {
        break missingId;
      }

      id = R.id.pbWaitShowActions;
      ProgressBar pbWaitShowActions = ViewBindings.findChildViewById(rootView, id);
      if (pbWaitShowActions == null) {
        break missingId;
      }

      id = R.id.rvRoutesNew;
      RecyclerView rvRoutesNew = ViewBindings.findChildViewById(rootView, id);
      if (rvRoutesNew == null) {
        break missingId;
      }

      id = R.id.tvAmountCollected;
      TextView tvAmountCollected = ViewBindings.findChildViewById(rootView, id);
      if (tvAmountCollected == null) {
        break missingId;
      }

      id = R.id.tvAmountCollectedValue;
      TextView tvAmountCollectedValue = ViewBindings.findChildViewById(rootView, id);
      if (tvAmountCollectedValue == null) {
        break missingId;
      }

      id = R.id.tvDistanceNewRequest;
      TextView tvDistanceNewRequest = ViewBindings.findChildViewById(rootView, id);
      if (tvDistanceNewRequest == null) {
        break missingId;
      }

      id = R.id.tvDistanceValueNewRequest;
      TextView tvDistanceValueNewRequest = ViewBindings.findChildViewById(rootView, id);
      if (tvDistanceValueNewRequest == null) {
        break missingId;
      }

      id = R.id.tvEarningsNewRequest;
      TextView tvEarningsNewRequest = ViewBindings.findChildViewById(rootView, id);
      if (tvEarningsNewRequest == null) {
        break missingId;
      }

      id = R.id.tvEarningsValueNewRequest;
      TextView tvEarningsValueNewRequest = ViewBindings.findChildViewById(rootView, id);
      if (tvEarningsValueNewRequest == null) {
        break missingId;
      }

      // Lookups run in field order, so when several views are missing the error names the earliest
      // one. For example, with both tvFare and tvTipNew absent, the break happens here and the
      // message names tvFare.
      id = R.id.tvFare;
      TextView tvFare = ViewBindings.findChildViewById(rootView, id);
      if (tvFare == null) {
        break missingId;
      }

      id = R.id.tvFareValue;
      TextView tvFareValue = ViewBindings.findChildViewById(rootView, id);
      if (tvFareValue == null) {
        break missingId;
      }

      id = R.id.tvMethodPay;
      TextView tvMethodPay = ViewBindings.findChildViewById(rootView, id);
      if (tvMethodPay == null) {
        break missingId;
      }

      id = R.id.tvMethodPayValue;
      TextView tvMethodPayValue = ViewBindings.findChildViewById(rootView, id);
      if (tvMethodPayValue == null) {
        break missingId;
      }

      id = R.id.tvRatingNew;
      TextView tvRatingNew = ViewBindings.findChildViewById(rootView, id);
      if (tvRatingNew == null) {
        break missingId;
      }

      id = R.id.tvRequestEnterpriseMandadito;
      TextView tvRequestEnterpriseMandadito = ViewBindings.findChildViewById(rootView, id);
      if (tvRequestEnterpriseMandadito == null) {
        break missingId;
      }

      id = R.id.tvRequestServicesType;
      TextView tvRequestServicesType = ViewBindings.findChildViewById(rootView, id);
      if (tvRequestServicesType == null) {
        break missingId;
      }

      id = R.id.tvRequestServicesTypeMandadito;
      TextView tvRequestServicesTypeMandadito = ViewBindings.findChildViewById(rootView, id);
      if (tvRequestServicesTypeMandadito == null) {
        break missingId;
      }

      id = R.id.tvSeparatorMandadito;
      TextView tvSeparatorMandadito = ViewBindings.findChildViewById(rootView, id);
      if (tvSeparatorMandadito == null) {
        break missingId;
      }

      id = R.id.tvText;
      TextView tvText = ViewBindings.findChildViewById(rootView, id);
      if (tvText == null) {
        break missingId;
      }

      id = R.id.tvTimePickupNewRequest;
      TextView tvTimePickupNewRequest = ViewBindings.findChildViewById(rootView, id);
      if (tvTimePickupNewRequest == null) {
        break missingId;
      }

      id = R.id.tvTimePickupValueNewRequest;
      TextView tvTimePickupValueNewRequest = ViewBindings.findChildViewById(rootView, id);
      if (tvTimePickupValueNewRequest == null) {
        break missingId;
      }

      id = R.id.tvTimeShowActions;
      TextView tvTimeShowActions = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeShowActions == null) {
        break missingId;
      }

      id = R.id.tvTipNew;
      TextView tvTipNew = ViewBindings.findChildViewById(rootView, id);
      if (tvTipNew == null) {
        break missingId;
      }

      id = R.id.tvUserNameRequest;
      TextView tvUserNameRequest = ViewBindings.findChildViewById(rootView, id);
      if (tvUserNameRequest == null) {
        break missingId;
      }

      // Reached only after every lookup returned non-null, so each public field of the new binding
      // is set to a view from this tree.
      return new LayoutRequestDetailDriverBinding((LinearLayout) rootView, btnAccept, btnReject,
          clContentTripServicesMandadito, ivIcon, ivMandadito, ivRatingNew, ivTipNew,
          ivUserImageRequest, ivUserVerifyRequest, llContentPrimaryUser, llRequestDetail,
          llTripNew, llYourLocationNew, pbRejectNew, pbWaitShowActions, rvRoutesNew, tvAmountCollected,
          tvAmountCollectedValue, tvDistanceNewRequest, tvDistanceValueNewRequest,
          tvEarningsNewRequest, tvEarningsValueNewRequest, tvFare, tvFareValue, tvMethodPay,
          tvMethodPayValue, tvRatingNew, tvRequestEnterpriseMandadito, tvRequestServicesType,
          tvRequestServicesTypeMandadito, tvSeparatorMandadito, tvText, tvTimePickupNewRequest,
          tvTimePickupValueNewRequest, tvTimeShowActions, tvTipNew, tvUserNameRequest);
    }
    // getResourceName gives the full package:type/entry form of the failed ID for the message; if
    // the ID has no resource entry, this call throws Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    // The unchecked exception leaves bind and passes through either inflate overload, so a layout
    // missing any required view fails at binding rather than later on field access.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
