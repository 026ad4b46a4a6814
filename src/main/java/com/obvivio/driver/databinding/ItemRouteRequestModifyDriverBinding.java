/*
 * Wraps the item_route_request_modify_driver layout, exposing two ConstraintLayout groups found by
 * id together with five images and two text views. inflate builds the tree and calls bind. bind
 * searches for all nine children in declaration order and calls the private constructor only if
 * every one is found; otherwise it throws a NullPointerException naming the first id that matched
 * nothing. getRoot returns the outer ConstraintLayout, which is distinct from both groups.
 */
package com.obvivio.driver.databinding;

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

import com.obvivio.driver.R;

public final class ItemRouteRequestModifyDriverBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This group is found by id under the root, so it is a separate view from the one getRoot
   * returns, unlike bindings that reuse the root for a field.
   */
  @NonNull
  public final ConstraintLayout clItemRoute;

  /**
   * This is also a child lookup, so showing or hiding it leaves clItemRoute and the root
   * untouched.
   */
  @NonNull
  public final ConstraintLayout clItemRouteModify;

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
  public final TextView tvRouteModify;

  private ItemRouteRequestModifyDriverBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clItemRoute, @NonNull ConstraintLayout clItemRouteModify,
      @NonNull ImageView ivBarDivider, @NonNull ImageView ivBarDividerDash1,
      @NonNull ImageView ivBarDividerDash2, @NonNull ImageView ivPin, @NonNull ImageView ivPinDash,
      @NonNull TextView tvRoute, @NonNull TextView tvRouteModify) {
    this.rootView = rootView;
    this.clItemRoute = clItemRoute;
    this.clItemRouteModify = clItemRouteModify;
    this.ivBarDivider = ivBarDivider;
    this.ivBarDividerDash1 = ivBarDividerDash1;
    this.ivBarDividerDash2 = ivBarDividerDash2;
    this.ivPin = ivPin;
    this.ivPinDash = ivPinDash;
    this.tvRoute = tvRoute;
    this.tvRouteModify = tvRouteModify;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRouteRequestModifyDriverBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form inflates with no parent and no attaching, so the root has no container
    // layout params until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRouteRequestModifyDriverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never delegated to the inflater, so root is always the layout's own top view.
    // The parent only lends layout params here.
    View root = inflater.inflate(R.layout.item_route_request_modify_driver, parent, false);
    if (attachToParent) {
      // This runs only for a true flag, and a null parent here throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRouteRequestModifyDriverBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // Each failed check breaks with id set to the view just tried. If ivBarDividerDash2 is
    // missing, the two groups and the first two images have passed and the message names
    // ivBarDividerDash2.
    missingId: {
      id = R.id.clItemRoute;
      ConstraintLayout clItemRoute = ViewBindings.findChildViewById(rootView, id);
      if (clItemRoute == null) {
        break missingId;
      }

      id = R.id.clItemRouteModify;
      ConstraintLayout clItemRouteModify = ViewBindings.findChildViewById(rootView, id);
      if (clItemRouteModify == null) {
        break missingId;
      }

      id = R.id.ivBarDivider;
      ImageView ivBarDivider = ViewBindings.findChildViewById(rootView, id);
      if (ivBarDivider == null) {
        break missingId;
      }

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

      id = R.id.tvRouteModify;
      TextView tvRouteModify = ViewBindings.findChildViewById(rootView, id);
      if (tvRouteModify == null) {
        break missingId;
      }

      // All nine lookups succeeded by this point. The root cast still throws ClassCastException
      // for a top view that is not a ConstraintLayout.
      return new ItemRouteRequestModifyDriverBinding((ConstraintLayout) rootView, clItemRoute,
          clItemRouteModify, ivBarDivider, ivBarDividerDash1, ivBarDividerDash2, ivPin, ivPinDash,
          tvRoute, tvRouteModify);
    }
    // getResourceName gives the package:id/entry form of the failed id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
