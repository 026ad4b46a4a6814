/*
 * Exposes the name and price texts of the item_earning_item_driver layout through a
 * LinearLayout-rooted holder. Callers either inflate a new row, optionally adding it to a parent,
 * or bind an existing root. Both paths end in bind, which checks the two children and throws if
 * either is absent.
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
import com.obvivio.driver.components.MyFontTextView;

public final class ItemEarningItemDriverBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MyFontTextView tvName;

  @NonNull
  public final MyFontTextView tvPrice;

  private ItemEarningItemDriverBinding(@NonNull LinearLayout rootView,
      @NonNull MyFontTextView tvName, @NonNull MyFontTextView tvPrice) {
    this.rootView = rootView;
    this.tvName = tvName;
    this.tvPrice = tvPrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEarningItemDriverBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): the row is created detached, without parent
    // layout params, and the caller must add it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEarningItemDriverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_earning_item_driver, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEarningItemDriverBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // tvName is checked before tvPrice, so a row missing both reports tvName.
    missingId: {
      id = R.id.tvName;
      MyFontTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      MyFontTextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      return new ItemEarningItemDriverBinding((LinearLayout) rootView, tvName, tvPrice);
    }
    // Reached only via break, with id set to the first ID whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
