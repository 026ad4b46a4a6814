/*
 * Binds the item_country_code layout, a LinearLayout row with three text views and a plain view,
 * to typed fields. Inflation passes the tree to bind, which finds each child by ID in field order
 * and throws on the first missing one. tvCountryCodeDigit and tvCountryName use the app's own font
 * text view classes rather than plain TextView.
 */
package com.obvivio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvivio.R;
import com.obvivio.ui.view.components.view.MyAppTitleFontTextView;
import com.obvivio.ui.view.components.view.MyFontTextView;

public final class ItemCountryCodeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MyAppTitleFontTextView tvCountryCodeDigit;

  @NonNull
  public final MyFontTextView tvCountryName;

  @NonNull
  public final TextView tvFlag;

  @NonNull
  public final View viewDiveCountry;

  private ItemCountryCodeBinding(@NonNull LinearLayout rootView,
      @NonNull MyAppTitleFontTextView tvCountryCodeDigit,
      @NonNull MyFontTextView tvCountryName, @NonNull TextView tvFlag,
      @NonNull View viewDiveCountry) {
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
  public static ItemCountryCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCountryCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false lets the parent supply layout params while the add stays
    // optional. A true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.item_country_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCountryCodeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.tvCountryCodeDigit;
      // The found view is cast to the declared type on assignment, so a view of another class
      // under this ID throws ClassCastException instead of the missing-view error.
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

      return new ItemCountryCodeBinding((LinearLayout) rootView, tvCountryCodeDigit, tvCountryName,
          tvFlag, viewDiveCountry);
    }
    // id still holds the ID whose lookup failed. With tvFlag absent, for example, the first two
    // lookups succeed and the message names tvFlag.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
