/*
 * Holds typed references to the views of the activity_forgot_password_driver layout, whose root is
 * a LinearLayout. Both inflate overloads inflate that layout and pass the root to bind. bind looks
 * up each required child by id in a fixed order and builds the object through the private
 * constructor. bind is also the entry point when the view tree already exists. All fields are
 * final and set once, so each reference stays fixed for the life of the instance.
 */
package com.obvivio.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.obvivio.driver.R;
import com.obvivio.driver.components.MyFontTextView;

/**
 * Instances come only from bind, because the constructor is private. A missing child makes bind
 * throw rather than return an object with empty fields.
 */
public final class ActivityForgotPasswordDriverBinding implements ViewBinding {
  /**
   * Root of the inflated tree, and the same object that getRoot returns.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FloatingActionButton btnDone;

  @NonNull
  public final EditText etContactNumber;

  @NonNull
  public final EditText etUserEmail;

  @NonNull
  public final LinearLayout llEmail;

  @NonNull
  public final LinearLayout llPassword;

  @NonNull
  public final RadioButton rbContactNo;

  @NonNull
  public final RadioButton rbEmail;

  @NonNull
  public final TextView tvPhoneCountryCode;

  @NonNull
  public final MyFontTextView tvSelectMethod;

  private ActivityForgotPasswordDriverBinding(@NonNull LinearLayout rootView,
      @NonNull FloatingActionButton btnDone, @NonNull EditText etContactNumber,
      @NonNull EditText etUserEmail, @NonNull LinearLayout llEmail, @NonNull LinearLayout llPassword,
      @NonNull RadioButton rbContactNo, @NonNull RadioButton rbEmail,
      @NonNull TextView tvPhoneCountryCode, @NonNull MyFontTextView tvSelectMethod) {
    this.rootView = rootView;
    this.btnDone = btnDone;
    this.etContactNumber = etContactNumber;
    this.etUserEmail = etUserEmail;
    this.llEmail = llEmail;
    this.llPassword = llPassword;
    this.rbContactNo = rbContactNo;
    this.rbEmail = rbEmail;
    this.tvPhoneCountryCode = tvPhoneCountryCode;
    this.tvSelectMethod = tvSelectMethod;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityForgotPasswordDriverBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated detached and its layout attributes are not matched to
    // any container. The caller must put getRoot() into a view hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityForgotPasswordDriverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always passes false for attaching and adds the view afterwards; the parent, when
    // given, still supplies layout parameters for the root. If attachToParent is true, parent must
    // be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_forgot_password_driver, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityForgotPasswordDriverBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id in id before searching. When a lookup returns null and breaks out,
    // id still names that view. The checks run in field order, so only the first absent view is
    // reported.
    missingId: {
      id = R.id.btn_done;
      FloatingActionButton btnDone = ViewBindings.findChildViewById(rootView, id);
      if (btnDone == null) {
        break missingId;
      }

      id = R.id.etContactNumber;
      EditText etContactNumber = ViewBindings.findChildViewById(rootView, id);
      if (etContactNumber == null) {
        break missingId;
      }

      id = R.id.etUserEmail;
      EditText etUserEmail = ViewBindings.findChildViewById(rootView, id);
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

      id = R.id.tvPhoneCountryCode;
      TextView tvPhoneCountryCode = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoneCountryCode == null) {
        break missingId;
      }

      id = R.id.tvSelectMethod;
      MyFontTextView tvSelectMethod = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectMethod == null) {
        break missingId;
      }

      // The cast runs only after every lookup has succeeded. A root that is not a LinearLayout
      // throws ClassCastException here.
      return new ActivityForgotPasswordDriverBinding((LinearLayout) rootView, btnDone,
          etContactNumber, etUserEmail, llEmail, llPassword, rbContactNo, rbEmail,
          tvPhoneCountryCode, tvSelectMethod);
    }
    // Reached only through a break. getResourceName turns the int id into a package:type/entry
    // name; for example, a missing etUserEmail gives a message ending in id/etUserEmail.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
