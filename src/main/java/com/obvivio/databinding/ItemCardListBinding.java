/*
 * Binds the item_card_list layout, a LinearLayout row with two image views, a radio button and a
 * text view, to typed fields. The inflate overloads create the tree and defer to bind, which looks
 * up each child by ID in a fixed order and throws on the first one absent. The root itself is
 * exposed twice: as the private rootView behind getRoot, and as the public llCreditCard.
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

public final class ItemCardListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivCard;

  @NonNull
  public final ImageView ivCardFailed;

  @NonNull
  public final LinearLayout llCreditCard;

  @NonNull
  public final RadioButton rbCard;

  @NonNull
  public final TextView tvCard;

  private ItemCardListBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivCard,
      @NonNull ImageView ivCardFailed, @NonNull LinearLayout llCreditCard,
      @NonNull RadioButton rbCard, @NonNull TextView tvCard) {
    this.rootView = rootView;
    this.ivCard = ivCard;
    this.ivCardFailed = ivCardFailed;
    this.llCreditCard = llCreditCard;
    this.rbCard = rbCard;
    this.tvCard = tvCard;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCardListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCardListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is handed to the inflater only for layout params. Adding happens below, so a true
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.item_card_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCardListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.ivCard;
      ImageView ivCard = ViewBindings.findChildViewById(rootView, id);
      if (ivCard == null) {
        break missingId;
      }

      id = R.id.ivCardFailed;
      ImageView ivCardFailed = ViewBindings.findChildViewById(rootView, id);
      if (ivCardFailed == null) {
        break missingId;
      }

      // llCreditCard is the root view, not a child, so it needs no lookup and cannot be missing.
      // id is left unchanged here, and the next step overwrites it before any break.
      LinearLayout llCreditCard = (LinearLayout) rootView;

      id = R.id.rbCard;
      RadioButton rbCard = ViewBindings.findChildViewById(rootView, id);
      if (rbCard == null) {
        break missingId;
      }

      id = R.id.tvCard;
      TextView tvCard = ViewBindings.findChildViewById(rootView, id);
      if (tvCard == null) {
        break missingId;
      }

      return new ItemCardListBinding((LinearLayout) rootView, ivCard, ivCardFailed, llCreditCard,
          rbCard, tvCard);
    }
    // id holds the last ID tried, so with rbCard absent the message names rbCard. The thrown type
    // is NullPointerException, not a resource error.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
