/*
 * Wraps item_earning_header_driver, a LinearLayout root with a title-font header text and a
 * viewDive view, as a typed holder. inflate builds the layout and delegates to bind. bind resolves
 * the two children beneath the given root and returns a holder whose fields are fixed at
 * construction.
 */
package com.obvivio.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvivio.driver.R;
import com.obvivio.driver.components.MyAppTitleFontTextView;

public final class ItemEarningHeaderDriverBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MyAppTitleFontTextView tvEarningHeader;

  /**
   * Typed only as View, so callers get no widget-specific methods, and any view class carrying
   * this ID satisfies the lookup.
   */
  @NonNull
  public final View viewDive;

  private ItemEarningHeaderDriverBinding(@NonNull LinearLayout rootView,
      @NonNull MyAppTitleFontTextView tvEarningHeader, @NonNull View viewDive) {
    this.rootView = rootView;
    this.tvEarningHeader = tvEarningHeader;
    this.viewDive = viewDive;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEarningHeaderDriverBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEarningHeaderDriverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_earning_header_driver, parent, false);
    // Requires a non-null parent when attachToParent is true, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEarningHeaderDriverBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookup order is the header, then viewDive. If both are missing, the exception names
    // tvEarningHeader only.
    missingId: {
      id = R.id.tvEarningHeader;
      MyAppTitleFontTextView tvEarningHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvEarningHeader == null) {
        break missingId;
      }

      id = R.id.viewDive;
      View viewDive = ViewBindings.findChildViewById(rootView, id);
      if (viewDive == null) {
        break missingId;
      }

      return new ItemEarningHeaderDriverBinding((LinearLayout) rootView, tvEarningHeader, viewDive);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
