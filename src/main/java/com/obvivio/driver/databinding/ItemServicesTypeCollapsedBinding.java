/*
 * Binds the item_services_type_collapsed layout, exposing an ImageView and a TextView that sit
 * under its ConstraintLayout root. inflate creates the view tree and delegates to bind, which
 * resolves the two children by id one after the other. If either lookup fails, bind throws a
 * NullPointerException carrying that view's resource name, so every field of a returned binding is
 * set.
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

public final class ItemServicesTypeCollapsedBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivTypeChecked;

  @NonNull
  public final TextView tvServicesTypeName;

  private ItemServicesTypeCollapsedBinding(@NonNull ConstraintLayout rootView,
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
  public static ItemServicesTypeCollapsedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemServicesTypeCollapsedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching and adding the view afterwards lets the parent provide layout
    // parameters while attaching only when attachToParent asks for it.
    View root = inflater.inflate(R.layout.item_services_type_collapsed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemServicesTypeCollapsedBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run ivTypeChecked first, then tvServicesTypeName; the first one that returns
    // null stops the search, and the message below uses whichever id was assigned last.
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

      return new ItemServicesTypeCollapsedBinding((ConstraintLayout) rootView, ivTypeChecked,
          tvServicesTypeName);
    }
    // getResourceName turns the numeric id into its resource name so the exception message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
