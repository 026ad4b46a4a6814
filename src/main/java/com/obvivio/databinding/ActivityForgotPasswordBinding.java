/*
 * Binds the forgot-password layout: a done button, contact-number and e-mail inputs, their
 * containers, two radio buttons and a method prompt. The inflate overloads produce the root view
 * and pass it to bind. bind resolves all eight children by id in a fixed order before the private
 * constructor stores them. The lookup stops at the first missing child and raises an exception
 * naming that id, so views after it are not checked.
 */
package com.obvivio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.obvivio.R;
import com.obvivio.ui.view.components.view.MyFontEdittextView;
import com.obvivio.ui.view.components.view.MyFontTextView;

public final class ActivityForgotPasswordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FloatingActionButton btnDone;

  @NonNull
  public final MyFontEdittextView etContactNumber;

  @NonNull
  public final MyFontEdittextView etUserEmail;

  @NonNull
  public final LinearLayout llEmail;

  @NonNull
  public final LinearLayout llPassword;

  @NonNull
  public final RadioButton rbContactNo;

  @NonNull
  public final RadioButton rbEmail;

  @NonNull
  public final MyFontTextView tvSelectMethod;

  /**
   * Takes the views in the same order bind finds them; only bind calls it.
   */
  private ActivityForgotPasswordBinding(@NonNull LinearLayout rootView,
      @NonNull FloatingActionButton btnDone, @NonNull MyFontEdittextView etContactNumber,
      @NonNull MyFontEdittextView etUserEmail, @NonNull LinearLayout llEmail,
      @NonNull LinearLayout llPassword, @NonNull RadioButton rbContactNo,
      @NonNull RadioButton rbEmail, @NonNull MyFontTextView tvSelectMethod) {
    this.rootView = rootView;
    this.btnDone = btnDone;
    this.etContactNumber = etContactNumber;
    this.etUserEmail = etUserEmail;
    this.llEmail = llEmail;
    this.llPassword = llPassword;
    this.rbContactNo = rbContactNo;
    this.rbEmail = rbEmail;
    this.tvSelectMethod = tvSelectMethod;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityForgotPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityForgotPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, the inflater uses parent only for layout params and does not add
    // the view; addView below attaches it only when asked, and then needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_forgot_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityForgotPasswordBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after a break, it still holds the id whose
    // lookup returned null.
    int id;
    missingId: {
      id = R.id.btn_done;
      FloatingActionButton btnDone = ViewBindings.findChildViewById(rootView, id);
      if (btnDone == null) {
        break missingId;
      }

      id = R.id.etContactNumber;
      MyFontEdittextView etContactNumber = ViewBindings.findChildViewById(rootView, id);
      if (etContactNumber == null) {
        break missingId;
      }

      id = R.id.etUserEmail;
      MyFontEdittextView etUserEmail = ViewBindings.findChildViewById(rootView, id);
      if (etUserEmail == null) {
        break missingId;
      }

      id = R.id.llEmail;
      LinearLayout llEmail = ViewBindings.findChildViewById(rootView, id);
      if (llEmail == null) {
        break missingId;
      }

      id = R.id.llPassword;
      LinearLayout llPassword = ViewBindings.findChildViewById(rootView, id);
      if (llPassword == null) {
        break missingId;
      }

      id = R.id.rbContactNo;
      RadioButton rbContactNo = ViewBindings.findChildViewById(rootView, id);
      if (rbContactNo == null) {
        break missingId;
      }

      id = R.id.rbEmail;
      RadioButton rbEmail = ViewBindings.findChildViewById(rootView, id);
      if (rbEmail == null) {
        break missingId;
      }

      id = R.id.tvSelectMethod;
      MyFontTextView tvSelectMethod = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectMethod == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a LinearLayout; any other root type fails
      // here with ClassCastException rather than the missing-view message.
      return new ActivityForgotPasswordBinding((LinearLayout) rootView, btnDone,
          etContactNumber, etUserEmail, llEmail, llPassword, rbContactNo, rbEmail, tvSelectMethod);
    }
    // Example: if rbEmail is absent, id is R.id.rbEmail when the break happens, and the message
    // ends with its resource name in the form package:id/rbEmail.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
