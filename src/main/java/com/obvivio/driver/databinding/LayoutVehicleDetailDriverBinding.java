/*
 * Binds the views of one inflated layout resource to typed fields, so callers reach each view
 * without doing their own ID lookups. An instance comes from either inflate overload, which builds
 * the view tree and passes its root to bind, or from bind directly when the tree already exists.
 * bind looks up every required ID under the root in a fixed order and calls the private
 * constructor only after all of them resolve, so every public field of a returned instance is
 * non-null. The instance only holds references into that one view tree; it neither copies nor
 * observes the views.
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
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayout;
import com.obvivio.driver.R;

/**
 * Implements ViewBinding so generic code can call getRoot() without knowing the layout. Every
 * field is final and is set once by the private constructor, so the set of bound views never
 * changes after bind returns.
 */
public final class LayoutVehicleDetailDriverBinding implements ViewBinding {
  /**
   * The outermost view of the layout. llCarDetails holds this same object, because bind casts the
   * root itself to fill that field.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field below is a direct reference to a view inside the root's tree. Changing one
   * of these views, such as its text or visibility, changes what the inflated layout shows; the
   * binding keeps no separate state.
   */
  @NonNull
  public final TextView btnGoOffline;

  @NonNull
  public final ConstraintLayout clContainerCar;

  @NonNull
  public final ConstraintLayout clContainerOnlineService;

  @NonNull
  public final ConstraintLayout clContainerPos;

  @NonNull
  public final ConstraintLayout clContainerServices;

  @NonNull
  public final LinearLayoutCompat contentExchangeRate;

  @NonNull
  public final LinearLayoutCompat contentHealth;

  @NonNull
  public final View dividerOnlineService;

  @NonNull
  public final View dividerPosCar;

  @NonNull
  public final View dividerSelectVehicle;

  @NonNull
  public final AppCompatTextView exchangeRateBs;

  @NonNull
  public final AppCompatTextView exchangeRateDollar;

  @NonNull
  public final AppCompatTextView exchangeTitle;

  @NonNull
  public final ImageView ivAllianceValue;

  @NonNull
  public final ImageView ivArrowBottom;

  @NonNull
  public final ImageView ivCarImage;

  @NonNull
  public final ImageView ivHealthValue;

  @NonNull
  public final ImageView ivOnlineService;

  @NonNull
  public final ImageView ivPos;

  /**
   * Unlike the other public fields, this one is never looked up by ID. bind assigns it the root
   * view itself, so it is the same object that getRoot() returns.
   */
  @NonNull
  public final ConstraintLayout llCarDetails;

  @NonNull
  public final LinearLayout llContainerInfoService;

  @NonNull
  public final LinearLayout llExchangeHealthButtons;

  @NonNull
  public final LinearLayout llHeaderBottomSheet;

  @NonNull
  public final ConstraintLayout llVehicleDetail;

  /**
   * Only the reference to the RecyclerView is held here; adapters and layout managers have to be
   * attached by whoever uses the binding.
   */
  @NonNull
  public final RecyclerView rcvSelectVehicle;

  @NonNull
  public final ConstraintLayout rlHeatmap;

  @NonNull
  public final RecyclerView rvServicesTypes;

  @NonNull
  public final SwitchCompat swActivatePos;

  @NonNull
  public final TabLayout tbServiceType;

  @NonNull
  public final AppCompatTextView tvAllianceValue;

  @NonNull
  public final TextView tvBaseFare;

  @NonNull
  public final TextView tvCarColor;

  @NonNull
  public final TextView tvCarName;

  @NonNull
  public final TextView tvCarPlateNo;

  @NonNull
  public final TextView tvDistanceFare;

  @NonNull
  public final AppCompatTextView tvHealthTitle;

  @NonNull
  public final AppCompatTextView tvHealthValue;

  @NonNull
  public final TextView tvInfoHeatmap;

  @NonNull
  public final TextView tvMinimumFarePerTrip;

  @NonNull
  public final TextView tvMinimumProfitPerTrip;

  @NonNull
  public final TextView tvNumberPassenger;

  @NonNull
  public final TextView tvOnlineService;

  @NonNull
  public final TextView tvOnlineServiceDescription;

  @NonNull
  public final TextView tvPaymentPos;

  @NonNull
  public final TextView tvPaymentPosDescription;

  @NonNull
  public final TextView tvServices;

  @NonNull
  public final TextView tvServicesDescription;

  @NonNull
  public final TextView tvSurgeHigh;

