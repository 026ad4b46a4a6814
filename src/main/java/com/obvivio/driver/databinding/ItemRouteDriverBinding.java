/*
 * Wraps the item_route_driver layout, holding its two images and one text view next to the
 * ConstraintLayout root. inflate creates the tree and passes it to bind, which finds each child by
 * id and throws if any is absent. getRoot returns the root for placing into a parent or list row.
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

public final class ItemRouteDriverBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBarDivider;

  @NonNull
  public final ImageView ivPin;

  @NonNull
  public final TextView tvRoute;

  private ItemRouteDriverBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivBarDivider, @NonNull ImageView ivPin, @NonNull TextView tvRoute) {
    this.rootView = rootView;
    this.ivBarDivider = ivBarDivider;
    this.ivPin = ivPin;
    this.tvRoute = tvRoute;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRouteDriverBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root keeps no layout params from a container and is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRouteDriverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by hand below, so the binding always wraps the layout root and
    // never the parent. A true flag with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_route_driver, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRouteDriverBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // The order is ivBarDivider, then ivPin, then tvRoute. The first absent view ends the block,
    // and its id is the one reported.
    missingId: {
      id = R.id.ivBarDivider;
      ImageView ivBarDivider = ViewBindings.findChildViewById(rootView, id);
      if (ivBarDivider == null) {
        break missingId;
      }

      id = R.id.ivPin;
      ImageView ivPin = ViewBindings.findChildViewById(rootView, id);
      if (ivPin == null) {
        break missingId;
      }

      id = R.id.tvRoute;
      TextView tvRoute = ViewBindings.findChildViewById(rootView, id);
      if (tvRoute == null) {
        break missingId;
      }

      // The root is cast without a check, so a view that is not a ConstraintLayout passed to bind
      // throws ClassCastException here.
      return new ItemRouteDriverBinding((ConstraintLayout) rootView, ivBarDivider, ivPin, tvRoute);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
