/*
 * Gives the trip screen typed, direct references to the views of the fragment_trip_driver layout,
 * so callers reach the map, toolbar icons, offer panels and speed label without repeated lookups.
 * Every instance comes from bind: both inflate overloads build the view tree and pass its root to
 * bind. bind finds each required child by id, wraps six of them in their own binding classes and
 * hands everything to the private constructor. If any child is absent, bind stops at the first one
 * and throws with its resource name, so a half-filled binding is never returned.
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
import com.obvivio.driver.components.CustomEventMapView;
import com.obvivio.driver.components.MyFontTextView;

/**
 * All fields are final and set once in the constructor, so a binding keeps pointing at the same
 * view objects for its whole life. It holds references only and keeps no other state of its own.
 */
public final class FragmentTripDriverBinding implements ViewBinding {
  /**
   * Private and exposed through getRoot to meet the ViewBinding contract. bind stores the same
   * object in llTripFragment, so both refer to one view.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * This field and the next five hold nested bindings rather than plain views. Their classes' bind
   * methods have already run on the matching child, and the raw child View is not kept.
   */
  @NonNull
  public final LayoutClientDetailDriverBinding iClient;

  @NonNull
  public final LayoutPoolingTripDetailDriverBinding iClientPooling;

  @NonNull
  public final LayoutDestinationDriverBinding iDestination;

  @NonNull
  public final LayoutOfferDetailDriverBinding iOffer;

  @NonNull
  public final LayoutRequestDetailDriverBinding iRequest;

  @NonNull
  public final BottomRoutePoolingDriverBinding iShowRoutePooling;

  @NonNull
  public final ImageView ivAcceptedOfferClose;

  @NonNull
  public final ImageView ivBackOffer;

  @NonNull
  public final ImageView ivCancelOffer;

  @NonNull
  public final ImageView ivMenu;

  @NonNull
  public final ImageView ivOpenDetails;

  @NonNull
  public final ImageView ivOpenNav;

  @NonNull
  public final ImageView ivRoutePending;

  @NonNull
  public final ImageView ivSoundNav;

  @NonNull
  public final ImageView ivTargetLocation;

  @NonNull
  public final ImageView ivToolbarIconAux;

  @NonNull
  public final ImageView ivTripDriverCar;

  @NonNull
  public final LinearLayout llContentToolbarAux;

  @NonNull
  public final LinearLayout llOpenDetails;

  /**
   * Not found by id: bind casts the root itself into this field, so it is always the object
   * getRoot returns.
   */
  @NonNull
  public final CoordinatorLayout llTripFragment;

  /**
   * Declared as CustomEventMapView, so the child with id mapView must be of that class or a
   * subclass. Otherwise the assignment in bind throws ClassCastException instead of reporting a
   * missing view.
   */
  @NonNull
  public final CustomEventMapView mapView;

  @NonNull
  public final RelativeLayout rlAcceptedOffer;

  @NonNull
  public final RelativeLayout rlActionButtons;

  @NonNull
  public final RelativeLayout rlContainerNav;

  @NonNull
  public final RelativeLayout rlNav;

  @NonNull
  public final RelativeLayout rlPendingTrip;

  @NonNull
  public final TextView tvAcceptedOfferDescription;

  @NonNull
  public final TextView tvAcceptedOfferTitle;

  @NonNull
  public final TextView tvOpenDetails;

  @NonNull
  public final MyFontTextView tvSpeed;

