/*
 * Holds typed references to the views of the trip history detail layout. inflate builds the layout
 * and hands its root to bind. bind looks up 19 required view ids beneath the root in a fixed order
 * and constructs the holder only after every lookup succeeds, so no field is ever null. The first
 * id that cannot be found stops the search, and bind throws an exception naming that resource.
 */
package com.obvivio.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvivio.driver.R;
import com.obvivio.driver.components.CustomEventMapView;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ActivityTripHistoryDetailDriverBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivFullScreen;

  @NonNull
  public final CircleImageView ivHistoryDetailPhotoDialog;

  @NonNull
  public final LinearLayout linearLayout5;

  @NonNull
  public final LinearLayout llDetails;

  @NonNull
  public final LinearLayout llFromAndTo;

  @NonNull
  public final LinearLayout llHistoryRate;

  @NonNull
  public final LinearLayout llTimeAndDistance;

  @NonNull
  public final FrameLayout mapFrameLayout;

  @NonNull
  public final CustomEventMapView mapView;

  @NonNull
  public final RecyclerView recyclerAddress;

  @NonNull
  public final TextView tvHistoryDetailClientName;

  @NonNull
  public final TextView tvHistoryDetailCost;

  @NonNull
  public final TextView tvHistoryDetailDate;

  @NonNull
  public final TextView tvHistoryDetailDistance;

  @NonNull
  public final TextView tvHistoryDetailRate;

  @NonNull
  public final TextView tvHistoryDetailTripTime;

  @NonNull
  public final TextView tvHistoryTripCreateTime;

  @NonNull
  public final TextView tvHistoryTripNumber;

  @NonNull
  public final TextView tvProviderEarning;

  /**
   * Private, so bind is the only way to create an instance, and it calls this only after all 19
   * views have been found.
   */
  private ActivityTripHistoryDetailDriverBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivFullScreen, @NonNull CircleImageView ivHistoryDetailPhotoDialog,
      @NonNull LinearLayout linearLayout5, @NonNull LinearLayout llDetails,
      @NonNull LinearLayout llFromAndTo, @NonNull LinearLayout llHistoryRate,
      @NonNull LinearLayout llTimeAndDistance, @NonNull FrameLayout mapFrameLayout,
      @NonNull CustomEventMapView mapView, @NonNull RecyclerView recyclerAddress,
      @NonNull TextView tvHistoryDetailClientName, @NonNull TextView tvHistoryDetailCost,
      @NonNull TextView tvHistoryDetailDate, @NonNull TextView tvHistoryDetailDistance,
      @NonNull TextView tvHistoryDetailRate, @NonNull TextView tvHistoryDetailTripTime,
      @NonNull TextView tvHistoryTripCreateTime, @NonNull TextView tvHistoryTripNumber,
      @NonNull TextView tvProviderEarning) {
    this.rootView = rootView;
    this.ivFullScreen = ivFullScreen;
    this.ivHistoryDetailPhotoDialog = ivHistoryDetailPhotoDialog;
    this.linearLayout5 = linearLayout5;
    this.llDetails = llDetails;
    this.llFromAndTo = llFromAndTo;
    this.llHistoryRate = llHistoryRate;
    this.llTimeAndDistance = llTimeAndDistance;
    this.mapFrameLayout = mapFrameLayout;
    this.mapView = mapView;
    this.recyclerAddress = recyclerAddress;
    this.tvHistoryDetailClientName = tvHistoryDetailClientName;
    this.tvHistoryDetailCost = tvHistoryDetailCost;
    this.tvHistoryDetailDate = tvHistoryDetailDate;
    this.tvHistoryDetailDistance = tvHistoryDetailDistance;
    this.tvHistoryDetailRate = tvHistoryDetailRate;
    this.tvHistoryDetailTripTime = tvHistoryDetailTripTime;
    this.tvHistoryTripCreateTime = tvHistoryTripCreateTime;
    this.tvHistoryTripNumber = tvHistoryTripNumber;
    this.tvProviderEarning = tvProviderEarning;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTripHistoryDetailDriverBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTripHistoryDetailDriverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that the returned view is the layout root that bind expects,
    // then attaches it by hand. parent must not be null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_trip_history_detail_driver, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTripHistoryDetailDriverBinding bind(@NonNull View rootView) {
    // Declared outside the labelled block so that, after a break, it still holds the id of the
    // view whose lookup failed.
    int id;
    // Each break jumps past the return at the end of this block straight to the error path below
    // it.
    missingId: {
      id = R.id.ivFullScreen;
      // The lookup searches the views under rootView for this id. A view of a different class
      // under the id would raise a ClassCastException at this assignment instead of being treated
      // as missing.
      ImageView ivFullScreen = ViewBindings.findChildViewById(rootView, id);
      if (ivFullScreen == null) {
        break missingId;
      }

      id = R.id.ivHistoryDetailPhotoDialog;
      CircleImageView ivHistoryDetailPhotoDialog = ViewBindings.findChildViewById(rootView, id);
      if (ivHistoryDetailPhotoDialog == null) {
        break missingId;
      }

      id = R.id.linearLayout5;
      LinearLayout linearLayout5 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout5 == null) {
        break missingId;
      }

      id = R.id.llDetails;
      LinearLayout llDetails = ViewBindings.findChildViewById(rootView, id);
      if (llDetails == null) {
        break missingId;
      }

      id = R.id.llFromAndTo;
      LinearLayout llFromAndTo = ViewBindings.findChildViewById(rootView, id);
      if (llFromAndTo == null) {
        break missingId;
      }

      id = R.id.llHistoryRate;
      LinearLayout llHistoryRate = ViewBindings.findChildViewById(rootView, id);
      if (llHistoryRate == null) {
        break missingId;
      }

      id = R.id.llTimeAndDistance;
      LinearLayout llTimeAndDistance = ViewBindings.findChildViewById(rootView, id);
      if (llTimeAndDistance == null) {
        break missingId;
      }

      id = R.id.mapFrameLayout;
      FrameLayout mapFrameLayout = ViewBindings.findChildViewById(rootView, id);
      if (mapFrameLayout == null) {
        break missingId;
      }

      id = R.id.mapView;
      // The map view is a custom view class, so the layout must declare exactly that class under
      // this id for the assignment to succeed.
      CustomEventMapView mapView = ViewBindings.findChildViewById(rootView, id);
      if (mapView == null) {
        break missingId;
      }

      id = R.id.recyclerAddress;
      // Only the RecyclerView itself is looked up here. Adapter and layout manager setup happen
      // outside this holder.
      RecyclerView recyclerAddress = ViewBindings.findChildViewById(rootView, id);
      if (recyclerAddress == null) {
        break missingId;
      }

      id = R.id.tvHistoryDetailClientName;
      TextView tvHistoryDetailClientName = ViewBindings.findChildViewById(rootView, id);
      if (tvHistoryDetailClientName == null) {
        break missingId;
      }

      id = R.id.tvHistoryDetailCost;
      TextView tvHistoryDetailCost = ViewBindings.findChildViewById(rootView, id);
      if (tvHistoryDetailCost == null) {
        break missingId;
      }

      id = R.id.tvHistoryDetailDate;
      TextView tvHistoryDetailDate = ViewBindings.findChildViewById(rootView, id);
      if (tvHistoryDetailDate == null) {
        break missingId;
      }

      id = R.id.tvHistoryDetailDistance;
      TextView tvHistoryDetailDistance = ViewBindings.findChildViewById(rootView, id);
      if (tvHistoryDetailDistance == null) {
        break missingId;
      }

      id = R.id.tvHistoryDetailRate;
      TextView tvHistoryDetailRate = ViewBindings.findChildViewById(rootView, id);
      if (tvHistoryDetailRate == null) {
        break missingId;
      }

      id = R.id.tvHistoryDetailTripTime;
      TextView tvHistoryDetailTripTime = ViewBindings.findChildViewById(rootView, id);
      if (tvHistoryDetailTripTime == null) {
        break missingId;
      }

      id = R.id.tvHistoryTripCreateTime;
      TextView tvHistoryTripCreateTime = ViewBindings.findChildViewById(rootView, id);
      if (tvHistoryTripCreateTime == null) {
        break missingId;
      }

      id = R.id.tvHistoryTripNumber;
      TextView tvHistoryTripNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvHistoryTripNumber == null) {
        break missingId;
      }

      id = R.id.tvProviderEarning;
      // This is the last of the 19 lookups. Reaching the return below means every required view
      // was present.
      TextView tvProviderEarning = ViewBindings.findChildViewById(rootView, id);
      if (tvProviderEarning == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so a layout whose root is a different class fails here
      // with a ClassCastException even when every child view was found.
      return new ActivityTripHistoryDetailDriverBinding((LinearLayout) rootView, ivFullScreen,
          ivHistoryDetailPhotoDialog, linearLayout5, llDetails, llFromAndTo, llHistoryRate,
          llTimeAndDistance, mapFrameLayout, mapView, recyclerAddress, tvHistoryDetailClientName,
          tvHistoryDetailCost, tvHistoryDetailDate, tvHistoryDetailDistance, tvHistoryDetailRate,
          tvHistoryDetailTripTime, tvHistoryTripCreateTime, tvHistoryTripNumber, tvProviderEarning);
    }
    // Turns the failing numeric id into its resource name, in the form package:type/entry, so the
    // message says which view was missing.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws rather than returning null, so callers of bind and inflate always either get a
    // complete holder or an exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
