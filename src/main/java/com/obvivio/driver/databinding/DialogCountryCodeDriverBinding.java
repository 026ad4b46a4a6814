/*
 * Binds the country-code dialog: a CardView root with a MyAppTitleFontTextView, a
 * MyFontEdittextView, a RecyclerView, a plain View named viewDiveCountry and a MyFontButton.
 * inflate builds the tree and calls bind. bind resolves the five children by id in order and
 * returns the binding only when all exist; otherwise it throws naming the first missing id.
 */
package com.obvivio.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvivio.driver.R;
import com.obvivio.driver.components.MyAppTitleFontTextView;
import com.obvivio.driver.components.MyFontButton;
import com.obvivio.driver.components.MyFontEdittextView;

public final class DialogCountryCodeDriverBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final MyFontButton btnAddCity;

  @NonNull
  public final MyFontEdittextView etCountrySearch;

  @NonNull
  public final RecyclerView rvCountryCode;

  @NonNull
  public final MyAppTitleFontTextView tvDialogTitle;

  /**
   * This field is typed as a plain View, so a view of any kind with this id satisfies the lookup.
   */
  @NonNull
  public final View viewDiveCountry;

  private DialogCountryCodeDriverBinding(@NonNull CardView rootView,
      @NonNull MyFontButton btnAddCity, @NonNull MyFontEdittextView etCountrySearch,
      @NonNull RecyclerView rvCountryCode, @NonNull MyAppTitleFontTextView tvDialogTitle,
      @NonNull View viewDiveCountry) {
    this.rootView = rootView;
    this.btnAddCity = btnAddCity;
    this.etCountrySearch = etCountrySearch;
    this.rvCountryCode = rvCountryCode;
    this.tvDialogTitle = tvDialogTitle;
    this.viewDiveCountry = viewDiveCountry;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCountryCodeDriverBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCountryCodeDriverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater uses parent only for layout params. parent must be
    // non-null when attachToParent is true, since addView is then called on it.
    View root = inflater.inflate(R.layout.dialog_country_code_driver, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCountryCodeDriverBinding bind(@NonNull View rootView) {
    // Each lookup that fails breaks out with its id so the error names the missing view.
    int id;
    missingId: {
      id = R.id.btnAddCity;
      MyFontButton btnAddCity = ViewBindings.findChildViewById(rootView, id);
      if (btnAddCity == null) {
        break missingId;
      }

      id = R.id.etCountrySearch;
      MyFontEdittextView etCountrySearch = ViewBindings.findChildViewById(rootView, id);
      if (etCountrySearch == null) {
        break missingId;
      }

      id = R.id.rvCountryCode;
      RecyclerView rvCountryCode = ViewBindings.findChildViewById(rootView, id);
      if (rvCountryCode == null) {
        break missingId;
      }

      id = R.id.tvDialogTitle;
      MyAppTitleFontTextView tvDialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogTitle == null) {
        break missingId;
      }

      id = R.id.viewDiveCountry;
      // Because the target type is View, this step can fail only when the id is absent, never by
      // cast.
      View viewDiveCountry = ViewBindings.findChildViewById(rootView, id);
      if (viewDiveCountry == null) {
        break missingId;
      }

      // This is the only cast of the root, and it comes after all five lookups. A non-CardView
      // root therefore throws ClassCastException here rather than the missing-view error.
      return new DialogCountryCodeDriverBinding((CardView) rootView, btnAddCity, etCountrySearch,
          rvCountryCode, tvDialogTitle, viewDiveCountry);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
