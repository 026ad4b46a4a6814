/*
 * Binds the cancel-trip-reason dialog. Its CardView root holds two text views named as buttons, a
 * RadioGroup, six radio buttons, a MyFontEdittextView, a LinearLayout and a MyFontTextViewMedium.
 * inflate creates the tree and calls bind, which resolves twelve children by id one after another
 * and builds the binding only when all are present. Every field is final and marked non-null, so
 * code holding a binding can use any of these views without null checks.
 */
package com.obvivio.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvivio.driver.R;
import com.obvivio.driver.components.MyFontEdittextView;
import com.obvivio.driver.components.MyFontTextViewMedium;

public final class DialogCancelTripReasonDriverBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final TextView btnContinue;

  @NonNull
  public final CardView cvProductFilter;

  /**
   * This is found by id like the radio buttons. bind only checks that each id exists below the
   * root, not that the buttons sit inside this group.
   */
  @NonNull
  public final RadioGroup dialogRadioGroup;

  /**
   * findChildViewById is generic, so if the view with this id is not a MyFontEdittextView, the
   * assignment in bind throws ClassCastException rather than the missing-view error.
   */
  @NonNull
  public final MyFontEdittextView etOtherReason;

  @NonNull
  public final LinearLayout llCancelCharge;

  /**
   * Fields and lookups follow the alphabetical order of their names, so Five comes before One; the
   * numbered order is not the order in which bind checks them.
   */
  @NonNull
  public final RadioButton rbReasonFive;

  @NonNull
  public final RadioButton rbReasonFour;

  @NonNull
  public final RadioButton rbReasonOne;

  @NonNull
  public final RadioButton rbReasonOther;

  @NonNull
  public final RadioButton rbReasonThree;

  @NonNull
  public final RadioButton rbReasonTwo;

  @NonNull
  public final MyFontTextViewMedium tvCancelCharge;

  private DialogCancelTripReasonDriverBinding(@NonNull CardView rootView,
      @NonNull TextView btnCancel, @NonNull TextView btnContinue, @NonNull CardView cvProductFilter,
      @NonNull RadioGroup dialogRadioGroup, @NonNull MyFontEdittextView etOtherReason,
      @NonNull LinearLayout llCancelCharge, @NonNull RadioButton rbReasonFive,
      @NonNull RadioButton rbReasonFour, @NonNull RadioButton rbReasonOne,
      @NonNull RadioButton rbReasonOther, @NonNull RadioButton rbReasonThree,
      @NonNull RadioButton rbReasonTwo, @NonNull MyFontTextViewMedium tvCancelCharge) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnContinue = btnContinue;
    this.cvProductFilter = cvProductFilter;
    this.dialogRadioGroup = dialogRadioGroup;
    this.etOtherReason = etOtherReason;
    this.llCancelCharge = llCancelCharge;
    this.rbReasonFive = rbReasonFive;
    this.rbReasonFour = rbReasonFour;
    this.rbReasonOne = rbReasonOne;
    this.rbReasonOther = rbReasonOther;
    this.rbReasonThree = rbReasonThree;
    this.rbReasonTwo = rbReasonTwo;
    this.tvCancelCharge = tvCancelCharge;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCancelTripReasonDriverBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent to supply layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCancelTripReasonDriverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false only applies its layout params. addView below needs a
    // non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_cancel_trip_reason_driver, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCancelTripReasonDriverBinding bind(@NonNull View rootView) {
    // Each lookup that fails breaks out with its id so the error names the missing view.
    int id;
    missingId: {
      id = R.id.btnCancel;
      TextView btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btnContinue;
      TextView btnContinue = ViewBindings.findChildViewById(rootView, id);
      if (btnContinue == null) {
        break missingId;
      }

      // The root itself is cast here, with no lookup. A root that is not a CardView throws
      // ClassCastException, not the missing-view error.
      CardView cvProductFilter = (CardView) rootView;

      id = R.id.dialogRadioGroup;
      RadioGroup dialogRadioGroup = ViewBindings.findChildViewById(rootView, id);
      if (dialogRadioGroup == null) {
        break missingId;
      }

      id = R.id.etOtherReason;
      MyFontEdittextView etOtherReason = ViewBindings.findChildViewById(rootView, id);
      if (etOtherReason == null) {
        break missingId;
      }

      id = R.id.llCancelCharge;
      LinearLayout llCancelCharge = ViewBindings.findChildViewById(rootView, id);
      if (llCancelCharge == null) {
        break missingId;
      }

      id = R.id.rbReasonFive;
      RadioButton rbReasonFive = ViewBindings.findChildViewById(rootView, id);
      if (rbReasonFive == null) {
        break missingId;
      }

      id = R.id.rbReasonFour;
      RadioButton rbReasonFour = ViewBindings.findChildViewById(rootView, id);
      if (rbReasonFour == null) {
        break missingId;
      }

      id = R.id.rbReasonOne;
      RadioButton rbReasonOne = ViewBindings.findChildViewById(rootView, id);
      if (rbReasonOne == null) {
        break missingId;
      }

      id = R.id.rbReasonOther;
      RadioButton rbReasonOther = ViewBindings.findChildViewById(rootView, id);
      if (rbReasonOther == null) {
        break missingId;
      }

      id = R.id.rbReasonThree;
      RadioButton rbReasonThree = ViewBindings.findChildViewById(rootView, id);
      if (rbReasonThree == null) {
        break missingId;
      }

      id = R.id.rbReasonTwo;
      RadioButton rbReasonTwo = ViewBindings.findChildViewById(rootView, id);
      if (rbReasonTwo == null) {
        break missingId;
      }

      id = R.id.tvCancelCharge;
      MyFontTextViewMedium tvCancelCharge = ViewBindings.findChildViewById(rootView, id);
      if (tvCancelCharge == null) {
        break missingId;
      }

      // The second cast of the root cannot fail here, because the same cast at the cvProductFilter
      // step already succeeded.
      return new DialogCancelTripReasonDriverBinding((CardView) rootView, btnCancel, btnContinue,
          cvProductFilter, dialogRadioGroup, etOtherReason, llCancelCharge, rbReasonFive,
          rbReasonFour, rbReasonOne, rbReasonOther, rbReasonThree, rbReasonTwo, tvCancelCharge);
    }
    // This is reachable only through a break, since the successful path returned above, so id here
    // is always the id of a lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
