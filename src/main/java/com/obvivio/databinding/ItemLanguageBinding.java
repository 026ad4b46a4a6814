/*
 * Binds the item_language layout, a LinearLayout root holding one required CheckBox. inflate
 * builds the tree and passes the root to bind. bind finds the checkbox, casts the root and returns
 * the holder, or throws if the checkbox is missing.
 */
package com.obvivio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvivio.R;

public final class ItemLanguageBinding implements ViewBinding {
  /**
   * Root returned by getRoot; bind casts the passed view to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox cbSelectLanguage;

  private ItemLanguageBinding(@NonNull LinearLayout rootView, @NonNull CheckBox cbSelectLanguage) {
    this.rootView = rootView;
    this.cbSelectLanguage = cbSelectLanguage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLanguageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching happens in the next step, and only if
    // requested.
    View root = inflater.inflate(R.layout.item_language, parent, false);
    // attachToParent true requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLanguageBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    missingId: {
      // With a single lookup, any failure reports cbSelectLanguage.
      id = R.id.cbSelectLanguage;
      CheckBox cbSelectLanguage = ViewBindings.findChildViewById(rootView, id);
      if (cbSelectLanguage == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new ItemLanguageBinding((LinearLayout) rootView, cbSelectLanguage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
