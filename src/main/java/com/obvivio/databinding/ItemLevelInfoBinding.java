/*
 * Holds typed references to the views of the item_level_info layout so callers can reach them
 * without their own lookups. Either inflate overload builds the view tree and hands its root to
 * bind. bind looks up each required child by id and stops at the first absent one with a
 * NullPointerException naming it. When all are found, it passes every reference to the private
 * constructor. The result exposes the root through getRoot and the children as public final fields
 * that are set once and never change.
 */
package com.obvivio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvivio.R;

public final class ItemLevelInfoBinding implements ViewBinding {
  /**
   * Kept private and reached through getRoot, whose return type is narrowed from the View declared
   * by ViewBinding to RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivLevelCheck;

  @NonNull
  public final ImageView ivLevelItem;

  @NonNull
  public final ProgressBar pbLevel;

  @NonNull
  public final ConstraintLayout rlLevelPoints;

  @NonNull
  public final TextView tvLevelPoints;

  @NonNull
  public final TextView tvLevelSubtitle;

  @NonNull
  public final TextView tvLevelTitle;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private ItemLevelInfoBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivLevelCheck,
      @NonNull ImageView ivLevelItem, @NonNull ProgressBar pbLevel,
      @NonNull ConstraintLayout rlLevelPoints, @NonNull TextView tvLevelPoints,
      @NonNull TextView tvLevelSubtitle, @NonNull TextView tvLevelTitle) {
    this.rootView = rootView;
    this.ivLevelCheck = ivLevelCheck;
    this.ivLevelItem = ivLevelItem;
    this.pbLevel = pbLevel;
    this.rlLevelPoints = rlLevelPoints;
    this.tvLevelPoints = tvLevelPoints;
    this.tvLevelSubtitle = tvLevelSubtitle;
    this.tvLevelTitle = tvLevelTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLevelInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout params from a container and stays detached
    // until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLevelInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lets the inflater build fitting layout params; attachToRoot stays false and
    // attaching, when asked, happens below. attachToParent true with a null parent therefore fails
    // at addView with a NullPointerException.
    View root = inflater.inflate(R.layout.item_level_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLevelInfoBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      id = R.id.ivLevelCheck;
      ImageView ivLevelCheck = ViewBindings.findChildViewById(rootView, id);
      if (ivLevelCheck == null) {
        break missingId;
      }

      id = R.id.ivLevelItem;
      ImageView ivLevelItem = ViewBindings.findChildViewById(rootView, id);
      if (ivLevelItem == null) {
        break missingId;
      }

      id = R.id.pbLevel;
      ProgressBar pbLevel = ViewBindings.findChildViewById(rootView, id);
      if (pbLevel == null) {
        break missingId;
      }

      id = R.id.rlLevelPoints;
      ConstraintLayout rlLevelPoints = ViewBindings.findChildViewById(rootView, id);
      if (rlLevelPoints == null) {
        break missingId;
      }

      id = R.id.tvLevelPoints;
      TextView tvLevelPoints = ViewBindings.findChildViewById(rootView, id);
      if (tvLevelPoints == null) {
        break missingId;
      }

      id = R.id.tvLevelSubtitle;
      TextView tvLevelSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvLevelSubtitle == null) {
        break missingId;
      }

      id = R.id.tvLevelTitle;
      TextView tvLevelTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvLevelTitle == null) {
        break missingId;
      }

      // The cast requires the layout's top-level view to be a RelativeLayout; any other root type
      // fails here with ClassCastException, not with the missing-view message.
      return new ItemLevelInfoBinding((RelativeLayout) rootView, ivLevelCheck, ivLevelItem, pbLevel,
          rlLevelPoints, tvLevelPoints, tvLevelSubtitle, tvLevelTitle);
    }
    // Turns the numeric id into its resource name so the error names the missing view, for example
    // "com.obvivio:id/pbLevel".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
