/*
 * Binds the verify-detail dialog layout, whose root is a CardView, to typed references for its two
 * buttons, two custom text inputs and one title view. Callers either use an inflate overload,
 * which inflates the layout and hands its root to bind, or pass an already inflated root to bind
 * directly. bind resolves every child view once and throws if any is absent, so each public field
 * is non-null once a binding exists. getRoot returns the CardView to attach or to show in a
 * dialog.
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

import com.obvivio.R;
import com.obvivio.ui.view.components.view.MyAppTitleFontTextView;
import com.obvivio.ui.view.components.view.MyFontButton;
import com.obvivio.ui.view.components.view.MyFontEdittextView;

public final class DialogVerifyDetailBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final MyFontButton btnVerify;

  @NonNull
  public final MyFontButton btnVerifyCancel;

  @NonNull
  public final MyFontEdittextView etEmailVerify;

  @NonNull
  public final MyFontEdittextView etSMSVerify;

  @NonNull
  public final MyAppTitleFontTextView tvDialogMessageEnable;

  private DialogVerifyDetailBinding(@NonNull CardView rootView, @NonNull MyFontButton btnVerify,
      @NonNull MyFontButton btnVerifyCancel, @NonNull MyFontEdittextView etEmailVerify,
      @NonNull MyFontEdittextView etSMSVerify,
      @NonNull MyAppTitleFontTextView tvDialogMessageEnable) {
    this.rootView = rootView;
    this.btnVerify = btnVerify;
    this.btnVerifyCancel = btnVerifyCancel;
    this.etEmailVerify = etEmailVerify;
    this.etSMSVerify = etSMSVerify;
    this.tvDialogMessageEnable = tvDialogMessageEnable;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogVerifyDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root with no parent and unattached, so the caller must add getRoot() to a window
    // or container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogVerifyDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while keeping attach false lets the inflater build layout params from parent
    // without adding the view; attachToParent true therefore requires a non-null parent for
    // addView below.
    View root = inflater.inflate(R.layout.dialog_verify_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogVerifyDetailBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before searching, so a break out of this block leaves id naming the first
    // absent view in this order.
    missingId: {
      id = R.id.btnVerify;
      MyFontButton btnVerify = ViewBindings.findChildViewById(rootView, id);
      if (btnVerify == null) {
        break missingId;
      }

      id = R.id.btnVerifyCancel;
      MyFontButton btnVerifyCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnVerifyCancel == null) {
        break missingId;
      }

      id = R.id.etEmailVerify;
      MyFontEdittextView etEmailVerify = ViewBindings.findChildViewById(rootView, id);
      if (etEmailVerify == null) {
        break missingId;
      }

      id = R.id.etSMSVerify;
      MyFontEdittextView etSMSVerify = ViewBindings.findChildViewById(rootView, id);
      if (etSMSVerify == null) {
        break missingId;
      }

      id = R.id.tvDialogMessageEnable;
      MyAppTitleFontTextView tvDialogMessageEnable = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogMessageEnable == null) {
        break missingId;
      }

      // Reached only when all five lookups succeed; the cast throws ClassCastException if rootView
      // is not a CardView.
      return new DialogVerifyDetailBinding((CardView) rootView, btnVerify, btnVerifyCancel,
          etEmailVerify, etSMSVerify, tvDialogMessageEnable);
    }
    // Converts the numeric id into its resource name so the exception message names the missing
    // view instead of a raw int.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
