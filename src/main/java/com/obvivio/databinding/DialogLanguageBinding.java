/*
 * Binds the dialog_language layout, whose root is a CardView, to a RecyclerView field and a title
 * field of the app's own text view type. Callers inflate or bind, then read the public fields;
 * bind checks the two children in declared order and throws if either is absent.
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
import com.obvivio.ui.view.components.view.MyAppTitleFontTextView;

public final class DialogLanguageBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final RecyclerView rvLanguage;

  @NonNull
  public final MyAppTitleFontTextView tvCountryDialogTitle;

  private DialogLanguageBinding(@NonNull CardView rootView, @NonNull RecyclerView rvLanguage,
      @NonNull MyAppTitleFontTextView tvCountryDialogTitle) {
    this.rootView = rootView;
    this.rvLanguage = rvLanguage;
    this.tvCountryDialogTitle = tvCountryDialogTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLanguageBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the card detached and without parent layout params; the caller places getRoot()
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_language, parent, false);
    // With attachToParent true and a null parent, addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLanguageBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.rvLanguage;
      // Looked up first, so if both children are missing the exception names rvLanguage.
      RecyclerView rvLanguage = ViewBindings.findChildViewById(rootView, id);
      if (rvLanguage == null) {
        break missingId;
      }

      id = R.id.tvCountryDialogTitle;
      MyAppTitleFontTextView tvCountryDialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCountryDialogTitle == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a CardView, since this field and
      // getRoot are typed to it.
      return new DialogLanguageBinding((CardView) rootView, rvLanguage, tvCountryDialogTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
