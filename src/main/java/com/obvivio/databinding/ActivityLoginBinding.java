/*
 * Binds the login layout's views: the get-OTP button, phone input, country-code label, back and
 * support controls, an error text and a welcome text. inflate produces the root and delegates to
 * bind. bind checks the ten children one by one in declaration order and returns a fully populated
 * instance only when all are present. The fields are public and final, so callers read the views
 * directly and cannot replace them after binding.
 */
package com.obvivio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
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

public final class ActivityLoginBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FloatingActionButton btnGetOtp;

  @NonNull
  public final EditText etContactNumber;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivSupport;

  @NonNull
  public final LinearLayout llMobileNumber;

  @NonNull
  public final RelativeLayout rlSupport;

  @NonNull
  public final TextView tvCountryCode;

  @NonNull
  public final TextView tvErrorMultiple;

  @NonNull
  public final TextView tvSupport;

  @NonNull
  public final TextView tvWelcomeUserName;

  /**
   * Parameter order must match the argument list in bind: four parameters are TextView and two are
   * ImageView, so swapping two of the same type would still compile but tie a field to the wrong
   * view.
   */
  private ActivityLoginBinding(@NonNull LinearLayout rootView,
      @NonNull FloatingActionButton btnGetOtp, @NonNull EditText etContactNumber,
      @NonNull ImageView ivBack, @NonNull ImageView ivSupport, @NonNull LinearLayout llMobileNumber,
      @NonNull RelativeLayout rlSupport, @NonNull TextView tvCountryCode,
      @NonNull TextView tvErrorMultiple, @NonNull TextView tvSupport,
      @NonNull TextView tvWelcomeUserName) {
    this.rootView = rootView;
    this.btnGetOtp = btnGetOtp;
    this.etContactNumber = etContactNumber;
    this.ivBack = ivBack;
    this.ivSupport = ivSupport;
    this.llMobileNumber = llMobileNumber;
    this.rlSupport = rlSupport;
    this.tvCountryCode = tvCountryCode;
    this.tvErrorMultiple = tvErrorMultiple;
    this.tvSupport = tvSupport;
    this.tvWelcomeUserName = tvWelcomeUserName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the layout's own root rather than the
    // parent; attaching, when requested, happens on the next line and requires parent to be
    // non-null.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    // The label missingId and the later String local of the same name do not clash, because Java
    // keeps labels and variables in separate namespaces.
    int id;
    missingId: {
      // Each lookup follows the same pattern: set id, look up, break on null. As a result, the
      // exception below always reports the view that failed.
      id = R.id.btnGetOtp;
      FloatingActionButton btnGetOtp = ViewBindings.findChildViewById(rootView, id);
      if (btnGetOtp == null) {
        break missingId;
      }

      id = R.id.etContactNumber;
      EditText etContactNumber = ViewBindings.findChildViewById(rootView, id);
      if (etContactNumber == null) {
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

      id = R.id.llMobileNumber;
      LinearLayout llMobileNumber = ViewBindings.findChildViewById(rootView, id);
      if (llMobileNumber == null) {
        break missingId;
      }

      id = R.id.rlSupport;
      RelativeLayout rlSupport = ViewBindings.findChildViewById(rootView, id);
      if (rlSupport == null) {
        break missingId;
      }

      id = R.id.tvCountryCode;
      TextView tvCountryCode = ViewBindings.findChildViewById(rootView, id);
      if (tvCountryCode == null) {
        break missingId;
      }

      id = R.id.tvErrorMultiple;
      TextView tvErrorMultiple = ViewBindings.findChildViewById(rootView, id);
      if (tvErrorMultiple == null) {
        break missingId;
      }

      id = R.id.tvSupport;
      TextView tvSupport = ViewBindings.findChildViewById(rootView, id);
      if (tvSupport == null) {
        break missingId;
      }

      id = R.id.tvWelcomeUserName;
      TextView tvWelcomeUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvWelcomeUserName == null) {
        break missingId;
      }

      // Casting to LinearLayout assumes the layout's root element is one; a different root throws
      // ClassCastException instead of the missing-view exception.
      return new ActivityLoginBinding((LinearLayout) rootView, btnGetOtp, etContactNumber, ivBack,
          ivSupport, llMobileNumber, rlSupport, tvCountryCode, tvErrorMultiple, tvSupport,
          tvWelcomeUserName);
    }
    // Only the first missing view is reported. For example, if both ivSupport and tvSupport are
    // absent, the break at ivSupport skips the tvSupport check, and the message names ivSupport
    // alone.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
