/*
 * Binds the available-trips layout, whose ConstraintLayout root holds a RecyclerView for trips,
 * empty-state and declined-offer RelativeLayouts, two images and two declined-offer text views.
 * inflate passes the inflated root to bind, which requires seven child ids in a fixed order and
 * otherwise throws a NullPointerException naming the first absent one. The root is exposed twice,
 * through getRoot and as clAvailableTrips.
 */
package com.obvivio.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvivio.driver.R;

public final class LayoutAvailableTripsDriverBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Not a separate child: bind assigns the root to it, so it is the same object getRoot returns.
   */
  @NonNull
  public final ConstraintLayout clAvailableTrips;

  @NonNull
  public final ImageView ivDeclinedOfferClose;

  @NonNull
  public final ImageView ivEmptyState;

  @NonNull
  public final RecyclerView rcvAvailableTrips;

  @NonNull
  public final RelativeLayout rlAvailableTripsEmptyState;

  @NonNull
  public final RelativeLayout rlDeclinedOffer;

  @NonNull
  public final TextView tvDeclinedOfferDescription;

  @NonNull
  public final TextView tvDeclinedOfferTitle;

  /**
   * Private; only bind calls it, passing the root twice, once as rootView and once as
   * clAvailableTrips.
   */
  private LayoutAvailableTripsDriverBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clAvailableTrips, @NonNull ImageView ivDeclinedOfferClose,
      @NonNull ImageView ivEmptyState, @NonNull RecyclerView rcvAvailableTrips,
      @NonNull RelativeLayout rlAvailableTripsEmptyState, @NonNull RelativeLayout rlDeclinedOffer,
      @NonNull TextView tvDeclinedOfferDescription, @NonNull TextView tvDeclinedOfferTitle) {
    this.rootView = rootView;
    this.clAvailableTrips = clAvailableTrips;
    this.ivDeclinedOfferClose = ivDeclinedOfferClose;
    this.ivEmptyState = ivEmptyState;
    this.rcvAvailableTrips = rcvAvailableTrips;
    this.rlAvailableTripsEmptyState = rlAvailableTripsEmptyState;
    this.rlDeclinedOffer = rlDeclinedOffer;
    this.tvDeclinedOfferDescription = tvDeclinedOfferDescription;
    this.tvDeclinedOfferTitle = tvDeclinedOfferTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAvailableTripsDriverBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflate(inflater, null, false), which leaves the root without layout params
    // taken from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAvailableTripsDriverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the returned view is the layout root even when a parent is
    // given; attachToParent true then adds it and requires parent to be non-null.
    View root = inflater.inflate(R.layout.layout_available_trips_driver, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAvailableTripsDriverBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup records id first; if rcvAvailableTrips is absent, for example, id stays
    // R.id.rcvAvailableTrips and the four later lookups are skipped.
    missingId: {
      // No lookup here, because findChildViewById searches beneath the root, so the root's own id
      // is not reachable that way; the cast throws ClassCastException if the root is not a
      // ConstraintLayout.
      ConstraintLayout clAvailableTrips = (ConstraintLayout) rootView;

      id = R.id.ivDeclinedOfferClose;
      ImageView ivDeclinedOfferClose = ViewBindings.findChildViewById(rootView, id);
      if (ivDeclinedOfferClose == null) {
        break missingId;
      }

      id = R.id.ivEmptyState;
      ImageView ivEmptyState = ViewBindings.findChildViewById(rootView, id);
      if (ivEmptyState == null) {
        break missingId;
      }

      id = R.id.rcvAvailableTrips;
      RecyclerView rcvAvailableTrips = ViewBindings.findChildViewById(rootView, id);
      if (rcvAvailableTrips == null) {
        break missingId;
      }

      id = R.id.rlAvailableTripsEmptyState;
      RelativeLayout rlAvailableTripsEmptyState = ViewBindings.findChildViewById(rootView, id);
      if (rlAvailableTripsEmptyState == null) {
        break missingId;
      }

      id = R.id.rlDeclinedOffer;
      RelativeLayout rlDeclinedOffer = ViewBindings.findChildViewById(rootView, id);
      if (rlDeclinedOffer == null) {
        break missingId;
      }

      id = R.id.tvDeclinedOfferDescription;
      TextView tvDeclinedOfferDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDeclinedOfferDescription == null) {
        break missingId;
      }

      id = R.id.tvDeclinedOfferTitle;
      TextView tvDeclinedOfferTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDeclinedOfferTitle == null) {
        break missingId;
      }

      // All seven children were found; the same root reference fills both the rootView and the
      // clAvailableTrips parameters.
      return new LayoutAvailableTripsDriverBinding((ConstraintLayout) rootView, clAvailableTrips,
          ivDeclinedOfferClose, ivEmptyState, rcvAvailableTrips, rlAvailableTripsEmptyState,
          rlDeclinedOffer, tvDeclinedOfferDescription, tvDeclinedOfferTitle);
    }
    // Builds the message from the resource name of the stored id, so the error reports a name
    // rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
