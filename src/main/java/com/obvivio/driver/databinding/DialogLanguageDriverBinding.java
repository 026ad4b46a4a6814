/*
 * Binds the dialog_language_driver layout, whose CardView root holds a RecyclerView and a custom
 * title text view. The inflate methods create the tree and pass it to bind, and bind alone can
 * wrap a tree inflated elsewhere. bind checks the two children in order and throws a
 * NullPointerException naming the first missing id, so a returned instance never holds a null
 * field.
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

public final class DialogLanguageDriverBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CardView cvProductFilter;

  @NonNull
  public final RecyclerView rcvCountryCode;

  @NonNull
  public final MyAppTitleFontTextView tvCountryDialogTitle;

  private DialogLanguageDriverBinding(@NonNull CardView rootView, @NonNull CardView cvProductFilter,
      @NonNull RecyclerView rcvCountryCode, @NonNull MyAppTitleFontTextView tvCountryDialogTitle) {
    this.rootView = rootView;
    this.cvProductFilter = cvProductFilter;
    this.rcvCountryCode = rcvCountryCode;
    this.tvCountryDialogTitle = tvCountryDialogTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLanguageDriverBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLanguageDriverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachment off; the view is attached only through the addView below when
    // asked, and that call needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_language_driver, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLanguageDriverBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Taken from the root itself, not looked up; this runs first, so a root that is not a
      // CardView fails with ClassCastException before any child is checked.
      CardView cvProductFilter = (CardView) rootView;

      id = R.id.rcvCountryCode;
      RecyclerView rcvCountryCode = ViewBindings.findChildViewById(rootView, id);
      if (rcvCountryCode == null) {
        break missingId;
      }

      id = R.id.tvCountryDialogTitle;
      MyAppTitleFontTextView tvCountryDialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCountryDialogTitle == null) {
        break missingId;
      }

      // cvProductFilter and the first argument are the same root object, cast twice.
      return new DialogLanguageDriverBinding((CardView) rootView, cvProductFilter, rcvCountryCode,
          tvCountryDialogTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
