/*
 * Gives typed access to the dialog_pago_mobile layout, whose top view is a CardView, and to four
 * TextViews inside it. inflate builds the tree and passes its top view to bind. bind finds each id
 * in turn and builds the holder only when none is missing; otherwise it throws a
 * NullPointerException naming the first absent id.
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

public final class DialogPagoMobileBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView btnAccept;

  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final TextView tvAmountToAdd;

  @NonNull
  public final TextView tvBsAmount;

  /**
   * Reachable only from bind, after every lookup has returned a non-null view.
   */
  private DialogPagoMobileBinding(@NonNull CardView rootView, @NonNull TextView btnAccept,
      @NonNull TextView btnCancel, @NonNull TextView tvAmountToAdd,
      @NonNull TextView tvBsAmount) {
    this.rootView = rootView;
    this.btnAccept = btnAccept;
    this.btnCancel = btnCancel;
    this.tvAmountToAdd = tvAmountToAdd;
    this.tvBsAmount = tvBsAmount;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPagoMobileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The view is inflated with attachToRoot false so that bind receives the CardView and not
   * parent. When attachToParent is true, parent must be non-null.
   */
  @NonNull
  public static DialogPagoMobileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_pago_mobile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * btnAccept and btnCancel are looked up as TextViews, so any TextView subclass carrying those
   * ids passes. A view of an unrelated class fails with ClassCastException.
   */
  @NonNull
  public static DialogPagoMobileBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    missingId: {
      id = R.id.btnAccept;
      TextView btnAccept = ViewBindings.findChildViewById(rootView, id);
      if (btnAccept == null) {
        break missingId;
      }

      id = R.id.btnCancel;
      TextView btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.tvAmountToAdd;
      TextView tvAmountToAdd = ViewBindings.findChildViewById(rootView, id);
      if (tvAmountToAdd == null) {
        break missingId;
      }

      id = R.id.tvBsAmount;
      TextView tvBsAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvBsAmount == null) {
        break missingId;
      }

      // The cast needs rootView to be a CardView, even when all four children were found.
      return new DialogPagoMobileBinding((CardView) rootView, btnAccept, btnCancel, tvAmountToAdd,
          tvBsAmount);
    }
    // id still holds the id that was tried last, which is the missing one. For example, if
    // btnAccept and btnCancel are found but tvAmountToAdd is not, the message names tvAmountToAdd.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
