/*
 * Wraps one inflated subcategory row layout and exposes its child views as typed, non-null fields.
 * Both inflate overloads end in bind, which casts the root to ConstraintLayout, looks up seven
 * children by id in a fixed order and hands them to the private constructor. If a lookup returns
 * null, bind stops at that view and throws a NullPointerException with the resource name of its
 * id, so a returned binding has every field set. The binding keeps no state beyond these view
 * references, which are assigned once.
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

public final class ItemServicesTypeSubcategoryDriverBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Not looked up by id: bind fills it with the same object as the root, so clContentPrimary and
   * getRoot() refer to one view.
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

  /**
   * Private, so instances come only from bind after every view has been found.
   */
  private ItemServicesTypeSubcategoryDriverBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clContentPrimary, @NonNull ImageView ivSubcategory,
      @NonNull ImageView ivSubcategoryDropdown,
      @NonNull LinearLayout llContentServicesTypeCollapsed,
      @NonNull LinearLayout llContentSubcategory, @NonNull RecyclerView rvServicesTypesCollapsed,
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
  public static ItemServicesTypeSubcategoryDriverBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemServicesTypeSubcategoryDriverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false stops the inflater from attaching, while a non-null parent still supplies
    // layout params for the root; attaching is done below instead.
    View root = inflater.inflate(R.layout.item_services_type_subcategory_driver, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemServicesTypeSubcategoryDriverBinding bind(@NonNull View rootView) {
    // Holds the id of the most recent lookup, so after a break it names the view that was missing.
    int id;
    missingId: {
      // The cast throws ClassCastException if the layout's root is not a ConstraintLayout.
      ConstraintLayout clContentPrimary = (ConstraintLayout) rootView;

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

      return new ItemServicesTypeSubcategoryDriverBinding((ConstraintLayout) rootView,
          clContentPrimary, ivSubcategory, ivSubcategoryDropdown,
          llContentServicesTypeCollapsed, llContentSubcategory, rvServicesTypesCollapsed,
          rvServicesTypesExpanded, tvSubcategory);
    }
    // For example, a missing tvSubcategory leaves id at R.id.tvSubcategory, and getResourceName
    // gives its package:id/tvSubcategory name, which becomes the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
