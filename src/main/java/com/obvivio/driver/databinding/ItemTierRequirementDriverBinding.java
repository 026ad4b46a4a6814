/*
 * Binds the tier requirement layout: six child views are found by id below a ConstraintLayout root
 * and handed to the private constructor. Every inflate path ends in bind, which either returns a
 * binding with all fields set or throws a NullPointerException naming the first id that was not
 * found. Lookups run in a fixed order from clContentPrimary to viewSeparator.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvivio.driver.R;

public final class ItemTierRequirementDriverBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Here clContentPrimary is a LinearLayout found by id under the root, not the root itself; the
   * root is reachable only through getRoot().
   */
  @NonNull
  public final LinearLayout clContentPrimary;

  @NonNull
  public final ImageView ivTier;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvTier;

  @NonNull
  public final TextView tvTierActive;

  @NonNull
  public final View viewSeparator;

  private ItemTierRequirementDriverBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout clContentPrimary, @NonNull ImageView ivTier,
      @NonNull TextView tvDescription, @NonNull TextView tvTier, @NonNull TextView tvTierActive,
      @NonNull View viewSeparator) {
    this.rootView = rootView;
    this.clContentPrimary = clContentPrimary;
    this.ivTier = ivTier;
    this.tvDescription = tvDescription;
    this.tvTier = tvTier;
    this.tvTierActive = tvTierActive;
    this.viewSeparator = viewSeparator;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTierRequirementDriverBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTierRequirementDriverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false lets a non-null parent supply layout params while leaving
    // attachment to the check below.
    View root = inflater.inflate(R.layout.item_tier_requirement_driver, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTierRequirementDriverBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.clContentPrimary;
      // findChildViewById is generic, so the result is typed by this assignment; if the view with
      // this id has another type, a ClassCastException is thrown instead of the missing-id error.
      LinearLayout clContentPrimary = ViewBindings.findChildViewById(rootView, id);
      if (clContentPrimary == null) {
        break missingId;
      }

      id = R.id.ivTier;
      ImageView ivTier = ViewBindings.findChildViewById(rootView, id);
      if (ivTier == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tvTier;
      TextView tvTier = ViewBindings.findChildViewById(rootView, id);
      if (tvTier == null) {
        break missingId;
      }

      id = R.id.tvTierActive;
      TextView tvTierActive = ViewBindings.findChildViewById(rootView, id);
      if (tvTierActive == null) {
        break missingId;
      }

      id = R.id.viewSeparator;
      View viewSeparator = ViewBindings.findChildViewById(rootView, id);
      if (viewSeparator == null) {
        break missingId;
      }

      // The root cast happens last, so a missing child is reported before a wrong root type would
      // be.
      return new ItemTierRequirementDriverBinding((ConstraintLayout) rootView, clContentPrimary,
          ivTier, tvDescription, tvTier, tvTierActive, viewSeparator);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message joins a fixed prefix with the resource name, for example ending in
    // id/viewSeparator when only that view is missing.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
