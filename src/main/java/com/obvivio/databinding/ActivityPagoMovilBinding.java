/*
 * Binds the activity_pago_movil layout into one object with typed references: a LinearLayout root
 * holding a submit Button, four EditText fields and two AutoCompleteTextView fields. The inflate
 * overloads create the view tree and hand it to bind, and bind can also wrap a tree inflated
 * elsewhere. The constructor runs only after bind has found every view, so callers can use the
 * fields without null checks.
 */
package com.obvivio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvivio.R;

public final class ActivityPagoMovilBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final EditText etAmount;

  /**
   * etBank and tvDni are AutoCompleteTextView rather than EditText, so code that uses them can set
   * an adapter for suggestions.
   */
  @NonNull
  public final AutoCompleteTextView etBank;

  @NonNull
  public final EditText etDateOfPayment;

  @NonNull
  public final EditText etDni;

  @NonNull
  public final EditText etPhoneNumber;

  @NonNull
  public final AutoCompleteTextView tvDni;

  private ActivityPagoMovilBinding(@NonNull LinearLayout rootView, @NonNull Button btnSubmit,
      @NonNull EditText etAmount, @NonNull AutoCompleteTextView etBank,
      @NonNull EditText etDateOfPayment, @NonNull EditText etDni, @NonNull EditText etPhoneNumber,
      @NonNull AutoCompleteTextView tvDni) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.etAmount = etAmount;
    this.etBank = etBank;
    this.etDateOfPayment = etDateOfPayment;
    this.etDni = etDni;
    this.etPhoneNumber = etPhoneNumber;
    this.tvDni = tvDni;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPagoMovilBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): there is no parent for layout params and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPagoMovilBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps root as the layout's own top view, which bind needs.
    // Attaching happens separately through addView, which throws if attachToParent is true and
    // parent is null.
    View root = inflater.inflate(R.layout.activity_pago_movil, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPagoMovilBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.btnSubmit;
      Button btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.etAmount;
      EditText etAmount = ViewBindings.findChildViewById(rootView, id);
      if (etAmount == null) {
        break missingId;
      }

      id = R.id.etBank;
      AutoCompleteTextView etBank = ViewBindings.findChildViewById(rootView, id);
      if (etBank == null) {
        break missingId;
      }

      id = R.id.etDateOfPayment;
      EditText etDateOfPayment = ViewBindings.findChildViewById(rootView, id);
      if (etDateOfPayment == null) {
        break missingId;
      }

      id = R.id.etDni;
      EditText etDni = ViewBindings.findChildViewById(rootView, id);
      if (etDni == null) {
        break missingId;
      }

      id = R.id.etPhoneNumber;
      EditText etPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (etPhoneNumber == null) {
        break missingId;
      }

      id = R.id.tvDni;
      AutoCompleteTextView tvDni = ViewBindings.findChildViewById(rootView, id);
      if (tvDni == null) {
        break missingId;
      }

      // rootView is cast to LinearLayout only here, after all seven lookups succeed; a root of
      // another type throws ClassCastException.
      return new ActivityPagoMovilBinding((LinearLayout) rootView, btnSubmit, etAmount, etBank,
          etDateOfPayment, etDni, etPhoneNumber, tvDni);
    }
    // Looking up the name, rather than printing the raw integer id, gives a readable message. An
    // id unknown to these resources would instead throw Resources.NotFoundException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
