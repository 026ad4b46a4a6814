/*
 * Holds the CardView root of the dialog_country_code layout together with a MyFontEdittextView, a
 * RecyclerView and a plain View child. inflate builds the tree, attaching it to the parent only on
 * request, and bind finds the three children by id before creating the binding.
 */
package com.obvivio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvivio.R;
import com.obvivio.ui.view.components.view.MyFontEdittextView;

public final class DialogCountryCodeBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final MyFontEdittextView etCountrySearch;

  @NonNull
  public final RecyclerView rcvCountryCodes;

  @NonNull
  public final View viewDiveCountry;

  private DialogCountryCodeBinding(@NonNull CardView rootView,
      @NonNull MyFontEdittextView etCountrySearch, @NonNull RecyclerView rcvCountryCodes,
      @NonNull View viewDiveCountry) {
    this.rootView = rootView;
    this.etCountrySearch = etCountrySearch;
    this.rcvCountryCodes = rcvCountryCodes;
    this.viewDiveCountry = viewDiveCountry;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCountryCodeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root is neither attached nor given a container's layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCountryCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true with a null parent reaches parent.addView and throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.dialog_country_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCountryCodeBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.etCountrySearch;
      MyFontEdittextView etCountrySearch = ViewBindings.findChildViewById(rootView, id);
      if (etCountrySearch == null) {
        break missingId;
      }

      id = R.id.rcvCountryCodes;
      RecyclerView rcvCountryCodes = ViewBindings.findChildViewById(rootView, id);
      if (rcvCountryCodes == null) {
        break missingId;
      }

      id = R.id.viewDiveCountry;
      // The target type is plain View, so any view class under this id is accepted and only its
      // absence can stop the binding here.
      View viewDiveCountry = ViewBindings.findChildViewById(rootView, id);
      if (viewDiveCountry == null) {
        break missingId;
      }

      // The root cast throws ClassCastException unless the bound view is itself a CardView.
      return new DialogCountryCodeBinding((CardView) rootView, etCountrySearch, rcvCountryCodes,
          viewDiveCountry);
    }
    // For example, a root holding etCountrySearch but no rcvCountryCodes stops at the second
    // lookup and reports rcvCountryCodes.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
