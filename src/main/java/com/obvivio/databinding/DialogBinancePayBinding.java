/*
 * Turns the payment dialog layout, rooted at a CardView, into an object with typed fields for its
 * accept and cancel buttons and its amount and method-name text views. Both inflate methods
 * inflate the layout and hand the root to bind, which finds the four views by id and either
 * returns a binding or throws, naming the id it could not find.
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

public final class DialogBinancePayBinding implements ViewBinding {
  /**
   * The view passed to bind, cast to CardView once all four lookups have succeeded.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final Button btnAccept;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvMethodName;

  private DialogBinancePayBinding(@NonNull CardView rootView, @NonNull Button btnAccept,
      @NonNull Button btnCancel, @NonNull TextView tvAmount, @NonNull TextView tvMethodName) {
    this.rootView = rootView;
    this.btnAccept = btnAccept;
    this.btnCancel = btnCancel;
    this.tvAmount = tvAmount;
    this.tvMethodName = tvMethodName;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBinancePayBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root is detached and its own layout_ attributes do not take effect
    // until it is added to a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBinancePayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build layout params; whether the view is added is decided just
    // below.
    View root = inflater.inflate(R.layout.dialog_binance_pay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBinancePayBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A failed lookup jumps past this block to the throw, with id set to the view that was not
    // found; for example, if tvAmount is missing, tvMethodName is never looked up.
    missingId: {
      id = R.id.btnAccept;
      Button btnAccept = ViewBindings.findChildViewById(rootView, id);
      if (btnAccept == null) {
        break missingId;
      }

      id = R.id.btnCancel;
      Button btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.tvAmount;
      TextView tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tvMethodName;
      TextView tvMethodName = ViewBindings.findChildViewById(rootView, id);
      if (tvMethodName == null) {
        break missingId;
      }

      // Reached only when all four views were found, so none of the fields is null.
      return new DialogBinancePayBinding((CardView) rootView, btnAccept, btnCancel, tvAmount,
          tvMethodName);
    }
    // Turns the failed int id into a package:type/name string for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
