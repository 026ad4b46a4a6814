/*
 * Holds typed references to the views of the fragment_trip layout, built either by inflating that
 * layout or by binding an existing view tree. Both inflate overloads inflate without attaching,
 * optionally add the root to the given parent, and then hand off to bind. bind looks up each
 * required child by ID and wraps the four included layouts in their own binding classes. If any
 * lookup fails it throws NullPointerException naming that resource. All fields are final and set
 * once in the private constructor, so an instance stays tied to the one view tree it was built
 * from.
 */
package com.obvivio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.obvivio.R;
import com.obvivio.ui.view.components.view.CustomEventMapView;

/**
 * Implements ViewBinding so that getRoot hands back the LinearLayout at the top of the layout.
 */
public final class FragmentTripBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BottomSheetAddressStopBinding iBottomSheetAddressStop;

  @NonNull
  public final LayoutDriverDetailBinding iDriverDetail;

  @NonNull
  public final LayoutLookingNewDriverBinding iLookingNewDriver;

  @NonNull
  public final ViewAddressBinding iViewAddress;

  @NonNull
  public final ImageView ivDriverCar;

  @NonNull
  public final ImageView ivStatusOfferClose;

  @NonNull
  public final FloatingActionButton ivTripTargetLocation;

  @NonNull
  public final FrameLayout mapTripFrameLayout;

  @NonNull
  public final LinearLayout rlAddressContainer;

  @NonNull
  public final RelativeLayout rlStatusOffer;

  @NonNull
  public final CustomEventMapView tripMapView;

  @NonNull
  public final Spinner tripPaymentSpinner;

  @NonNull
  public final TextView tvSos;

  @NonNull
  public final TextView tvStatusOfferDescription;

  @NonNull
  public final TextView tvStatusOfferTitle;

  @NonNull
  public final ViewPager2 vpBanner;

  /**
   * Private, so instances come only from bind, which has already checked every view for null
   * before calling it.
   */
  private FragmentTripBinding(@NonNull LinearLayout rootView,
      @NonNull BottomSheetAddressStopBinding iBottomSheetAddressStop,
      @NonNull LayoutDriverDetailBinding iDriverDetail,
      @NonNull LayoutLookingNewDriverBinding iLookingNewDriver,
      @NonNull ViewAddressBinding iViewAddress, @NonNull ImageView ivDriverCar,
      @NonNull ImageView ivStatusOfferClose,
      @NonNull FloatingActionButton ivTripTargetLocation,
      @NonNull FrameLayout mapTripFrameLayout, @NonNull LinearLayout rlAddressContainer,
      @NonNull RelativeLayout rlStatusOffer, @NonNull CustomEventMapView tripMapView,
      @NonNull Spinner tripPaymentSpinner, @NonNull TextView tvSos,
      @NonNull TextView tvStatusOfferDescription, @NonNull TextView tvStatusOfferTitle,
      @NonNull ViewPager2 vpBanner) {
    this.rootView = rootView;
    this.iBottomSheetAddressStop = iBottomSheetAddressStop;
    this.iDriverDetail = iDriverDetail;
    this.iLookingNewDriver = iLookingNewDriver;
    this.iViewAddress = iViewAddress;
    this.ivDriverCar = ivDriverCar;
    this.ivStatusOfferClose = ivStatusOfferClose;
    this.ivTripTargetLocation = ivTripTargetLocation;
    this.mapTripFrameLayout = mapTripFrameLayout;
    this.rlAddressContainer = rlAddressContainer;
    this.rlStatusOffer = rlStatusOffer;
    this.tripMapView = tripMapView;
    this.tripPaymentSpinner = tripPaymentSpinner;
    this.tvSos = tvSos;
    this.tvStatusOfferDescription = tvStatusOfferDescription;
    this.tvStatusOfferTitle = tvStatusOfferTitle;
    this.vpBanner = vpBanner;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTripBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root is neither attached nor given layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTripBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, so the returned View is the layout's
    // own root rather than the parent, and bind can cast it.
    View root = inflater.inflate(R.layout.fragment_trip, parent, false);
    // A caller passing true must also pass a non-null parent, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after any attach, so the lookups run on the same tree the parent now holds.
    return bind(root);
  }

  @NonNull
  public static FragmentTripBinding bind(@NonNull View rootView) {
    // Each required child view is looked up in turn; the first missing one
    // leaves the block with its ID for the error message.
    int id;
    missingId: {
      id = R.id.iBottomSheetAddressStop;
      View iBottomSheetAddressStop = ViewBindings.findChildViewById(rootView, id);
      if (iBottomSheetAddressStop == null) {
        break missingId;
      }
      // The included view is bound right after its own lookup and before any later ID is checked.
      BottomSheetAddressStopBinding binding_iBottomSheetAddressStop = BottomSheetAddressStopBinding.bind(iBottomSheetAddressStop);

      id = R.id.iDriverDetail;
      View iDriverDetail = ViewBindings.findChildViewById(rootView, id);
      if (iDriverDetail == null) {
        break missingId;
      }
      LayoutDriverDetailBinding binding_iDriverDetail = LayoutDriverDetailBinding.bind(iDriverDetail);

      id = R.id.iLookingNewDriver;
      View iLookingNewDriver = ViewBindings.findChildViewById(rootView, id);
      if (iLookingNewDriver == null) {
        break missingId;
      }
      LayoutLookingNewDriverBinding binding_iLookingNewDriver = LayoutLookingNewDriverBinding.bind(iLookingNewDriver);

      id = R.id.iViewAddress;
      View iViewAddress = ViewBindings.findChildViewById(rootView, id);
      if (iViewAddress == null) {
        break missingId;
      }
      ViewAddressBinding binding_iViewAddress = ViewAddressBinding.bind(iViewAddress);

      id = R.id.ivDriverCar;
      // findChildViewById is generic, so the type comes from the assignment; a view of another
      // class under this ID fails here with ClassCastException.
      ImageView ivDriverCar = ViewBindings.findChildViewById(rootView, id);
      if (ivDriverCar == null) {
        break missingId;
      }

      id = R.id.ivStatusOfferClose;
      ImageView ivStatusOfferClose = ViewBindings.findChildViewById(rootView, id);
      if (ivStatusOfferClose == null) {
        break missingId;
      }

      id = R.id.ivTripTargetLocation;
      FloatingActionButton ivTripTargetLocation = ViewBindings.findChildViewById(rootView, id);
      if (ivTripTargetLocation == null) {
        break missingId;
      }

      id = R.id.mapTripFrameLayout;
      FrameLayout mapTripFrameLayout = ViewBindings.findChildViewById(rootView, id);
      if (mapTripFrameLayout == null) {
        break missingId;
      }

      id = R.id.rlAddressContainer;
      LinearLayout rlAddressContainer = ViewBindings.findChildViewById(rootView, id);
      if (rlAddressContainer == null) {
        break missingId;
      }

      id = R.id.rlStatusOffer;
      RelativeLayout rlStatusOffer = ViewBindings.findChildViewById(rootView, id);
      if (rlStatusOffer == null) {
        break missingId;
      }

      id = R.id.tripMapView;
      CustomEventMapView tripMapView = ViewBindings.findChildViewById(rootView, id);
      if (tripMapView == null) {
        break missingId;
      }

      id = R.id.tripPaymentSpinner;
      Spinner tripPaymentSpinner = ViewBindings.findChildViewById(rootView, id);
      if (tripPaymentSpinner == null) {
        break missingId;
      }

      id = R.id.tvSos;
      TextView tvSos = ViewBindings.findChildViewById(rootView, id);
      if (tvSos == null) {
        break missingId;
      }

      id = R.id.tvStatusOfferDescription;
      TextView tvStatusOfferDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvStatusOfferDescription == null) {
        break missingId;
      }

      id = R.id.tvStatusOfferTitle;
      TextView tvStatusOfferTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvStatusOfferTitle == null) {
        break missingId;
      }

      id = R.id.vpBanner;
      // Example: if every view except vpBanner is found, id still holds R.id.vpBanner when the
      // block is left, and the message names that resource.
      ViewPager2 vpBanner = ViewBindings.findChildViewById(rootView, id);
      if (vpBanner == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the cast assumes the layout's root element is a
      // LinearLayout.
      return new FragmentTripBinding((LinearLayout) rootView, binding_iBottomSheetAddressStop,
          binding_iDriverDetail, binding_iLookingNewDriver, binding_iViewAddress, ivDriverCar,
          ivStatusOfferClose, ivTripTargetLocation, mapTripFrameLayout, rlAddressContainer,
          rlStatusOffer, tripMapView, tripPaymentSpinner, tvSos, tvStatusOfferDescription,
          tvStatusOfferTitle, vpBanner);
    }
    // Reached only through a break; getResourceName turns the integer ID into its
    // package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means bind never returns a binding with a missing view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
