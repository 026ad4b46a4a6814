/*
 * Binds the activity_otp_verify layout, whose root is a RelativeLayout, to eleven typed child
 * references, among them a PinView for the code, back and support images, and several text views.
 * Both inflate methods lead into bind, which can also be called on a view inflated elsewhere. bind
 * looks up the ids in a fixed order and builds the object only after all of them are found, so
 * every public field stays non-null for the life of the binding. If any id is missing, bind throws
 * and names the first one it could not find.
 */
package com.obvivio.databinding;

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
import com.obvivio.R;
import com.obvivio.ui.view.components.view.PinView;

public final class ActivityOtpVerifyBinding implements ViewBinding {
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
   * This field is read from the id otp_view, the only id in this class whose name differs from its
   * field, so search the layout for otp_view, not otpView.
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
   * Called only from bind, with every view already checked against null.
   */
  private ActivityOtpVerifyBinding(@NonNull RelativeLayout rootView,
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
  public static ActivityOtpVerifyBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, which leaves the caller to place getRoot()
    // into a view hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOtpVerifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the layout's own root rather than parent;
    // when a parent is given, it only supplies layout params. With attachToParent true, parent
    // must be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_otp_verify, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOtpVerifyBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.btnVerifyOtp;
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

      // If otp_view is missing, id already holds it when the break runs, so the error names
      // otp_view.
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

      // Casting to RelativeLayout requires the passed view to be of that type; any other root
      // throws ClassCastException before a binding exists.
      return new ActivityOtpVerifyBinding((RelativeLayout) rootView, btnVerifyOtp, ivBack, ivSupport,
          llContent, otpView, rlSupport, rlToolbar, tvEditMobileNumber, tvOtpHint, tvResendCodeTime,
          tvSupport);
    }
    // Reached only through a break. For example, if tvSupport is the only missing view, id equals
    // R.id.tvSupport here and the message ends with its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
