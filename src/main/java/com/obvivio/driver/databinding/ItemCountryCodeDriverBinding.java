/*
 * Binds the item_country_code_driver layout to four typed child references under a LinearLayout
 * root: two app-specific text views, a plain TextView and a plain View. inflate creates the tree,
 * and bind looks up the children in declaration order and throws on the first one that is absent.
 * A binding therefore always carries all four children.
 */
package com.obvivio.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvivio.driver.R;
import com.obvivio.driver.components.MyAppTitleFontTextView;
import com.obvivio.driver.components.MyFontTextView;

public final class ItemCountryCodeDriverBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as MyAppTitleFontTextView, a different class from tvCountryName's MyFontTextView, so
   * each id must map to its own class in the layout.
   */
  @NonNull
  public final MyAppTitleFontTextView tvCountryCodeDigit;

  @NonNull
  public final MyFontTextView tvCountryName;

  @NonNull
  public final TextView tvFlag;

  @NonNull
  public final View viewDiveCountry;

  private ItemCountryCodeDriverBinding(@NonNull LinearLayout rootView,
      @NonNull MyAppTitleFontTextView tvCountryCodeDigit, @NonNull MyFontTextView tvCountryName,
      @NonNull TextView tvFlag, @NonNull View viewDiveCountry) {
    this.rootView = rootView;
    this.tvCountryCodeDigit = tvCountryCodeDigit;
    this.tvCountryName = tvCountryName;
    this.tvFlag = tvFlag;
    this.viewDiveCountry = viewDiveCountry;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCountryCodeDriverBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCountryCodeDriverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached during inflation, so the view returned is the layout's own root and not parent.
    View root = inflater.inflate(R.layout.item_country_code_driver, parent, false);
    // parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCountryCodeDriverBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.tvCountryCodeDigit;
      MyAppTitleFontTextView tvCountryCodeDigit = ViewBindings.findChildViewById(rootView, id);
      if (tvCountryCodeDigit == null) {
        break missingId;
      }

      id = R.id.tvCountryName;
      MyFontTextView tvCountryName = ViewBindings.findChildViewById(rootView, id);
      if (tvCountryName == null) {
        break missingId;
      }

      id = R.id.tvFlag;
      TextView tvFlag = ViewBindings.findChildViewById(rootView, id);
      if (tvFlag == null) {
        break missingId;
      }

      id = R.id.viewDiveCountry;
      View viewDiveCountry = ViewBindings.findChildViewById(rootView, id);
      if (viewDiveCountry == null) {
        break missingId;
      }

      // At this point only the root cast can still fail, if the layout root is not a LinearLayout.
      return new ItemCountryCodeDriverBinding((LinearLayout) rootView, tvCountryCodeDigit,
          tvCountryName, tvFlag, viewDiveCountry);
    }
    // For example, a layout lacking tvFlag passes the first two lookups, breaks at the third, and
    // the message names tvFlag.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
