/*
 * Binds the trip-history layout's views to typed fields on a LinearLayout root: from-date and
 * to-date rows with their icons and text, a search icon, the history RecyclerView and a further
 * text view. inflate builds the tree from activity_trip_history and hands the root to bind, which
 * checks all nine ids in field order. bind returns a binding only when every view was found, so
 * callers can use each field without null checks; otherwise it throws, naming the first absent id.
 */
package com.obvivio.databinding;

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

import com.obvivio.R;

public final class ActivityTripHistoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivFromDate;

  @NonNull
  public final ImageView ivSearchHistory;

  @NonNull
  public final ImageView ivToDate;

  @NonNull
  public final RecyclerView rcvHistory;

  /**
   * Typed LinearLayout, as is rlToDate; bind assigns the looked-up view to this type, so the view
   * with this id must be a LinearLayout.
   */
  @NonNull
  public final LinearLayout rlFromDate;

  @NonNull
  public final LinearLayout rlToDate;

  @NonNull
  public final TextView tvFromDate;

  @NonNull
  public final TextView tvNoItemHistory;

  @NonNull
  public final TextView tvToDate;

  private ActivityTripHistoryBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivFromDate,
      @NonNull ImageView ivSearchHistory, @NonNull ImageView ivToDate,
      @NonNull RecyclerView rcvHistory, @NonNull LinearLayout rlFromDate,
      @NonNull LinearLayout rlToDate, @NonNull TextView tvFromDate,
      @NonNull TextView tvNoItemHistory, @NonNull TextView tvToDate) {
    this.rootView = rootView;
    this.ivFromDate = ivFromDate;
    this.ivSearchHistory = ivSearchHistory;
    this.ivToDate = ivToDate;
    this.rcvHistory = rcvHistory;
    this.rlFromDate = rlFromDate;
    this.rlToDate = rlToDate;
    this.tvFromDate = tvFromDate;
    this.tvNoItemHistory = tvNoItemHistory;
    this.tvToDate = tvToDate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTripHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTripHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the layout root instead of parent because attachToRoot is false. Attachment then
    // happens separately through addView, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.activity_trip_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTripHistoryBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.ivFromDate;
      ImageView ivFromDate = ViewBindings.findChildViewById(rootView, id);
      if (ivFromDate == null) {
        break missingId;
      }

      id = R.id.ivSearchHistory;
      ImageView ivSearchHistory = ViewBindings.findChildViewById(rootView, id);
      if (ivSearchHistory == null) {
        break missingId;
      }

      id = R.id.ivToDate;
      ImageView ivToDate = ViewBindings.findChildViewById(rootView, id);
      if (ivToDate == null) {
        break missingId;
      }

      id = R.id.rcvHistory;
      // The RecyclerView is only located here; nothing in this class sets its adapter or layout
      // manager.
      RecyclerView rcvHistory = ViewBindings.findChildViewById(rootView, id);
      if (rcvHistory == null) {
        break missingId;
      }

      id = R.id.rlFromDate;
      LinearLayout rlFromDate = ViewBindings.findChildViewById(rootView, id);
      if (rlFromDate == null) {
        break missingId;
      }

      id = R.id.rlToDate;
      LinearLayout rlToDate = ViewBindings.findChildViewById(rootView, id);
      if (rlToDate == null) {
        break missingId;
      }

      id = R.id.tvFromDate;
      TextView tvFromDate = ViewBindings.findChildViewById(rootView, id);
      if (tvFromDate == null) {
        break missingId;
      }

      id = R.id.tvNoItemHistory;
      TextView tvNoItemHistory = ViewBindings.findChildViewById(rootView, id);
      if (tvNoItemHistory == null) {
        break missingId;
      }

      id = R.id.tvToDate;
      TextView tvToDate = ViewBindings.findChildViewById(rootView, id);
      if (tvToDate == null) {
        break missingId;
      }

      // Reached only after all nine lookups returned non-null. The root is cast to LinearLayout,
      // so a different root type throws ClassCastException.
      return new ActivityTripHistoryBinding((LinearLayout) rootView, ivFromDate, ivSearchHistory,
          ivToDate, rcvHistory, rlFromDate, rlToDate, tvFromDate, tvNoItemHistory, tvToDate);
    }
    // For example, if the first six lookups succeed but tvFromDate is absent, id holds
    // R.id.tvFromDate, and its resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
