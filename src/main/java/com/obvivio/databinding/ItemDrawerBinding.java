/*
 * Binds the item_drawer layout, a LinearLayout with an image view and a font text view, to typed
 * fields. Inflation hands the tree to bind, which requires both children and throws naming the
 * first one it cannot find.
 */
package com.obvivio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvivio.R;
import com.obvivio.ui.view.components.view.MyFontTextView;

public final class ItemDrawerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivDrawerItemIcon;

  @NonNull
  public final MyFontTextView tvDrawerItemTitle;

  private ItemDrawerBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivDrawerItemIcon,
      @NonNull MyFontTextView tvDrawerItemTitle) {
    this.rootView = rootView;
    this.ivDrawerItemIcon = ivDrawerItemIcon;
    this.tvDrawerItemTitle = tvDrawerItemTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDrawerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDrawerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false still lets the parent supply layout params. A true
    // attachToParent requires a non-null parent for the addView.
    View root = inflater.inflate(R.layout.item_drawer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDrawerBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // If ivDrawerItemIcon is missing, the break happens before tvDrawerItemTitle is searched, so
    // only the first absent ID is ever reported.
    missingId: {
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

      // A root that is not a LinearLayout throws ClassCastException here, after both lookups
      // succeed.
      return new ItemDrawerBinding((LinearLayout) rootView, ivDrawerItemIcon, tvDrawerItemTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
