/*
 * Binds the successful-recharge dialog layout, a CardView root holding an accept control and title
 * and subtitle text, to typed final fields. Both inflate overloads end in bind, which looks up the
 * three children by id. An instance is built only when all three are found; otherwise bind throws,
 * naming the first id that is absent.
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

public final class DialogSuccessfulRechargeDriverBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * btnAccept is bound as a plain TextView, so only TextView members are available on it here.
   */
  @NonNull
  public final TextView btnAccept;

  @NonNull
  public final TextView tvSubtitle;

  @NonNull
  public final TextView tvTitle;

  private DialogSuccessfulRechargeDriverBinding(@NonNull CardView rootView,
      @NonNull TextView btnAccept, @NonNull TextView tvSubtitle, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnAccept = btnAccept;
    this.tvSubtitle = tvSubtitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSuccessfulRechargeDriverBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach: the caller is responsible for adding getRoot() to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSuccessfulRechargeDriverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false during inflation, so attaching to the parent happens only through addView
    // below, and then only with a non-null parent.
    View root = inflater.inflate(R.layout.dialog_successful_recharge_driver, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSuccessfulRechargeDriverBinding bind(@NonNull View rootView) {
    int id;
    // A null lookup breaks out of the block with id still naming the view that was not found,
    // which skips construction and goes to the throw.
    missingId: {
      id = R.id.btnAccept;
      TextView btnAccept = ViewBindings.findChildViewById(rootView, id);
      if (btnAccept == null) {
        break missingId;
      }

      id = R.id.tvSubtitle;
      TextView tvSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubtitle == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root must be a CardView for this cast to succeed.
      return new DialogSuccessfulRechargeDriverBinding((CardView) rootView, btnAccept, tvSubtitle,
          tvTitle);
    }
    // The message carries the resource name of the first missing id; for example, a missing title
    // gives a message ending in the name of R.id.tvTitle.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
