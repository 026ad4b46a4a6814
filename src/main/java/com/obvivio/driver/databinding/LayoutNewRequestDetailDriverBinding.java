/*
 * Binds a layout whose root is a CoordinatorLayout to typed fields. There are 29 child views found
 * by id (image views, two LinearLayouts, two ProgressBars, a RecyclerView and TextViews), plus
 * llNewRequestDetail, which is the root itself. Both inflate overloads inflate the layout and hand
 * it to bind. bind looks up the children one at a time in a fixed order, stops at the first id it
 * cannot find and throws naming it. Otherwise it passes all views to the private constructor,
 * whose final fields never change afterwards.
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
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvivio.driver.R;

public final class LayoutNewRequestDetailDriverBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ImageView btnAcceptNew;

  @NonNull
  public final ImageView btnRejectNew;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ImageView ivRatingNew;

  @NonNull
  public final ImageView ivTipNew;

  @NonNull
  public final ImageView ivUserVerifyNew;

  /**
   * Not found by id: bind stores the root here, so this field and getRoot always return one
   * instance.
   */
  @NonNull
  public final CoordinatorLayout llNewRequestDetail;

  @NonNull
  public final LinearLayout llTripNew;

  @NonNull
  public final LinearLayout llYourLocationNew;

  @NonNull
  public final ProgressBar pbRejectNew;

  /**
   * Like every field except llNewRequestDetail, this is set from a child lookup in bind and never
   * reassigned.
   */
  @NonNull
  public final ProgressBar pbWaitShowActions;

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
  public final TextView tvRequestServicesType;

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
  public final TextView tvUserVerifyNew;

  /**
   * Private, so every binding comes from bind, where each argument has either passed a null check
   * or is the root itself.
   */
  private LayoutNewRequestDetailDriverBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ImageView btnAcceptNew, @NonNull ImageView btnRejectNew, @NonNull ImageView ivIcon,
      @NonNull ImageView ivRatingNew, @NonNull ImageView ivTipNew,
      @NonNull ImageView ivUserVerifyNew, @NonNull CoordinatorLayout llNewRequestDetail,
      @NonNull LinearLayout llTripNew, @NonNull LinearLayout llYourLocationNew,
      @NonNull ProgressBar pbRejectNew, @NonNull ProgressBar pbWaitShowActions,
      @NonNull RecyclerView rvRoutesNew, @NonNull TextView tvAmountCollected,
      @NonNull TextView tvAmountCollectedValue, @NonNull TextView tvDistanceNewRequest,
      @NonNull TextView tvDistanceValueNewRequest, @NonNull TextView tvEarningsNewRequest,
      @NonNull TextView tvEarningsValueNewRequest, @NonNull TextView tvFare,
      @NonNull TextView tvFareValue, @NonNull TextView tvMethodPay,
      @NonNull TextView tvMethodPayValue, @NonNull TextView tvRatingNew,
      @NonNull TextView tvRequestServicesType, @NonNull TextView tvText,
      @NonNull TextView tvTimePickupNewRequest, @NonNull TextView tvTimePickupValueNewRequest,
      @NonNull TextView tvTimeShowActions, @NonNull TextView tvTipNew,
      @NonNull TextView tvUserVerifyNew) {
    this.rootView = rootView;
    this.btnAcceptNew = btnAcceptNew;
    this.btnRejectNew = btnRejectNew;
    this.ivIcon = ivIcon;
    this.ivRatingNew = ivRatingNew;
    this.ivTipNew = ivTipNew;
    this.ivUserVerifyNew = ivUserVerifyNew;
    this.llNewRequestDetail = llNewRequestDetail;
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
    this.tvRequestServicesType = tvRequestServicesType;
    this.tvText = tvText;
    this.tvTimePickupNewRequest = tvTimePickupNewRequest;
    this.tvTimePickupValueNewRequest = tvTimePickupValueNewRequest;
    this.tvTimeShowActions = tvTimeShowActions;
    this.tvTipNew = tvTipNew;
    this.tvUserVerifyNew = tvUserVerifyNew;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNewRequestDetailDriverBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflater has no ViewGroup from which to build layout params for the
    // root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNewRequestDetailDriverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is always passed, and attaching happens through addView below, so bind receives the
    // same root in both cases. parent still lets the inflater create suitable layout params.
    View root = inflater.inflate(R.layout.layout_new_request_detail_driver, parent, false);
    if (attachToParent) {
      // Throws NullPointerException when attachToParent is true but parent is null.
      parent.addView(root);
    }
    // Binding happens after any attach, so if a required view is missing, the exception is thrown
    // while the root is already added to parent.
    return bind(root);
  }

  @NonNull
  public static LayoutNewRequestDetailDriverBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that a missing view can be reported by name.
    int id;
    // Breaking out of this labeled block skips the return and lands on the throw after it, with id
    // still set to the lookup that returned null.
    missingId: {
      id = R.id.btnAcceptNew;
      // findChildViewById is generic, so this assignment casts to ImageView. A view of another
      // type under the id throws ClassCastException rather than the missing-view error.
      ImageView btnAcceptNew = ViewBindings.findChildViewById(rootView, id);
      if (btnAcceptNew == null) {
        break missingId;
      }

      id = R.id.btnRejectNew;
      ImageView btnRejectNew = ViewBindings.findChildViewById(rootView, id);
      if (btnRejectNew == null) {
        break missingId;
      }

      id = R.id.ivIcon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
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

      id = R.id.ivUserVerifyNew;
      ImageView ivUserVerifyNew = ViewBindings.findChildViewById(rootView, id);
      if (ivUserVerifyNew == null) {
        break missingId;
      }

      // This cast sets no id. A root that is not a CoordinatorLayout throws ClassCastException
      // here, after the six image views were found and before llTripNew is looked up.
      CoordinatorLayout llNewRequestDetail = (CoordinatorLayout) rootView;

      id = R.id.llTripNew;
      // Example: with the six image views found and no llTripNew, id is R.id.llTripNew when the
      // break runs. The message names llTripNew, and none of the later lookups run.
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
      // Every child is required and there is no optional lookup, so removing any of these ids from
      // the layout makes bind throw.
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
      // The RecyclerView found here is stored as is; this binding sets neither its adapter nor its
      // layout manager.
      RecyclerView rvRoutesNew = ViewBindings.findChildViewById(rootView, id);
      if (rvRoutesNew == null) {
        break missingId;
      }

      id = R.id.tvAmountCollected;
      // The remaining lookups all target TextViews. When several ids are absent, the order below
      // decides which missing id is reported.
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

      id = R.id.tvFare;
      // tvFare and tvFareValue are separate ids, each checked on its own, so both must exist in
      // the layout.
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

      id = R.id.tvRequestServicesType;
      TextView tvRequestServicesType = ViewBindings.findChildViewById(rootView, id);
      if (tvRequestServicesType == null) {
        break missingId;
      }

      id = R.id.tvText;
      // If several ids are missing, for example tvText and tvTipNew, only tvText is reported,
      // because its check comes first and breaks out of the block.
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

      id = R.id.tvUserVerifyNew;
      // This is the last lookup; passing its check means all 29 children exist and the binding can
      // be built.
      TextView tvUserVerifyNew = ViewBindings.findChildViewById(rootView, id);
      if (tvUserVerifyNew == null) {
        break missingId;
      }

      // The root is cast again here and passed both as rootView and as llNewRequestDetail.
      return new LayoutNewRequestDetailDriverBinding((CoordinatorLayout) rootView, btnAcceptNew,
          btnRejectNew, ivIcon, ivRatingNew, ivTipNew, ivUserVerifyNew, llNewRequestDetail,
          llTripNew, llYourLocationNew, pbRejectNew, pbWaitShowActions, rvRoutesNew,
          tvAmountCollected, tvAmountCollectedValue, tvDistanceNewRequest,
          tvDistanceValueNewRequest, tvEarningsNewRequest, tvEarningsValueNewRequest, tvFare,
          tvFareValue, tvMethodPay, tvMethodPayValue, tvRatingNew, tvRequestServicesType, tvText,
          tvTimePickupNewRequest, tvTimePickupValueNewRequest, tvTimeShowActions, tvTipNew,
          tvUserVerifyNew);
    }
    // Reached only through a break. getResourceName turns the numeric id into the package:id/name
    // form quoted in the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as a NullPointerException with the resource name appended by concat, so the failure
    // names the view rather than a bare number.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
