/*
 * Binds the fragment_map_driver layout: a CoordinatorLayout holding a map view, a tab bar, action
 * buttons, wallet and referral rows, a not-approved panel and four included sub-layouts. inflate
 * inflates the layout and hands the root to bind, which looks up every required view by id. For
 * each of the four includes, bind finds the include's root view and then binds it with that
 * layout's own binding class, so the result holds those bindings as nested fields. A lookup that
 * returns null aborts bind with a NullPointerException naming the missing id.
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

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.tabs.TabLayout;
import com.obvivio.driver.R;
import com.obvivio.driver.components.CustomEventMapView;
import com.obvivio.driver.components.MyFontButton;
import com.obvivio.driver.components.MyFontTextView;
import com.obvivio.driver.components.SosPanaButton;

/**
 * The constructor is private, so instances come only from bind, and every field is set before the
 * object exists.
 */
public final class FragmentMapDriverBinding implements ViewBinding {
  /**
   * Returned by getRoot as a CoordinatorLayout, so callers get that type without casting.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final LinearLayout btnContainer;

  @NonNull
  public final MyFontButton btnPendingWorkAction;

  @NonNull
  public final LinearLayout btnReferral;

  /**
   * Holds a nested binding, not a View. Reach the included views through its fields and the
   * included root through its getRoot.
   */
  @NonNull
  public final LayoutAvailableTripsDriverBinding iAvailableTrips;

  @NonNull
  public final DialogGoOnlineDriverBinding iDialogGoOnline;

  @NonNull
  public final LayoutNewRequestDetailDriverBinding iNewRequest;

  @NonNull
  public final LayoutVehicleDetailDriverBinding iVehicleDetail;

  @NonNull
  public final ImageView ivDriverCar;

  @NonNull
  public final ImageView ivGoToPayment;

  @NonNull
  public final ImageView ivPendingImage;

  @NonNull
  public final FloatingActionButton ivTargetLocation;

  @NonNull
  public final LinearLayout llAddWallet;

  /**
   * Typed as ImageView, so the layout's view with this id must be an ImageView.
   */
  @NonNull
  public final ImageView llCreateTrip;

  @NonNull
  public final RelativeLayout llNotApproved;

  /**
   * Typed as the app's CustomEventMapView, so the view with R.id.mapView must be that class or the
   * assignment in bind fails.
   */
  @NonNull
  public final CustomEventMapView mapView;

  @NonNull
  public final SosPanaButton sosPanaBtn;

  @NonNull
  public final TabLayout tbPage;

  @NonNull
  public final TextView tvAddWallet;

  @NonNull
  public final MyFontTextView tvAdminMessage;

  @NonNull
  public final TextView tvCountAvailableTrips;

  @NonNull
  public final TextView tvReferralButton;

  @NonNull
  public final View vBarDividerBottom;

