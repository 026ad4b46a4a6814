/*
 * Binds the fragment_otp_code_driver layout: a ConstraintLayout with a PinView for entering the
 * code, a FloatingActionButton to verify it, and three TextViews for the hint, the resend timer
 * and editing the mobile number. inflate inflates the layout and passes its root to bind. bind
 * finds all five children by id and throws a NullPointerException naming the first one that is
 * missing.
 */
package com.obvivio.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.obvivio.driver.R;
import com.obvivio.driver.components.PinView;

public final class FragmentOtpCodeDriverBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FloatingActionButton btnVerifyOtp;

  @NonNull
  public final PinView otpView;

  @NonNull
  public final TextView tvEditMobileNumber;

  @NonNull
  public final TextView tvOtpHint;

  @NonNull
  public final TextView tvResendCodeTime;

  private FragmentOtpCodeDriverBinding(@NonNull ConstraintLayout rootView,
      @NonNull FloatingActionButton btnVerifyOtp, @NonNull PinView otpView,
      @NonNull TextView tvEditMobileNumber, @NonNull TextView tvOtpHint,
      @NonNull TextView tvResendCodeTime) {
    this.rootView = rootView;
    this.btnVerifyOtp = btnVerifyOtp;
    this.otpView = otpView;
    this.tvEditMobileNumber = tvEditMobileNumber;
    this.tvOtpHint = tvOtpHint;
    this.tvResendCodeTime = tvResendCodeTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOtpCodeDriverBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOtpCodeDriverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent without attaching, then adds the root only when attachToParent is
    // true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_otp_code_driver, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOtpCodeDriverBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btnVerifyOtp;
      FloatingActionButton btnVerifyOtp = ViewBindings.findChildViewById(rootView, id);
      if (btnVerifyOtp == null) {
        break missingId;
      }

      // The layout id otp_view maps to the otpView field, and error messages use the id's name.
      id = R.id.otp_view;
      PinView otpView = ViewBindings.findChildViewById(rootView, id);
      if (otpView == null) {
        break missingId;
      }

      id = R.id.tvEditMobileNumber;
      TextView tvEditMobileNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvEditMobileNumber == null) {
        break missingId;
      }

      id = R.id.tvOtpHint;
      TextView tvOtpHint = ViewBindings.findChildViewById(rootView, id);
      if (tvOtpHint == null) {
        break missingId;
      }

      id = R.id.tvResendCodeTime;
      TextView tvResendCodeTime = ViewBindings.findChildViewById(rootView, id);
      if (tvResendCodeTime == null) {
        break missingId;
      }

      // Reached only when all five views were found. The cast requires the layout root to be a
      // ConstraintLayout.
      return new FragmentOtpCodeDriverBinding((ConstraintLayout) rootView, btnVerifyOtp, otpView,
          tvEditMobileNumber, tvOtpHint, tvResendCodeTime);
    }
    // getResourceName converts the failed numeric id into a readable package:type/name string for
    // the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
