/*
 * Wraps the item_services_type_collapsed_driver layout: an image and a text view under a
 * ConstraintLayout root. inflate builds the tree and passes it to bind. bind finds both children
 * by id and builds the binding only if neither is missing; otherwise it throws a
 * NullPointerException with the missing id's name. getRoot hands back the root for adding to a
 * parent or list row.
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

public final class ItemServicesTypeCollapsedDriverBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivTypeChecked;

  @NonNull
  public final TextView tvServicesTypeName;

  private ItemServicesTypeCollapsedDriverBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivTypeChecked, @NonNull TextView tvServicesTypeName) {
    this.rootView = rootView;
    this.ivTypeChecked = ivTypeChecked;
    this.tvServicesTypeName = tvServicesTypeName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemServicesTypeCollapsedDriverBinding inflate(@NonNull LayoutInflater inflater) {
    // This form gives no parent, so the root is left detached and has no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemServicesTypeCollapsedDriverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so the returned binding wraps the layout root. If
    // attachToParent is true, parent must be non-null or addView below throws.
    View root = inflater.inflate(R.layout.item_services_type_collapsed_driver, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemServicesTypeCollapsedDriverBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // ivTypeChecked is checked first, then tvServicesTypeName. When both are absent, the first one
    // is the one reported.
    missingId: {
      id = R.id.ivTypeChecked;
      ImageView ivTypeChecked = ViewBindings.findChildViewById(rootView, id);
      if (ivTypeChecked == null) {
        break missingId;
      }

      id = R.id.tvServicesTypeName;
      TextView tvServicesTypeName = ViewBindings.findChildViewById(rootView, id);
      if (tvServicesTypeName == null) {
        break missingId;
      }

      // Both lookups succeeded by this point. The unchecked root cast throws ClassCastException
      // for a view that is not a ConstraintLayout.
      return new ItemServicesTypeCollapsedDriverBinding((ConstraintLayout) rootView, ivTypeChecked,
          tvServicesTypeName);
    }
    // The failed id becomes a package:id/entry name, for example ending in id/tvServicesTypeName,
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
