/*
 * Binds the views of the item_payment_card_list_driver layout into one object of typed references:
 * a card row with a card icon, a delete icon and the card number text. inflate creates the layout
 * detached and then calls bind. bind checks three children in order and throws, naming the first
 * ID it cannot find.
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

public final class ItemPaymentCardListDriverBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivCard;

  @NonNull
  public final ImageView ivDelete;

  /**
   * Same object as rootView, since bind fills it from the root cast.
   */
  @NonNull
  public final LinearLayout llCreditCard;

  @NonNull
  public final TextView tvCardNo;

  private ItemPaymentCardListDriverBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivCard, @NonNull ImageView ivDelete,
      @NonNull LinearLayout llCreditCard, @NonNull TextView tvCardNo) {
    this.rootView = rootView;
    this.ivCard = ivCard;
    this.ivDelete = ivDelete;
    this.llCreditCard = llCreditCard;
    this.tvCardNo = tvCardNo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPaymentCardListDriverBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPaymentCardListDriverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so that bind gets the row root. When attachToParent is true, parent must
    // be non-null for addView.
    View root = inflater.inflate(R.layout.item_payment_card_list_driver, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPaymentCardListDriverBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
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

      // findChildViewById searches only the root's children, so it cannot find the root's own ID;
      // this field is therefore the cast root. id still holds R.id.ivDelete here, but no break can
      // happen on this step.
      LinearLayout llCreditCard = (LinearLayout) rootView;

      id = R.id.tvCardNo;
      TextView tvCardNo = ViewBindings.findChildViewById(rootView, id);
      if (tvCardNo == null) {
        break missingId;
      }

      return new ItemPaymentCardListDriverBinding((LinearLayout) rootView, ivCard, ivDelete,
          llCreditCard, tvCardNo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
