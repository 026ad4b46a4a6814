/*
 * Binds the bottom_search_trip layout, whose LinearLayout root holds an ad card with its image, a
 * ProgressBar, a title and a plain View. Both inflate methods end in bind, which checks the five
 * children in order and throws a NullPointerException naming the first missing id. The root itself
 * is exposed twice, through getRoot and through the llBottomSearchTrip field.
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

public final class BottomSearchTripBinding implements ViewBinding {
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
   * Typed as plain View, so any view class carrying this id satisfies the lookup.
   */
  @NonNull
  public final View vTrackingMoveSearch;

  private BottomSearchTripBinding(@NonNull LinearLayout rootView, @NonNull CardView cvAdsUnit,
      @NonNull ImageView ivAdsUnit, @NonNull LinearLayout llBottomSearchTrip,
      @NonNull ProgressBar pbProgress, @NonNull TextView tvSearchTripTitle,
      @NonNull View vTrackingMoveSearch) {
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
  public static BottomSearchTripBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSearchTripBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflated root, not the parent, is returned and
    // handed to bind. Attaching happens only through addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.bottom_search_trip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSearchTripBinding bind(@NonNull View rootView) {
    // Leaving the block means the view with the current id was not found.
    int id;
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

      // The root is reused rather than looked up, so id is not updated here. A wrong root type
      // fails with ClassCastException, not through the missing-id path.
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

      // llBottomSearchTrip and rootView are the same object, so changes made through one field
      // show on the other.
      return new BottomSearchTripBinding((LinearLayout) rootView, cvAdsUnit, ivAdsUnit,
          llBottomSearchTrip, pbProgress, tvSearchTripTitle, vTrackingMoveSearch);
    }
    // Reached only after a break, when id names the view that was absent. getResourceName gives
    // the readable resource name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
