/*
 * Binds the dialog_cancel_trip_reason layout's two text buttons, radio group, text field and
 * reason options to typed final fields. inflate builds the tree from that layout and passes its
 * root to bind, which can also be called on a tree inflated elsewhere. bind looks up all twelve
 * children in order and throws on the first absent ID, so an instance is built only when each of
 * them is found.
 */
package com.obvivio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvivio.R;
import com.obvivio.components.MyFontEdittextView;

public final class DialogCancelTripReasonBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot. bind casts the given view to CardView, so a root of
   * any other type fails with ClassCastException.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final TextView btnContinue;

  @NonNull
  public final RadioGroup dialogRadioGroup;

  /**
   * Typed as the project's MyFontEdittextView. The layout must declare that class for this ID, or
   * the implicit cast in bind throws ClassCastException.
   */
  @NonNull
  public final MyFontEdittextView etOtherReason;

  /**
   * The radio buttons are declared, passed and looked up in alphabetical order of their names, not
   * in numeric order: Five, Four, One, Other, Seven, Six, Three, Two. Keep that order when editing
   * the constructor call in bind.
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
  public final RadioButton rbReasonSeven;

  @NonNull
  public final RadioButton rbReasonSix;

  @NonNull
  public final RadioButton rbReasonThree;

  @NonNull
  public final RadioButton rbReasonTwo;

  /**
   * Private, so it is reached only from bind once all twelve lookups have succeeded.
   */
  private DialogCancelTripReasonBinding(@NonNull CardView rootView, @NonNull TextView btnCancel,
      @NonNull TextView btnContinue, @NonNull RadioGroup dialogRadioGroup,
      @NonNull MyFontEdittextView etOtherReason, @NonNull RadioButton rbReasonFive,
      @NonNull RadioButton rbReasonFour, @NonNull RadioButton rbReasonOne,
      @NonNull RadioButton rbReasonOther, @NonNull RadioButton rbReasonSeven,
      @NonNull RadioButton rbReasonSix, @NonNull RadioButton rbReasonThree,
      @NonNull RadioButton rbReasonTwo) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnContinue = btnContinue;
    this.dialogRadioGroup = dialogRadioGroup;
    this.etOtherReason = etOtherReason;
    this.rbReasonFive = rbReasonFive;
    this.rbReasonFour = rbReasonFour;
    this.rbReasonOne = rbReasonOne;
    this.rbReasonOther = rbReasonOther;
    this.rbReasonSeven = rbReasonSeven;
    this.rbReasonSix = rbReasonSix;
    this.rbReasonThree = rbReasonThree;
    this.rbReasonTwo = rbReasonTwo;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCancelTripReasonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is always called with attachToRoot false, and attaching is done afterwards by
   * addView. The returned binding therefore always wraps the layout's own root.
   */
  @NonNull
  public static DialogCancelTripReasonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_cancel_trip_reason, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCancelTripReasonBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id holds the ID of the current lookup, so after a break it names the view that was not
    // found.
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

      id = R.id.rbReasonSeven;
      RadioButton rbReasonSeven = ViewBindings.findChildViewById(rootView, id);
      if (rbReasonSeven == null) {
        break missingId;
      }

      id = R.id.rbReasonSix;
      RadioButton rbReasonSix = ViewBindings.findChildViewById(rootView, id);
      if (rbReasonSix == null) {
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

      // All twelve lookups have succeeded when this line is reached, and the cast to CardView is
      // the final check.
      return new DialogCancelTripReasonBinding((CardView) rootView, btnCancel, btnContinue,
          dialogRadioGroup, etOtherReason, rbReasonFive, rbReasonFour, rbReasonOne, rbReasonOther,
          rbReasonSeven, rbReasonSix, rbReasonThree, rbReasonTwo);
    }
    // Resolves the failing numeric ID to its resource name, so the exception message identifies
    // the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
