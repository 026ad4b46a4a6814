/*
 * Holds typed references to a CoordinatorLayout-rooted layout that contains a bottom navigation
 * bar and a ViewPager2. inflate builds the tree and passes it to bind, which resolves both
 * children by id. If either one is missing, bind throws a NullPointerException with that id's
 * resource name.
 */
package com.dranebex.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.dranebex.ui.R;

public final class KusFragmentHomepageBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final BottomNavigationView kusBottomNavigationView;

  @NonNull
  public final ViewPager2 viewpager;

  private KusFragmentHomepageBinding(@NonNull CoordinatorLayout rootView,
      @NonNull BottomNavigationView kusBottomNavigationView, @NonNull ViewPager2 viewpager) {
    this.rootView = rootView;
    this.kusBottomNavigationView = kusBottomNavigationView;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static KusFragmentHomepageBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut that uses no parent and does no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static KusFragmentHomepageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; the root is added to it below, and only on request.
    View root = inflater.inflate(R.layout.kus_fragment_homepage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static KusFragmentHomepageBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this block skips the constructor and falls through to the exception, with id
    // set to the lookup that failed.
    missingId: {
      id = R.id.kus_bottom_navigation_view;
      BottomNavigationView kusBottomNavigationView = ViewBindings.findChildViewById(rootView, id);
      if (kusBottomNavigationView == null) {
        break missingId;
      }

      id = R.id.viewpager;
      ViewPager2 viewpager = ViewBindings.findChildViewById(rootView, id);
      if (viewpager == null) {
        break missingId;
      }

      // Returned only when both views exist, so neither field is ever null.
      return new KusFragmentHomepageBinding((CoordinatorLayout) rootView, kusBottomNavigationView,
          viewpager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
