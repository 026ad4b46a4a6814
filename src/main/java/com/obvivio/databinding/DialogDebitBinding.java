/*
 * Holds direct, typed references to the views of the dialog_debit layout so callers need no
 * repeated findViewById calls. Both inflate overloads build the tree from R.layout.dialog_debit
 * and then hand the root to bind, which is the only path to the private constructor. bind looks up
 * every required child by ID in a fixed order and creates the binding only if all of them are
 * found. Otherwise it throws a NullPointerException naming the first missing ID, so a finished
 * instance never holds a null view.
 */
package com.obvivio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvivio.R;

/**
 * Instances cannot change after construction: every view field is final and assigned exactly once,
 * in the constructor that bind calls.
 */
public final class DialogDebitBinding implements ViewBinding {
  /**
   * Top-level view of the inflated layout, exposed only through getRoot; bind casts it to
   * RelativeLayout, so the layout root must be that type.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * These public view fields are checked non-null by bind before construction, so callers can use
   * them without null checks for the life of the binding.
   */
  @NonNull
  public final Button btnAccept;

  @NonNull
  public final CheckBox cbSaveAccount;

  @NonNull
  public final EditText etAliasDebit;

  @NonNull
  public final AutoCompleteTextView etBankDebit;

  @NonNull
  public final AutoCompleteTextView etDniCodeDebit;

  @NonNull
  public final EditText etDniDebit;

  @NonNull
  public final AutoCompleteTextView etPhoneCodeDebit;

  @NonNull
  public final EditText etPhoneDebit;

  @NonNull
  public final ImageView ivToolbarIcon;

  @NonNull
  public final LinearLayout llInstructions;

  @NonNull
  public final LinearLayout llScroll;

  @NonNull
  public final RecyclerView rvDebitInstructions;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvAliasADebit;

  @NonNull
  public final TextView tvAliasDebit;

  @NonNull
  public final TextView tvDeleteAccount;

  @NonNull
  public final TextView tvDniError;

  @NonNull
  public final TextView tvDniHint;

  @NonNull
  public final TextView tvPaymentMethod;

  @NonNull
  public final TextView tvPhoneError;

  @NonNull
  public final TextView tvPhoneHint;

  @NonNull
  public final TextView tvToolbarTitle;

  @NonNull
  public final TextView tvViewMoreDebit;

