/*
 * Binds the loyalty screen: a content FrameLayout, back and close icons, a top-bar LinearLayout
 * and a progress bar, all under a ConstraintLayout root. Construction goes from inflate to bind to
 * the private constructor. bind throws if any of the five children is missing, so every public
 * field is non-null on a returned instance.
 */
package com.obvivio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvivio.R;

public final class ActivityLoyaltyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout flContentLoyalty;

  @NonNull
  public final ImageView ivBackLoyalty;

  @NonNull
  public final ImageView ivCloseLoyalty;

  @NonNull
  public final LinearLayout llTopBarLoyalty;

  @NonNull
  public final ProgressBar pbLoyalty;

  private ActivityLoyaltyBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout flContentLoyalty, @NonNull ImageView ivBackLoyalty,
      @NonNull ImageView ivCloseLoyalty, @NonNull LinearLayout llTopBarLoyalty,
      @NonNull ProgressBar pbLoyalty) {
    this.rootView = rootView;
    this.flContentLoyalty = flContentLoyalty;
    this.ivBackLoyalty = ivBackLoyalty;
    this.ivCloseLoyalty = ivCloseLoyalty;
    this.llTopBarLoyalty = llTopBarLoyalty;
    this.pbLoyalty = pbLoyalty;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoyaltyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoyaltyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never allowed to attach, so the returned root is the layout itself. With
    // attachToParent true, parent must be non-null because addView is then called on it.
    View root = inflater.inflate(R.layout.activity_loyalty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoyaltyBinding bind(@NonNull View rootView) {
    // id is updated before each lookup; when a lookup fails, the break leaves it naming that view.
    int id;
    missingId: {
      id = R.id.flContentLoyalty;
      FrameLayout flContentLoyalty = ViewBindings.findChildViewById(rootView, id);
      if (flContentLoyalty == null) {
        break missingId;
      }

      id = R.id.ivBackLoyalty;
      ImageView ivBackLoyalty = ViewBindings.findChildViewById(rootView, id);
      if (ivBackLoyalty == null) {
        break missingId;
      }

      id = R.id.ivCloseLoyalty;
      ImageView ivCloseLoyalty = ViewBindings.findChildViewById(rootView, id);
      if (ivCloseLoyalty == null) {
        break missingId;
      }

      id = R.id.llTopBarLoyalty;
      LinearLayout llTopBarLoyalty = ViewBindings.findChildViewById(rootView, id);
      if (llTopBarLoyalty == null) {
        break missingId;
      }

      id = R.id.pbLoyalty;
      ProgressBar pbLoyalty = ViewBindings.findChildViewById(rootView, id);
      if (pbLoyalty == null) {
        break missingId;
      }

      // Reached only when all five lookups returned views; the cast requires the root element to
      // be a ConstraintLayout.
      return new ActivityLoyaltyBinding((ConstraintLayout) rootView, flContentLoyalty, ivBackLoyalty,
          ivCloseLoyalty, llTopBarLoyalty, pbLoyalty);
    }
    // Resolves the numeric id to its resource name so the message is readable. For example, the
    // name ends in id/pbLoyalty when the progress bar is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
