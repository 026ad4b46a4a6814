/*
 * Binds the dialog_verify_account layout: a CardView root with two custom buttons, a custom edit
 * text inside a Material TextInputLayout, and two custom text views. inflate creates the tree and
 * forwards its root to bind. bind resolves the six children in declaration order and builds the
 * binding only when every lookup succeeds; otherwise it throws, naming the first missing id.
 * Custom-typed fields are cast on assignment, so the layout must use those exact classes.
 */
package com.obvivio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;
import com.obvivio.R;
import com.obvivio.ui.view.components.view.MyAppTitleFontTextView;
import com.obvivio.ui.view.components.view.MyFontButton;
import com.obvivio.ui.view.components.view.MyFontEdittextView;
import com.obvivio.ui.view.components.view.MyFontTextView;

public final class DialogVerifyAccountBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final MyFontButton btnDisablePassword;

  @NonNull
  public final MyFontButton btnEnablePassword;

  /**
   * Looked up from the root like the other views rather than from tilPassword, so it is found
   * wherever it sits beneath the root.
   */
  @NonNull
  public final MyFontEdittextView etCurrentPassword;

  /**
   * TextInputLayout comes from the Material components library. If the view with this id has
   * another type, the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final TextInputLayout tilPassword;

  @NonNull
  public final MyAppTitleFontTextView tvDialogMessageEnable;

  @NonNull
  public final MyFontTextView tvProfileForgotPassword;

  private DialogVerifyAccountBinding(@NonNull CardView rootView,
      @NonNull MyFontButton btnDisablePassword, @NonNull MyFontButton btnEnablePassword,
      @NonNull MyFontEdittextView etCurrentPassword, @NonNull TextInputLayout tilPassword,
      @NonNull MyAppTitleFontTextView tvDialogMessageEnable,
      @NonNull MyFontTextView tvProfileForgotPassword) {
    this.rootView = rootView;
    this.btnDisablePassword = btnDisablePassword;
    this.btnEnablePassword = btnEnablePassword;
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
  public static DialogVerifyAccountBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the root has no parent-derived layout params
    // until the caller places it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogVerifyAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so that bind always receives the layout's own root. The root is added to
    // parent afterwards only when attachToParent is true, and parent must then be non-null.
    View root = inflater.inflate(R.layout.dialog_verify_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogVerifyAccountBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The two buttons are checked first. If several views are missing, the earliest in field
      // order is the one named in the exception.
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

      // etCurrentPassword is looked up before tilPassword, so a layout missing both reports
      // etCurrentPassword.
      id = R.id.etCurrentPassword;
      MyFontEdittextView etCurrentPassword = ViewBindings.findChildViewById(rootView, id);
      if (etCurrentPassword == null) {
        break missingId;
      }

      id = R.id.tilPassword;
      TextInputLayout tilPassword = ViewBindings.findChildViewById(rootView, id);
      if (tilPassword == null) {
        break missingId;
      }

      // tvDialogMessageEnable is a MyAppTitleFontTextView while tvProfileForgotPassword is a
      // MyFontTextView. Each must have its declared class in the layout, or the cast on assignment
      // fails.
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

      // Reached only when all six lookups succeed. The root's cast to CardView comes last and
      // throws ClassCastException for any other root type.
      return new DialogVerifyAccountBinding((CardView) rootView, btnDisablePassword,
          btnEnablePassword, etCurrentPassword, tilPassword, tvDialogMessageEnable,
          tvProfileForgotPassword);
    }
    // Converts the id from the failed lookup into its resource name for the message, for example
    // one ending in ":id/tilPassword".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
