/*
 * Gives typed references to the views of the fragment_week_earning_driver layout: a bar chart, an
 * icon, a container, two lists, two labels and one plain View. The inflate overloads build the
 * tree and pass its root to bind. bind finds each child by id in field order and throws with the
 * resource name of the first one missing; otherwise it calls the private constructor. The root
 * must be a NestedScrollView, since bind casts it to that type.
 */
package com.obvivio.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.mikephil.charting.charts.BarChart;
import com.obvivio.driver.R;
import com.obvivio.driver.components.MyAppTitleFontTextView;
import com.obvivio.driver.components.MyFontTextView;

public final class FragmentWeekEarningDriverBinding implements ViewBinding {
  /**
   * Exposed through getRoot as a NestedScrollView. Unlike in the trip binding, the root is not
   * also stored in a public field.
   */
  @NonNull
  private final NestedScrollView rootView;

  /**
   * A BarChart from the MPAndroidChart library; bind requires the child with this id to be that
   * class.
   */
  @NonNull
  public final BarChart barChartState;

  @NonNull
  public final ImageView ivPaid;

  @NonNull
  public final LinearLayout llData;

  @NonNull
  public final RecyclerView rcvOrderEarningWeek;

  @NonNull
  public final RecyclerView rcvProviderAnalyticWeek;

  @NonNull
  public final MyFontTextView tvTripDate;

  @NonNull
  public final MyAppTitleFontTextView tvTripTotal;

  /**
   * Declared as plain View, so any widget type with this id binds without a cast failure; only its
   * absence is an error.
   */
  @NonNull
  public final View viewDive;

  private FragmentWeekEarningDriverBinding(@NonNull NestedScrollView rootView,
      @NonNull BarChart barChartState, @NonNull ImageView ivPaid, @NonNull LinearLayout llData,
      @NonNull RecyclerView rcvOrderEarningWeek, @NonNull RecyclerView rcvProviderAnalyticWeek,
      @NonNull MyFontTextView tvTripDate, @NonNull MyAppTitleFontTextView tvTripTotal,
      @NonNull View viewDive) {
    this.rootView = rootView;
    this.barChartState = barChartState;
    this.ivPaid = ivPaid;
    this.llData = llData;
    this.rcvOrderEarningWeek = rcvOrderEarningWeek;
    this.rcvProviderAnalyticWeek = rcvProviderAnalyticWeek;
    this.tvTripDate = tvTripDate;
    this.tvTripTotal = tvTripTotal;
    this.viewDive = viewDive;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWeekEarningDriverBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWeekEarningDriverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the layout's own root comes back, which bind then casts to
    // NestedScrollView.
    View root = inflater.inflate(R.layout.fragment_week_earning_driver, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWeekEarningDriverBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is then reported.
    int id;
    // The first missing id ends the block, with id still holding it for the message below.
    missingId: {
      id = R.id.barChartState;
      BarChart barChartState = ViewBindings.findChildViewById(rootView, id);
      if (barChartState == null) {
        break missingId;
      }

      id = R.id.ivPaid;
      ImageView ivPaid = ViewBindings.findChildViewById(rootView, id);
      if (ivPaid == null) {
        break missingId;
      }

      id = R.id.llData;
      LinearLayout llData = ViewBindings.findChildViewById(rootView, id);
      if (llData == null) {
        break missingId;
      }

      id = R.id.rcvOrderEarningWeek;
      RecyclerView rcvOrderEarningWeek = ViewBindings.findChildViewById(rootView, id);
      if (rcvOrderEarningWeek == null) {
        break missingId;
      }

      id = R.id.rcvProviderAnalyticWeek;
      RecyclerView rcvProviderAnalyticWeek = ViewBindings.findChildViewById(rootView, id);
      if (rcvProviderAnalyticWeek == null) {
        break missingId;
      }

      id = R.id.tvTripDate;
      MyFontTextView tvTripDate = ViewBindings.findChildViewById(rootView, id);
      if (tvTripDate == null) {
        break missingId;
      }

      id = R.id.tvTripTotal;
      MyAppTitleFontTextView tvTripTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvTripTotal == null) {
        break missingId;
      }

      id = R.id.viewDive;
      View viewDive = ViewBindings.findChildViewById(rootView, id);
      if (viewDive == null) {
        break missingId;
      }

      // The cast runs only after all eight lookups succeed; a root of another type throws
      // ClassCastException here.
      return new FragmentWeekEarningDriverBinding((NestedScrollView) rootView, barChartState, ivPaid,
          llData, rcvOrderEarningWeek, rcvProviderAnalyticWeek, tvTripDate, tvTripTotal, viewDive);
    }
    // Turns the failing numeric id into its resource name before throwing, so the message names
    // the view, for example one ending in tvTripTotal.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
