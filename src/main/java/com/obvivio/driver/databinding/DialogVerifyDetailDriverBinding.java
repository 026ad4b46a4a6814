/*
 * Binds the views of the dialog_verify_detail_driver layout to typed fields, so callers can reach
 * two buttons, two text inputs and a title text without doing their own lookups. Either inflate
 * overload builds the layout and hands its root to bind, and bind can also be called on a view
 * that is already inflated. bind looks up each required child by id in a fixed order and fails on
 * the first one that is absent. The root must be a CardView, and cvProductFilter is that same root
 * object, not a child.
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

import com.obvivio.driver.R;
import com.obvivio.driver.components.MyAppTitleFontTextView;
import com.obvivio.driver.components.MyFontButton;
import com.obvivio.driver.components.MyFontEdittextView;

public final class DialogVerifyDetailDriverBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final MyFontButton btnVerify;

  @NonNull
  public final MyFontButton btnVerifyCancel;

  @NonNull
  public final CardView cvProductFilter;

  @NonNull
  public final MyFontEdittextView etEmailVerify;

  @NonNull
  public final MyFontEdittextView etSMSVerify;

  @NonNull
  public final MyAppTitleFontTextView tvDialogMessageEnable;

  private DialogVerifyDetailDriverBinding(@NonNull CardView rootView,
      @NonNull MyFontButton btnVerify, @NonNull MyFontButton btnVerifyCancel,
      @NonNull CardView cvProductFilter, @NonNull MyFontEdittextView etEmailVerify,
      @NonNull MyFontEdittextView etSMSVerify,
      @NonNull MyAppTitleFontTextView tvDialogMessageEnable) {
    this.rootView = rootView;
    this.btnVerify = btnVerify;
    this.btnVerifyCancel = btnVerifyCancel;
    this.cvProductFilter = cvProductFilter;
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
  public static DialogVerifyDetailDriverBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment, so the root gets no layout parameters from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogVerifyDetailDriverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and calling addView below lets the parent supply layout parameters during
    // inflation while attachment stays under this method's control; attachToParent true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.dialog_verify_detail_driver, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogVerifyDetailDriverBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup stores its id before searching, so a break leaves id on the first missing view
    // and the message after the block names it; if btnVerifyCancel is absent, btnVerify is found,
    // id holds R.id.btnVerifyCancel, and that name is reported.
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

      // The cast runs only after both button checks, so a root that is not a CardView raises
      // ClassCastException only once both buttons were found.
      CardView cvProductFilter = (CardView) rootView;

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

      return new DialogVerifyDetailDriverBinding((CardView) rootView, btnVerify, btnVerifyCancel,
          cvProductFilter, etEmailVerify, etSMSVerify, tvDialogMessageEnable);
    }
    // getResourceName turns the numeric id into its package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
