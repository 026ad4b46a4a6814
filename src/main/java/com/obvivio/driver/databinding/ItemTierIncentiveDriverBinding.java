/*
 * Binds the tier incentive layout, which holds a header container, an icon, a RecyclerView and
 * three text views under a ConstraintLayout root. bind looks up six views by id in order and takes
 * the root directly as clContentPrimary between the first and second lookups. A missing view stops
 * the sequence at that id and raises a NullPointerException carrying its resource name; otherwise
 * the private constructor receives all views. The inflate overloads only inflate and delegate to
 * bind.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvivio.driver.R;

public final class ItemTierIncentiveDriverBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Found by id below the root, unlike clContentPrimary.
   */
  @NonNull
  public final ConstraintLayout clContentHeader;

  /**
   * Same object as the root view, so changes to it are changes to getRoot().
   */
  @NonNull
  public final ConstraintLayout clContentPrimary;

  @NonNull
  public final ImageView ivTier;

  @NonNull
  public final RecyclerView rvServicesTypes;

  @NonNull
  public final TextView tvTier;

  @NonNull
  public final TextView tvTierActive;

  @NonNull
  public final TextView tvTierDescription;

  private ItemTierIncentiveDriverBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clContentHeader, @NonNull ConstraintLayout clContentPrimary,
      @NonNull ImageView ivTier, @NonNull RecyclerView rvServicesTypes, @NonNull TextView tvTier,
      @NonNull TextView tvTierActive, @NonNull TextView tvTierDescription) {
    this.rootView = rootView;
    this.clContentHeader = clContentHeader;
    this.clContentPrimary = clContentPrimary;
    this.ivTier = ivTier;
    this.rvServicesTypes = rvServicesTypes;
    this.tvTier = tvTier;
    this.tvTierActive = tvTierActive;
    this.tvTierDescription = tvTierDescription;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTierIncentiveDriverBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): no parent for layout params and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTierIncentiveDriverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_tier_incentive_driver, parent, false);
    // A null parent with attachToParent true throws NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTierIncentiveDriverBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out skips the constructor and lands on the exception code after the block.
    missingId: {
      id = R.id.clContentHeader;
      ConstraintLayout clContentHeader = ViewBindings.findChildViewById(rootView, id);
      if (clContentHeader == null) {
        break missingId;
      }

      // Taken from the root without a lookup, so it adds no missing-id check; a root of another
      // type throws ClassCastException here, before ivTier is looked up.
      ConstraintLayout clContentPrimary = (ConstraintLayout) rootView;

      id = R.id.ivTier;
      ImageView ivTier = ViewBindings.findChildViewById(rootView, id);
      if (ivTier == null) {
        break missingId;
      }

      id = R.id.rvServicesTypes;
      RecyclerView rvServicesTypes = ViewBindings.findChildViewById(rootView, id);
      if (rvServicesTypes == null) {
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

      id = R.id.tvTierDescription;
      TextView tvTierDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvTierDescription == null) {
        break missingId;
      }

      return new ItemTierIncentiveDriverBinding((ConstraintLayout) rootView, clContentHeader,
          clContentPrimary, ivTier, rvServicesTypes, tvTier, tvTierActive, tvTierDescription);
    }
    // If, for example, tvTierActive is absent, id still equals R.id.tvTierActive when the block is
    // left, so that name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
