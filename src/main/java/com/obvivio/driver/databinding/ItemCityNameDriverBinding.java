/*
 * Binds the item_city_name_driver layout, whose LinearLayout root must contain one MyFontTextView
 * with id tvItemCityName. inflate builds the tree, and bind checks for that child before handing
 * out the binding.
 */
package com.obvivio.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvivio.driver.R;
import com.obvivio.driver.components.MyFontTextView;

public final class ItemCityNameDriverBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MyFontTextView tvItemCityName;

  private ItemCityNameDriverBinding(@NonNull LinearLayout rootView,
      @NonNull MyFontTextView tvItemCityName) {
    this.rootView = rootView;
    this.tvItemCityName = tvItemCityName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCityNameDriverBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCityNameDriverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent without attaching lets the root take layout params from it, while bind
    // still receives the root itself.
    View root = inflater.inflate(R.layout.item_city_name_driver, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCityNameDriverBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.tvItemCityName;
      // A match under rootView of a class other than MyFontTextView fails the assignment with
      // ClassCastException instead of reaching the null check.
      MyFontTextView tvItemCityName = ViewBindings.findChildViewById(rootView, id);
      if (tvItemCityName == null) {
        break missingId;
      }

      return new ItemCityNameDriverBinding((LinearLayout) rootView, tvItemCityName);
    }
    // With a single lookup, a failure here always reports tvItemCityName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
