/*
 * Binds the activity_new_password_driver layout, whose root is a LinearLayout. It holds a
 * FloatingActionButton plus matching new and confirm groups, each made of a LinearLayout, a
 * TextInputLayout and a MyFontEdittextView. inflate builds the tree, and bind resolves all seven
 * children by id before calling the private constructor. Because of that order, a returned
 * instance never has a null field.
 */
package com.obvivio.driver.databinding;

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
import com.obvivio.driver.R;
import com.obvivio.driver.components.MyFontEdittextView;

public final class ActivityNewPasswordDriverBinding implements ViewBinding {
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

  /**
   * The til and et fields are looked up independently. bind does not check that an et view sits
   * inside its til view.
   */
  @NonNull
  public final TextInputLayout tilConfirmPassword;

  @NonNull
  public final TextInputLayout tilNewPassword;

  /**
   * Private, so bind is the only way to build an instance, and every argument has been
   * null-checked before it arrives here.
   */
  private ActivityNewPasswordDriverBinding(@NonNull LinearLayout rootView,
      @NonNull FloatingActionButton btnUpdatePassword,
      @NonNull MyFontEdittextView etConfirmPassword,
      @NonNull MyFontEdittextView etNewPassword, @NonNull LinearLayout llConfirmPassword,
      @NonNull LinearLayout llNewPassword, @NonNull TextInputLayout tilConfirmPassword,
      @NonNull TextInputLayout tilNewPassword) {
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
  public static ActivityNewPasswordDriverBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewPasswordDriverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters unless attachToParent is true; in that case it
    // must be non-null, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_new_password_driver, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNewPasswordDriverBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order, from btnUpdatePassword to tilNewPassword. If both etNewPassword
    // and tilNewPassword are missing, only etNewPassword is reported, because its check breaks
    // first.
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

      // Reached only when all seven lookups found a view. A root that is not a LinearLayout fails
      // the cast with ClassCastException.
      return new ActivityNewPasswordDriverBinding((LinearLayout) rootView, btnUpdatePassword,
          etConfirmPassword, etNewPassword, llConfirmPassword, llNewPassword,
          tilConfirmPassword, tilNewPassword);
    }
    // If only tilConfirmPassword is absent, the message ends in id/tilConfirmPassword. The
    // exception type is NullPointerException even though nothing was dereferenced.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
