/*
 * Binds activity_bank_detail_driver and exposes twenty-five views as public final fields: eight
 * MyFontEdittextView fields, five LinearLayout containers, a RadioGroup, two RadioButton fields,
 * seven MyFontTextView labels and two plain View dividers. inflate creates the layout and hands
 * its root to bind. bind resolves every id in a fixed order and calls the private constructor only
 * when all are found, so an instance never holds a null view. The first missing id stops bind,
 * which then throws NullPointerException with that id's resource name.
 */
package com.obvivio.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvivio.driver.R;
import com.obvivio.driver.components.MyFontEdittextView;
import com.obvivio.driver.components.MyFontTextView;

public final class ActivityBankDetailDriverBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MyFontEdittextView etAccountHolderName;

  /**
   * It is declared as an edit text like the other account fields. The layout must use the same
   * class under this id, or bind fails at the assignment.
   */
  @NonNull
  public final MyFontEdittextView etAccountHolderType;

  @NonNull
  public final MyFontEdittextView etAccountNumber;

  @NonNull
  public final MyFontEdittextView etAddress;

  @NonNull
  public final MyFontEdittextView etPersonalIdNumber;

  @NonNull
  public final MyFontEdittextView etPostalCode;

  @NonNull
  public final MyFontEdittextView etRoutingNumber;

  @NonNull
  public final MyFontEdittextView etStateCode;

  @NonNull
  public final LinearLayout llAddress;

  @NonNull
  public final LinearLayout llDob;

  @NonNull
  public final LinearLayout llPersonalId;

  @NonNull
  public final LinearLayout llPostalCode;

  @NonNull
  public final LinearLayout llStateCode;

  /**
   * rbFemale and rbMale are bound as separate fields beside rgGender, so each button can be read
   * or checked directly as well as through the group.
   */
  @NonNull
  public final RadioButton rbFemale;

  @NonNull
  public final RadioButton rbMale;

  @NonNull
  public final RadioGroup rgGender;

  @NonNull
  public final MyFontTextView tvBackDoc;

  @NonNull
  public final MyFontTextView tvBackDocView;

  @NonNull
  public final MyFontTextView tvDob;

  @NonNull
  public final MyFontTextView tvExtraDoc;

  @NonNull
  public final MyFontTextView tvExtraDocView;

  @NonNull
  public final MyFontTextView tvFrontDoc;

  @NonNull
  public final MyFontTextView tvFrontDocView;

  /**
   * It is typed as plain View, so a view of any class under this id passes the lookup; only its
   * presence is checked.
   */
  @NonNull
  public final View viewDiv1;

  @NonNull
  public final View viewDiv2;

  /**
   * The constructor is private, so the only way to get an instance is through bind, which supplies
   * the root and all twenty-five views in this parameter order.
   */
  private ActivityBankDetailDriverBinding(@NonNull LinearLayout rootView,
      @NonNull MyFontEdittextView etAccountHolderName,
      @NonNull MyFontEdittextView etAccountHolderType, @NonNull MyFontEdittextView etAccountNumber,
      @NonNull MyFontEdittextView etAddress, @NonNull MyFontEdittextView etPersonalIdNumber,
      @NonNull MyFontEdittextView etPostalCode, @NonNull MyFontEdittextView etRoutingNumber,
      @NonNull MyFontEdittextView etStateCode, @NonNull LinearLayout llAddress,
      @NonNull LinearLayout llDob, @NonNull LinearLayout llPersonalId,
      @NonNull LinearLayout llPostalCode, @NonNull LinearLayout llStateCode,
      @NonNull RadioButton rbFemale, @NonNull RadioButton rbMale, @NonNull RadioGroup rgGender,
      @NonNull MyFontTextView tvBackDoc, @NonNull MyFontTextView tvBackDocView,
      @NonNull MyFontTextView tvDob, @NonNull MyFontTextView tvExtraDoc,
      @NonNull MyFontTextView tvExtraDocView, @NonNull MyFontTextView tvFrontDoc,
      @NonNull MyFontTextView tvFrontDocView, @NonNull View viewDiv1, @NonNull View viewDiv2) {
    this.rootView = rootView;
    this.etAccountHolderName = etAccountHolderName;
    this.etAccountHolderType = etAccountHolderType;
    this.etAccountNumber = etAccountNumber;
    this.etAddress = etAddress;
    this.etPersonalIdNumber = etPersonalIdNumber;
    this.etPostalCode = etPostalCode;
    this.etRoutingNumber = etRoutingNumber;
    this.etStateCode = etStateCode;
    this.llAddress = llAddress;
    this.llDob = llDob;
    this.llPersonalId = llPersonalId;
    this.llPostalCode = llPostalCode;
    this.llStateCode = llStateCode;
    this.rbFemale = rbFemale;
    this.rbMale = rbMale;
    this.rgGender = rgGender;
    this.tvBackDoc = tvBackDoc;
    this.tvBackDocView = tvBackDocView;
    this.tvDob = tvDob;
    this.tvExtraDoc = tvExtraDoc;
    this.tvExtraDocView = tvExtraDocView;
    this.tvFrontDoc = tvFrontDoc;
    this.tvFrontDocView = tvFrontDocView;
    this.viewDiv1 = viewDiv1;
    this.viewDiv2 = viewDiv2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBankDetailDriverBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and attachToParent false, so the returned root is detached and
    // carries no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBankDetailDriverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed to the inflater whatever the flag says. The parent only gives the root
    // matching layout params, and attaching happens separately through addView.
    View root = inflater.inflate(R.layout.activity_bank_detail_driver, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Whether or not it was attached, the same root goes through bind, so a layout missing one of
    // the ids fails here for every caller.
    return bind(root);
  }

  @NonNull
  public static ActivityBankDetailDriverBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // The lookups follow alphabetical id order and end at the first miss. If llDob and tvDob are
    // both absent, llDob is checked tenth and breaks the block with id set to R.id.llDob. tvDob is
    // never looked up, so only llDob appears in the message.
    missingId: {
      id = R.id.etAccountHolderName;
      // Each assignment casts the generic result to the declared field type. An id bound to a
      // different view class therefore throws ClassCastException rather than taking the missing-id
      // path.
      MyFontEdittextView etAccountHolderName = ViewBindings.findChildViewById(rootView, id);
      if (etAccountHolderName == null) {
        break missingId;
      }

      id = R.id.etAccountHolderType;
      MyFontEdittextView etAccountHolderType = ViewBindings.findChildViewById(rootView, id);
      if (etAccountHolderType == null) {
        break missingId;
      }

      id = R.id.etAccountNumber;
      MyFontEdittextView etAccountNumber = ViewBindings.findChildViewById(rootView, id);
      if (etAccountNumber == null) {
        break missingId;
      }

      id = R.id.etAddress;
      MyFontEdittextView etAddress = ViewBindings.findChildViewById(rootView, id);
      if (etAddress == null) {
        break missingId;
      }

      id = R.id.etPersonalIdNumber;
      MyFontEdittextView etPersonalIdNumber = ViewBindings.findChildViewById(rootView, id);
      if (etPersonalIdNumber == null) {
        break missingId;
      }

      id = R.id.etPostalCode;
      MyFontEdittextView etPostalCode = ViewBindings.findChildViewById(rootView, id);
      if (etPostalCode == null) {
        break missingId;
      }

      id = R.id.etRoutingNumber;
      MyFontEdittextView etRoutingNumber = ViewBindings.findChildViewById(rootView, id);
      if (etRoutingNumber == null) {
        break missingId;
      }

      id = R.id.etStateCode;
      MyFontEdittextView etStateCode = ViewBindings.findChildViewById(rootView, id);
      if (etStateCode == null) {
        break missingId;
      }

      id = R.id.llAddress;
      LinearLayout llAddress = ViewBindings.findChildViewById(rootView, id);
      if (llAddress == null) {
        break missingId;
      }

      id = R.id.llDob;
      LinearLayout llDob = ViewBindings.findChildViewById(rootView, id);
      if (llDob == null) {
        break missingId;
      }

      id = R.id.llPersonalId;
      LinearLayout llPersonalId = ViewBindings.findChildViewById(rootView, id);
      if (llPersonalId == null) {
        break missingId;
      }

      id = R.id.llPostalCode;
      LinearLayout llPostalCode = ViewBindings.findChildViewById(rootView, id);
      if (llPostalCode == null) {
        break missingId;
      }

      id = R.id.llStateCode;
      LinearLayout llStateCode = ViewBindings.findChildViewById(rootView, id);
      if (llStateCode == null) {
        break missingId;
      }

      id = R.id.rbFemale;
      RadioButton rbFemale = ViewBindings.findChildViewById(rootView, id);
      if (rbFemale == null) {
        break missingId;
      }

      id = R.id.rbMale;
      RadioButton rbMale = ViewBindings.findChildViewById(rootView, id);
      if (rbMale == null) {
        break missingId;
      }

      id = R.id.rgGender;
      // The group is looked up after both radio buttons, so a missing group is reported only once
      // rbFemale and rbMale have been found.
      RadioGroup rgGender = ViewBindings.findChildViewById(rootView, id);
      if (rgGender == null) {
        break missingId;
      }

      id = R.id.tvBackDoc;
      MyFontTextView tvBackDoc = ViewBindings.findChildViewById(rootView, id);
      if (tvBackDoc == null) {
        break missingId;
      }

      id = R.id.tvBackDocView;
      MyFontTextView tvBackDocView = ViewBindings.findChildViewById(rootView, id);
      if (tvBackDocView == null) {
        break missingId;
      }

      id = R.id.tvDob;
      MyFontTextView tvDob = ViewBindings.findChildViewById(rootView, id);
      if (tvDob == null) {
        break missingId;
      }

      id = R.id.tvExtraDoc;
      MyFontTextView tvExtraDoc = ViewBindings.findChildViewById(rootView, id);
      if (tvExtraDoc == null) {
        break missingId;
      }

      id = R.id.tvExtraDocView;
      MyFontTextView tvExtraDocView = ViewBindings.findChildViewById(rootView, id);
      if (tvExtraDocView == null) {
        break missingId;
      }

      id = R.id.tvFrontDoc;
      MyFontTextView tvFrontDoc = ViewBindings.findChildViewById(rootView, id);
      if (tvFrontDoc == null) {
        break missingId;
      }

      id = R.id.tvFrontDocView;
      MyFontTextView tvFrontDocView = ViewBindings.findChildViewById(rootView, id);
      if (tvFrontDocView == null) {
        break missingId;
      }

      id = R.id.viewDiv1;
      View viewDiv1 = ViewBindings.findChildViewById(rootView, id);
      if (viewDiv1 == null) {
        break missingId;
      }

      id = R.id.viewDiv2;
      View viewDiv2 = ViewBindings.findChildViewById(rootView, id);
      if (viewDiv2 == null) {
        break missingId;
      }

      // Reached only after all twenty-five lookups pass. The root is cast rather than searched, so
      // a layout whose top view is not a LinearLayout throws ClassCastException here.
      return new ActivityBankDetailDriverBinding((LinearLayout) rootView, etAccountHolderName,
          etAccountHolderType, etAccountNumber, etAddress, etPersonalIdNumber, etPostalCode,
          etRoutingNumber, etStateCode, llAddress, llDob, llPersonalId, llPostalCode, llStateCode,
          rbFemale, rbMale, rgGender, tvBackDoc, tvBackDocView, tvDob, tvExtraDoc, tvExtraDocView,
          tvFrontDoc, tvFrontDocView, viewDiv1, viewDiv2);
    }
    // id still holds the value set just before the failed lookup, so the message names exactly one
    // view, the first one missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
