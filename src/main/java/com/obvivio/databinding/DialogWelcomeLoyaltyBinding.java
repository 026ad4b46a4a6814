/*
 * Binds the welcome-loyalty dialog layout, rooted at a ConstraintLayout, to three ImageViews and
 * three TextViews. An inflate overload creates the view tree and hands its root to bind, which
 * finds each child by id and builds the binding only when all six exist. The binding holds nothing
 * but these final view references, so every field is non-null once it is returned.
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

/**
 * getRoot returns ConstraintLayout rather than View, narrowing ViewBinding's return type so
 * callers get layout-specific methods without a cast.
 */
public final class DialogWelcomeLoyaltyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivCloseWelcomeLoyalty;

  @NonNull
  public final ImageView ivCupLoyalty;

  @NonNull
  public final ImageView ivLogoWelcomeLoyalty;

  @NonNull
  public final TextView tvJoinWelcomeLoyalty;

  @NonNull
  public final TextView tvWelcomeLoyaltyDescription;

  @NonNull
  public final TextView tvWelcomeLoyaltyTitle;

  private DialogWelcomeLoyaltyBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivCloseWelcomeLoyalty, @NonNull ImageView ivCupLoyalty,
      @NonNull ImageView ivLogoWelcomeLoyalty, @NonNull TextView tvJoinWelcomeLoyalty,
      @NonNull TextView tvWelcomeLoyaltyDescription, @NonNull TextView tvWelcomeLoyaltyTitle) {
    this.rootView = rootView;
    this.ivCloseWelcomeLoyalty = ivCloseWelcomeLoyalty;
    this.ivCupLoyalty = ivCupLoyalty;
    this.ivLogoWelcomeLoyalty = ivLogoWelcomeLoyalty;
    this.tvJoinWelcomeLoyalty = tvJoinWelcomeLoyalty;
    this.tvWelcomeLoyaltyDescription = tvWelcomeLoyaltyDescription;
    this.tvWelcomeLoyaltyTitle = tvWelcomeLoyaltyTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogWelcomeLoyaltyBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching; the caller adds getRoot() wherever the view should appear.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogWelcomeLoyaltyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached, using parent only for layout params; attachment happens solely
    // through addView below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_welcome_loyalty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogWelcomeLoyaltyBinding bind(@NonNull View rootView) {
    int id;
    // Six lookups in field order; the first null breaks out with id still set to that view's id,
    // skipping the remaining lookups.
    missingId: {
      id = R.id.ivCloseWelcomeLoyalty;
      ImageView ivCloseWelcomeLoyalty = ViewBindings.findChildViewById(rootView, id);
      if (ivCloseWelcomeLoyalty == null) {
        break missingId;
      }

      id = R.id.ivCupLoyalty;
      ImageView ivCupLoyalty = ViewBindings.findChildViewById(rootView, id);
      if (ivCupLoyalty == null) {
        break missingId;
      }

      id = R.id.ivLogoWelcomeLoyalty;
      ImageView ivLogoWelcomeLoyalty = ViewBindings.findChildViewById(rootView, id);
      if (ivLogoWelcomeLoyalty == null) {
        break missingId;
      }

      id = R.id.tvJoinWelcomeLoyalty;
      TextView tvJoinWelcomeLoyalty = ViewBindings.findChildViewById(rootView, id);
      if (tvJoinWelcomeLoyalty == null) {
        break missingId;
      }

      id = R.id.tvWelcomeLoyaltyDescription;
      TextView tvWelcomeLoyaltyDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvWelcomeLoyaltyDescription == null) {
        break missingId;
      }

      id = R.id.tvWelcomeLoyaltyTitle;
      TextView tvWelcomeLoyaltyTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvWelcomeLoyaltyTitle == null) {
        break missingId;
      }

      // rootView must itself be a ConstraintLayout or this cast throws ClassCastException.
      return new DialogWelcomeLoyaltyBinding((ConstraintLayout) rootView, ivCloseWelcomeLoyalty,
          ivCupLoyalty, ivLogoWelcomeLoyalty, tvJoinWelcomeLoyalty, tvWelcomeLoyaltyDescription,
          tvWelcomeLoyaltyTitle);
    }
    // The message carries the resource name rather than the raw int, for example naming
    // tvJoinWelcomeLoyalty if that TextView is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
