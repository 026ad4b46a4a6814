/*
 * Binds the item_route_trip layout by inflating it and finding four required child views by ID,
 * then holding them in final fields next to the ConstraintLayout root. Both inflate overloads end
 * in bind, and bind can also wrap a view inflated elsewhere. If a child is absent, bind throws a
 * NullPointerException that names its ID. An instance therefore exists only when all four views
 * were found.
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

public final class ItemRouteTripBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBarDivider;

  @NonNull
  public final ImageView ivEditStop;

  @NonNull
  public final ImageView ivPin;

  @NonNull
  public final TextView tvRoute;

  private ItemRouteTripBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivBarDivider,
      @NonNull ImageView ivEditStop, @NonNull ImageView ivPin, @NonNull TextView tvRoute) {
    this.rootView = rootView;
    this.ivBarDivider = ivBarDivider;
    this.ivEditStop = ivEditStop;
    this.ivPin = ivPin;
    this.tvRoute = tvRoute;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRouteTripBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is returned detached, and its layout_ attributes are not resolved
    // against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRouteTripBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so parent only supplies layout params; the explicit
    // addView below does the attaching, and passing attachToParent true requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.item_route_trip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRouteTripBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    // Each step sets id before searching, so a break leaves id naming the view that failed; for
    // example, if ivBarDivider is found and ivEditStop is not, the message names ivEditStop and
    // ivPin and tvRoute are never searched.
    missingId: {
      id = R.id.ivBarDivider;
      ImageView ivBarDivider = ViewBindings.findChildViewById(rootView, id);
      if (ivBarDivider == null) {
        break missingId;
      }

      id = R.id.ivEditStop;
      ImageView ivEditStop = ViewBindings.findChildViewById(rootView, id);
      if (ivEditStop == null) {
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

      // Reached only when every lookup succeeded; the cast requires the layout's root to be a
      // ConstraintLayout and throws ClassCastException otherwise.
      return new ItemRouteTripBinding((ConstraintLayout) rootView, ivBarDivider, ivEditStop, ivPin,
          tvRoute);
    }
    // getResourceName turns the numeric ID into its package:type/entry name so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
