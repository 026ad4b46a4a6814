/*
 * Binds a custom tab layout, a LinearLayout with an icon ImageView and a label TextView, to typed
 * fields. inflate creates the layout, adds it to the parent only when requested, then runs bind.
 * bind looks up the image before the text and throws with the name of the first one it cannot
 * find.
 */
package com.obvivio.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvivio.driver.R;

public final class CustomTabDriverBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivCustomTab;

  @NonNull
  public final TextView tvCustomTab;

  private CustomTabDriverBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivCustomTab,
      @NonNull TextView tvCustomTab) {
    this.rootView = rootView;
    this.ivCustomTab = ivCustomTab;
    this.tvCustomTab = tvCustomTab;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same LinearLayout passed to the constructor, which inflate adds to the parent
    // when asked.
    return rootView;
  }

  @NonNull
  public static CustomTabDriverBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomTabDriverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout parameters; attach stays false so the returned view is
    // the tab root that bind expects.
    View root = inflater.inflate(R.layout.custom_tab_driver, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomTabDriverBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.ivCustomTab;
      ImageView ivCustomTab = ViewBindings.findChildViewById(rootView, id);
      if (ivCustomTab == null) {
        break missingId;
      }

      id = R.id.tvCustomTab;
      TextView tvCustomTab = ViewBindings.findChildViewById(rootView, id);
      if (tvCustomTab == null) {
        break missingId;
      }

      return new CustomTabDriverBinding((LinearLayout) rootView, ivCustomTab, tvCustomTab);
    }
    // Reached only by a break, with id still holding the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
