/*
 * Binds the cash-back dialog layout: a CardView root holding three text views. inflate builds the
 * tree and calls bind. bind finds the three text views by id and throws naming the first absent
 * one.
 */
package com.obvivio.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvivio.driver.R;

public final class DialogCashBackDriverBinding implements ViewBinding {
  /**
   * No public field exposes the root, so getRoot is the only way to reach it.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView tvAccept;

  @NonNull
  public final TextView tvBsAmount;

  @NonNull
  public final TextView tvMessageCashBack;

  private DialogCashBackDriverBinding(@NonNull CardView rootView, @NonNull TextView tvAccept,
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
  public static DialogCashBackDriverBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCashBackDriverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater takes parent only for layout params. The addView call below requires a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_cash_back_driver, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCashBackDriverBinding bind(@NonNull View rootView) {
    // Each lookup that fails breaks out with its id so the error names the missing view.
    int id;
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

      // The root is cast only here, after all three lookups. A non-CardView root that contains all
      // three views therefore fails with ClassCastException at this point.
      return new DialogCashBackDriverBinding((CardView) rootView, tvAccept, tvBsAmount,
          tvMessageCashBack);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
