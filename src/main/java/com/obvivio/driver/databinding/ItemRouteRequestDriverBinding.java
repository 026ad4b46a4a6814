/*
 * Wraps the item_route_request_driver layout: two images and three text views under a
 * ConstraintLayout root. Construction goes from inflate to bind to the private constructor. bind
 * resolves each child by id in a fixed order and throws a NullPointerException naming the first
 * missing id, so any instance it returns has every reference set.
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

public final class ItemRouteRequestDriverBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBarDivider;

  @NonNull
  public final ImageView ivPin;

  @NonNull
  public final TextView tvDistanceStop;

  @NonNull
  public final TextView tvInitPoint;

  @NonNull
  public final TextView tvRoute;

  private ItemRouteRequestDriverBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivBarDivider, @NonNull ImageView ivPin, @NonNull TextView tvDistanceStop,
      @NonNull TextView tvInitPoint, @NonNull TextView tvRoute) {
    this.rootView = rootView;
    this.ivBarDivider = ivBarDivider;
    this.ivPin = ivPin;
    this.tvDistanceStop = tvDistanceStop;
    this.tvInitPoint = tvInitPoint;
    this.tvRoute = tvRoute;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRouteRequestDriverBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached and without parent layout params. The caller is responsible for adding
    // getRoot to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRouteRequestDriverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed so the inflater never attaches. The parent only supplies layout params here,
    // and attaching is done below when attachToParent is true, which then requires parent to be
    // non-null.
    View root = inflater.inflate(R.layout.item_route_request_driver, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRouteRequestDriverBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // There are five lookups, in the order ivBarDivider, ivPin, tvDistanceStop, tvInitPoint,
    // tvRoute. If only tvInitPoint is missing, the first three succeed, id becomes
    // R.id.tvInitPoint, and the break leaves it there for the message.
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

      id = R.id.tvDistanceStop;
      TextView tvDistanceStop = ViewBindings.findChildViewById(rootView, id);
      if (tvDistanceStop == null) {
        break missingId;
      }

      id = R.id.tvInitPoint;
      TextView tvInitPoint = ViewBindings.findChildViewById(rootView, id);
      if (tvInitPoint == null) {
        break missingId;
      }

      id = R.id.tvRoute;
      TextView tvRoute = ViewBindings.findChildViewById(rootView, id);
      if (tvRoute == null) {
        break missingId;
      }

      // This line is reached only when all five lookups returned non-null. The root cast throws
      // ClassCastException if the top view is not a ConstraintLayout.
      return new ItemRouteRequestDriverBinding((ConstraintLayout) rootView, ivBarDivider, ivPin,
          tvDistanceStop, tvInitPoint, tvRoute);
    }
    // The id left by the failed lookup becomes a name like package:id/tvInitPoint, which is
    // appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