  /**
   * Private so instances come only from bind, which has already rejected every null. The
   * constructor itself only stores references and checks nothing.
   */
  private FragmentTripDriverBinding(@NonNull CoordinatorLayout rootView,
      @NonNull LayoutClientDetailDriverBinding iClient,
      @NonNull LayoutPoolingTripDetailDriverBinding iClientPooling,
      @NonNull LayoutDestinationDriverBinding iDestination,
      @NonNull LayoutOfferDetailDriverBinding iOffer,
      @NonNull LayoutRequestDetailDriverBinding iRequest,
      @NonNull BottomRoutePoolingDriverBinding iShowRoutePooling,
      @NonNull ImageView ivAcceptedOfferClose, @NonNull ImageView ivBackOffer,
      @NonNull ImageView ivCancelOffer, @NonNull ImageView ivMenu, @NonNull ImageView ivOpenDetails,
      @NonNull ImageView ivOpenNav, @NonNull ImageView ivRoutePending,
      @NonNull ImageView ivSoundNav, @NonNull ImageView ivTargetLocation,
      @NonNull ImageView ivToolbarIconAux, @NonNull ImageView ivTripDriverCar,
      @NonNull LinearLayout llContentToolbarAux, @NonNull LinearLayout llOpenDetails,
      @NonNull CoordinatorLayout llTripFragment, @NonNull CustomEventMapView mapView,
      @NonNull RelativeLayout rlAcceptedOffer, @NonNull RelativeLayout rlActionButtons,
      @NonNull RelativeLayout rlContainerNav, @NonNull RelativeLayout rlNav,
      @NonNull RelativeLayout rlPendingTrip, @NonNull TextView tvAcceptedOfferDescription,
      @NonNull TextView tvAcceptedOfferTitle, @NonNull TextView tvOpenDetails,
      @NonNull MyFontTextView tvSpeed) {
    this.rootView = rootView;
    this.iClient = iClient;
    this.iClientPooling = iClientPooling;
    this.iDestination = iDestination;
    this.iOffer = iOffer;
    this.iRequest = iRequest;
    this.iShowRoutePooling = iShowRoutePooling;
    this.ivAcceptedOfferClose = ivAcceptedOfferClose;
    this.ivBackOffer = ivBackOffer;
    this.ivCancelOffer = ivCancelOffer;
    this.ivMenu = ivMenu;
    this.ivOpenDetails = ivOpenDetails;
    this.ivOpenNav = ivOpenNav;
    this.ivRoutePending = ivRoutePending;
    this.ivSoundNav = ivSoundNav;
    this.ivTargetLocation = ivTargetLocation;
    this.ivToolbarIconAux = ivToolbarIconAux;
    this.ivTripDriverCar = ivTripDriverCar;
    this.llContentToolbarAux = llContentToolbarAux;
    this.llOpenDetails = llOpenDetails;
    this.llTripFragment = llTripFragment;
    this.mapView = mapView;
    this.rlAcceptedOffer = rlAcceptedOffer;
    this.rlActionButtons = rlActionButtons;
    this.rlContainerNav = rlContainerNav;
    this.rlNav = rlNav;
    this.rlPendingTrip = rlPendingTrip;
    this.tvAcceptedOfferDescription = tvAcceptedOfferDescription;
    this.tvAcceptedOfferTitle = tvAcceptedOfferTitle;
    this.tvOpenDetails = tvOpenDetails;
    this.tvSpeed = tvSpeed;
  }

