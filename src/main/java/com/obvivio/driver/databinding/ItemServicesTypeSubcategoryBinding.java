/*
 * Binds the item_services_type_subcategory layout, exposing two ImageViews, two LinearLayouts, two
 * RecyclerViews labelled collapsed and expanded, and a TextView, all found under a
 * ConstraintLayout root. The root is also exposed a second time as clContentPrimary. inflate
 * builds the tree and calls bind, which checks the seven children in declaration order and throws
 * a NullPointerException naming the first id that does not resolve. Because bind either returns a
 * fully populated binding or throws, callers can read any field without null checks.
 */
package com.obvivio.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvivio.driver.R;

public final class ItemServicesTypeSubcategoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Refers to the same view object as rootView, since bind passes the root view for both.
   */
  @NonNull
  public final ConstraintLayout clContentPrimary;

  @NonNull
  public final ImageView ivSubcategory;

  @NonNull
  public final ImageView ivSubcategoryDropdown;

  @NonNull
  public final LinearLayout llContentServicesTypeCollapsed;

  @NonNull
  public final LinearLayout llContentSubcategory;

  @NonNull
  public final RecyclerView rvServicesTypesCollapsed;

  @NonNull
  public final RecyclerView rvServicesTypesExpanded;

  @NonNull
  public final TextView tvSubcategory;

  private ItemServicesTypeSubcategoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clContentPrimary, @NonNull ImageView ivSubcategory,
      @NonNull ImageView ivSubcategoryDropdown,
      @NonNull LinearLayout llContentServicesTypeCollapsed,
      @NonNull LinearLayout llContentSubcategory,
      @NonNull RecyclerView rvServicesTypesCollapsed,
      @NonNull RecyclerView rvServicesTypesExpanded, @NonNull TextView tvSubcategory) {
    this.rootView = rootView;
    this.clContentPrimary = clContentPrimary;
    this.ivSubcategory = ivSubcategory;
    this.ivSubcategoryDropdown = ivSubcategoryDropdown;
    this.llContentServicesTypeCollapsed = llContentServicesTypeCollapsed;
    this.llContentSubcategory = llContentSubcategory;
    this.rvServicesTypesCollapsed = rvServicesTypesCollapsed;
    this.rvServicesTypesExpanded = rvServicesTypesExpanded;
    this.tvSubcategory = tvSubcategory;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemServicesTypeSubcategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemServicesTypeSubcategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout parameters during inflation; the view is attached by the
    // addView call just below and only when attachToParent is true.
    View root = inflater.inflate(R.layout.item_services_type_subcategory, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemServicesTypeSubcategoryBinding bind(@NonNull View rootView) {
    int id;
    // The root is taken before any lookup, so a root that is not a ConstraintLayout fails with a
    // ClassCastException before the id checks begin.
    missingId: {
      // The root view itself is the primary content container
      ConstraintLayout clContentPrimary = (ConstraintLayout) rootView;

      // Each of the seven lookups stores its id first; for example, if everything through
      // llContentSubcategory is found but rvServicesTypesCollapsed is not, the loop of checks
      // stops there and the message names rvServicesTypesCollapsed.
      id = R.id.ivSubcategory;
      ImageView ivSubcategory = ViewBindings.findChildViewById(rootView, id);
      if (ivSubcategory == null) {
        break missingId;
      }

      id = R.id.ivSubcategoryDropdown;
      ImageView ivSubcategoryDropdown = ViewBindings.findChildViewById(rootView, id);
      if (ivSubcategoryDropdown == null) {
        break missingId;
      }

      id = R.id.llContentServicesTypeCollapsed;
      LinearLayout llContentServicesTypeCollapsed = ViewBindings.findChildViewById(rootView, id);
      if (llContentServicesTypeCollapsed == null) {
        break missingId;
      }

      id = R.id.llContentSubcategory;
      LinearLayout llContentSubcategory = ViewBindings.findChildViewById(rootView, id);
      if (llContentSubcategory == null) {
        break missingId;
      }

      id = R.id.rvServicesTypesCollapsed;
      RecyclerView rvServicesTypesCollapsed = ViewBindings.findChildViewById(rootView, id);
      if (rvServicesTypesCollapsed == null) {
        break missingId;
      }

      id = R.id.rvServicesTypesExpanded;
      RecyclerView rvServicesTypesExpanded = ViewBindings.findChildViewById(rootView, id);
      if (rvServicesTypesExpanded == null) {
        break missingId;
      }

      id = R.id.tvSubcategory;
      TextView tvSubcategory = ViewBindings.findChildViewById(rootView, id);
      if (tvSubcategory == null) {
        break missingId;
      }

      // rootView is cast again here for the root field, so the root field and clContentPrimary
      // hold the same view.
      return new ItemServicesTypeSubcategoryBinding((ConstraintLayout) rootView, clContentPrimary,
          ivSubcategory, ivSubcategoryDropdown, llContentServicesTypeCollapsed,
          llContentSubcategory, rvServicesTypesCollapsed, rvServicesTypesExpanded, tvSubcategory);
    }
    // Reached only through a break, when id holds the last lookup attempted, which is the one that
    // returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
