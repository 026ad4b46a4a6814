/*
 * Collects the views of the fragment_map layout into typed final fields. Four included sub-layouts
 * are exposed as their own binding objects rather than as plain views. The inflate overloads
 * inflate the layout unattached, attach it if asked, and pass the root to bind. bind looks up each
 * child by id in order and wraps each included layout by calling that binding class's bind on the
 * found view. It then either returns a complete instance or throws, naming the first missing id.
 * rootView and rootMapFragment end up holding the same CoordinatorLayout.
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
import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvivio.R;
import com.obvivio.ui.view.components.view.CustomEventMapView;

/**
 * All fields are final and assigned once, so the object and its nested bindings stay tied to the
 * single view tree passed to bind.
 */
public final class FragmentMapBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final CardView cvServiceBanner;

  @NonNull
  public final RelativeLayout flWhereTo;

  /**
   * Holds the object returned by BottomSheetAddressBinding.bind for the view found under this id,
   * so widgets inside that included layout are reached through it rather than from this class.
   */
  @NonNull
  public final BottomSheetAddressBinding iBottomSheetAddress;

  @NonNull
  public final BottomSheetNotServicesBinding iBottomSheetNotServices;

  @NonNull
  public final BottomSheetVehicleBinding iBottomSheetVehicle;

  @NonNull
  public final ViewAddressBinding iViewAddress;

  @NonNull
  public final ImageView ivCloseServiceBanner;

  @NonNull
  public final ImageView ivGift;

  @NonNull
  public final ImageView ivMapCar;

  @NonNull
  public final ImageView ivMenu;

  @NonNull
  public final ImageView ivServiceBanner;

  @NonNull
  public final LinearLayout llLogin;

  @NonNull
  public final LinearLayout llReferral;

  /**
   * A custom view class from the project's ui package; it must exist under this id like the rest,
   * or bind fails.
   */
  @NonNull
  public final CustomEventMapView mapView;

  @NonNull
  public final RelativeLayout rlMap;

  /**
   * Not found by id: bind sets it to the root itself, so it is the same object that getRoot
   * returns.
   */
  @NonNull
  public final CoordinatorLayout rootMapFragment;

  @NonNull
  public final TextView tvGift;

  @NonNull
  public final TextView tvTitleServiceBanner;

  /**
   * Declared as plain View, so any view class in the layout satisfies it, and callers get only
   * View methods without a cast.
   */
  @NonNull
  public final View vNotificationReferral;

  /**
   * Only bind calls this, after every lookup and nested bind has succeeded, so every argument is
   * non-null.
   */
  private FragmentMapBinding(@NonNull CoordinatorLayout rootView, @NonNull CardView cvServiceBanner,
      @NonNull RelativeLayout flWhereTo, @NonNull BottomSheetAddressBinding iBottomSheetAddress,
      @NonNull BottomSheetNotServicesBinding iBottomSheetNotServices,
      @NonNull BottomSheetVehicleBinding iBottomSheetVehicle, @NonNull ViewAddressBinding iViewAddress,
      @NonNull ImageView ivCloseServiceBanner, @NonNull ImageView ivGift,
      @NonNull ImageView ivMapCar, @NonNull ImageView ivMenu, @NonNull ImageView ivServiceBanner,
      @NonNull LinearLayout llLogin, @NonNull LinearLayout llReferral,
      @NonNull CustomEventMapView mapView, @NonNull RelativeLayout rlMap,
      @NonNull CoordinatorLayout rootMapFragment, @NonNull TextView tvGift,
      @NonNull TextView tvTitleServiceBanner, @NonNull View vNotificationReferral) {
    this.rootView = rootView;
    this.cvServiceBanner = cvServiceBanner;
    this.flWhereTo = flWhereTo;
    this.iBottomSheetAddress = iBottomSheetAddress;
    this.iBottomSheetNotServices = iBottomSheetNotServices;
    this.iBottomSheetVehicle = iBottomSheetVehicle;
    this.iViewAddress = iViewAddress;
    this.ivCloseServiceBanner = ivCloseServiceBanner;
    this.ivGift = ivGift;
    this.ivMapCar = ivMapCar;
    this.ivMenu = ivMenu;
    this.ivServiceBanner = ivServiceBanner;
    this.llLogin = llLogin;
    this.llReferral = llReferral;
    this.mapView = mapView;
    this.rlMap = rlMap;
    this.rootMapFragment = rootMapFragment;
    this.tvGift = tvGift;
    this.tvTitleServiceBanner = tvTitleServiceBanner;
    this.vNotificationReferral = vNotificationReferral;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    // Returns the root passed to bind, which is also stored in rootMapFragment.
    return rootView;
  }

  @NonNull
  public static FragmentMapBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is inflated without a parent's layout params and left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so the inflater returns the layout's own root rather than the
    // parent, which keeps bind's CoordinatorLayout casts valid.
    View root = inflater.inflate(R.layout.fragment_map, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws a NullPointerException here.
      parent.addView(root);
    }
    // By this point the root is already attached, so a failure inside bind leaves it in the
    // parent.
    return bind(root);
  }

  @NonNull
  public static FragmentMapBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then names it for the error below.
    int id;
    // Leaving the block skips all later steps. For example, if ivMenu is missing, the four nested
    // bindings already built are dropped, and id holds R.id.ivMenu for the message.
    missingId: {
      id = R.id.cvServiceBanner;
      CardView cvServiceBanner = ViewBindings.findChildViewById(rootView, id);
      if (cvServiceBanner == null) {
        break missingId;
      }

      id = R.id.flWhereTo;
      RelativeLayout flWhereTo = ViewBindings.findChildViewById(rootView, id);
      if (flWhereTo == null) {
        break missingId;
      }

      id = R.id.iBottomSheetAddress;
      // Fetched as plain View because it is the top of an included layout; the line after it binds
      // that layout's own children.
      View iBottomSheetAddress = ViewBindings.findChildViewById(rootView, id);
      if (iBottomSheetAddress == null) {
        break missingId;
      }
      // The nested bind runs before later lookups. Any exception it raises leaves this method
      // unchanged and bypasses the missing-id message below.
      BottomSheetAddressBinding binding_iBottomSheetAddress = BottomSheetAddressBinding.bind(iBottomSheetAddress);

      id = R.id.iBottomSheetNotServices;
      View iBottomSheetNotServices = ViewBindings.findChildViewById(rootView, id);
      if (iBottomSheetNotServices == null) {
        break missingId;
      }
      // Same pattern as the address sheet: the view is checked here for presence, and then its own
      // binding resolves its children.
      BottomSheetNotServicesBinding binding_iBottomSheetNotServices = BottomSheetNotServicesBinding.bind(iBottomSheetNotServices);

      id = R.id.iBottomSheetVehicle;
      View iBottomSheetVehicle = ViewBindings.findChildViewById(rootView, id);
      if (iBottomSheetVehicle == null) {
        break missingId;
      }
      BottomSheetVehicleBinding binding_iBottomSheetVehicle = BottomSheetVehicleBinding.bind(iBottomSheetVehicle);

      id = R.id.iViewAddress;
      View iViewAddress = ViewBindings.findChildViewById(rootView, id);
      if (iViewAddress == null) {
        break missingId;
      }
      // The last of the four included layouts; the remaining fields are ordinary views.
      ViewAddressBinding binding_iViewAddress = ViewAddressBinding.bind(iViewAddress);

      id = R.id.ivCloseServiceBanner;
      ImageView ivCloseServiceBanner = ViewBindings.findChildViewById(rootView, id);
      if (ivCloseServiceBanner == null) {
        break missingId;
      }

      id = R.id.ivGift;
      ImageView ivGift = ViewBindings.findChildViewById(rootView, id);
      if (ivGift == null) {
        break missingId;
      }

      id = R.id.ivMapCar;
      ImageView ivMapCar = ViewBindings.findChildViewById(rootView, id);
      if (ivMapCar == null) {
        break missingId;
      }

      id = R.id.ivMenu;
      ImageView ivMenu = ViewBindings.findChildViewById(rootView, id);
      if (ivMenu == null) {
        break missingId;
      }

      id = R.id.ivServiceBanner;
      ImageView ivServiceBanner = ViewBindings.findChildViewById(rootView, id);
      if (ivServiceBanner == null) {
        break missingId;
      }

      id = R.id.llLogin;
      LinearLayout llLogin = ViewBindings.findChildViewById(rootView, id);
      if (llLogin == null) {
        break missingId;
      }

      id = R.id.llReferral;
      LinearLayout llReferral = ViewBindings.findChildViewById(rootView, id);
      if (llReferral == null) {
        break missingId;
      }

      id = R.id.mapView;
      CustomEventMapView mapView = ViewBindings.findChildViewById(rootView, id);
      if (mapView == null) {
        break missingId;
      }

      id = R.id.rlMap;
      RelativeLayout rlMap = ViewBindings.findChildViewById(rootView, id);
      if (rlMap == null) {
        break missingId;
      }

      // No lookup or null check is needed for the root. If the layout's top view is not a
      // CoordinatorLayout, a ClassCastException is thrown here, before tvGift is searched.
      CoordinatorLayout rootMapFragment = (CoordinatorLayout) rootView;

      id = R.id.tvGift;
      TextView tvGift = ViewBindings.findChildViewById(rootView, id);
      if (tvGift == null) {
        break missingId;
      }

      id = R.id.tvTitleServiceBanner;
      TextView tvTitleServiceBanner = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleServiceBanner == null) {
        break missingId;
      }

      id = R.id.vNotificationReferral;
      View vNotificationReferral = ViewBindings.findChildViewById(rootView, id);
      if (vNotificationReferral == null) {
        break missingId;
      }

      // The root is cast again and passed as rootView, alongside rootMapFragment, so both fields
      // receive one object.
      return new FragmentMapBinding((CoordinatorLayout) rootView, cvServiceBanner, flWhereTo,
          binding_iBottomSheetAddress, binding_iBottomSheetNotServices, binding_iBottomSheetVehicle,
          binding_iViewAddress, ivCloseServiceBanner, ivGift, ivMapCar, ivMenu, ivServiceBanner,
          llLogin, llReferral, mapView, rlMap, rootMapFragment, tvGift, tvTitleServiceBanner,
          vNotificationReferral);
    }
    // Turns the id of the first failed lookup into its package:type/entry resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, so no caller gets a binding with missing fields.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
