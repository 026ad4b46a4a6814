/*
 * Binds the four child views of the layout item_mandadito_product_driver to final fields. inflate
 * creates the tree from that layout and passes its root to bind, which finds each child by ID and
 * builds the binding only when all four exist. Otherwise bind throws, naming the first ID it could
 * not find.
 */
package com.obvivio.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.obvivio.driver.R;

/**
 * The private constructor is called only from bind after every lookup succeeded, so none of the
 * fields is null on an instance.
 */
public final class ItemMandaditoProductDriverBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeableImageView ivItemProduct;

  @NonNull
  public final TextView tvItemCountNumber;

  @NonNull
  public final TextView tvItemName;

  @NonNull
  public final TextView tvItemPrice;

  private ItemMandaditoProductDriverBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView ivItemProduct, @NonNull TextView tvItemCountNumber,
      @NonNull TextView tvItemName, @NonNull TextView tvItemPrice) {
    this.rootView = rootView;
    this.ivItemProduct = ivItemProduct;
    this.tvItemCountNumber = tvItemCountNumber;
    this.tvItemName = tvItemName;
    this.tvItemPrice = tvItemPrice;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMandaditoProductDriverBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMandaditoProductDriverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; parent only shapes the root's layout params, and
    // attaching happens below, which needs a non-null parent when the flag is true.
    View root = inflater.inflate(R.layout.item_mandadito_product_driver, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMandaditoProductDriverBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so the first missing view can be reported.
    int id;
    // Example: with ivItemProduct and tvItemCountNumber present but tvItemName absent, id holds
    // R.id.tvItemName when the break jumps to the throw after this block.
    missingId: {
      id = R.id.ivItemProduct;
      ShapeableImageView ivItemProduct = ViewBindings.findChildViewById(rootView, id);
      if (ivItemProduct == null) {
        break missingId;
      }

      id = R.id.tvItemCountNumber;
      TextView tvItemCountNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvItemCountNumber == null) {
        break missingId;
      }

      id = R.id.tvItemName;
      TextView tvItemName = ViewBindings.findChildViewById(rootView, id);
      if (tvItemName == null) {
        break missingId;
      }

      id = R.id.tvItemPrice;
      TextView tvItemPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvItemPrice == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a ConstraintLayout; any other type fails
      // with ClassCastException.
      return new ItemMandaditoProductDriverBinding((ConstraintLayout) rootView, ivItemProduct,
          tvItemCountNumber, tvItemName, tvItemPrice);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