  /**
   * Returns CoordinatorLayout rather than View, narrowing the ViewBinding method, so callers can
   * use coordinator features without a cast.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add getRoot to a container
   * itself.
   */
  @NonNull
  public static FragmentTripDriverBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTripDriverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so LayoutInflater returns the layout's own root and uses
    // parent only to create its layout params. With true it would return parent, and bind would
    // then try to treat the parent as this layout's root.
    View root = inflater.inflate(R.layout.fragment_trip_driver, parent, false);
    // parent is nullable in the signature but must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind only searches the subtree under root, so attaching first does not change which views
    // are found.
    return bind(root);
  }

  /**
   * rootView must be a CoordinatorLayout carrying all required child ids. A root of another type
   * throws ClassCastException when llTripFragment is set, which happens only after the nineteen
   * earlier lookups succeed.
   */
  @NonNull
  public static FragmentTripDriverBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is then reported.
    int id;
    // Lookups run in field order, so when several views are missing only the first in that order,
    // starting with iClient, is reported. Reaching the return means every lookup succeeded.
    missingId: {
      // id is assigned before each lookup so that after a break it still holds the id that failed.
      id = R.id.iClient;
      // ViewBindings.findChildViewById searches the children of rootView rather than rootView
      // itself, so the root can never satisfy one of these ids.
      View iClient = ViewBindings.findChildViewById(rootView, id);
      if (iClient == null) {
        break missingId;
      }
      LayoutClientDetailDriverBinding binding_iClient = LayoutClientDetailDriverBinding.bind(iClient);

      id = R.id.iClientPooling;
      View iClientPooling = ViewBindings.findChildViewById(rootView, id);
      if (iClientPooling == null) {
        break missingId;
      }
      LayoutPoolingTripDetailDriverBinding binding_iClientPooling = LayoutPoolingTripDetailDriverBinding.bind(iClientPooling);

      id = R.id.iDestination;
      View iDestination = ViewBindings.findChildViewById(rootView, id);
      if (iDestination == null) {
        break missingId;
      }
      LayoutDestinationDriverBinding binding_iDestination = LayoutDestinationDriverBinding.bind(iDestination);

      id = R.id.iOffer;
      View iOffer = ViewBindings.findChildViewById(rootView, id);
      if (iOffer == null) {
        break missingId;
      }
      LayoutOfferDetailDriverBinding binding_iOffer = LayoutOfferDetailDriverBinding.bind(iOffer);

      id = R.id.iRequest;
      View iRequest = ViewBindings.findChildViewById(rootView, id);
      if (iRequest == null) {
        break missingId;
      }
      LayoutRequestDetailDriverBinding binding_iRequest = LayoutRequestDetailDriverBinding.bind(iRequest);

      id = R.id.iShowRoutePooling;
      View iShowRoutePooling = ViewBindings.findChildViewById(rootView, id);
      if (iShowRoutePooling == null) {
        break missingId;
      }
      BottomRoutePoolingDriverBinding binding_iShowRoutePooling = BottomRoutePoolingDriverBinding.bind(iShowRoutePooling);

      id = R.id.ivAcceptedOfferClose;
      // The generic result is cast to ImageView at this assignment, so a child of another type
      // with this id throws ClassCastException rather than taking the missing-view path.
      ImageView ivAcceptedOfferClose = ViewBindings.findChildViewById(rootView, id);
      if (ivAcceptedOfferClose == null) {
        break missingId;
      }

      id = R.id.ivBackOffer;
      ImageView ivBackOffer = ViewBindings.findChildViewById(rootView, id);
      if (ivBackOffer == null) {
        break missingId;
      }

      id = R.id.ivCancelOffer;
      ImageView ivCancelOffer = ViewBindings.findChildViewById(rootView, id);
      if (ivCancelOffer == null) {
        break missingId;
      }

      id = R.id.ivMenu;
      ImageView ivMenu = ViewBindings.findChildViewById(rootView, id);
      if (ivMenu == null) {
        break missingId;
      }

      id = R.id.ivOpenDetails;
      ImageView ivOpenDetails = ViewBindings.findChildViewById(rootView, id);
      if (ivOpenDetails == null) {
        break missingId;
      }

      id = R.id.ivOpenNav;
      ImageView ivOpenNav = ViewBindings.findChildViewById(rootView, id);
      if (ivOpenNav == null) {
        break missingId;
      }

      id = R.id.ivRoutePending;
      ImageView ivRoutePending = ViewBindings.findChildViewById(rootView, id);
      if (ivRoutePending == null) {
        break missingId;
      }

      id = R.id.ivSoundNav;
      ImageView ivSoundNav = ViewBindings.findChildViewById(rootView, id);
      if (ivSoundNav == null) {
        break missingId;
      }

      id = R.id.ivTargetLocation;
      ImageView ivTargetLocation = ViewBindings.findChildViewById(rootView, id);
      if (ivTargetLocation == null) {
        break missingId;
      }

      id = R.id.ivToolbarIconAux;
      ImageView ivToolbarIconAux = ViewBindings.findChildViewById(rootView, id);
      if (ivToolbarIconAux == null) {
        break missingId;
      }

      id = R.id.ivTripDriverCar;
      ImageView ivTripDriverCar = ViewBindings.findChildViewById(rootView, id);
      if (ivTripDriverCar == null) {
        break missingId;
      }

      id = R.id.llContentToolbarAux;
      LinearLayout llContentToolbarAux = ViewBindings.findChildViewById(rootView, id);
      if (llContentToolbarAux == null) {
        break missingId;
      }

      id = R.id.llOpenDetails;
      LinearLayout llOpenDetails = ViewBindings.findChildViewById(rootView, id);
      if (llOpenDetails == null) {
        break missingId;
      }

      // No lookup or null check: the root fills this field, and the cast fails with
      // ClassCastException if the root is not a CoordinatorLayout.
      CoordinatorLayout llTripFragment = (CoordinatorLayout) rootView;

      id = R.id.mapView;
      CustomEventMapView mapView = ViewBindings.findChildViewById(rootView, id);
      if (mapView == null) {
        break missingId;
      }

      id = R.id.rlAcceptedOffer;
      RelativeLayout rlAcceptedOffer = ViewBindings.findChildViewById(rootView, id);
      if (rlAcceptedOffer == null) {
        break missingId;
      }

      id = R.id.rlActionButtons;
      RelativeLayout rlActionButtons = ViewBindings.findChildViewById(rootView, id);
      if (rlActionButtons == null) {
        break missingId;
      }

      id = R.id.rlContainerNav;
      RelativeLayout rlContainerNav = ViewBindings.findChildViewById(rootView, id);
      if (rlContainerNav == null) {
        break missingId;
      }

      id = R.id.rlNav;
      RelativeLayout rlNav = ViewBindings.findChildViewById(rootView, id);
      if (rlNav == null) {
        break missingId;
      }

      id = R.id.rlPendingTrip;
      RelativeLayout rlPendingTrip = ViewBindings.findChildViewById(rootView, id);
      if (rlPendingTrip == null) {
        break missingId;
      }

      id = R.id.tvAcceptedOfferDescription;
      TextView tvAcceptedOfferDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvAcceptedOfferDescription == null) {
        break missingId;
      }

      id = R.id.tvAcceptedOfferTitle;
      TextView tvAcceptedOfferTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAcceptedOfferTitle == null) {
        break missingId;
      }

      id = R.id.tvOpenDetails;
      TextView tvOpenDetails = ViewBindings.findChildViewById(rootView, id);
      if (tvOpenDetails == null) {
        break missingId;
      }

      id = R.id.tvSpeed;
      MyFontTextView tvSpeed = ViewBindings.findChildViewById(rootView, id);
      if (tvSpeed == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order exactly. Many neighbours share a
      // type, such as eleven ImageViews and five RelativeLayouts, so a swap would still compile
      // but put views in the wrong fields.
      return new FragmentTripDriverBinding((CoordinatorLayout) rootView, binding_iClient,
          binding_iClientPooling, binding_iDestination, binding_iOffer, binding_iRequest,
          binding_iShowRoutePooling, ivAcceptedOfferClose, ivBackOffer, ivCancelOffer, ivMenu,
          ivOpenDetails, ivOpenNav, ivRoutePending, ivSoundNav, ivTargetLocation, ivToolbarIconAux,
          ivTripDriverCar, llContentToolbarAux, llOpenDetails, llTripFragment, mapView,
          rlAcceptedOffer, rlActionButtons, rlContainerNav, rlNav, rlPendingTrip,
          tvAcceptedOfferDescription, tvAcceptedOfferTitle, tvOpenDetails, tvSpeed);
    }
    // Reached only by a break. getResourceName turns the numeric id into a package:type/entry
    // name, so a missing mapView, for example, is reported by its name rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked exception, so callers need no try block. concat appends the resolved name to
    // the fixed prefix.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
