/*
 * Binds the OTP-verification layout to typed fields, so callers reach its eleven child views
 * without doing their own lookups. A caller either inflates the layout, which then runs bind, or
 * passes an already inflated root straight to bind. bind looks up each child by id in a fixed
 * order and stops at the first one that is absent, throwing an error that names it. Only when
 * every lookup succeeds does it call the private constructor, so every public field of a returned
 * binding holds a view.
 */
package com.obvivio.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.obvivio.driver.R;
import com.obvivio.driver.components.PinView;

public final class ActivityOtpVerifyDriverBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FloatingActionButton btnVerifyOtp;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivSupport;

  @NonNull
  public final LinearLayout llContent;

  /**
   * This field is filled from the id otp_view, not otpView, so renaming that layout id must be
   * matched in bind.
   */
  @NonNull
  public final PinView otpView;

  @NonNull
  public final RelativeLayout rlSupport;

  @NonNull
  public final RelativeLayout rlToolbar;

  @NonNull
  public final TextView tvEditMobileNumber;

  @NonNull
  public final TextView tvOtpHint;

  @NonNull
  public final TextView tvResendCodeTime;

  @NonNull
  public final TextView tvSupport;

  /**
   * Only bind calls this constructor, and only after all lookups have returned views, which is
   * what keeps the NonNull fields true.
   */
  private ActivityOtpVerifyDriverBinding(@NonNull RelativeLayout rootView,
      @NonNull FloatingActionButton btnVerifyOtp, @NonNull ImageView ivBack,
      @NonNull ImageView ivSupport, @NonNull LinearLayout llContent, @NonNull PinView otpView,
      @NonNull RelativeLayout rlSupport, @NonNull RelativeLayout rlToolbar,
      @NonNull TextView tvEditMobileNumber, @NonNull TextView tvOtpHint,
      @NonNull TextView tvResendCodeTime, @NonNull TextView tvSupport) {
    this.rootView = rootView;
    this.btnVerifyOtp = btnVerifyOtp;
    this.ivBack = ivBack;
    this.ivSupport = ivSupport;
    this.llContent = llContent;
    this.otpView = otpView;
    this.rlSupport = rlSupport;
    this.rlToolbar = rlToolbar;
    this.tvEditMobileNumber = tvEditMobileNumber;
    this.tvOtpHint = tvOtpHint;
    this.tvResendCodeTime = tvResendCodeTime;
    this.tvSupport = tvSupport;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOtpVerifyDriverBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOtpVerifyDriverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attachToParent is true, and attaches afterwards with addView; the
    // parent still reaches inflate, so the root's layout params come from it. With attachToParent
    // true the parent must not be null, because addView is then called on it.
    View root = inflater.inflate(R.layout.activity_otp_verify_driver, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOtpVerifyDriverBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error below can name the missing view.
    int id;
    missingId: {
      id = R.id.btnVerifyOtp;
      // findChildViewById is generic, so its result is cast to the declared type on assignment. A
      // view that has this id but a different class throws ClassCastException instead of breaking
      // out of the block.
      FloatingActionButton btnVerifyOtp = ViewBindings.findChildViewById(rootView, id);
      if (btnVerifyOtp == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivSupport;
      ImageView ivSupport = ViewBindings.findChildViewById(rootView, id);
      if (ivSupport == null) {
        break missingId;
      }

      id = R.id.llContent;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.otp_view;
      PinView otpView = ViewBindings.findChildViewById(rootView, id);
      if (otpView == null) {
        break missingId;
      }

      id = R.id.rlSupport;
      RelativeLayout rlSupport = ViewBindings.findChildViewById(rootView, id);
      if (rlSupport == null) {
        break missingId;
      }

      id = R.id.rlToolbar;
      RelativeLayout rlToolbar = ViewBindings.findChildViewById(rootView, id);
      if (rlToolbar == null) {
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

      id = R.id.tvSupport;
      TextView tvSupport = ViewBindings.findChildViewById(rootView, id);
      if (tvSupport == null) {
        break missingId;
      }

      // This line is reached only when all eleven lookups succeed, and the cast requires the
      // layout's root to be a RelativeLayout.
      return new ActivityOtpVerifyDriverBinding((RelativeLayout) rootView, btnVerifyOtp, ivBack,
          ivSupport, llContent, otpView, rlSupport, rlToolbar, tvEditMobileNumber, tvOtpHint,
          tvResendCodeTime, tvSupport);
    }
    // At this point id still holds the lookup that failed. For example, if btnVerifyOtp is found
    // but ivBack is missing, id is R.id.ivBack, and getResourceName gives a name of the form
    // package:id/ivBack for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
