/*
 * Gives typed, non-null access to the nine child views of the activity_email_verification_sent
 * layout under its LinearLayout root, among them a floating action button, a PinView and several
 * text views. Code obtains a binding through inflate, which builds the layout and calls bind, or
 * through bind on an existing view. bind looks up each child by id in a set order and returns a
 * fully populated binding when all are found. Otherwise it throws with the resource name of the
 * first one missing. Each binding keeps references to one view tree, fixed at construction.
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

public final class ActivityEmailVerificationSentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FloatingActionButton btnVerifyOtp;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivSupport;

  /**
   * Filled from the view whose id is otp_view, not otpView; the field name and the resource id
   * differ.
   */
  @NonNull
  public final PinView otpView;

  @NonNull
  public final RelativeLayout rlSupport;

  @NonNull
  public final TextView tvEditEmail;

  @NonNull
  public final TextView tvEnterEmail;

  @NonNull
  public final TextView tvResendCodeTime;

  @NonNull
  public final TextView tvSupport;

  private ActivityEmailVerificationSentBinding(@NonNull LinearLayout rootView,
      @NonNull FloatingActionButton btnVerifyOtp, @NonNull ImageView ivBack,
      @NonNull ImageView ivSupport, @NonNull PinView otpView, @NonNull RelativeLayout rlSupport,
      @NonNull TextView tvEditEmail, @NonNull TextView tvEnterEmail,
      @NonNull TextView tvResendCodeTime, @NonNull TextView tvSupport) {
    this.rootView = rootView;
    this.btnVerifyOtp = btnVerifyOtp;
    this.ivBack = ivBack;
    this.ivSupport = ivSupport;
    this.otpView = otpView;
    this.rlSupport = rlSupport;
    this.tvEditEmail = tvEditEmail;
    this.tvEnterEmail = tvEnterEmail;
    this.tvResendCodeTime = tvResendCodeTime;
    this.tvSupport = tvSupport;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEmailVerificationSentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEmailVerificationSentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Because false is passed, inflate returns the new root itself; the parent, if any, is used
    // only for the root's layout params.
    View root = inflater.inflate(R.layout.activity_email_verification_sent, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true, since the view is added to it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEmailVerificationSentBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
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

      // The lookup uses R.id.otp_view, so renaming that id in the layout without changing this
      // line makes bind throw here with that id's name.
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

      id = R.id.tvEditEmail;
      TextView tvEditEmail = ViewBindings.findChildViewById(rootView, id);
      if (tvEditEmail == null) {
        break missingId;
      }

      id = R.id.tvEnterEmail;
      TextView tvEnterEmail = ViewBindings.findChildViewById(rootView, id);
      if (tvEnterEmail == null) {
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

      // Casts the root to LinearLayout; calling bind on a view of another type throws
      // ClassCastException here, after all nine lookups succeed.
      return new ActivityEmailVerificationSentBinding((LinearLayout) rootView, btnVerifyOtp, ivBack,
          ivSupport, otpView, rlSupport, tvEditEmail, tvEnterEmail, tvResendCodeTime, tvSupport);
    }
    // For a missing tvSupport, id is R.id.tvSupport and the message ends with its full name, such
    // as com.obvivio:id/tvSupport.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
