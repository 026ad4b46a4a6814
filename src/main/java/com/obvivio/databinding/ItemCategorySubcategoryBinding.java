/*
 * Binds the item_category_subcategory layout, a LinearLayout with a RecyclerView, a text view and
 * a plain view, to typed fields. Inflating builds the tree and calls bind, which requires all
 * three children and throws naming the first it cannot find.
 */
package com.obvivio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvivio.R;

public final class ItemCategorySubcategoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rcvVehicleType;

  @NonNull
  public final TextView txtTitleService;

  @NonNull
  public final View vMarginEnd;

  private ItemCategorySubcategoryBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rcvVehicleType, @NonNull TextView txtTitleService,
      @NonNull View vMarginEnd) {
    this.rootView = rootView;
    this.rcvVehicleType = rcvVehicleType;
    this.txtTitleService = txtTitleService;
    this.vMarginEnd = vMarginEnd;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCategorySubcategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCategorySubcategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done after inflation rather than by the inflater, so when attachToParent is
    // true the parent must be non-null.
    View root = inflater.inflate(R.layout.item_category_subcategory, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCategorySubcategoryBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in field order: rcvVehicleType, txtTitleService, vMarginEnd. id is set before
    // each, so if only vMarginEnd is absent the message names vMarginEnd.
    missingId: {
      id = R.id.rcvVehicleType;
      RecyclerView rcvVehicleType = ViewBindings.findChildViewById(rootView, id);
      if (rcvVehicleType == null) {
        break missingId;
      }

      id = R.id.txtTitleService;
      TextView txtTitleService = ViewBindings.findChildViewById(rootView, id);
      if (txtTitleService == null) {
        break missingId;
      }

      id = R.id.vMarginEnd;
      // vMarginEnd is kept as a plain View, so any view class carrying this ID passes.
      View vMarginEnd = ViewBindings.findChildViewById(rootView, id);
      if (vMarginEnd == null) {
        break missingId;
      }

      return new ItemCategorySubcategoryBinding((LinearLayout) rootView, rcvVehicleType,
          txtTitleService, vMarginEnd);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