  @NonNull
  public final TextView tvSurgeLow;

  @NonNull
  public final TextView tvSurgeMid;

  @NonNull
  public final TextView tvTimeFare;

  @NonNull
  public final TextView tvVehicles;

  @NonNull
  public final TextView tvVehiclesDescription;

  @NonNull
  public final TextView tvYourVehicle;

  @NonNull
  public final View vBarHeatmap;

  @NonNull
  public final View vDotLeft;

  @NonNull
  public final View vDotRight;

  private LayoutVehicleDetailDriverBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnGoOffline, @NonNull ConstraintLayout clContainerCar,
      @NonNull ConstraintLayout clContainerOnlineService,
      @NonNull ConstraintLayout clContainerPos, @NonNull ConstraintLayout clContainerServices,
      @NonNull LinearLayoutCompat contentExchangeRate,
      @NonNull LinearLayoutCompat contentHealth, @NonNull View dividerOnlineService,
      @NonNull View dividerPosCar, @NonNull View dividerSelectVehicle,
      @NonNull AppCompatTextView exchangeRateBs, @NonNull AppCompatTextView exchangeRateDollar,
      @NonNull AppCompatTextView exchangeTitle, @NonNull ImageView ivAllianceValue,
      @NonNull ImageView ivArrowBottom, @NonNull ImageView ivCarImage,
      @NonNull ImageView ivHealthValue, @NonNull ImageView ivOnlineService,
      @NonNull ImageView ivPos, @NonNull ConstraintLayout llCarDetails,
      @NonNull LinearLayout llContainerInfoService, @NonNull LinearLayout llExchangeHealthButtons,
      @NonNull LinearLayout llHeaderBottomSheet, @NonNull ConstraintLayout llVehicleDetail,
      @NonNull RecyclerView rcvSelectVehicle, @NonNull ConstraintLayout rlHeatmap,
      @NonNull RecyclerView rvServicesTypes, @NonNull SwitchCompat swActivatePos,
      @NonNull TabLayout tbServiceType, @NonNull AppCompatTextView tvAllianceValue,
      @NonNull TextView tvBaseFare, @NonNull TextView tvCarColor, @NonNull TextView tvCarName,
      @NonNull TextView tvCarPlateNo, @NonNull TextView tvDistanceFare,
      @NonNull AppCompatTextView tvHealthTitle, @NonNull AppCompatTextView tvHealthValue,
      @NonNull TextView tvInfoHeatmap, @NonNull TextView tvMinimumFarePerTrip,
      @NonNull TextView tvMinimumProfitPerTrip, @NonNull TextView tvNumberPassenger,
      @NonNull TextView tvOnlineService, @NonNull TextView tvOnlineServiceDescription,
      @NonNull TextView tvPaymentPos, @NonNull TextView tvPaymentPosDescription,
      @NonNull TextView tvServices, @NonNull TextView tvServicesDescription,
      @NonNull TextView tvSurgeHigh, @NonNull TextView tvSurgeLow, @NonNull TextView tvSurgeMid,
      @NonNull TextView tvTimeFare, @NonNull TextView tvVehicles,
      @NonNull TextView tvVehiclesDescription, @NonNull TextView tvYourVehicle,
      @NonNull View vBarHeatmap, @NonNull View vDotLeft, @NonNull View vDotRight) {
    // Plain reference assignments with no checks or copies; non-null values are guaranteed by
    // bind, which has already checked each argument.
    this.rootView = rootView;
    this.btnGoOffline = btnGoOffline;
    this.clContainerCar = clContainerCar;
    this.clContainerOnlineService = clContainerOnlineService;
    this.clContainerPos = clContainerPos;
    this.clContainerServices = clContainerServices;
    this.contentExchangeRate = contentExchangeRate;
    this.contentHealth = contentHealth;
    this.dividerOnlineService = dividerOnlineService;
    this.dividerPosCar = dividerPosCar;
    this.dividerSelectVehicle = dividerSelectVehicle;
    this.exchangeRateBs = exchangeRateBs;
    this.exchangeRateDollar = exchangeRateDollar;
    this.exchangeTitle = exchangeTitle;
    this.ivAllianceValue = ivAllianceValue;
    this.ivArrowBottom = ivArrowBottom;
    this.ivCarImage = ivCarImage;
    this.ivHealthValue = ivHealthValue;
    this.ivOnlineService = ivOnlineService;
    this.ivPos = ivPos;
    this.llCarDetails = llCarDetails;
    this.llContainerInfoService = llContainerInfoService;
    this.llExchangeHealthButtons = llExchangeHealthButtons;
    this.llHeaderBottomSheet = llHeaderBottomSheet;
    this.llVehicleDetail = llVehicleDetail;
    this.rcvSelectVehicle = rcvSelectVehicle;
    this.rlHeatmap = rlHeatmap;
    this.rvServicesTypes = rvServicesTypes;
    this.swActivatePos = swActivatePos;
    this.tbServiceType = tbServiceType;
    this.tvAllianceValue = tvAllianceValue;
    this.tvBaseFare = tvBaseFare;
    this.tvCarColor = tvCarColor;
    this.tvCarName = tvCarName;
    this.tvCarPlateNo = tvCarPlateNo;
    this.tvDistanceFare = tvDistanceFare;
    this.tvHealthTitle = tvHealthTitle;
    this.tvHealthValue = tvHealthValue;
    this.tvInfoHeatmap = tvInfoHeatmap;
    this.tvMinimumFarePerTrip = tvMinimumFarePerTrip;
    this.tvMinimumProfitPerTrip = tvMinimumProfitPerTrip;
    this.tvNumberPassenger = tvNumberPassenger;
    this.tvOnlineService = tvOnlineService;
    this.tvOnlineServiceDescription = tvOnlineServiceDescription;
    this.tvPaymentPos = tvPaymentPos;
    this.tvPaymentPosDescription = tvPaymentPosDescription;
    this.tvServices = tvServices;
    this.tvServicesDescription = tvServicesDescription;
    this.tvSurgeHigh = tvSurgeHigh;
    this.tvSurgeLow = tvSurgeLow;
    this.tvSurgeMid = tvSurgeMid;
    this.tvTimeFare = tvTimeFare;
    this.tvVehicles = tvVehicles;
    this.tvVehiclesDescription = tvVehiclesDescription;
    this.tvYourVehicle = tvYourVehicle;
    this.vBarHeatmap = vBarHeatmap;
    this.vDotLeft = vDotLeft;
    this.vDotRight = vDotRight;
  }

  /**
   * The return type narrows ViewBinding's View to ConstraintLayout. This is valid because bind has
   * already cast the root to that type, so callers get the layout class without casting.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and attachToParent false. Because LayoutInflater gets no parent, it
   * does not build LayoutParams from the root element's layout attributes; the caller must supply
   * params when adding the returned root to a container.
   */
  @NonNull
  public static LayoutVehicleDetailDriverBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: when attachToParent is true, parent must be non-null, or the addView call below
   * fails with a NullPointerException. When parent is given and attachToParent is false, the
   * parent is used only to create fitting LayoutParams.
   */
  @NonNull
  public static LayoutVehicleDetailDriverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is always passed here, even when the caller asked to attach. With true,
    // LayoutInflater.inflate would return the parent instead of the layout root, and bind would
    // then search and cast the wrong view.
    View root = inflater.inflate(R.layout.layout_vehicle_detail_driver, parent, false);
    // Attaching by hand after inflating gives the same visible result as letting the inflater
    // attach, while root still refers to the layout's own top view.
    if (attachToParent) {
      parent.addView(root);
    }
    // The result is the same as calling bind on a view inflated some other way; inflate adds only
    // creating and optionally attaching the tree.
    return bind(root);
  }

  /**
   * Resolves every required view under rootView and fails fast on the first one that is absent.
   * rootView must be the top of this layout: it is cast to ConstraintLayout, so a root of another
   * class throws ClassCastException instead of the NullPointerException used for missing IDs.
   */
  @NonNull
  public static LayoutVehicleDetailDriverBinding bind(@NonNull View rootView) {
    // Holds the ID currently being resolved. It is set before each lookup, so when a lookup fails
    // it still names the missing view for the error message after the block ends.
    int id;
    // A labeled block stands in for an early exit: any failed lookup breaks out of it and falls
    // through to the throw below, while full success returns from inside the block. The local
    // String declared after the block may reuse the label's name because Java keeps labels and
    // variables in separate namespaces.
    missingId: {
      id = R.id.btnGoOffline;
      // findChildViewById searches the root's children and their descendants, not the root itself.
      // Its generic return type is cast to the declared local type, so a view that has this ID but
      // belongs to another class throws ClassCastException here instead of being reported as
      // missing.
      TextView btnGoOffline = ViewBindings.findChildViewById(rootView, id);
      // A null result means no view in the tree has this ID, often because the layout resource and
      // this class have diverged. Breaking here skips every later lookup, so only the first
      // missing ID is ever reported.
      if (btnGoOffline == null) {
        break missingId;
      }

      id = R.id.clContainerCar;
      ConstraintLayout clContainerCar = ViewBindings.findChildViewById(rootView, id);
      if (clContainerCar == null) {
        break missingId;
      }

      id = R.id.clContainerOnlineService;
      ConstraintLayout clContainerOnlineService = ViewBindings.findChildViewById(rootView, id);
      if (clContainerOnlineService == null) {
        break missingId;
      }

      id = R.id.clContainerPos;
      ConstraintLayout clContainerPos = ViewBindings.findChildViewById(rootView, id);
      if (clContainerPos == null) {
        break missingId;
      }

      id = R.id.clContainerServices;
      ConstraintLayout clContainerServices = ViewBindings.findChildViewById(rootView, id);
      if (clContainerServices == null) {
        break missingId;
      }

      id = R.id.contentExchangeRate;
      LinearLayoutCompat contentExchangeRate = ViewBindings.findChildViewById(rootView, id);
      if (contentExchangeRate == null) {
        break missingId;
      }

      id = R.id.contentHealth;
      LinearLayoutCompat contentHealth = ViewBindings.findChildViewById(rootView, id);
      if (contentHealth == null) {
        break missingId;
      }

      id = R.id.dividerOnlineService;
      View dividerOnlineService = ViewBindings.findChildViewById(rootView, id);
      if (dividerOnlineService == null) {
        break missingId;
      }

      id = R.id.dividerPosCar;
      View dividerPosCar = ViewBindings.findChildViewById(rootView, id);
      if (dividerPosCar == null) {
        break missingId;
      }

      id = R.id.dividerSelectVehicle;
      View dividerSelectVehicle = ViewBindings.findChildViewById(rootView, id);
      if (dividerSelectVehicle == null) {
        break missingId;
      }

      id = R.id.exchangeRateBs;
      AppCompatTextView exchangeRateBs = ViewBindings.findChildViewById(rootView, id);
      if (exchangeRateBs == null) {
        break missingId;
      }

      id = R.id.exchangeRateDollar;
      AppCompatTextView exchangeRateDollar = ViewBindings.findChildViewById(rootView, id);
      if (exchangeRateDollar == null) {
        break missingId;
      }

      id = R.id.exchangeTitle;
      AppCompatTextView exchangeTitle = ViewBindings.findChildViewById(rootView, id);
      if (exchangeTitle == null) {
        break missingId;
      }

      id = R.id.ivAllianceValue;
      ImageView ivAllianceValue = ViewBindings.findChildViewById(rootView, id);
      if (ivAllianceValue == null) {
        break missingId;
      }

      id = R.id.ivArrowBottom;
      ImageView ivArrowBottom = ViewBindings.findChildViewById(rootView, id);
      if (ivArrowBottom == null) {
        break missingId;
      }

      id = R.id.ivCarImage;
      ImageView ivCarImage = ViewBindings.findChildViewById(rootView, id);
      if (ivCarImage == null) {
        break missingId;
      }

      id = R.id.ivHealthValue;
      ImageView ivHealthValue = ViewBindings.findChildViewById(rootView, id);
      if (ivHealthValue == null) {
        break missingId;
      }

      id = R.id.ivOnlineService;
      ImageView ivOnlineService = ViewBindings.findChildViewById(rootView, id);
      if (ivOnlineService == null) {
        break missingId;
      }

      id = R.id.ivPos;
      ImageView ivPos = ViewBindings.findChildViewById(rootView, id);
      if (ivPos == null) {
        break missingId;
      }

      // The root cannot be found through findChildViewById, which skips the root view, so this
      // field is taken straight from rootView. No null check is needed, since rootView is non-null
      // by contract.
      ConstraintLayout llCarDetails = (ConstraintLayout) rootView;

      // Lookup order matches field order, not position in the view tree. If both this view and a
      // later one were absent, the error would name this one, because id still holds
      // R.id.llContainerInfoService when the block exits.
      id = R.id.llContainerInfoService;
      LinearLayout llContainerInfoService = ViewBindings.findChildViewById(rootView, id);
      if (llContainerInfoService == null) {
        break missingId;
      }

      id = R.id.llExchangeHealthButtons;
      LinearLayout llExchangeHealthButtons = ViewBindings.findChildViewById(rootView, id);
      if (llExchangeHealthButtons == null) {
        break missingId;
      }

      id = R.id.llHeaderBottomSheet;
      LinearLayout llHeaderBottomSheet = ViewBindings.findChildViewById(rootView, id);
      if (llHeaderBottomSheet == null) {
        break missingId;
      }

      id = R.id.llVehicleDetail;
      ConstraintLayout llVehicleDetail = ViewBindings.findChildViewById(rootView, id);
      if (llVehicleDetail == null) {
        break missingId;
      }

      id = R.id.rcvSelectVehicle;
      RecyclerView rcvSelectVehicle = ViewBindings.findChildViewById(rootView, id);
      if (rcvSelectVehicle == null) {
        break missingId;
      }

      id = R.id.rlHeatmap;
      ConstraintLayout rlHeatmap = ViewBindings.findChildViewById(rootView, id);
      if (rlHeatmap == null) {
        break missingId;
      }

      id = R.id.rvServicesTypes;
      RecyclerView rvServicesTypes = ViewBindings.findChildViewById(rootView, id);
      if (rvServicesTypes == null) {
        break missingId;
      }

      // The cast inferred from the local type requires the view with this ID to be a SwitchCompat
      // or a subclass of it; a plain framework Switch with the same ID would fail the cast rather
      // than be reported as missing.
      id = R.id.swActivatePos;
      SwitchCompat swActivatePos = ViewBindings.findChildViewById(rootView, id);
      if (swActivatePos == null) {
        break missingId;
      }

      // TabLayout comes from the Material Components library, so the layout must declare that
      // class or a subclass of it for this assignment to succeed.
      id = R.id.tbServiceType;
      TabLayout tbServiceType = ViewBindings.findChildViewById(rootView, id);
      if (tbServiceType == null) {
        break missingId;
      }

      id = R.id.tvAllianceValue;
      AppCompatTextView tvAllianceValue = ViewBindings.findChildViewById(rootView, id);
      if (tvAllianceValue == null) {
        break missingId;
      }

      id = R.id.tvBaseFare;
      TextView tvBaseFare = ViewBindings.findChildViewById(rootView, id);
      if (tvBaseFare == null) {
        break missingId;
      }

      id = R.id.tvCarColor;
      TextView tvCarColor = ViewBindings.findChildViewById(rootView, id);
      if (tvCarColor == null) {
        break missingId;
      }

      id = R.id.tvCarName;
      TextView tvCarName = ViewBindings.findChildViewById(rootView, id);
      if (tvCarName == null) {
        break missingId;
      }

      id = R.id.tvCarPlateNo;
      TextView tvCarPlateNo = ViewBindings.findChildViewById(rootView, id);
      if (tvCarPlateNo == null) {
        break missingId;
      }

      id = R.id.tvDistanceFare;
      TextView tvDistanceFare = ViewBindings.findChildViewById(rootView, id);
      if (tvDistanceFare == null) {
        break missingId;
      }

      id = R.id.tvHealthTitle;
      AppCompatTextView tvHealthTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvHealthTitle == null) {
        break missingId;
      }

      id = R.id.tvHealthValue;
      AppCompatTextView tvHealthValue = ViewBindings.findChildViewById(rootView, id);
      if (tvHealthValue == null) {
        break missingId;
      }

      id = R.id.tvInfoHeatmap;
      TextView tvInfoHeatmap = ViewBindings.findChildViewById(rootView, id);
      if (tvInfoHeatmap == null) {
        break missingId;
      }

      id = R.id.tvMinimumFarePerTrip;
      TextView tvMinimumFarePerTrip = ViewBindings.findChildViewById(rootView, id);
      if (tvMinimumFarePerTrip == null) {
        break missingId;
      }

      id = R.id.tvMinimumProfitPerTrip;
      TextView tvMinimumProfitPerTrip = ViewBindings.findChildViewById(rootView, id);
      if (tvMinimumProfitPerTrip == null) {
        break missingId;
      }

      id = R.id.tvNumberPassenger;
      TextView tvNumberPassenger = ViewBindings.findChildViewById(rootView, id);
      if (tvNumberPassenger == null) {
        break missingId;
      }

      id = R.id.tvOnlineService;
      TextView tvOnlineService = ViewBindings.findChildViewById(rootView, id);
      if (tvOnlineService == null) {
        break missingId;
      }

      id = R.id.tvOnlineServiceDescription;
      TextView tvOnlineServiceDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvOnlineServiceDescription == null) {
        break missingId;
      }

      id = R.id.tvPaymentPos;
      TextView tvPaymentPos = ViewBindings.findChildViewById(rootView, id);
      if (tvPaymentPos == null) {
        break missingId;
      }

      id = R.id.tvPaymentPosDescription;
      TextView tvPaymentPosDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvPaymentPosDescription == null) {
        break missingId;
      }

      id = R.id.tvServices;
      TextView tvServices = ViewBindings.findChildViewById(rootView, id);
      if (tvServices == null) {
        break missingId;
      }

      id = R.id.tvServicesDescription;
      TextView tvServicesDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvServicesDescription == null) {
        break missingId;
      }

      id = R.id.tvSurgeHigh;
      TextView tvSurgeHigh = ViewBindings.findChildViewById(rootView, id);
      if (tvSurgeHigh == null) {
        break missingId;
      }

      id = R.id.tvSurgeLow;
      TextView tvSurgeLow = ViewBindings.findChildViewById(rootView, id);
      if (tvSurgeLow == null) {
        break missingId;
      }

      id = R.id.tvSurgeMid;
      TextView tvSurgeMid = ViewBindings.findChildViewById(rootView, id);
      if (tvSurgeMid == null) {
        break missingId;
      }

      id = R.id.tvTimeFare;
      TextView tvTimeFare = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeFare == null) {
        break missingId;
      }

      id = R.id.tvVehicles;
      TextView tvVehicles = ViewBindings.findChildViewById(rootView, id);
      if (tvVehicles == null) {
        break missingId;
      }

      id = R.id.tvVehiclesDescription;
      TextView tvVehiclesDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvVehiclesDescription == null) {
        break missingId;
      }

      id = R.id.tvYourVehicle;
      TextView tvYourVehicle = ViewBindings.findChildViewById(rootView, id);
      if (tvYourVehicle == null) {
        break missingId;
      }

      // The last three lookups use the plain View type, so any view class with these IDs is
      // accepted; only absence can make them fail.
      id = R.id.vBarHeatmap;
      View vBarHeatmap = ViewBindings.findChildViewById(rootView, id);
      if (vBarHeatmap == null) {
        break missingId;
      }

      id = R.id.vDotLeft;
      View vDotLeft = ViewBindings.findChildViewById(rootView, id);
      if (vDotLeft == null) {
        break missingId;
      }

      id = R.id.vDotRight;
      View vDotRight = ViewBindings.findChildViewById(rootView, id);
      if (vDotRight == null) {
        break missingId;
      }

      // Reached only when every lookup above returned non-null. The root cast is repeated here,
      // and it refers to the same object as llCarDetails, so the instance holds two references to
      // one view.
      return new LayoutVehicleDetailDriverBinding((ConstraintLayout) rootView, btnGoOffline,
          clContainerCar, clContainerOnlineService, clContainerPos, clContainerServices,
          contentExchangeRate, contentHealth, dividerOnlineService, dividerPosCar,
          dividerSelectVehicle, exchangeRateBs, exchangeRateDollar, exchangeTitle,
          ivAllianceValue, ivArrowBottom, ivCarImage, ivHealthValue, ivOnlineService, ivPos,
          llCarDetails, llContainerInfoService, llExchangeHealthButtons, llHeaderBottomSheet,
          llVehicleDetail, rcvSelectVehicle, rlHeatmap, rvServicesTypes, swActivatePos,
          tbServiceType, tvAllianceValue, tvBaseFare, tvCarColor, tvCarName, tvCarPlateNo,
          tvDistanceFare, tvHealthTitle, tvHealthValue, tvInfoHeatmap, tvMinimumFarePerTrip,
          tvMinimumProfitPerTrip, tvNumberPassenger, tvOnlineService, tvOnlineServiceDescription,
          tvPaymentPos, tvPaymentPosDescription, tvServices, tvServicesDescription, tvSurgeHigh,
          tvSurgeLow, tvSurgeMid, tvTimeFare, tvVehicles, tvVehiclesDescription, tvYourVehicle,
          vBarHeatmap, vDotLeft, vDotRight);
    }
    // Reached only through a break, so id holds the ID of the first view that was not found.
    // getResourceName turns it into the package:type/entry form; for example, a missing tvSurgeMid
    // gives a name ending in id/tvSurgeMid, which makes the failure readable in logs.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown instead of returning null, so callers never receive a
    // partly bound instance and the @NonNull contract of bind holds.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
