/*
 * Binds the bottom_routes_driver layout: a RelativeLayout root, a bar view and a RecyclerView.
 * Both inflate overloads inflate the layout and pass it to bind. bind resolves ivBar and rvRoutes
 * by id and throws if either is absent. rlBottomCorporate is filled by casting the root, so it is
 * the same instance that getRoot returns.
 */
package com.obvivio.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvivio.driver.R;

public final class BottomRoutesDriverBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final View ivBar;

  @NonNull
  public final RelativeLayout rlBottomCorporate;

  @NonNull
  public final RecyclerView rvRoutes;

  private BottomRoutesDriverBinding(@NonNull RelativeLayout rootView, @NonNull View ivBar,
      @NonNull RelativeLayout rlBottomCorporate, @NonNull RecyclerView rvRoutes) {
    this.rootView = rootView;
    this.ivBar = ivBar;
    this.rlBottomCorporate = rlBottomCorporate;
    this.rvRoutes = rvRoutes;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomRoutesDriverBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomRoutesDriverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout parameters. Attachment happens on the next lines, and
    // only works with a non-null parent.
    View root = inflater.inflate(R.layout.bottom_routes_driver, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomRoutesDriverBinding bind(@NonNull View rootView) {
    // Keeps the id being looked up so a missing view can be named in the error.
    int id;
    // ivBar is checked before rvRoutes, so when both are absent the error names ivBar.
    missingId: {
      id = R.id.ivBar;
      View ivBar = ViewBindings.findChildViewById(rootView, id);
      if (ivBar == null) {
        break missingId;
      }

      // The cast happens between the two lookups. A root that is not a RelativeLayout and lacks
      // ivBar reports the missing view, while one that has ivBar fails here with
      // ClassCastException.
      RelativeLayout rlBottomCorporate = (RelativeLayout) rootView;

      id = R.id.rvRoutes;
      RecyclerView rvRoutes = ViewBindings.findChildViewById(rootView, id);
      if (rvRoutes == null) {
        break missingId;
      }

      return new BottomRoutesDriverBinding((RelativeLayout) rootView, ivBar, rlBottomCorporate,
          rvRoutes);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
