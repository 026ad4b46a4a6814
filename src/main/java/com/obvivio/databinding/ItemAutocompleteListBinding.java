/*
 * Holds references to the views of the item_autocomplete_list layout: a LinearLayout root with two
 * MyFontTextView children and one plain View. inflate builds the tree and passes it to bind. bind
 * finds each child by id and, if one is absent, throws an error naming the first id it did not
 * find.
 */
package com.obvivio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvivio.R;
import com.obvivio.ui.view.components.view.MyFontTextView;

public final class ItemAutocompleteListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MyFontTextView tvPlaceAddress;

  @NonNull
  public final MyFontTextView tvPlaceName;

  @NonNull
  public final View viewDiveCountry;

  private ItemAutocompleteListBinding(@NonNull LinearLayout rootView,
      @NonNull MyFontTextView tvPlaceAddress, @NonNull MyFontTextView tvPlaceName,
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
  public static ItemAutocompleteListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAutocompleteListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here, and the manual addView below does the attaching. That call needs
    // a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_autocomplete_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAutocompleteListBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned before each lookup, so after a break it names the missing view. The lookup
    // order decides which id is reported when several views are missing.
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
      // Looked up as a plain View, so any view type with this id is accepted.
      View viewDiveCountry = ViewBindings.findChildViewById(rootView, id);
      if (viewDiveCountry == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new ItemAutocompleteListBinding((LinearLayout) rootView, tvPlaceAddress, tvPlaceName,
          viewDiveCountry);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
