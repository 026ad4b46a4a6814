/*
 * Binds the child views of the layout item_mandadito_info_detail_driver to typed final fields.
 * inflate builds the view tree from that layout and hands its root to bind, which looks up each
 * child by ID in a fixed order. If any lookup fails, bind stops at that point and throws; if all
 * succeed, it passes every view to the private constructor. Callers either inflate fresh views or
 * call bind on a view inflated elsewhere, then reach children through the public fields and the
 * whole tree through getRoot. Each binding only holds references to the views it was given, so the
 * fields stay usable as long as that view tree does.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvivio.driver.R;
import com.obvivio.driver.components.MyFontTextView;
import com.obvivio.driver.components.MyFontTextViewMedium;

/**
 * Instances exist only after bind has found every required view, because the constructor is
 * private and bind is its only caller, so no public field is null on a live binding.
 */
public final class ItemMandaditoInfoDetailDriverBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clHeaderContent;

  @NonNull
  public final ImageView ivHeaderLeft;

  @NonNull
  public final ImageView ivHeaderRight;

  @NonNull
  public final LinearLayout llBodyContent;

  @NonNull
  public final LinearLayout llContentAmountChange;

  @NonNull
  public final LinearLayout llContentAmountCollect;

  @NonNull
  public final LinearLayout llContentAmountTrip;

  @NonNull
  public final LinearLayout llContentDeliveryDetailTurned;

  @NonNull
  public final LinearLayout llContentDetailsDelivery;

  @NonNull
  public final LinearLayout llContentEarning;

  @NonNull
  public final LinearLayout llContentShowMap;

  @NonNull
  public final LinearLayout llContentTokenInfo;

  @NonNull
  public final LinearLayout llContentTripsDetails;

  /**
   * The three RecyclerView fields are bound as plain views; nothing here sets an adapter or layout
   * manager, so the caller must attach them before any rows appear.
   */
  @NonNull
  public final RecyclerView rvMandaditoInfo;

  @NonNull
  public final RecyclerView rvPaymentDetails;

  @NonNull
  public final RecyclerView rvRoutesTripDetails;

  /**
   * Fields typed as MyFontTextViewMedium or MyFontTextView must match the class the layout
   * declares at that ID, since the generic lookup result is cast on assignment in bind and a
   * different class throws ClassCastException.
   */
  @NonNull
  public final MyFontTextViewMedium tvAmountChange;

  @NonNull
  public final MyFontTextViewMedium tvAmountCollect;

  @NonNull
  public final MyFontTextViewMedium tvAmountTrip;

  @NonNull
  public final MyFontTextView tvAmountTripLabel;

  @NonNull
  public final MyFontTextViewMedium tvEarning;

  @NonNull
  public final TextView tvHeaderDetails;

  @NonNull
  public final TextView tvInfoAmountTurned;

  @NonNull
  public final TextView tvOrderInstructions;

  @NonNull
  public final MyFontTextViewMedium tvPaymentMode;

  @NonNull
  public final MyFontTextViewMedium tvServiceMode;

  @NonNull
  public final TextView tvTokenInfo;

  /**
   * Stores each argument unchanged and performs no checks of its own, relying on bind having
   * rejected any null beforehand.
   */
  private ItemMandaditoInfoDetailDriverBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clHeaderContent, @NonNull ImageView ivHeaderLeft,
      @NonNull ImageView ivHeaderRight, @NonNull LinearLayout llBodyContent,
      @NonNull LinearLayout llContentAmountChange, @NonNull LinearLayout llContentAmountCollect,
      @NonNull LinearLayout llContentAmountTrip,
      @NonNull LinearLayout llContentDeliveryDetailTurned,
      @NonNull LinearLayout llContentDetailsDelivery, @NonNull LinearLayout llContentEarning,
      @NonNull LinearLayout llContentShowMap, @NonNull LinearLayout llContentTokenInfo,
      @NonNull LinearLayout llContentTripsDetails, @NonNull RecyclerView rvMandaditoInfo,
      @NonNull RecyclerView rvPaymentDetails, @NonNull RecyclerView rvRoutesTripDetails,
      @NonNull MyFontTextViewMedium tvAmountChange,
      @NonNull MyFontTextViewMedium tvAmountCollect, @NonNull MyFontTextViewMedium tvAmountTrip,
      @NonNull MyFontTextView tvAmountTripLabel, @NonNull MyFontTextViewMedium tvEarning,
      @NonNull TextView tvHeaderDetails, @NonNull TextView tvInfoAmountTurned,
      @NonNull TextView tvOrderInstructions, @NonNull MyFontTextViewMedium tvPaymentMode,
      @NonNull MyFontTextViewMedium tvServiceMode, @NonNull TextView tvTokenInfo) {
    this.rootView = rootView;
    this.clHeaderContent = clHeaderContent;
    this.ivHeaderLeft = ivHeaderLeft;
    this.ivHeaderRight = ivHeaderRight;
    this.llBodyContent = llBodyContent;
    this.llContentAmountChange = llContentAmountChange;
    this.llContentAmountCollect = llContentAmountCollect;
    this.llContentAmountTrip = llContentAmountTrip;
    this.llContentDeliveryDetailTurned = llContentDeliveryDetailTurned;
    this.llContentDetailsDelivery = llContentDetailsDelivery;
    this.llContentEarning = llContentEarning;
    this.llContentShowMap = llContentShowMap;
    this.llContentTokenInfo = llContentTokenInfo;
    this.llContentTripsDetails = llContentTripsDetails;
    this.rvMandaditoInfo = rvMandaditoInfo;
    this.rvPaymentDetails = rvPaymentDetails;
    this.rvRoutesTripDetails = rvRoutesTripDetails;
    this.tvAmountChange = tvAmountChange;
    this.tvAmountCollect = tvAmountCollect;
    this.tvAmountTrip = tvAmountTrip;
    this.tvAmountTripLabel = tvAmountTripLabel;
    this.tvEarning = tvEarning;
    this.tvHeaderDetails = tvHeaderDetails;
    this.tvInfoAmountTurned = tvInfoAmountTurned;
    this.tvOrderInstructions = tvOrderInstructions;
    this.tvPaymentMode = tvPaymentMode;
    this.tvServiceMode = tvServiceMode;
    this.tvTokenInfo = tvTokenInfo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same LinearLayout that bind received, which is the view a caller attaches to a
    // container when it inflated with attachToParent false.
    return rootView;
  }

  @NonNull
  public static ItemMandaditoInfoDetailDriverBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout_ attributes are not resolved against any
    // container and the result is attached nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMandaditoInfoDetailDriverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets false for attachToRoot, so it returns the layout's own root rather
    // than the parent; parent only supplies matching layout params for that root.
    View root = inflater.inflate(R.layout.item_mandadito_info_detail_driver, parent, false);
    // Attaching is done by hand after inflation; a true flag with a null parent throws
    // NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so if a child is missing the exception comes after the root may
    // already sit inside parent.
    return bind(root);
  }

  /**
   * Accepts a root inflated anywhere; lookups search the views below rootView in the fixed order
   * shown, and the first absent child aborts the rest.
   */
  @NonNull
  public static ItemMandaditoInfoDetailDriverBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so the first missing view can be reported.
    int id;
    // The labeled block lets every failed lookup jump past the constructor call to the error path
    // below, which is reached only through a break.
    missingId: {
      id = R.id.clHeaderContent;
      ConstraintLayout clHeaderContent = ViewBindings.findChildViewById(rootView, id);
      if (clHeaderContent == null) {
        break missingId;
      }

      id = R.id.ivHeaderLeft;
      ImageView ivHeaderLeft = ViewBindings.findChildViewById(rootView, id);
      if (ivHeaderLeft == null) {
        break missingId;
      }

      // Example: if the layout lacks ivHeaderRight, the first two lookups succeed, id is left as
      // R.id.ivHeaderRight, and the break leads to an exception naming that resource.
      id = R.id.ivHeaderRight;
      ImageView ivHeaderRight = ViewBindings.findChildViewById(rootView, id);
      if (ivHeaderRight == null) {
        break missingId;
      }

      id = R.id.llBodyContent;
      LinearLayout llBodyContent = ViewBindings.findChildViewById(rootView, id);
      if (llBodyContent == null) {
        break missingId;
      }

      id = R.id.llContentAmountChange;
      LinearLayout llContentAmountChange = ViewBindings.findChildViewById(rootView, id);
      if (llContentAmountChange == null) {
        break missingId;
      }

      id = R.id.llContentAmountCollect;
      LinearLayout llContentAmountCollect = ViewBindings.findChildViewById(rootView, id);
      if (llContentAmountCollect == null) {
        break missingId;
      }

      id = R.id.llContentAmountTrip;
      LinearLayout llContentAmountTrip = ViewBindings.findChildViewById(rootView, id);
      if (llContentAmountTrip == null) {
        break missingId;
      }

      id = R.id.llContentDeliveryDetailTurned;
      LinearLayout llContentDeliveryDetailTurned = ViewBindings.findChildViewById(rootView, id);
      if (llContentDeliveryDetailTurned == null) {
        break missingId;
      }

      id = R.id.llContentDetailsDelivery;
      LinearLayout llContentDetailsDelivery = ViewBindings.findChildViewById(rootView, id);
      if (llContentDetailsDelivery == null) {
        break missingId;
      }

      id = R.id.llContentEarning;
      LinearLayout llContentEarning = ViewBindings.findChildViewById(rootView, id);
      if (llContentEarning == null) {
        break missingId;
      }

      id = R.id.llContentShowMap;
      LinearLayout llContentShowMap = ViewBindings.findChildViewById(rootView, id);
      if (llContentShowMap == null) {
        break missingId;
      }

      id = R.id.llContentTokenInfo;
      LinearLayout llContentTokenInfo = ViewBindings.findChildViewById(rootView, id);
      if (llContentTokenInfo == null) {
        break missingId;
      }

      id = R.id.llContentTripsDetails;
      LinearLayout llContentTripsDetails = ViewBindings.findChildViewById(rootView, id);
      if (llContentTripsDetails == null) {
        break missingId;
      }

      id = R.id.rvMandaditoInfo;
      RecyclerView rvMandaditoInfo = ViewBindings.findChildViewById(rootView, id);
      if (rvMandaditoInfo == null) {
        break missingId;
      }

      id = R.id.rvPaymentDetails;
      RecyclerView rvPaymentDetails = ViewBindings.findChildViewById(rootView, id);
      if (rvPaymentDetails == null) {
        break missingId;
      }

      id = R.id.rvRoutesTripDetails;
      RecyclerView rvRoutesTripDetails = ViewBindings.findChildViewById(rootView, id);
      if (rvRoutesTripDetails == null) {
        break missingId;
      }

      id = R.id.tvAmountChange;
      MyFontTextViewMedium tvAmountChange = ViewBindings.findChildViewById(rootView, id);
      if (tvAmountChange == null) {
        break missingId;
      }

      id = R.id.tvAmountCollect;
      MyFontTextViewMedium tvAmountCollect = ViewBindings.findChildViewById(rootView, id);
      if (tvAmountCollect == null) {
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

      id = R.id.tvHeaderDetails;
      TextView tvHeaderDetails = ViewBindings.findChildViewById(rootView, id);
      if (tvHeaderDetails == null) {
        break missingId;
      }

      id = R.id.tvInfoAmountTurned;
      TextView tvInfoAmountTurned = ViewBindings.findChildViewById(rootView, id);
      if (tvInfoAmountTurned == null) {
        break missingId;
      }

      id = R.id.tvOrderInstructions;
      TextView tvOrderInstructions = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderInstructions == null) {
        break missingId;
      }

      id = R.id.tvPaymentMode;
      MyFontTextViewMedium tvPaymentMode = ViewBindings.findChildViewById(rootView, id);
      if (tvPaymentMode == null) {
        break missingId;
      }

      id = R.id.tvServiceMode;
      MyFontTextViewMedium tvServiceMode = ViewBindings.findChildViewById(rootView, id);
      if (tvServiceMode == null) {
        break missingId;
      }

      id = R.id.tvTokenInfo;
      TextView tvTokenInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvTokenInfo == null) {
        break missingId;
      }

      // Reached only when all 27 child lookups returned non-null; the root cast assumes the
      // layout's top element is a LinearLayout.
      return new ItemMandaditoInfoDetailDriverBinding((LinearLayout) rootView, clHeaderContent,
          ivHeaderLeft, ivHeaderRight, llBodyContent, llContentAmountChange, llContentAmountCollect,
          llContentAmountTrip, llContentDeliveryDetailTurned, llContentDetailsDelivery,
          llContentEarning, llContentShowMap, llContentTokenInfo, llContentTripsDetails,
          rvMandaditoInfo, rvPaymentDetails, rvRoutesTripDetails, tvAmountChange, tvAmountCollect,
          tvAmountTrip, tvAmountTripLabel, tvEarning, tvHeaderDetails, tvInfoAmountTurned,
          tvOrderInstructions, tvPaymentMode, tvServiceMode, tvTokenInfo);
    }
    // getResourceName turns the saved int ID into its full resource name, with type and entry such
    // as id/tvTokenInfo, so the message says which view was absent; it throws
    // Resources.NotFoundException if the ID cannot be resolved.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null keeps bind's @NonNull result true; a caller wanting a
    // soft failure must catch this exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
