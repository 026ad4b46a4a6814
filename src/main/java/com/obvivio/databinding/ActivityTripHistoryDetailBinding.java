/*
 * Binds the trip-history detail layout's views to typed fields on a ConstraintLayout root. These
 * are a full-screen icon, a circular photo view from the circleimageview library, several
 * LinearLayout groups, a map container and a custom map view, a RecyclerView and eight text views.
 * inflate builds the tree from activity_trip_history_detail and passes the root to bind, which
 * checks all eighteen ids in the order the fields are declared. A binding is returned only when
 * every lookup succeeded. Otherwise bind throws a NullPointerException naming the first absent
 * view, and the fields after it are never checked.
 */
package com.obvivio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvivio.R;
import com.obvivio.ui.view.components.view.CustomEventMapView;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ActivityTripHistoryDetailBinding implements ViewBinding {
  /**
   * Kept private; callers reach it through getRoot, which returns the ConstraintLayout type
   * instead of a plain View.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivFullScreen;

  @NonNull
  public final CircleImageView ivHistoryDetailPhotoDialog;

  @NonNull
  public final LinearLayout linearLayout3;

  @NonNull
  public final LinearLayout llDetails;

  @NonNull
  public final LinearLayout llFromAndTo;

  @NonNull
  public final LinearLayout llHistoryRate;

  @NonNull
  public final LinearLayout llTimeAndDistance;

  /**
   * The container is found by its own id and mapView is looked up separately, so both must exist
   * under the root for bind to succeed.
   */
  @NonNull
  public final FrameLayout mapFrameLayout;

  /**
   * This binding only stores the reference and calls nothing on it.
   */
  @NonNull
  public final CustomEventMapView mapView;

  @NonNull
  public final RecyclerView rcvTripHistoryDetail;

  @NonNull
  public final TextView tvHistoryDetailCost;

  @NonNull
  public final TextView tvHistoryDetailDate;

  @NonNull
  public final TextView tvHistoryDetailDistance;

  @NonNull
  public final TextView tvHistoryDetailDriverName;

  @NonNull
  public final TextView tvHistoryDetailRate;

  @NonNull
  public final TextView tvHistoryDetailTripTime;

  @NonNull
  public final TextView tvHistoryTripCreateTime;

  @NonNull
  public final TextView tvHistoryTripNumber;

  /**
   * Private, so instances come only from bind after every argument has been checked against null.
   * The nineteen parameters are the root plus the eighteen looked-up views, in declaration order.
   */
  private ActivityTripHistoryDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivFullScreen, @NonNull CircleImageView ivHistoryDetailPhotoDialog,
      @NonNull LinearLayout linearLayout3, @NonNull LinearLayout llDetails,
      @NonNull LinearLayout llFromAndTo, @NonNull LinearLayout llHistoryRate,
      @NonNull LinearLayout llTimeAndDistance, @NonNull FrameLayout mapFrameLayout,
      @NonNull CustomEventMapView mapView, @NonNull RecyclerView rcvTripHistoryDetail,
      @NonNull TextView tvHistoryDetailCost, @NonNull TextView tvHistoryDetailDate,
      @NonNull TextView tvHistoryDetailDistance, @NonNull TextView tvHistoryDetailDriverName,
      @NonNull TextView tvHistoryDetailRate, @NonNull TextView tvHistoryDetailTripTime,
      @NonNull TextView tvHistoryTripCreateTime, @NonNull TextView tvHistoryTripNumber) {
    this.rootView = rootView;
    this.ivFullScreen = ivFullScreen;
    this.ivHistoryDetailPhotoDialog = ivHistoryDetailPhotoDialog;
    this.linearLayout3 = linearLayout3;
    this.llDetails = llDetails;
    this.llFromAndTo = llFromAndTo;
    this.llHistoryRate = llHistoryRate;
    this.llTimeAndDistance = llTimeAndDistance;
    this.mapFrameLayout = mapFrameLayout;
    this.mapView = mapView;
    this.rcvTripHistoryDetail = rcvTripHistoryDetail;
    this.tvHistoryDetailCost = tvHistoryDetailCost;
    this.tvHistoryDetailDate = tvHistoryDetailDate;
    this.tvHistoryDetailDistance = tvHistoryDetailDistance;
    this.tvHistoryDetailDriverName = tvHistoryDetailDriverName;
    this.tvHistoryDetailRate = tvHistoryDetailRate;
    this.tvHistoryDetailTripTime = tvHistoryDetailTripTime;
    this.tvHistoryTripCreateTime = tvHistoryTripCreateTime;
    this.tvHistoryTripNumber = tvHistoryTripNumber;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTripHistoryDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent: the root receives no layout params from a container,
    // and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTripHistoryDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so the call returns the layout root itself, while passing parent
    // still lets its layout params be built. Attachment is done afterwards by addView, so a null
    // parent with attachToParent true throws there before bind runs.
    View root = inflater.inflate(R.layout.activity_trip_history_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view tree built from this layout, whether inflated here or elsewhere; the root
   * must be a ConstraintLayout for the final cast.
   */
  @NonNull
  public static ActivityTripHistoryDetailBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.ivFullScreen;
      ImageView ivFullScreen = ViewBindings.findChildViewById(rootView, id);
      if (ivFullScreen == null) {
        break missingId;
      }

      id = R.id.ivHistoryDetailPhotoDialog;
      // The lookup's result type comes from the variable, so the view with this id must be a
      // CircleImageView for this assignment to hold.
      CircleImageView ivHistoryDetailPhotoDialog = ViewBindings.findChildViewById(rootView, id);
      if (ivHistoryDetailPhotoDialog == null) {
        break missingId;
      }

      id = R.id.linearLayout3;
      LinearLayout linearLayout3 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout3 == null) {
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
      // Checked after mapFrameLayout; if the container exists but the map view does not, the
      // message names R.id.mapView.
      CustomEventMapView mapView = ViewBindings.findChildViewById(rootView, id);
      if (mapView == null) {
        break missingId;
      }

      id = R.id.rcvTripHistoryDetail;
      RecyclerView rcvTripHistoryDetail = ViewBindings.findChildViewById(rootView, id);
      if (rcvTripHistoryDetail == null) {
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

      id = R.id.tvHistoryDetailDriverName;
      TextView tvHistoryDetailDriverName = ViewBindings.findChildViewById(rootView, id);
      if (tvHistoryDetailDriverName == null) {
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

      // Reached only when all eighteen lookups returned non-null views. Argument order must match
      // the constructor's parameter order, because many neighbouring parameters share the TextView
      // or LinearLayout type and a swap would still compile.
      return new ActivityTripHistoryDetailBinding((ConstraintLayout) rootView, ivFullScreen,
          ivHistoryDetailPhotoDialog, linearLayout3, llDetails, llFromAndTo, llHistoryRate,
          llTimeAndDistance, mapFrameLayout, mapView, rcvTripHistoryDetail, tvHistoryDetailCost,
          tvHistoryDetailDate, tvHistoryDetailDistance, tvHistoryDetailDriverName,
          tvHistoryDetailRate, tvHistoryDetailTripTime, tvHistoryTripCreateTime, tvHistoryTripNumber);
    }
    // For example, if every view through tvHistoryDetailRate is found but tvHistoryDetailTripTime
    // is absent, id was last set to R.id.tvHistoryDetailTripTime. That name is reported, and the
    // last two views are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
