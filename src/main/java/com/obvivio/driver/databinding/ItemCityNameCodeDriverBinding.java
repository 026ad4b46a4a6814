/*
 * Binds the item_city_name_code_driver layout, whose LinearLayout root holds a MyFontTextView and
 * a second view. inflate builds the tree, and bind resolves both children by id before
 * constructing the binding.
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

public final class ItemCityNameCodeDriverBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MyFontTextView tvItemCountryName;

  /**
   * Typed as plain View, so bind only checks that some view with this id exists under the root.
   */
  @NonNull
  public final View viewDiveCity;

  private ItemCityNameCodeDriverBinding(@NonNull LinearLayout rootView,
      @NonNull MyFontTextView tvItemCountryName, @NonNull View viewDiveCity) {
    this.rootView = rootView;
    this.tvItemCountryName = tvItemCountryName;
    this.viewDiveCity = viewDiveCity;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCityNameCodeDriverBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCityNameCodeDriverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here and done by hand below, so bind gets the layout root even when a
    // parent is supplied.
    View root = inflater.inflate(R.layout.item_city_name_code_driver, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCityNameCodeDriverBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.tvItemCountryName;
      MyFontTextView tvItemCountryName = ViewBindings.findChildViewById(rootView, id);
      if (tvItemCountryName == null) {
        break missingId;
      }

      id = R.id.viewDiveCity;
      View viewDiveCity = ViewBindings.findChildViewById(rootView, id);
      if (viewDiveCity == null) {
        break missingId;
      }

      // Both lookups succeeded at this point; the root must be a LinearLayout for this cast to
      // pass.
      return new ItemCityNameCodeDriverBinding((LinearLayout) rootView, tvItemCountryName,
          viewDiveCity);
    }
    // Reached only through a break, where id holds the child that was not found; if both children
    // are missing, tvItemCountryName is the one named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
