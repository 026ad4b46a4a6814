/*
 * Binds the item_text_address layout by inflating it and finding a pin image, an address text and
 * two plain views by ID. It keeps them in final fields next to the ConstraintLayout root. Both
 * inflate overloads end in bind, which can also wrap a view inflated elsewhere. A missing child
 * stops the lookups and raises a NullPointerException naming its ID, so a returned instance has
 * every field set.
 */
package com.obvivio.databinding;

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

import com.obvivio.R;

public final class ItemTextAddressBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivPinPickup;

  @NonNull
  public final TextView tvAddress;

  /**
   * Declared as a plain View, so the lookup accepts any widget type carrying this ID; the same
   * holds for vLineTop.
   */
  @NonNull
  public final View vLineBottom;

  @NonNull
  public final View vLineTop;

  private ItemTextAddressBinding(@NonNull ConstraintLayout rootView,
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
  public static ItemTextAddressBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent, so the root's layout_ attributes are not resolved until
    // the caller adds it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTextAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params because attachToRoot is false; addView below attaches, so
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.item_text_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTextAddressBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    // id is set before each search, so a break leaves it on the first failure; because vLineBottom
    // is checked before vLineTop, a layout missing both lines reports only vLineBottom.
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

      // Reached only when all four lookups succeeded; the cast throws ClassCastException if the
      // layout's root is not a ConstraintLayout.
      return new ItemTextAddressBinding((ConstraintLayout) rootView, ivPinPickup, tvAddress,
          vLineBottom, vLineTop);
    }
    // Converts the ID of the failed step into its resource name so the exception text identifies
    // the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
