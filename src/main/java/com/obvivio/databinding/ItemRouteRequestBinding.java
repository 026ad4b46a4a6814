/*
 * Holds references to the nine child views of the item_route_request layout under a
 * ConstraintLayout root: two inner ConstraintLayouts, five ImageViews and two TextViews. Every
 * view, including both clItemRoute and clItemRouteDash, is required, and the holder sets no
 * visibility or state on any of them. bind looks each view up by id in a fixed order, stops at the
 * first one missing and throws with its name; otherwise it builds the holder. Both inflate
 * overloads create the tree and pass it to bind.
 */
package com.obvivio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvivio.R;

public final class ItemRouteRequestBinding implements ViewBinding {
  /**
   * No public field points at the root; reach it through getRoot().
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clItemRoute;

  @NonNull
  public final ConstraintLayout clItemRouteDash;

  @NonNull
  public final ImageView ivBarDivider;

  @NonNull
  public final ImageView ivBarDividerDash1;

  @NonNull
  public final ImageView ivBarDividerDash2;

  @NonNull
  public final ImageView ivPin;

  @NonNull
  public final ImageView ivPinDash;

  @NonNull
  public final TextView tvRoute;

  @NonNull
  public final TextView tvRouteRequest;

  private ItemRouteRequestBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clItemRoute, @NonNull ConstraintLayout clItemRouteDash,
      @NonNull ImageView ivBarDivider, @NonNull ImageView ivBarDividerDash1,
      @NonNull ImageView ivBarDividerDash2, @NonNull ImageView ivPin, @NonNull ImageView ivPinDash,
      @NonNull TextView tvRoute, @NonNull TextView tvRouteRequest) {
    this.rootView = rootView;
    this.clItemRoute = clItemRoute;
    this.clItemRouteDash = clItemRouteDash;
    this.ivBarDivider = ivBarDivider;
    this.ivBarDividerDash1 = ivBarDividerDash1;
    this.ivBarDividerDash2 = ivBarDividerDash2;
    this.ivPin = ivPin;
    this.ivPinDash = ivPinDash;
    this.tvRoute = tvRoute;
    this.tvRouteRequest = tvRouteRequest;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRouteRequestBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false); the result is detached, and the caller must
    // add getRoot() to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRouteRequestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is always false, so the returned View is the layout root. addView below
    // does the attaching and fails on a null parent.
    View root = inflater.inflate(R.layout.item_route_request, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRouteRequestBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id, looks the view up below rootView and breaks out on null; the break lands
    // on the throw after the block.
    missingId: {
      id = R.id.clItemRoute;
      ConstraintLayout clItemRoute = ViewBindings.findChildViewById(rootView, id);
      if (clItemRoute == null) {
        break missingId;
      }

      id = R.id.clItemRouteDash;
      ConstraintLayout clItemRouteDash = ViewBindings.findChildViewById(rootView, id);
      if (clItemRouteDash == null) {
        break missingId;
      }

      id = R.id.ivBarDivider;
      ImageView ivBarDivider = ViewBindings.findChildViewById(rootView, id);
      if (ivBarDivider == null) {
        break missingId;
      }

      // ivBarDividerDash1 and ivBarDividerDash2 are distinct ids with separate checks, so the
      // layout must contain both.
      id = R.id.ivBarDividerDash1;
      ImageView ivBarDividerDash1 = ViewBindings.findChildViewById(rootView, id);
      if (ivBarDividerDash1 == null) {
        break missingId;
      }

      id = R.id.ivBarDividerDash2;
      ImageView ivBarDividerDash2 = ViewBindings.findChildViewById(rootView, id);
      if (ivBarDividerDash2 == null) {
        break missingId;
      }

      id = R.id.ivPin;
      ImageView ivPin = ViewBindings.findChildViewById(rootView, id);
      if (ivPin == null) {
        break missingId;
      }

      id = R.id.ivPinDash;
      ImageView ivPinDash = ViewBindings.findChildViewById(rootView, id);
      if (ivPinDash == null) {
        break missingId;
      }

      id = R.id.tvRoute;
      TextView tvRoute = ViewBindings.findChildViewById(rootView, id);
      if (tvRoute == null) {
        break missingId;
      }

      id = R.id.tvRouteRequest;
      TextView tvRouteRequest = ViewBindings.findChildViewById(rootView, id);
      if (tvRouteRequest == null) {
        break missingId;
      }

      // Reached only when all nine lookups returned non-null. The cast of the root to
      // ConstraintLayout can still fail here if the layout root is another type.
      return new ItemRouteRequestBinding((ConstraintLayout) rootView, clItemRoute, clItemRouteDash,
          ivBarDivider, ivBarDividerDash1, ivBarDividerDash2, ivPin, ivPinDash, tvRoute,
          tvRouteRequest);
    }
    // getResourceName gives the readable name of the id that failed, so the message names the view
    // rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
