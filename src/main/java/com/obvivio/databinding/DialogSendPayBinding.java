/*
 * Gives typed access to the dialog_send_pay layout: a CardView root holding one Button and four
 * TextViews. Inflation and binding are separate steps: inflate only builds the tree, and bind
 * finds each child by id in a fixed order. Only if all five are present does bind return the
 * holder; the first miss raises a NullPointerException naming that id.
 */
package com.obvivio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvivio.R;

public final class DialogSendPayBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final Button btnYes;

  @NonNull
  public final TextView tvEmail;

  @NonNull
  public final TextView tvMethodName;

  @NonNull
  public final TextView tvSendPay;

  @NonNull
  public final TextView tvYRCode;

  /**
   * Private; bind passes the five views once each has been found.
   */
  private DialogSendPayBinding(@NonNull CardView rootView, @NonNull Button btnYes,
      @NonNull TextView tvEmail, @NonNull TextView tvMethodName, @NonNull TextView tvSendPay,
      @NonNull TextView tvYRCode) {
    this.rootView = rootView;
    this.btnYes = btnYes;
    this.tvEmail = tvEmail;
    this.tvMethodName = tvMethodName;
    this.tvSendPay = tvSendPay;
    this.tvYRCode = tvYRCode;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root's layout parameters come from wherever the caller later
   * adds it.
   */
  @NonNull
  public static DialogSendPayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSendPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so that inflate returns the CardView, which bind needs, rather than
    // parent. Attaching follows only on request, and a null parent then fails.
    View root = inflater.inflate(R.layout.dialog_send_pay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks btnYes, tvEmail, tvMethodName, tvSendPay and tvYRCode in that order. If tvEmail and
   * tvYRCode are both absent, the message names tvEmail and the later ids are never looked up.
   */
  @NonNull
  public static DialogSendPayBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    missingId: {
      id = R.id.btnYes;
      Button btnYes = ViewBindings.findChildViewById(rootView, id);
      if (btnYes == null) {
        break missingId;
      }

      id = R.id.tvEmail;
      TextView tvEmail = ViewBindings.findChildViewById(rootView, id);
      if (tvEmail == null) {
        break missingId;
      }

      id = R.id.tvMethodName;
      TextView tvMethodName = ViewBindings.findChildViewById(rootView, id);
      if (tvMethodName == null) {
        break missingId;
      }

      id = R.id.tvSendPay;
      TextView tvSendPay = ViewBindings.findChildViewById(rootView, id);
      if (tvSendPay == null) {
        break missingId;
      }

      id = R.id.tvYRCode;
      TextView tvYRCode = ViewBindings.findChildViewById(rootView, id);
      if (tvYRCode == null) {
        break missingId;
      }

      // rootView must be a CardView for this cast to succeed.
      return new DialogSendPayBinding((CardView) rootView, btnYes, tvEmail, tvMethodName,
          tvSendPay, tvYRCode);
    }
    // Reached only through a break; id is the id whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
