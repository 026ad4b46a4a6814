/*
 * Wraps the trip-search sheet's views for typed access, with a LinearLayout as root. inflate
 * creates the layout unattached, adds it to the parent when asked, and passes it to bind. bind
 * looks up each child by id and throws on the first one that is absent. llBottomSearchTrip is not
 * a looked-up child but the root view itself.
 */
package com.obvivio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvivio.R;

public final class BottomSheetSearchTripBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cvAdsUnit;

  @NonNull
  public final ImageView ivAdsUnit;

  @NonNull
  public final LinearLayout llBottomSearchTrip;

  @NonNull
  public final ProgressBar pbProgress;

  @NonNull
  public final TextView tvSearchTripTitle;

  /**
   * Typed as a plain View, so a widget of any class with this id satisfies the lookup.
   */
  @NonNull
  public final View vTrackingMoveSearch;

  private BottomSheetSearchTripBinding(@NonNull LinearLayout rootView,
      @NonNull CardView cvAdsUnit, @NonNull ImageView ivAdsUnit,
      @NonNull LinearLayout llBottomSearchTrip, @NonNull ProgressBar pbProgress,
      @NonNull TextView tvSearchTripTitle, @NonNull View vTrackingMoveSearch) {
    this.rootView = rootView;
    this.cvAdsUnit = cvAdsUnit;
    this.ivAdsUnit = ivAdsUnit;
    this.llBottomSearchTrip = llBottomSearchTrip;
    this.pbProgress = pbProgress;
    this.tvSearchTripTitle = tvSearchTripTitle;
    this.vTrackingMoveSearch = vTrackingMoveSearch;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetSearchTripBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetSearchTripBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Here the parent only provides layout params. Attaching is done separately below, so bind
    // receives the LinearLayout root and not the parent.
    View root = inflater.inflate(R.layout.bottom_sheet_search_trip, parent, false);
    // If this flag is true and the parent is null, the call fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetSearchTripBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id for the error message.
    int id;
    // On each break, id still names the view that was not found. The order of the lookups below
    // decides which missing view is reported first.
    missingId: {
      id = R.id.cvAdsUnit;
      CardView cvAdsUnit = ViewBindings.findChildViewById(rootView, id);
      if (cvAdsUnit == null) {
        break missingId;
      }

      id = R.id.ivAdsUnit;
      ImageView ivAdsUnit = ViewBindings.findChildViewById(rootView, id);
      if (ivAdsUnit == null) {
        break missingId;
      }

      // No lookup is done because the root layout itself is this field. The cast throws
      // ClassCastException if the root is not a LinearLayout.
      LinearLayout llBottomSearchTrip = (LinearLayout) rootView;

      id = R.id.pbProgress;
      ProgressBar pbProgress = ViewBindings.findChildViewById(rootView, id);
      if (pbProgress == null) {
        break missingId;
      }

      id = R.id.tvSearchTripTitle;
      TextView tvSearchTripTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSearchTripTitle == null) {
        break missingId;
      }

      id = R.id.vTrackingMoveSearch;
      View vTrackingMoveSearch = ViewBindings.findChildViewById(rootView, id);
      if (vTrackingMoveSearch == null) {
        break missingId;
      }

      // rootView and llBottomSearchTrip are the same object, passed twice.
      return new BottomSheetSearchTripBinding((LinearLayout) rootView, cvAdsUnit, ivAdsUnit,
          llBottomSearchTrip, pbProgress, tvSearchTripTitle, vTrackingMoveSearch);
    }
    // getResourceName turns the int id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
