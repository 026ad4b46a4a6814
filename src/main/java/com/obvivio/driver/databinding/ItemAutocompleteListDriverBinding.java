/*
 * Keeps references to a place suggestion row's name text, address text and divider under a
 * LinearLayout root. inflate builds the layout, attaches it to the parent only when requested, and
 * passes it to bind. bind resolves all three children by id and returns the holder, or throws
 * naming the first id it could not find.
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

public final class ItemAutocompleteListDriverBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;
  @NonNull
  public final MyFontTextView tvPlaceAddress;
  @NonNull
  public final MyFontTextView tvPlaceName;
  @NonNull
  public final View viewDiveCountry;
  private ItemAutocompleteListDriverBinding(@NonNull LinearLayout rootView,
      @NonNull MyFontTextView tvPlaceAddress,
      @NonNull MyFontTextView tvPlaceName,
      @NonNull View viewDiveCountry) {
    this.rootView = rootView;
    this.tvPlaceAddress = tvPlaceAddress;
    this.tvPlaceName = tvPlaceName;
    this.viewDiveCountry = viewDiveCountry;
  }
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }
  @NonNull
  public static ItemAutocompleteListDriverBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attach, the caller gets a detached root and must add it to a
    // container itself.
    return inflate(inflater, null, false);
  }
  @NonNull
  public static ItemAutocompleteListDriverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params but the view is not attached here. A true attachToParent
    // with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_autocomplete_list_driver, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
  @NonNull
  public static ItemAutocompleteListDriverBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in a fixed order: address, then name, then divider. id is updated before each
    // one, so a break reports the view that failed.
    missingId: {
      id = R.id.tvPlaceAddress;
      MyFontTextView tvPlaceAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvPlaceAddress == null) {
        break missingId;
      }
      id = R.id.tvPlaceName;
      MyFontTextView tvPlaceName = ViewBindings.findChildViewById(rootView, id);
      if (tvPlaceName == null) {
        break missingId;
      }
      id = R.id.viewDiveCountry;
      View viewDiveCountry = ViewBindings.findChildViewById(rootView, id);
      if (viewDiveCountry == null) {
        break missingId;
      }
      // Requires the root to be a LinearLayout; any other type throws ClassCastException.
      return new ItemAutocompleteListDriverBinding((LinearLayout) rootView,
          tvPlaceAddress, tvPlaceName, viewDiveCountry);
    }
    // The message uses the resource's full name instead of the raw integer id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
