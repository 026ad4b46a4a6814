/*
 * Wraps the item_services_type_category_driver layout: a text view and a RecyclerView under a
 * ConstraintLayout root. inflate builds the tree and calls bind. bind finds both children by id
 * and throws a NullPointerException naming the first one missing. This class only locates the
 * RecyclerView and sets no adapter or layout manager on it, so the caller must configure it before
 * it shows items.
 */
package com.obvivio.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvivio.driver.R;

public final class ItemServicesTypeCategoryDriverBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This reference is found by id under the root. Its contents depend on whatever adapter the
   * caller attaches.
   */
  @NonNull
  public final RecyclerView rvServicesTypesSubcategories;

  @NonNull
  public final TextView tvCategoryName;

  private ItemServicesTypeCategoryDriverBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvServicesTypesSubcategories, @NonNull TextView tvCategoryName) {
    this.rootView = rootView;
    this.rvServicesTypesSubcategories = rvServicesTypesSubcategories;
    this.tvCategoryName = tvCategoryName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemServicesTypeCategoryDriverBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form passes no parent and does not attach. The root therefore gets no
    // container layout params until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemServicesTypeCategoryDriverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching, so the returned binding wraps the layout root. The
    // parent, if given, only supplies layout params, and the manual addView below needs it
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_services_type_category_driver, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemServicesTypeCategoryDriverBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // The RecyclerView is looked up first. If both children are missing, id holds
    // R.id.rvServicesTypesSubcategories and the message names it.
    missingId: {
      id = R.id.rvServicesTypesSubcategories;
      RecyclerView rvServicesTypesSubcategories = ViewBindings.findChildViewById(rootView, id);
      if (rvServicesTypesSubcategories == null) {
        break missingId;
      }

      id = R.id.tvCategoryName;
      TextView tvCategoryName = ViewBindings.findChildViewById(rootView, id);
      if (tvCategoryName == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the top view is not a ConstraintLayout, even
      // though both lookups passed.
      return new ItemServicesTypeCategoryDriverBinding((ConstraintLayout) rootView,
          rvServicesTypesSubcategories, tvCategoryName);
    }
    // getResourceName turns the stored id into a package:id/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
