/*
 * Binds the country selection screen: a search EditText, a RecyclerView of countries and a title
 * under a ConstraintLayout root. Inflation through either overload ends in bind, which checks the
 * three children in order and builds the holder only when all are found. A miss throws a
 * NullPointerException whose message carries the missing view's resource name.
 */
package com.bravirex.metamap_sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravirex.metamap_sdk.R;

public final class MetamapFragmentCountryPickBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView: bind casts the root instead of looking up a child for this field.
   */
  @NonNull
  public final ConstraintLayout clSelectDocParentLayout;

  @NonNull
  public final EditText etSearchCountry;

  @NonNull
  public final RecyclerView rvCountries;

  @NonNull
  public final TextView tvTitle;

  private MetamapFragmentCountryPickBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clSelectDocParentLayout, @NonNull EditText etSearchCountry,
      @NonNull RecyclerView rvCountries, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.clSelectDocParentLayout = clSelectDocParentLayout;
    this.etSearchCountry = etSearchCountry;
    this.rvCountries = rvCountries;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MetamapFragmentCountryPickBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach; the returned root is not yet in any hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MetamapFragmentCountryPickBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params; when attachToParent is true it must be non-null
    // or addView throws.
    View root = inflater.inflate(R.layout.metamap_fragment_country_pick, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MetamapFragmentCountryPickBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Cast ahead of every lookup, so a root of another type throws ClassCastException before any
      // child is checked.
      ConstraintLayout clSelectDocParentLayout = (ConstraintLayout) rootView;

      // id is set before each lookup so the message below names the view that returned null.
      id = R.id.etSearchCountry;
      EditText etSearchCountry = ViewBindings.findChildViewById(rootView, id);
      if (etSearchCountry == null) {
        break missingId;
      }

      id = R.id.rvCountries;
      RecyclerView rvCountries = ViewBindings.findChildViewById(rootView, id);
      if (rvCountries == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new MetamapFragmentCountryPickBinding((ConstraintLayout) rootView,
          clSelectDocParentLayout, etSearchCountry, rvCountries, tvTitle);
    }
    // Example: if rvCountries is absent, the search field check has passed, id is
    // R.id.rvCountries, and tvTitle is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
