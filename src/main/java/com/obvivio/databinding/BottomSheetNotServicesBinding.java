/*
 * Wraps the layout R.layout.bottom_sheet_not_services, whose root is a CoordinatorLayout, in typed
 * references to that root and two descendants. Both inflate overloads route through bind, which
 * builds the instance only after every lookup succeeds and otherwise throws with the missing id's
 * name.
 */
package com.obvivio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvivio.R;

public final class BottomSheetNotServicesBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * The same object as rootView: bind assigns one cast root to both, so this field and getRoot()
   * refer to a single view.
   */
  @NonNull
  public final CoordinatorLayout colService;

  @NonNull
  public final LinearLayout llNoService;

  @NonNull
  public final TextView tvMessageNoService;

  private BottomSheetNotServicesBinding(@NonNull CoordinatorLayout rootView,
      @NonNull CoordinatorLayout colService, @NonNull LinearLayout llNoService,
      @NonNull TextView tvMessageNoService) {
    this.rootView = rootView;
    this.colService = colService;
    this.llNoService = llNoService;
    this.tvMessageNoService = tvMessageNoService;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetNotServicesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetNotServicesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that bind receives the layout root; when attaching is
    // requested, addView does it and needs a non-null parent.
    View root = inflater.inflate(R.layout.bottom_sheet_not_services, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetNotServicesBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be reported.
    int id;
    missingId: {
      // Taken by cast rather than by id because findChildViewById looks only below the root. A
      // root that is not a CoordinatorLayout throws ClassCastException here, before any lookup
      // runs.
      CoordinatorLayout colService = (CoordinatorLayout) rootView;

      id = R.id.llNoService;
      LinearLayout llNoService = ViewBindings.findChildViewById(rootView, id);
      if (llNoService == null) {
        break missingId;
      }

      id = R.id.tvMessageNoService;
      TextView tvMessageNoService = ViewBindings.findChildViewById(rootView, id);
      if (tvMessageNoService == null) {
        break missingId;
      }

      return new BottomSheetNotServicesBinding((CoordinatorLayout) rootView, colService,
          llNoService, tvMessageNoService);
    }
    // id holds whichever of the two lookups failed, so the message names exactly that view, for
    // example package:id/llNoService if the container is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
