/*
 * Binds the item_drawer_driver row layout: a LinearLayout root holding two images (ivDot and an
 * icon) and a title text. Inflation goes through inflate, which always hands the fresh root to
 * bind. bind looks up the three children by ID and throws a NullPointerException naming the first
 * one absent.
 */
package com.obvivio.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvivio.driver.R;
import com.obvivio.driver.components.MyFontTextView;

public final class ItemDrawerDriverBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivDot;

  @NonNull
  public final ImageView ivDrawerItemIcon;

  @NonNull
  public final MyFontTextView tvDrawerItemTitle;

  private ItemDrawerDriverBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivDot,
      @NonNull ImageView ivDrawerItemIcon, @NonNull MyFontTextView tvDrawerItemTitle) {
    this.rootView = rootView;
    this.ivDot = ivDot;
    this.ivDrawerItemIcon = ivDrawerItemIcon;
    this.tvDrawerItemTitle = tvDrawerItemTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDrawerDriverBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDrawerDriverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and adding the view afterwards keeps the item root as the value bound
    // below. Inflating with attach true would instead return the parent, which bind would then try
    // to cast and search.
    View root = inflater.inflate(R.layout.item_drawer_driver, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDrawerDriverBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup writes id before searching, so after any break the error path knows which view
    // was missing.
    missingId: {
      id = R.id.ivDot;
      ImageView ivDot = ViewBindings.findChildViewById(rootView, id);
      if (ivDot == null) {
        break missingId;
      }

      id = R.id.ivDrawerItemIcon;
      ImageView ivDrawerItemIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivDrawerItemIcon == null) {
        break missingId;
      }

      id = R.id.tvDrawerItemTitle;
      MyFontTextView tvDrawerItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDrawerItemTitle == null) {
        break missingId;
      }

      // The cast assumes the layout's root element is a LinearLayout. A different root type would
      // throw ClassCastException here even though every child was found.
      return new ItemDrawerDriverBinding((LinearLayout) rootView, ivDot, ivDrawerItemIcon,
          tvDrawerItemTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
