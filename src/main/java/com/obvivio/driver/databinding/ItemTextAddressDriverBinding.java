/*
 * Binds the address row layout: bind looks up an ImageView, a TextView and two plain Views under
 * the root by id, in that order, and passes them to the private constructor with the root cast to
 * ConstraintLayout. The first lookup that returns null ends the labeled block and leads to a
 * NullPointerException naming that id, so no binding is built with a view missing. The inflate
 * overloads only create the view tree and delegate to bind.
 */
package com.obvivio.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvivio.driver.R;

public final class ItemTextAddressDriverBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivPinPickup;

  @NonNull
  public final TextView tvAddress;

  /**
   * Typed as plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View vLineBottom;

  @NonNull
  public final View vLineTop;

  private ItemTextAddressDriverBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivPinPickup, @NonNull TextView tvAddress, @NonNull View vLineBottom,
      @NonNull View vLineTop) {
    this.rootView = rootView;
    this.ivPinPickup = ivPinPickup;
    this.tvAddress = tvAddress;
    this.vLineBottom = vLineBottom;
    this.vLineTop = vLineTop;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTextAddressDriverBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTextAddressDriverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false here leaves attaching to the check below; a non-null parent still determines the
    // root's layout params.
    View root = inflater.inflate(R.layout.item_text_address_driver, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTextAddressDriverBinding bind(@NonNull View rootView) {
    int id;
    // Lookup order decides which id is reported when several views are missing: with both
    // vLineBottom and vLineTop absent, only vLineBottom is named.
    missingId: {
      id = R.id.ivPinPickup;
      ImageView ivPinPickup = ViewBindings.findChildViewById(rootView, id);
      if (ivPinPickup == null) {
        break missingId;
      }

      id = R.id.tvAddress;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.vLineBottom;
      View vLineBottom = ViewBindings.findChildViewById(rootView, id);
      if (vLineBottom == null) {
        break missingId;
      }

      id = R.id.vLineTop;
      View vLineTop = ViewBindings.findChildViewById(rootView, id);
      if (vLineTop == null) {
        break missingId;
      }

      // The root is cast only here, after all lookups succeed; a root that is not a
      // ConstraintLayout throws ClassCastException at this point.
      return new ItemTextAddressDriverBinding((ConstraintLayout) rootView, ivPinPickup, tvAddress,
          vLineBottom, vLineTop);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
