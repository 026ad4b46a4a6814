/*
 * Binds the account-verification dialog layout to typed final fields: enable and disable buttons,
 * a password field inside a Material TextInputLayout, a message, and a forgot-password text. Both
 * inflate overloads end in bind, which looks up each child by id in field order. bind builds an
 * instance only if every lookup succeeds; otherwise it throws, naming the first id that is absent.
 * The root CardView is also stored as cvProductFilter, so that field and getRoot() are one view.
 */
package com.obvivio.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;
import com.obvivio.driver.R;
import com.obvivio.driver.components.MyAppTitleFontTextView;
import com.obvivio.driver.components.MyFontButton;
import com.obvivio.driver.components.MyFontEdittextView;
import com.obvivio.driver.components.MyFontTextView;

public final class DialogVerifyAccountDriverBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final MyFontButton btnDisablePassword;

  @NonNull
  public final MyFontButton btnEnablePassword;

  @NonNull
  public final CardView cvProductFilter;

  /**
   * etCurrentPassword and tilPassword are bound as separate fields, so the text field and its
   * wrapping layout can each be reached without searching from one to the other.
   */
  @NonNull
  public final MyFontEdittextView etCurrentPassword;

  @NonNull
  public final TextInputLayout tilPassword;

  @NonNull
  public final MyAppTitleFontTextView tvDialogMessageEnable;

  @NonNull
  public final MyFontTextView tvProfileForgotPassword;

  private DialogVerifyAccountDriverBinding(@NonNull CardView rootView,
      @NonNull MyFontButton btnDisablePassword, @NonNull MyFontButton btnEnablePassword,
      @NonNull CardView cvProductFilter, @NonNull MyFontEdittextView etCurrentPassword,
      @NonNull TextInputLayout tilPassword, @NonNull MyAppTitleFontTextView tvDialogMessageEnable,
      @NonNull MyFontTextView tvProfileForgotPassword) {
    this.rootView = rootView;
    this.btnDisablePassword = btnDisablePassword;
    this.btnEnablePassword = btnEnablePassword;
    this.cvProductFilter = cvProductFilter;
    this.etCurrentPassword = etCurrentPassword;
    this.tilPassword = tilPassword;
    this.tvDialogMessageEnable = tvDialogMessageEnable;
    this.tvProfileForgotPassword = tvProfileForgotPassword;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogVerifyAccountDriverBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root is left unattached; the caller adds getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogVerifyAccountDriverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies only layout params here; addView below attaches the root when
    // attachToParent is true, and that case requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_verify_account_driver, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogVerifyAccountDriverBinding bind(@NonNull View rootView) {
    int id;
    // A null lookup breaks out of the block with id holding that view's id, so the constructor is
    // skipped and only the first missing view is named.
    missingId: {
      id = R.id.btnDisablePassword;
      MyFontButton btnDisablePassword = ViewBindings.findChildViewById(rootView, id);
      if (btnDisablePassword == null) {
        break missingId;
      }

      id = R.id.btnEnablePassword;
      MyFontButton btnEnablePassword = ViewBindings.findChildViewById(rootView, id);
      if (btnEnablePassword == null) {
        break missingId;
      }

      // cvProductFilter is the root cast to CardView, with no lookup and no null check; any root
      // that is not a CardView fails here.
      CardView cvProductFilter = (CardView) rootView;

      id = R.id.etCurrentPassword;
      MyFontEdittextView etCurrentPassword = ViewBindings.findChildViewById(rootView, id);
      if (etCurrentPassword == null) {
        break missingId;
      }

      id = R.id.tilPassword;
      // The lookup is typed by the variable, so the view with this id must be a TextInputLayout; a
      // view of another class would fail when the result is assigned.
      TextInputLayout tilPassword = ViewBindings.findChildViewById(rootView, id);
      if (tilPassword == null) {
        break missingId;
      }

      id = R.id.tvDialogMessageEnable;
      MyAppTitleFontTextView tvDialogMessageEnable = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogMessageEnable == null) {
        break missingId;
      }

      id = R.id.tvProfileForgotPassword;
      MyFontTextView tvProfileForgotPassword = ViewBindings.findChildViewById(rootView, id);
      if (tvProfileForgotPassword == null) {
        break missingId;
      }

      // Reached only once all six looked-up views are non-null, which keeps every NonNull field
      // filled.
      return new DialogVerifyAccountDriverBinding((CardView) rootView, btnDisablePassword,
          btnEnablePassword, cvProductFilter, etCurrentPassword, tilPassword, tvDialogMessageEnable,
          tvProfileForgotPassword);
    }
    // getResourceName turns the first missing id into its name, e.g. a message ending in the name
    // of R.id.tvProfileForgotPassword when only that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
