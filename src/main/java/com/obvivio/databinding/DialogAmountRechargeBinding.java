/*
 * Turns the recharge amount dialog layout, rooted at a CardView, into an object with typed fields
 * for its next button, amount input, sign label and title. Both inflate methods inflate the layout
 * and pass the root to bind, which finds the four views by id and either returns a binding or
 * throws with the name of the first id it could not find.
 */
package com.obvivio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvivio.R;

public final class DialogAmountRechargeBinding implements ViewBinding {
  /**
   * bind casts its argument to CardView, so the layout's root must be a CardView or binding fails
   * after all lookups pass.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final Button btnNext;

  @NonNull
  public final EditText etAmount;

  @NonNull
  public final TextView tvSign;

  @NonNull
  public final TextView tvTitle;

  private DialogAmountRechargeBinding(@NonNull CardView rootView, @NonNull Button btnNext,
      @NonNull EditText etAmount, @NonNull TextView tvSign, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.etAmount = etAmount;
    this.tvSign = tvSign;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAmountRechargeBinding inflate(@NonNull LayoutInflater inflater) {
    // Gives no parent, so the card is left detached for the caller to place, for example as a
    // dialog's content.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAmountRechargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so parent only shapes the layout params; attaching, if
    // asked for, is done below.
    View root = inflater.inflate(R.layout.dialog_amount_recharge, parent, false);
    // A true flag with a null parent fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAmountRechargeBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Checks run in order btnNext, etAmount, tvSign, tvTitle; if only tvSign is missing, id holds
    // R.id.tvSign when the break happens, and tvTitle is never looked up.
    missingId: {
      id = R.id.btnNext;
      Button btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.etAmount;
      EditText etAmount = ViewBindings.findChildViewById(rootView, id);
      if (etAmount == null) {
        break missingId;
      }

      id = R.id.tvSign;
      TextView tvSign = ViewBindings.findChildViewById(rootView, id);
      if (tvSign == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Only reached when all four views were found.
      return new DialogAmountRechargeBinding((CardView) rootView, btnNext, etAmount, tvSign,
          tvTitle);
    }
    // Names the failed id in package:type/name form for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