  /**
   * Receives the four included sections already wrapped in their bindings, which bind creates
   * before calling this.
   */
  private FragmentMapDriverBinding(@NonNull CoordinatorLayout rootView,
      @NonNull LinearLayout btnContainer, @NonNull MyFontButton btnPendingWorkAction,
      @NonNull LinearLayout btnReferral, @NonNull LayoutAvailableTripsDriverBinding iAvailableTrips,
      @NonNull DialogGoOnlineDriverBinding iDialogGoOnline,
      @NonNull LayoutNewRequestDetailDriverBinding iNewRequest,
      @NonNull LayoutVehicleDetailDriverBinding iVehicleDetail, @NonNull ImageView ivDriverCar,
      @NonNull ImageView ivGoToPayment, @NonNull ImageView ivPendingImage,
      @NonNull FloatingActionButton ivTargetLocation, @NonNull LinearLayout llAddWallet,
      @NonNull ImageView llCreateTrip, @NonNull RelativeLayout llNotApproved,
      @NonNull CustomEventMapView mapView, @NonNull SosPanaButton sosPanaBtn,
      @NonNull TabLayout tbPage, @NonNull TextView tvAddWallet,
      @NonNull MyFontTextView tvAdminMessage, @NonNull TextView tvCountAvailableTrips,
      @NonNull TextView tvReferralButton, @NonNull View vBarDividerBottom) {
    this.rootView = rootView;
    this.btnContainer = btnContainer;
    this.btnPendingWorkAction = btnPendingWorkAction;
    this.btnReferral = btnReferral;
    this.iAvailableTrips = iAvailableTrips;
    this.iDialogGoOnline = iDialogGoOnline;
    this.iNewRequest = iNewRequest;
    this.iVehicleDetail = iVehicleDetail;
    this.ivDriverCar = ivDriverCar;
    this.ivGoToPayment = ivGoToPayment;
    this.ivPendingImage = ivPendingImage;
    this.ivTargetLocation = ivTargetLocation;
    this.llAddWallet = llAddWallet;
    this.llCreateTrip = llCreateTrip;
    this.llNotApproved = llNotApproved;
    this.mapView = mapView;
    this.sosPanaBtn = sosPanaBtn;
    this.tbPage = tbPage;
    this.tvAddWallet = tvAddWallet;
    this.tvAdminMessage = tvAdminMessage;
    this.tvCountAvailableTrips = tvCountAvailableTrips;
    this.tvReferralButton = tvReferralButton;
    this.vBarDividerBottom = vBarDividerBottom;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMapDriverBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMapDriverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_map_driver, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMapDriverBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The layout id btn_container is stored in the btnContainer field. The id, not the field
      // name, is what the lookup and any error message use.
      id = R.id.btn_container;
      LinearLayout btnContainer = ViewBindings.findChildViewById(rootView, id);
      if (btnContainer == null) {
        break missingId;
      }

      id = R.id.btnPendingWorkAction;
      MyFontButton btnPendingWorkAction = ViewBindings.findChildViewById(rootView, id);
      if (btnPendingWorkAction == null) {
        break missingId;
      }

      id = R.id.btnReferral;
      LinearLayout btnReferral = ViewBindings.findChildViewById(rootView, id);
      if (btnReferral == null) {
        break missingId;
      }

      id = R.id.iAvailableTrips;
      // An include is found by the id set on its include tag, as a plain View. Only after the null
      // check is it handed to the nested binding's bind.
      View iAvailableTrips = ViewBindings.findChildViewById(rootView, id);
      if (iAvailableTrips == null) {
        break missingId;
      }
      // The nested bind runs at once, inside the block. Any exception it throws leaves this method
      // straight away, before the remaining lookups, and is not turned into this method's
      // missing-id message.
      LayoutAvailableTripsDriverBinding binditAvailableTrips = LayoutAvailableTripsDriverBinding.bind(iAvailableTrips);

      id = R.id.iDialogGoOnline;
      View iDialogGoOnline = ViewBindings.findChildViewById(rootView, id);
      if (iDialogGoOnline == null) {
        break missingId;
      }
      DialogGoOnlineDriverBinding binditDialogGoOnline = DialogGoOnlineDriverBinding.bind(iDialogGoOnline);

      id = R.id.iNewRequest;
      View iNewRequest = ViewBindings.findChildViewById(rootView, id);
      if (iNewRequest == null) {
        break missingId;
      }
      // Same pattern as the other includes: the null check guards only the include's root, and the
      // views inside it are checked by the nested bind.
      LayoutNewRequestDetailDriverBinding binditNewRequest = LayoutNewRequestDetailDriverBinding.bind(iNewRequest);

      id = R.id.iVehicleDetail;
      View iVehicleDetail = ViewBindings.findChildViewById(rootView, id);
      if (iVehicleDetail == null) {
        break missingId;
      }
      LayoutVehicleDetailDriverBinding binditVehicleDetail = LayoutVehicleDetailDriverBinding.bind(iVehicleDetail);

      id = R.id.ivDriverCar;
      ImageView ivDriverCar = ViewBindings.findChildViewById(rootView, id);
      if (ivDriverCar == null) {
        break missingId;
      }

      id = R.id.ivGoToPayment;
      ImageView ivGoToPayment = ViewBindings.findChildViewById(rootView, id);
      if (ivGoToPayment == null) {
        break missingId;
      }

      id = R.id.ivPendingImage;
      ImageView ivPendingImage = ViewBindings.findChildViewById(rootView, id);
      if (ivPendingImage == null) {
        break missingId;
      }

      id = R.id.ivTargetLocation;
      FloatingActionButton ivTargetLocation = ViewBindings.findChildViewById(rootView, id);
      if (ivTargetLocation == null) {
        break missingId;
      }

      id = R.id.llAddWallet;
      LinearLayout llAddWallet = ViewBindings.findChildViewById(rootView, id);
      if (llAddWallet == null) {
        break missingId;
      }

      id = R.id.llCreateTrip;
      ImageView llCreateTrip = ViewBindings.findChildViewById(rootView, id);
      if (llCreateTrip == null) {
        break missingId;
      }

      id = R.id.llNotApproved;
      RelativeLayout llNotApproved = ViewBindings.findChildViewById(rootView, id);
      if (llNotApproved == null) {
        break missingId;
      }

      id = R.id.mapView;
      CustomEventMapView mapView = ViewBindings.findChildViewById(rootView, id);
      if (mapView == null) {
        break missingId;
      }

      id = R.id.sosPanaBtn;
      SosPanaButton sosPanaBtn = ViewBindings.findChildViewById(rootView, id);
      if (sosPanaBtn == null) {
        break missingId;
      }

      id = R.id.tbPage;
      TabLayout tbPage = ViewBindings.findChildViewById(rootView, id);
      if (tbPage == null) {
        break missingId;
      }

      id = R.id.tvAddWallet;
      TextView tvAddWallet = ViewBindings.findChildViewById(rootView, id);
      if (tvAddWallet == null) {
        break missingId;
      }

      id = R.id.tvAdminMessage;
      MyFontTextView tvAdminMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvAdminMessage == null) {
        break missingId;
      }

      id = R.id.tvCountAvailableTrips;
      TextView tvCountAvailableTrips = ViewBindings.findChildViewById(rootView, id);
      if (tvCountAvailableTrips == null) {
        break missingId;
      }

      id = R.id.tvReferralButton;
      TextView tvReferralButton = ViewBindings.findChildViewById(rootView, id);
      if (tvReferralButton == null) {
        break missingId;
      }

      id = R.id.vBarDividerBottom;
      View vBarDividerBottom = ViewBindings.findChildViewById(rootView, id);
      if (vBarDividerBottom == null) {
        break missingId;
      }

      // Reached only when all twenty-two lookups succeeded. The nested bindings, not their root
      // Views, go to the constructor, and the cast requires the root to be a CoordinatorLayout.
      return new FragmentMapDriverBinding((CoordinatorLayout) rootView, btnContainer,
          btnPendingWorkAction, btnReferral, binditAvailableTrips, binditDialogGoOnline,
          binditNewRequest, binditVehicleDetail, ivDriverCar, ivGoToPayment, ivPendingImage,
          ivTargetLocation, llAddWallet, llCreateTrip, llNotApproved, mapView, sosPanaBtn, tbPage,
          tvAddWallet, tvAdminMessage, tvCountAvailableTrips, tvReferralButton, vBarDividerBottom);
    }
    // Runs only after a break, when id still holds the failed lookup. getResourceName gives its
    // package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Reported as a NullPointerException, so callers handling a layout without a required view
    // must catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
