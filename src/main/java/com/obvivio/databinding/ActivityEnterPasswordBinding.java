/*
 * Binds the activity_enter_password layout to public final fields: a LinearLayout root with ten
 * required children, including a FloatingActionButton, an EditText, two images, two containers and
 * four text views. inflate builds the tree and passes its root to bind, and bind alone decides
 * whether a binding can exist. It looks up the ten ids one after another and either hands all of
 * them to the private constructor or throws, naming the first id it could not find. Callers can
 * then read the fields and getRoot without null checks, as no field can be null once bind has
 * returned.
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

public final class ActivityEnterPasswordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FloatingActionButton btnLogin;

  @NonNull
  public final EditText etPassword;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivSupport;

  @NonNull
  public final LinearLayout llPassword;

  @NonNull
  public final RelativeLayout rlSupport;

  @NonNull
  public final TextView tvErrorMultiple;

  @NonNull
  public final TextView tvForgotPassword;

  @NonNull
  public final TextView tvOtpHint;

  @NonNull
  public final TextView tvSupport;

  /**
   * Only bind calls this, after every argument has passed its null check, so the fields are set
   * once and never reassigned.
   */
  private ActivityEnterPasswordBinding(@NonNull LinearLayout rootView,
      @NonNull FloatingActionButton btnLogin, @NonNull EditText etPassword,
      @NonNull ImageView ivBack, @NonNull ImageView ivSupport, @NonNull LinearLayout llPassword,
      @NonNull RelativeLayout rlSupport, @NonNull TextView tvErrorMultiple,
      @NonNull TextView tvForgotPassword, @NonNull TextView tvOtpHint, @NonNull TextView tvSupport) {
    this.rootView = rootView;
    this.btnLogin = btnLogin;
    this.etPassword = etPassword;
    this.ivBack = ivBack;
    this.ivSupport = ivSupport;
    this.llPassword = llPassword;
    this.rlSupport = rlSupport;
    this.tvErrorMultiple = tvErrorMultiple;
    this.tvForgotPassword = tvForgotPassword;
    this.tvOtpHint = tvOtpHint;
    this.tvSupport = tvSupport;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEnterPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with a null parent and no attachment, so the root's XML layout
    // params are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEnterPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater itself never attaches the view; passing false keeps the return value the
    // inflated root, which bind needs.
    View root = inflater.inflate(R.layout.activity_enter_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEnterPasswordBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Ten lookups follow in this order; the first null stops the rest, so later views are not
      // searched for.
      id = R.id.btnLogin;
      FloatingActionButton btnLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnLogin == null) {
        break missingId;
      }

      id = R.id.etPassword;
      EditText etPassword = ViewBindings.findChildViewById(rootView, id);
      if (etPassword == null) {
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

      id = R.id.llPassword;
      LinearLayout llPassword = ViewBindings.findChildViewById(rootView, id);
      if (llPassword == null) {
        break missingId;
      }

      id = R.id.rlSupport;
      RelativeLayout rlSupport = ViewBindings.findChildViewById(rootView, id);
      if (rlSupport == null) {
        break missingId;
      }

      id = R.id.tvErrorMultiple;
      TextView tvErrorMultiple = ViewBindings.findChildViewById(rootView, id);
      if (tvErrorMultiple == null) {
        break missingId;
      }

      id = R.id.tvForgotPassword;
      TextView tvForgotPassword = ViewBindings.findChildViewById(rootView, id);
      if (tvForgotPassword == null) {
        break missingId;
      }

      id = R.id.tvOtpHint;
      TextView tvOtpHint = ViewBindings.findChildViewById(rootView, id);
      if (tvOtpHint == null) {
        break missingId;
      }

      id = R.id.tvSupport;
      TextView tvSupport = ViewBindings.findChildViewById(rootView, id);
      if (tvSupport == null) {
        break missingId;
      }

      // Only reached when all ten views exist; a root that is not a LinearLayout still throws
      // ClassCastException at this cast.
      return new ActivityEnterPasswordBinding((LinearLayout) rootView, btnLogin, etPassword, ivBack,
          ivSupport, llPassword, rlSupport, tvErrorMultiple, tvForgotPassword, tvOtpHint,
          tvSupport);
    }
    // For example, if only tvOtpHint is missing, id equals R.id.tvOtpHint here and the exception
    // text names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
