/*
 * Wraps the item_services_type_category layout, holding its root ConstraintLayout with a
 * RecyclerView and a TextView found by id. Callers either go through inflate, which builds the
 * view tree and then calls bind, or hand an already inflated view straight to bind. bind looks up
 * each child in a fixed order and throws a NullPointerException naming the first id it cannot
 * find, so a returned binding never holds a null view.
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

public final class ItemServicesTypeCategoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvServicesTypesSubcategories;

  @NonNull
  public final TextView tvCategoryName;

  private ItemServicesTypeCategoryBinding(@NonNull ConstraintLayout rootView,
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
  public static ItemServicesTypeCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemServicesTypeCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attach set to false even when a parent is given, so the parent
    // only supplies layout parameters; the view joins the parent in the next step only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_services_type_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemServicesTypeCategoryBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned before each lookup, so breaking out of this block leaves it holding the one
    // that failed; if the RecyclerView is found but the TextView is not, the message names
    // tvCategoryName.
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

      // The root view must itself be a ConstraintLayout, otherwise this cast throws a
      // ClassCastException.
      return new ItemServicesTypeCategoryBinding((ConstraintLayout) rootView,
          rvServicesTypesSubcategories, tvCategoryName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
