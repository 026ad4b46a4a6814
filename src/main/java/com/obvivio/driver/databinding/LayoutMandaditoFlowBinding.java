/*
 * Binds the layout_mandadito_flow layout, whose root is a LinearLayout holding two ImageViews, two
 * LinearLayouts, two RecyclerViews and two TextViews. inflate builds the view tree and then bind
 * resolves these eight children by id in the order they are declared. The first lookup that
 * returns null ends the search with a NullPointerException carrying that view's resource name, so
 * a binding is only created when all eight views are present. The root returned by getRoot is the
 * same LinearLayout that inflate produced or that was passed to bind.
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

public final class LayoutMandaditoFlowBinding implements ViewBinding {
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

  private LayoutMandaditoFlowBinding(@NonNull LinearLayout rootView,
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
  public static LayoutMandaditoFlowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMandaditoFlowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false lets the optional parent supply layout parameters; the
    // explicit addView below is what attaches the view, and it runs only when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.layout_mandadito_flow, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMandaditoFlowBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup sets id before searching, so a break always leaves the failing id behind; if
    // the first six children are found but tvContacts is not, the exception names tvContacts and
    // tvMandaditoTripNumber is never looked up.
    missingId: {
      id = R.id.ivButtonSupport;
      ImageView ivButtonSupport = ViewBindings.findChildViewById(rootView, id);
      if (ivButtonSupport == null) {
        break missingId;
      }

      id = R.id.ivCancelButton;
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
      TextView tvContacts = ViewBindings.findChildViewById(rootView, id);
      if (tvContacts == null) {
        break missingId;
      }

      id = R.id.tvMandaditoTripNumber;
      TextView tvMandaditoTripNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvMandaditoTripNumber == null) {
        break missingId;
      }

      // This cast requires the layout root to be a LinearLayout; another root type throws a
      // ClassCastException here rather than the NullPointerException used for absent children.
      return new LayoutMandaditoFlowBinding((LinearLayout) rootView, ivButtonSupport, ivCancelButton,
          llContentMandaditoCancelTrip, llContentMandaditoSupport, rvMandaditoInfoDetails,
          rvMandaditoUsersDetails, tvContacts, tvMandaditoTripNumber);
    }
    // Converts the numeric id into its resource name so the message identifies which child view
    // could not be found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
