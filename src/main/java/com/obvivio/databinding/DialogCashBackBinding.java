/*
 * Holds typed references to the three text views of the cash-back dialog layout and to its
 * CardView root. An instance comes from bind, called directly or through inflate, and exists only
 * when every view is found, so all fields are non-null.
 */
package com.obvivio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvivio.R;

public final class DialogCashBackBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView tvAccept;

  @NonNull
  public final TextView tvBsAmount;

  @NonNull
  public final TextView tvMessageCashBack;

  /**
   * Private: bind is the only caller, and only after all three lookups succeed.
   */
  private DialogCashBackBinding(@NonNull CardView rootView, @NonNull TextView tvAccept,
      @NonNull TextView tvBsAmount, @NonNull TextView tvMessageCashBack) {
    this.rootView = rootView;
    this.tvAccept = tvAccept;
    this.tvBsAmount = tvBsAmount;
    this.tvMessageCashBack = tvMessageCashBack;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCashBackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCashBackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing attachToRoot false keeps inflate returning the layout root rather than the parent,
    // so bind receives the CardView it casts to.
    View root = inflater.inflate(R.layout.dialog_cash_back, parent, false);
    // attachToParent true requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCashBackBinding bind(@NonNull View rootView) {
    // Each failed lookup breaks out with the id of the first missing view.
    int id;
    // Checks run tvAccept, tvBsAmount, tvMessageCashBack in that order, and the first absent view
    // ends the block with its id left in id.
    missingId: {
      id = R.id.tvAccept;
      TextView tvAccept = ViewBindings.findChildViewById(rootView, id);
      if (tvAccept == null) {
        break missingId;
      }

      id = R.id.tvBsAmount;
      TextView tvBsAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvBsAmount == null) {
        break missingId;
      }

      id = R.id.tvMessageCashBack;
      TextView tvMessageCashBack = ViewBindings.findChildViewById(rootView, id);
      if (tvMessageCashBack == null) {
        break missingId;
      }

      return new DialogCashBackBinding((CardView) rootView, tvAccept, tvBsAmount,
          tvMessageCashBack);
    }
    // If both tvBsAmount and tvMessageCashBack were absent, only tvBsAmount would be named,
    // because the block breaks at the first failure.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
