/*
 * Binds the bottom_cancel_trip_pooling_driver layout to typed final fields: two ImageViews, a
 * ConstraintLayout, a RecyclerView and a TextView under a CoordinatorLayout root. inflate creates
 * the tree and calls bind on its root, and bind can also wrap an already inflated tree. bind looks
 * up the five IDs in order and either builds the binding with all of them or throws naming the
 * first missing ID.
 */
package com.obvivio.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvivio.driver.R;

/**
 * ======================================================================
 * Objects of this class are used to handle binding for the
 * bottom_cancel_trip_pooling_driver layout file. A resource ID binding is generated for every ID within
 * this layout.
 *
 * This layout contains the following IDs:
 *   <ol>
 *     <li>R.id.ivCancelTrip</li>
 *     <li>R.id.ivClose</li>
 *     <li>R.id.llContentCancelAllTrips</li>
 *     <li>R.id.rvPoolingCancelTrip</li>
 *     <li>R.id.tvTitleBottom</li>
 *   </ol>
 * ======================================================================
 */
public final class BottomCancelTripPoolingDriverBinding implements ViewBinding {
  /**
   * Private root, typed as CoordinatorLayout and returned by getRoot.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ImageView ivCancelTrip;

  @NonNull
  public final ImageView ivClose;

  /**
   * Typed as ConstraintLayout, so the view under this ID must be one; another class fails the
   * assignment in bind with a ClassCastException.
   */
  @NonNull
  public final ConstraintLayout llContentCancelAllTrips;

  @NonNull
  public final RecyclerView rvPoolingCancelTrip;

  @NonNull
  public final TextView tvTitleBottom;

  /**
   * Only reachable through bind, which supplies non-null views for every parameter.
   */
  private BottomCancelTripPoolingDriverBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ImageView ivCancelTrip, @NonNull ImageView ivClose,
      @NonNull ConstraintLayout llContentCancelAllTrips,
      @NonNull RecyclerView rvPoolingCancelTrip, @NonNull TextView tvTitleBottom) {
    this.rootView = rootView;
    this.ivCancelTrip = ivCancelTrip;
    this.ivClose = ivClose;
    this.llContentCancelAllTrips = llContentCancelAllTrips;
    this.rvPoolingCancelTrip = rvPoolingCancelTrip;
    this.tvTitleBottom = tvTitleBottom;
  }

  /**
   * Returns the exact CoordinatorLayout that bind was handed.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomCancelTripPoolingDriverBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attachment, so the root is built without a container's layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomCancelTripPoolingDriverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never done by the inflater, which keeps the return value the inflated root;
    // the addView below attaches it when requested, before bind runs.
    View root = inflater.inflate(R.layout.bottom_cancel_trip_pooling_driver, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomCancelTripPoolingDriverBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view so a missing one can be named.
    int id;
    // Every null lookup breaks out with id set to the failing ID; a full pass returns from inside
    // the block.
    missingId: {
      id = R.id.ivCancelTrip;
      ImageView ivCancelTrip = ViewBindings.findChildViewById(rootView, id);
      if (ivCancelTrip == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.llContentCancelAllTrips;
      ConstraintLayout llContentCancelAllTrips = ViewBindings.findChildViewById(rootView, id);
      if (llContentCancelAllTrips == null) {
        break missingId;
      }

      id = R.id.rvPoolingCancelTrip;
      // Example of the order rule: if rvPoolingCancelTrip were absent, the three lookups before it
      // succeed, tvTitleBottom is never checked, and the message names rvPoolingCancelTrip.
      RecyclerView rvPoolingCancelTrip = ViewBindings.findChildViewById(rootView, id);
      if (rvPoolingCancelTrip == null) {
        break missingId;
      }

      id = R.id.tvTitleBottom;
      TextView tvTitleBottom = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleBottom == null) {
        break missingId;
      }

      // The cast requires a CoordinatorLayout root; any other root type throws a
      // ClassCastException here.
      return new BottomCancelTripPoolingDriverBinding((CoordinatorLayout) rootView, ivCancelTrip,
          ivClose, llContentCancelAllTrips, rvPoolingCancelTrip, tvTitleBottom);
    }
    // Converts the last tried ID into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
