/*
 * Binds the views of the activity_trip_history_driver layout to typed final fields: one
 * RecyclerView, three ImageViews, two LinearLayouts and three TextViews under a LinearLayout root.
 * Both inflate overloads end in bind, which looks up each required ID under the root in a fixed
 * order and hands every match to the private constructor. If any lookup returns null, bind stops
 * there and throws, so a returned binding never holds a null view.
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

/**
 * ======================================================================
 * Objects of this class are used to handle binding for the
 * activity_trip_history_driver layout file. A resource ID binding is generated for every ID within
 * this layout.
 *
 * This layout contains the following IDs:
 *   <ol>
 *     <li>R.id.history_recycler_view</li>
 *     <li>R.id.ivFromDate</li>
 *     <li>R.id.ivSearchHistory</li>
 *     <li>R.id.ivToDate</li>
 *     <li>R.id.rlFromDate</li>
 *     <li>R.id.rlToDate</li>
 *     <li>R.id.tvFromDate</li>
 *     <li>R.id.tvNoItemHistory</li>
 *     <li>R.id.tvToDate</li>
 *   </ol>
 * ======================================================================
 */
public final class ActivityTripHistoryDriverBinding implements ViewBinding {
  /**
   * Root of the inflated layout, kept private and exposed only through getRoot, which narrows the
   * return type to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public view field is assigned once in the constructor from a reference bind has already
   * checked for null, so callers need no null checks.
   */
  @NonNull
  public final RecyclerView historyRecyclerView;

  @NonNull
  public final ImageView ivFromDate;

  @NonNull
  public final ImageView ivSearchHistory;

  @NonNull
  public final ImageView ivToDate;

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

  /**
   * Private, so instances come only from bind after every view has been found; it stores the
   * references without further checks.
   */
  private ActivityTripHistoryDriverBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView historyRecyclerView, @NonNull ImageView ivFromDate,
      @NonNull ImageView ivSearchHistory, @NonNull ImageView ivToDate,
      @NonNull LinearLayout rlFromDate, @NonNull LinearLayout rlToDate,
      @NonNull TextView tvFromDate, @NonNull TextView tvNoItemHistory, @NonNull TextView tvToDate) {
    this.rootView = rootView;
    this.historyRecyclerView = historyRecyclerView;
    this.ivFromDate = ivFromDate;
    this.ivSearchHistory = ivSearchHistory;
    this.ivToDate = ivToDate;
    this.rlFromDate = rlFromDate;
    this.rlToDate = rlToDate;
    this.tvFromDate = tvFromDate;
    this.tvNoItemHistory = tvNoItemHistory;
    this.tvToDate = tvToDate;
  }

  /**
   * Returns the same object bind received as its root, typed as LinearLayout.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTripHistoryDriverBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build the root's layout parameters from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTripHistoryDriverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it returns the inflated root rather than the
    // parent; a given parent only supplies layout parameters, and the addView below does the
    // attaching.
    View root = inflater.inflate(R.layout.activity_trip_history_driver, parent, false);
    if (attachToParent) {
      // Attaching happens before bind, so if a lookup then fails the view has already been added
      // to parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTripHistoryDriverBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view so a missing one can be named.
    int id;
    // Labeled block: each failed lookup breaks out with id still holding the ID just tried, and
    // control falls to the throw after the block; only a full pass reaches the return inside.
    missingId: {
      id = R.id.history_recycler_view;
      RecyclerView historyRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (historyRecyclerView == null) {
        break missingId;
      }

      // Lookups run in the listed order, so the first absent ID is the one reported; for example,
      // if rlFromDate is missing, the four earlier lookups succeed, id is R.id.rlFromDate at the
      // break, and the later IDs are never checked.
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

      // The cast requires the root to be a LinearLayout; any other root type fails here with a
      // ClassCastException instead of the missing-view error.
      return new ActivityTripHistoryDriverBinding((LinearLayout) rootView, historyRecyclerView,
          ivFromDate, ivSearchHistory, ivToDate, rlFromDate, rlToDate, tvFromDate, tvNoItemHistory,
          tvToDate);
    }
    // getResourceName turns the numeric ID into its qualified resource name so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
