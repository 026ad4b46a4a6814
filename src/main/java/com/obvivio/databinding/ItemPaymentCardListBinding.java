/*
 * Binds the item_payment_card_list layout, whose LinearLayout root is also exposed as the
 * llCreditCard field. bind looks up the four children by id in order and throws for the first
 * absent one. The inflate overloads feed it a freshly inflated root.
 */
package com.obvivio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvivio.R;

public final class ItemPaymentCardListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivCard;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final RadioButton ivSelected;

  /**
   * Refers to the same object that getRoot returns, not to a separate child.
   */
  @NonNull
  public final LinearLayout llCreditCard;

  @NonNull
  public final TextView tvCardNo;

  private ItemPaymentCardListBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivCard,
      @NonNull ImageView ivDelete, @NonNull RadioButton ivSelected,
      @NonNull LinearLayout llCreditCard, @NonNull TextView tvCardNo) {
    this.rootView = rootView;
    this.ivCard = ivCard;
    this.ivDelete = ivDelete;
    this.ivSelected = ivSelected;
    this.llCreditCard = llCreditCard;
    this.tvCardNo = tvCardNo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPaymentCardListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPaymentCardListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_payment_card_list, parent, false);
    // parent must be non-null when attachToParent is true, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPaymentCardListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      id = R.id.ivCard;
      ImageView ivCard = ViewBindings.findChildViewById(rootView, id);
      if (ivCard == null) {
        break missingId;
      }

      id = R.id.ivDelete;
      ImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.ivSelected;
      RadioButton ivSelected = ViewBindings.findChildViewById(rootView, id);
      if (ivSelected == null) {
        break missingId;
      }

      // No lookup is made here, because findChildViewById searches only below the given view. This
      // view is the root itself, so it is taken by casting rootView, and this step never leads to
      // the error path.
      LinearLayout llCreditCard = (LinearLayout) rootView;

      id = R.id.tvCardNo;
      TextView tvCardNo = ViewBindings.findChildViewById(rootView, id);
      if (tvCardNo == null) {
        break missingId;
      }

      // rootView is cast twice to the same type, so the root and llCreditCard arguments are the
      // identical LinearLayout.
      return new ItemPaymentCardListBinding((LinearLayout) rootView, ivCard, ivDelete, ivSelected,
          llCreditCard, tvCardNo);
    }
    // Only the three lookups before the root cast and the one after it can lead here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
