/*
 * Binds a layout whose root is a LinearLayout to typed fields for two image views, two inner
 * LinearLayouts, two RecyclerViews and two TextViews. Both inflate overloads inflate the layout
 * and pass the result to bind. bind looks up each child by id in a fixed order and either builds
 * the binding or throws, naming the first view it could not find. The fields are final and set
 * once in the private constructor.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvivio.driver.R;

public final class LayoutMandaditoFlowDriverBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivButtonSupport;

  @NonNull
  public final ImageView ivCancelButton;

  @NonNull
  public final LinearLayout llContentMandaditoCancelTrip;

  @NonNull
  public final LinearLayout llContentMandaditoSupport;

  @NonNull
  public final RecyclerView rvMandaditoInfoDetails;

  @NonNull
  public final RecyclerView rvMandaditoUsersDetails;

  @NonNull
  public final TextView tvContacts;

  @NonNull
  public final TextView tvMandaditoTripNumber;

  /**
   * Private, so every instance comes from bind, which has already null-checked each child.
   */
  private LayoutMandaditoFlowDriverBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivButtonSupport, @NonNull ImageView ivCancelButton,
      @NonNull LinearLayout llContentMandaditoCancelTrip,
      @NonNull LinearLayout llContentMandaditoSupport,
      @NonNull RecyclerView rvMandaditoInfoDetails,
      @NonNull RecyclerView rvMandaditoUsersDetails, @NonNull TextView tvContacts,
      @NonNull TextView tvMandaditoTripNumber) {
    this.rootView = rootView;
    this.ivButtonSupport = ivButtonSupport;
    this.ivCancelButton = ivCancelButton;
    this.llContentMandaditoCancelTrip = llContentMandaditoCancelTrip;
    this.llContentMandaditoSupport = llContentMandaditoSupport;
    this.rvMandaditoInfoDetails = rvMandaditoInfoDetails;
    this.rvMandaditoUsersDetails = rvMandaditoUsersDetails;
    this.tvContacts = tvContacts;
    this.tvMandaditoTripNumber = tvMandaditoTripNumber;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMandaditoFlowDriverBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has nothing to build layout params from, so the root's own
    // layout attributes are not turned into params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMandaditoFlowDriverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is always passed and attaching is done by addView below, so bind sees the same root
    // either way. A true attachToParent with a null parent throws NullPointerException there.
    View root = inflater.inflate(R.layout.layout_mandadito_flow_driver, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMandaditoFlowDriverBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that a missing view can be reported by name.
    int id;
    // Breaking out of this labeled block skips the return and falls through to the throw below,
    // with id still holding the lookup that failed.
    missingId: {
      id = R.id.ivButtonSupport;
      ImageView ivButtonSupport = ViewBindings.findChildViewById(rootView, id);
      if (ivButtonSupport == null) {
        break missingId;
      }

      id = R.id.ivCancelButton;
      // Example: if ivButtonSupport is found but this lookup returns null, id is
      // R.id.ivCancelButton at the break. The message names that view, and the six later lookups
      // never run.
      ImageView ivCancelButton = ViewBindings.findChildViewById(rootView, id);
      if (ivCancelButton == null) {
        break missingId;
      }

      id = R.id.llContentMandaditoCancelTrip;
      LinearLayout llContentMandaditoCancelTrip = ViewBindings.findChildViewById(rootView, id);
      if (llContentMandaditoCancelTrip == null) {
        break missingId;
      }

      id = R.id.llContentMandaditoSupport;
      LinearLayout llContentMandaditoSupport = ViewBindings.findChildViewById(rootView, id);
      if (llContentMandaditoSupport == null) {
        break missingId;
      }

      id = R.id.rvMandaditoInfoDetails;
      RecyclerView rvMandaditoInfoDetails = ViewBindings.findChildViewById(rootView, id);
      if (rvMandaditoInfoDetails == null) {
        break missingId;
      }

      id = R.id.rvMandaditoUsersDetails;
      RecyclerView rvMandaditoUsersDetails = ViewBindings.findChildViewById(rootView, id);
      if (rvMandaditoUsersDetails == null) {
        break missingId;
      }

      id = R.id.tvContacts;
      // findChildViewById is generic, so assigning its result to TextView adds a cast. A view of
      // another type under this id throws ClassCastException instead of the missing-view error.
      TextView tvContacts = ViewBindings.findChildViewById(rootView, id);
      if (tvContacts == null) {
        break missingId;
      }

      id = R.id.tvMandaditoTripNumber;
      TextView tvMandaditoTripNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvMandaditoTripNumber == null) {
        break missingId;
      }

      // The root is cast only after every child is found, so a root that is not a LinearLayout
      // fails here with ClassCastException.
      return new LayoutMandaditoFlowDriverBinding((LinearLayout) rootView, ivButtonSupport,
          ivCancelButton, llContentMandaditoCancelTrip, llContentMandaditoSupport,
          rvMandaditoInfoDetails, rvMandaditoUsersDetails, tvContacts, tvMandaditoTripNumber);
    }
    // Reached only through a break. getResourceName turns the numeric id into its package:id/name
    // form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
