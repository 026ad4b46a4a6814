/*
 * Wraps the day-earnings layout, whose root is a NestedScrollView, and exposes its nine child
 * views as final fields. inflate builds the tree from R.layout.fragment_day_earning_driver and
 * hands it to bind. bind looks up each child by id and fails on the first one that is absent.
 * Callers obtain the views either by inflating through this class or by binding a root that was
 * inflated elsewhere.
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

import com.obvivio.driver.R;
import com.obvivio.driver.components.MyAppTitleFontTextView;
import com.obvivio.driver.components.MyFontTextView;

public final class FragmentDayEarningDriverBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final ImageView ivPaid;

  @NonNull
  public final LinearLayout llData;

  @NonNull
  public final RecyclerView rcvOrderEarningDay;

  @NonNull
  public final RecyclerView rcvOrders;

  @NonNull
  public final RecyclerView rcvProviderAnalyticDay;

  @NonNull
  public final MyAppTitleFontTextView tvOrdersTitle;

  @NonNull
  public final MyFontTextView tvTripDate;

  @NonNull
  public final MyAppTitleFontTextView tvTripTotal;

  @NonNull
  public final View viewDive;

  /**
   * Private, so instances come only from bind after every view has been found.
   */
  private FragmentDayEarningDriverBinding(@NonNull NestedScrollView rootView,
      @NonNull ImageView ivPaid, @NonNull LinearLayout llData,
      @NonNull RecyclerView rcvOrderEarningDay, @NonNull RecyclerView rcvOrders,
      @NonNull RecyclerView rcvProviderAnalyticDay,
      @NonNull MyAppTitleFontTextView tvOrdersTitle, @NonNull MyFontTextView tvTripDate,
      @NonNull MyAppTitleFontTextView tvTripTotal, @NonNull View viewDive) {
    this.rootView = rootView;
    this.ivPaid = ivPaid;
    this.llData = llData;
    this.rcvOrderEarningDay = rcvOrderEarningDay;
    this.rcvOrders = rcvOrders;
    this.rcvProviderAnalyticDay = rcvProviderAnalyticDay;
    this.tvOrdersTitle = tvOrdersTitle;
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
  public static FragmentDayEarningDriverBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, nothing is attached and the root's layout parameters have no container
    // to be resolved against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDayEarningDriverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToParent false and attaches by hand afterwards, so the returned
    // root is the layout's own root rather than the parent. A null parent with attachToParent true
    // fails at addView.
    View root = inflater.inflate(R.layout.fragment_day_earning_driver, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDayEarningDriverBinding bind(@NonNull View rootView) {
    // id always holds the last id looked up, so after a break it names the missing view.
    int id;
    // Each lookup leaves this labeled block on its first null and skips the constructor. The order
    // of the lookups decides which missing id is reported when several are absent.
    missingId: {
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

      id = R.id.rcvOrderEarningDay;
      RecyclerView rcvOrderEarningDay = ViewBindings.findChildViewById(rootView, id);
      if (rcvOrderEarningDay == null) {
        break missingId;
      }

      id = R.id.rcvOrders;
      RecyclerView rcvOrders = ViewBindings.findChildViewById(rootView, id);
      if (rcvOrders == null) {
        break missingId;
      }

      id = R.id.rcvProviderAnalyticDay;
      RecyclerView rcvProviderAnalyticDay = ViewBindings.findChildViewById(rootView, id);
      if (rcvProviderAnalyticDay == null) {
        break missingId;
      }

      id = R.id.tvOrdersTitle;
      MyAppTitleFontTextView tvOrdersTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvOrdersTitle == null) {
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

      // The cast fails with ClassCastException if the given root is not a NestedScrollView.
      return new FragmentDayEarningDriverBinding((NestedScrollView) rootView, ivPaid, llData,
          rcvOrderEarningDay, rcvOrders, rcvProviderAnalyticDay, tvOrdersTitle, tvTripDate,
          tvTripTotal, viewDive);
    }
    // getResourceName turns the numeric id into its resource name so the exception message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
