/*
 * Binds the dialog_add_credit_card_driver layout, whose root is a LinearLayout, to six typed
 * children: four MyFontEdittextView fields, a MyFontButton and an ImageView. inflate builds the
 * view tree and passes it to bind. bind looks up each child by id and calls the private
 * constructor only when all six are found, so every field is set once a binding exists. A missing
 * child stops bind with a NullPointerException that names its id.
 */
package com.obvivio.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvivio.driver.R;
import com.obvivio.driver.components.MyFontButton;
import com.obvivio.driver.components.MyFontEdittextView;

public final class DialogAddCreditCardDriverBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MyFontEdittextView etCreditCardNumber;

  @NonNull
  public final MyFontEdittextView etCvv;

  @NonNull
  public final MyFontEdittextView etMonth;

  @NonNull
  public final MyFontEdittextView etYear;

  @NonNull
  public final MyFontButton ivSaveCard;

  @NonNull
  public final ImageView tvDialogClose;

  private DialogAddCreditCardDriverBinding(@NonNull LinearLayout rootView,
      @NonNull MyFontEdittextView etCreditCardNumber, @NonNull MyFontEdittextView etCvv,
      @NonNull MyFontEdittextView etMonth, @NonNull MyFontEdittextView etYear,
      @NonNull MyFontButton ivSaveCard, @NonNull ImageView tvDialogClose) {
    this.rootView = rootView;
    this.etCreditCardNumber = etCreditCardNumber;
    this.etCvv = etCvv;
    this.etMonth = etMonth;
    this.etYear = etYear;
    this.ivSaveCard = ivSaveCard;
    this.tvDialogClose = tvDialogClose;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAddCreditCardDriverBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAddCreditCardDriverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so the parent only lends layout params; attaching, when asked for,
    // happens on the next lines and needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_add_credit_card_driver, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks children up in declaration order, etCreditCardNumber first and tvDialogClose last; the
   * first null result ends the search.
   */
  @NonNull
  public static DialogAddCreditCardDriverBinding bind(@NonNull View rootView) {
    // Each missing child breaks out with its id so the exception can name it.
    int id;
    missingId: {
      id = R.id.etCreditCardNumber;
      // A null here means the id was not found among the root's descendants; a view of another
      // class under this id throws ClassCastException instead.
      MyFontEdittextView etCreditCardNumber = ViewBindings.findChildViewById(rootView, id);
      if (etCreditCardNumber == null) {
        break missingId;
      }

      id = R.id.etCvv;
      MyFontEdittextView etCvv = ViewBindings.findChildViewById(rootView, id);
      if (etCvv == null) {
        break missingId;
      }

      id = R.id.etMonth;
      MyFontEdittextView etMonth = ViewBindings.findChildViewById(rootView, id);
      if (etMonth == null) {
        break missingId;
      }

      id = R.id.etYear;
      MyFontEdittextView etYear = ViewBindings.findChildViewById(rootView, id);
      if (etYear == null) {
        break missingId;
      }

      id = R.id.ivSaveCard;
      MyFontButton ivSaveCard = ViewBindings.findChildViewById(rootView, id);
      if (ivSaveCard == null) {
        break missingId;
      }

      id = R.id.tvDialogClose;
      ImageView tvDialogClose = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogClose == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only here, after all six lookups, so a root of another
      // class throws ClassCastException at this point.
      return new DialogAddCreditCardDriverBinding((LinearLayout) rootView, etCreditCardNumber,
          etCvv, etMonth, etYear, ivSaveCard, tvDialogClose);
    }
    // For example, if etMonth is absent, id still holds R.id.etMonth when control leaves the
    // block, and getResourceName turns it into the readable name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
