/*
 * Holds typed references to the views of the item_payment_method_recharge_list layout: an image, a
 * text, an overlay view and the ConstraintLayout root. Both inflate overloads build the view tree
 * and pass it to bind. bind looks up each child by id in a fixed order and builds the holder only
 * when every lookup succeeds; otherwise it throws, naming the first id it did not find.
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

public final class ItemPaymentMethodRechargeListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivMethod;

  @NonNull
  public final ConstraintLayout llItem;

  @NonNull
  public final TextView tvMethod;

  @NonNull
  public final View vTranslucent;

  private ItemPaymentMethodRechargeListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivMethod, @NonNull ConstraintLayout llItem, @NonNull TextView tvMethod,
      @NonNull View vTranslucent) {
    this.rootView = rootView;
    this.ivMethod = ivMethod;
    this.llItem = llItem;
    this.tvMethod = tvMethod;
    this.vTranslucent = vTranslucent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPaymentMethodRechargeListBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the inflated root is attached nowhere and gets no layout params
    // from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPaymentMethodRechargeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it returns the layout root itself rather than
    // the parent. When attaching is requested, addView does it next, which needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.item_payment_method_recharge_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPaymentMethodRechargeListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ivMethod;
      ImageView ivMethod = ViewBindings.findChildViewById(rootView, id);
      if (ivMethod == null) {
        break missingId;
      }

      // llItem is the root view itself rather than a child, so it and getRoot() refer to the same
      // object. The cast throws ClassCastException if the root is not a ConstraintLayout.
      ConstraintLayout llItem = (ConstraintLayout) rootView;

      id = R.id.tvMethod;
      TextView tvMethod = ViewBindings.findChildViewById(rootView, id);
      if (tvMethod == null) {
        break missingId;
      }

      id = R.id.vTranslucent;
      View vTranslucent = ViewBindings.findChildViewById(rootView, id);
      if (vTranslucent == null) {
        break missingId;
      }

      return new ItemPaymentMethodRechargeListBinding((ConstraintLayout) rootView, ivMethod,
          llItem, tvMethod, vTranslucent);
    }
    // Reached only by break, when id still holds the last id that was looked up, which is the one
    // that came back null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
