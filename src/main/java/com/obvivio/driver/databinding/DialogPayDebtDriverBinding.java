/*
 * Holds typed references to the views of the dialog_pay_debt_driver layout, whose root is a
 * CardView holding two buttons and one TextView. Both inflate overloads end in bind, and bind can
 * also be called on a root that is already inflated. bind either returns a binding with every
 * field filled or throws, so no public field is ever null on an existing instance.
 */
package com.obvivio.driver.databinding;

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

import com.obvivio.driver.R;

public final class DialogPayDebtDriverBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final Button btnAccept;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final CardView cvProductFilter;

  @NonNull
  public final TextView tvDebtPay;

  private DialogPayDebtDriverBinding(@NonNull CardView rootView, @NonNull Button btnAccept,
      @NonNull Button btnCancel, @NonNull CardView cvProductFilter, @NonNull TextView tvDebtPay) {
    this.rootView = rootView;
    this.btnAccept = btnAccept;
    this.btnCancel = btnCancel;
    this.cvProductFilter = cvProductFilter;
    this.tvDebtPay = tvDebtPay;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPayDebtDriverBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPayDebtDriverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false lets a non-null parent supply layout params without adding
    // the view; it is added next, and only when asked. If attachToParent is true, parent must not
    // be null, or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.dialog_pay_debt_driver, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPayDebtDriverBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing view.
    int id;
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

      // The root is its own cvProductFilter field, so this cast and the constructor's cast yield
      // the same CardView. A root of another type throws ClassCastException here, but only after
      // both buttons were found.
      CardView cvProductFilter = (CardView) rootView;

      id = R.id.tvDebtPay;
      TextView tvDebtPay = ViewBindings.findChildViewById(rootView, id);
      if (tvDebtPay == null) {
        break missingId;
      }

      return new DialogPayDebtDriverBinding((CardView) rootView, btnAccept, btnCancel,
          cvProductFilter, tvDebtPay);
    }
    // getResourceName turns the integer ID into its full name, such as package:id/tvDebtPay when
    // tvDebtPay was the first view not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
