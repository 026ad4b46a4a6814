/*
 * Wraps item_language_driver, a LinearLayout row holding one checkbox for choosing a language.
 * With a single child, bind needs no labelled block: it looks up the checkbox, throws at once if
 * it is absent, and otherwise returns the holder.
 */
package com.obvivio.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvivio.driver.R;

public final class ItemLanguageDriverBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox cbSelectLanguage;

  private ItemLanguageDriverBinding(@NonNull LinearLayout rootView,
      @NonNull CheckBox cbSelectLanguage) {
    this.rootView = rootView;
    this.cbSelectLanguage = cbSelectLanguage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLanguageDriverBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates the row detached, with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLanguageDriverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_language_driver, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLanguageDriverBinding bind(@NonNull View rootView) {
    int id = R.id.cbSelectLanguage;
    CheckBox cbSelectLanguage = ViewBindings.findChildViewById(rootView, id);
    // The only failure point for a missing child; the message carries the checkbox's resource
    // name.
    if (cbSelectLanguage == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The cast happens after the checkbox is found, so a missing checkbox is reported before any
    // ClassCastException from a non-LinearLayout root.
    return new ItemLanguageDriverBinding((LinearLayout) rootView, cbSelectLanguage);
  }
}
