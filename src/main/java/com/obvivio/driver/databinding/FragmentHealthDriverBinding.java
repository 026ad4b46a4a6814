/*
 * Wraps the health layout: a LinearLayout holding a ViewPager2 and a TabLayout. inflate builds the
 * tree from R.layout.fragment_health_driver, and bind finds both children by id. bind fails with a
 * NullPointerException that names the first one missing.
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
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.obvivio.driver.R;

public final class FragmentHealthDriverBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ViewPager2 healthPager;

  @NonNull
  public final TabLayout tabLayout;

  private FragmentHealthDriverBinding(@NonNull LinearLayout rootView,
      @NonNull ViewPager2 healthPager, @NonNull TabLayout tabLayout) {
    this.rootView = rootView;
    this.healthPager = healthPager;
    this.tabLayout = tabLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHealthDriverBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHealthDriverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching and adds the root to the parent afterwards only when asked; a
    // null parent with true fails at addView.
    View root = inflater.inflate(R.layout.fragment_health_driver, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHealthDriverBinding bind(@NonNull View rootView) {
    int id;
    // If either lookup returns null, control breaks here with id set to that view's id, and the
    // constructor is skipped.
    missingId: {
      id = R.id.healthPager;
      ViewPager2 healthPager = ViewBindings.findChildViewById(rootView, id);
      if (healthPager == null) {
        break missingId;
      }

      // The tab layout is looked up by R.id.tab_layout, while its field is named tabLayout.
      id = R.id.tab_layout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout, or it throws ClassCastException.
      return new FragmentHealthDriverBinding((LinearLayout) rootView, healthPager, tabLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