  /**
   * Private so that bind is the only caller, which guarantees that each argument has already
   * passed its lookup.
   */
  private DialogDebitBinding(@NonNull RelativeLayout rootView, @NonNull Button btnAccept,
      @NonNull CheckBox cbSaveAccount, @NonNull EditText etAliasDebit,
      @NonNull AutoCompleteTextView etBankDebit, @NonNull AutoCompleteTextView etDniCodeDebit,
      @NonNull EditText etDniDebit, @NonNull AutoCompleteTextView etPhoneCodeDebit,
      @NonNull EditText etPhoneDebit, @NonNull ImageView ivToolbarIcon,
      @NonNull LinearLayout llInstructions, @NonNull LinearLayout llScroll,
      @NonNull RecyclerView rvDebitInstructions, @NonNull Toolbar toolbar,
      @NonNull TextView tvAliasADebit, @NonNull TextView tvAliasDebit,
      @NonNull TextView tvDeleteAccount, @NonNull TextView tvDniError, @NonNull TextView tvDniHint,
      @NonNull TextView tvPaymentMethod, @NonNull TextView tvPhoneError,
      @NonNull TextView tvPhoneHint, @NonNull TextView tvToolbarTitle,
      @NonNull TextView tvViewMoreDebit) {
    this.rootView = rootView;
    this.btnAccept = btnAccept;
    this.cbSaveAccount = cbSaveAccount;
    this.etAliasDebit = etAliasDebit;
    this.etBankDebit = etBankDebit;
    this.etDniCodeDebit = etDniCodeDebit;
    this.etDniDebit = etDniDebit;
    this.etPhoneCodeDebit = etPhoneCodeDebit;
    this.etPhoneDebit = etPhoneDebit;
    this.ivToolbarIcon = ivToolbarIcon;
    this.llInstructions = llInstructions;
    this.llScroll = llScroll;
    this.rvDebitInstructions = rvDebitInstructions;
    this.toolbar = toolbar;
    this.tvAliasADebit = tvAliasADebit;
    this.tvAliasDebit = tvAliasDebit;
    this.tvDeleteAccount = tvDeleteAccount;
    this.tvDniError = tvDniError;
    this.tvDniHint = tvDniHint;
    this.tvPaymentMethod = tvPaymentMethod;
    this.tvPhoneError = tvPhoneError;
    this.tvPhoneHint = tvPhoneHint;
    this.tvToolbarTitle = tvToolbarTitle;
    this.tvViewMoreDebit = tvViewMoreDebit;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater has no parent against which to build LayoutParams for the root,
   * so size attributes on the root element cannot be applied here.
   */
  @NonNull
  public static DialogDebitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDebitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always given false so that it returns the layout root rather than the
    // parent; the parent is still passed so the root gets LayoutParams suited to it.
    View root = inflater.inflate(R.layout.dialog_debit, parent, false);
    // Attaching requires a non-null parent; the root is added only after inflation finishes, so
    // its LayoutParams are already set.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDebitBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress, so the code after the labeled block can report
    // exactly which view was absent.
    int id;
    // Any failed lookup breaks out of this block, skipping the return and falling through to the
    // exception below.
    missingId: {
      id = R.id.btnAccept;
      // Searches the views under rootView for this ID and yields null when none is found, which is
      // the only failure case checked here.
      Button btnAccept = ViewBindings.findChildViewById(rootView, id);
      if (btnAccept == null) {
        break missingId;
      }

      id = R.id.cbSaveAccount;
      CheckBox cbSaveAccount = ViewBindings.findChildViewById(rootView, id);
      if (cbSaveAccount == null) {
        break missingId;
      }

      id = R.id.etAliasDebit;
      EditText etAliasDebit = ViewBindings.findChildViewById(rootView, id);
      if (etAliasDebit == null) {
        break missingId;
      }

      id = R.id.etBankDebit;
      AutoCompleteTextView etBankDebit = ViewBindings.findChildViewById(rootView, id);
      if (etBankDebit == null) {
        break missingId;
      }

      // Lookups run in this fixed order, so when several views are absent only the earliest is
      // reported; for example, if both tvDniError and tvPhoneError are absent, the message names
      // tvDniError.
      id = R.id.etDniCodeDebit;
      AutoCompleteTextView etDniCodeDebit = ViewBindings.findChildViewById(rootView, id);
      if (etDniCodeDebit == null) {
        break missingId;
      }

      id = R.id.etDniDebit;
      EditText etDniDebit = ViewBindings.findChildViewById(rootView, id);
      if (etDniDebit == null) {
        break missingId;
      }

      id = R.id.etPhoneCodeDebit;
      AutoCompleteTextView etPhoneCodeDebit = ViewBindings.findChildViewById(rootView, id);
      if (etPhoneCodeDebit == null) {
        break missingId;
      }

      id = R.id.etPhoneDebit;
      EditText etPhoneDebit = ViewBindings.findChildViewById(rootView, id);
      if (etPhoneDebit == null) {
        break missingId;
      }

      id = R.id.ivToolbarIcon;
      ImageView ivToolbarIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivToolbarIcon == null) {
        break missingId;
      }

      id = R.id.llInstructions;
      LinearLayout llInstructions = ViewBindings.findChildViewById(rootView, id);
      if (llInstructions == null) {
        break missingId;
      }

      id = R.id.llScroll;
      LinearLayout llScroll = ViewBindings.findChildViewById(rootView, id);
      if (llScroll == null) {
        break missingId;
      }

      id = R.id.rvDebitInstructions;
      RecyclerView rvDebitInstructions = ViewBindings.findChildViewById(rootView, id);
      if (rvDebitInstructions == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvAliasADebit;
      TextView tvAliasADebit = ViewBindings.findChildViewById(rootView, id);
      if (tvAliasADebit == null) {
        break missingId;
      }

      id = R.id.tvAliasDebit;
      TextView tvAliasDebit = ViewBindings.findChildViewById(rootView, id);
      if (tvAliasDebit == null) {
        break missingId;
      }

      id = R.id.tvDeleteAccount;
      TextView tvDeleteAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvDeleteAccount == null) {
        break missingId;
      }

      id = R.id.tvDniError;
      TextView tvDniError = ViewBindings.findChildViewById(rootView, id);
      if (tvDniError == null) {
        break missingId;
      }

      id = R.id.tvDniHint;
      TextView tvDniHint = ViewBindings.findChildViewById(rootView, id);
      if (tvDniHint == null) {
        break missingId;
      }

      id = R.id.tvPaymentMethod;
      TextView tvPaymentMethod = ViewBindings.findChildViewById(rootView, id);
      if (tvPaymentMethod == null) {
        break missingId;
      }

      id = R.id.tvPhoneError;
      TextView tvPhoneError = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoneError == null) {
        break missingId;
      }

      id = R.id.tvPhoneHint;
      TextView tvPhoneHint = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoneHint == null) {
        break missingId;
      }

      id = R.id.tvToolbarTitle;
      TextView tvToolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvToolbarTitle == null) {
        break missingId;
      }

      id = R.id.tvViewMoreDebit;
      TextView tvViewMoreDebit = ViewBindings.findChildViewById(rootView, id);
      if (tvViewMoreDebit == null) {
        break missingId;
      }

      // The cast fails with a ClassCastException, not the NullPointerException below, if the
      // layout root is not a RelativeLayout.
      return new DialogDebitBinding((RelativeLayout) rootView, btnAccept, cbSaveAccount, etAliasDebit,
          etBankDebit, etDniCodeDebit, etDniDebit, etPhoneCodeDebit, etPhoneDebit, ivToolbarIcon,
          llInstructions, llScroll, rvDebitInstructions, toolbar, tvAliasADebit, tvAliasDebit,
          tvDeleteAccount, tvDniError, tvDniHint, tvPaymentMethod, tvPhoneError, tvPhoneHint,
          tvToolbarTitle, tvViewMoreDebit);
    }
    // getResourceName turns the numeric ID into its package:type/entry name, so the message points
    // to a readable view ID.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown when the layout and this class disagree about which views exist; no partial binding
    // is ever returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
