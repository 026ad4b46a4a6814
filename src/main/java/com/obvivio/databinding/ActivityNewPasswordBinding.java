/*
 * Wraps the activity_new_password layout in one object that holds typed references to its root
 * LinearLayout and to seven child views: an update button, two text inputs and their containers.
 * Callers either use one of the two inflate methods, both of which end in bind, or pass an already
 * inflated view straight to bind. bind finds every id before it builds the object, so a returned
 * binding never holds a null field. If an id is absent, bind stops at the first one and throws an
 * exception.
 */
package com.obvivio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.textfield.TextInputLayout;
import com.obvivio.R;
import com.obvivio.ui.view.components.view.MyFontEdittextView;

public final class ActivityNewPasswordBinding implements ViewBinding {
  /**
   * The layout's top view, stored as a LinearLayout so that getRoot can return that type and
   * callers need no cast.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FloatingActionButton btnUpdatePassword;

  @NonNull
  public final MyFontEdittextView etConfirmPassword;

  @NonNull
  public final MyFontEdittextView etNewPassword;

  @NonNull
  public final LinearLayout llConfirmPassword;

  @NonNull
  public final LinearLayout llNewPassword;

  @NonNull
  public final TextInputLayout tilConfirmPassword;

  @NonNull
  public final TextInputLayout tilNewPassword;

  /**
   * Only bind calls this, after it has checked that each argument is non-null, so the constructor
   * stores the references without checks of its own.
   */
  private ActivityNewPasswordBinding(@NonNull LinearLayout rootView,
      @NonNull FloatingActionButton btnUpdatePassword,
      @NonNull MyFontEdittextView etConfirmPassword, @NonNull MyFontEdittextView etNewPassword,
      @NonNull LinearLayout llConfirmPassword, @NonNull LinearLayout llNewPassword,
      @NonNull TextInputLayout tilConfirmPassword, @NonNull TextInputLayout tilNewPassword) {
    this.rootView = rootView;
    this.btnUpdatePassword = btnUpdatePassword;
    this.etConfirmPassword = etConfirmPassword;
    this.etNewPassword = etNewPassword;
    this.llConfirmPassword = llConfirmPassword;
    this.llNewPassword = llNewPassword;
    this.tilConfirmPassword = tilConfirmPassword;
    this.tilNewPassword = tilNewPassword;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNewPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflater does not resolve the root's layout_ attributes against any
    // container, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attachToRoot is false lets the inflater build layout params for the
    // root from parent without adding the root to it. The addView call below does the attaching,
    // and it needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_new_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNewPasswordBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.btnUpdatePassword;
      FloatingActionButton btnUpdatePassword = ViewBindings.findChildViewById(rootView, id);
      if (btnUpdatePassword == null) {
        break missingId;
      }

      id = R.id.etConfirmPassword;
      MyFontEdittextView etConfirmPassword = ViewBindings.findChildViewById(rootView, id);
      if (etConfirmPassword == null) {
        break missingId;
      }

      id = R.id.etNewPassword;
      MyFontEdittextView etNewPassword = ViewBindings.findChildViewById(rootView, id);
      if (etNewPassword == null) {
        break missingId;
      }

      id = R.id.llConfirmPassword;
      LinearLayout llConfirmPassword = ViewBindings.findChildViewById(rootView, id);
      if (llConfirmPassword == null) {
        break missingId;
      }

      id = R.id.llNewPassword;
      LinearLayout llNewPassword = ViewBindings.findChildViewById(rootView, id);
      if (llNewPassword == null) {
        break missingId;
      }

      id = R.id.tilConfirmPassword;
      TextInputLayout tilConfirmPassword = ViewBindings.findChildViewById(rootView, id);
      if (tilConfirmPassword == null) {
        break missingId;
      }

      id = R.id.tilNewPassword;
      TextInputLayout tilNewPassword = ViewBindings.findChildViewById(rootView, id);
      if (tilNewPassword == null) {
        break missingId;
      }

      // The cast assumes the inflated root is a LinearLayout; a root of any other type fails here
      // with ClassCastException.
      return new ActivityNewPasswordBinding((LinearLayout) rootView, btnUpdatePassword,
          etConfirmPassword, etNewPassword, llConfirmPassword, llNewPassword, tilConfirmPassword,
          tilNewPassword);
    }
    // getResourceName gives the package-qualified name, such as com.obvivio:id/llNewPassword, so
    // the message points at the exact missing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
