/*
 * Binds the activity_earning_driver layout, exposing its ViewPager and TabLayout as typed fields.
 * inflate builds the view tree and forwards it to bind. bind requires both children to be present
 * and throws, naming the first absent id, otherwise.
 */
package com.obvivio.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.obvivio.driver.R;

public final class ActivityEarningDriverBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ViewPager earningPager;

  @NonNull
  public final TabLayout earningTabs;

  private ActivityEarningDriverBinding(@NonNull LinearLayout rootView,
      @NonNull ViewPager earningPager, @NonNull TabLayout earningTabs) {
    this.rootView = rootView;
    this.earningPager = earningPager;
    this.earningTabs = earningTabs;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEarningDriverBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attaches nothing.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEarningDriverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false so root is the layout's own top view; attaching happens below only if
    // requested.
    View root = inflater.inflate(R.layout.activity_earning_driver, parent, false);
    if (attachToParent) {
      // With attachToParent true, parent must be non-null here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEarningDriverBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first one missing is reported by its id.
    int id;
    missingId: {
      // If earningPager is missing the block breaks with this id, and earningTabs is never
      // searched for.
      id = R.id.earningPager;
      ViewPager earningPager = ViewBindings.findChildViewById(rootView, id);
      if (earningPager == null) {
        break missingId;
      }

      id = R.id.earningTabs;
      TabLayout earningTabs = ViewBindings.findChildViewById(rootView, id);
      if (earningTabs == null) {
        break missingId;
      }

      // Both children exist at this point; the root must be a LinearLayout for the cast to
      // succeed.
      return new ActivityEarningDriverBinding((LinearLayout) rootView, earningPager, earningTabs);
    }
    // The id left by the failed lookup is resolved to its name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
