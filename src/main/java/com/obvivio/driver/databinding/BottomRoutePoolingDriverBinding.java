/*
 * Binds the bottom_route_pooling_driver layout, a CoordinatorLayout root with a LinearLayout and a
 * RecyclerView found inside it. bind casts the root first, then looks up the two children by id.
 * It returns the binding only if both exist. clContainerMain is the root itself, so it and getRoot
 * refer to one view.
 */
package com.obvivio.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvivio.driver.R;

public final class BottomRoutePoolingDriverBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final CoordinatorLayout clContainerMain;

  @NonNull
  public final LinearLayout llContentBehavior;

  @NonNull
  public final RecyclerView rvPoolingRoute;

  private BottomRoutePoolingDriverBinding(@NonNull CoordinatorLayout rootView,
      @NonNull CoordinatorLayout clContainerMain, @NonNull LinearLayout llContentBehavior,
      @NonNull RecyclerView rvPoolingRoute) {
    this.rootView = rootView;
    this.clContainerMain = clContainerMain;
    this.llContentBehavior = llContentBehavior;
    this.rvPoolingRoute = rvPoolingRoute;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomRoutePoolingDriverBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the caller places getRoot() in a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomRoutePoolingDriverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.bottom_route_pooling_driver, parent, false);
    // A true attachToParent requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomRoutePoolingDriverBinding bind(@NonNull View rootView) {
    // Keeps the id being looked up so a missing view can be named in the error.
    int id;
    missingId: {
      // This cast runs before any lookup, so a root of a different class throws ClassCastException
      // rather than the missing-view error below.
      CoordinatorLayout clContainerMain = (CoordinatorLayout) rootView;

      id = R.id.llContentBehavior;
      LinearLayout llContentBehavior = ViewBindings.findChildViewById(rootView, id);
      if (llContentBehavior == null) {
        break missingId;
      }

      id = R.id.rvPoolingRoute;
      RecyclerView rvPoolingRoute = ViewBindings.findChildViewById(rootView, id);
      if (rvPoolingRoute == null) {
        break missingId;
      }

      return new BottomRoutePoolingDriverBinding((CoordinatorLayout) rootView, clContainerMain,
          llContentBehavior, rvPoolingRoute);
    }
    // With rvPoolingRoute absent, id still holds R.id.rvPoolingRoute here, and that resource name
    // ends the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
