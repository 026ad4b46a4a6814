/*
 * Binds the activity_signin_driver layout, whose root is a LinearLayout, to fourteen typed view
 * fields, including the Facebook LoginButton and the Google SignInButton. inflate creates the tree
 * and hands its root to bind. bind finds each child by id and builds the instance, or throws
 * naming the first id it could not find. Once built, the binding holds only references: it sets no
 * text, listeners or visibility, so wiring the fields and buttons is left to the caller.
 */
package com.obvivio.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.login.widget.LoginButton;
import com.google.android.gms.common.SignInButton;
import com.obvivio.driver.R;

public final class ActivitySigninDriverBinding implements ViewBinding {
  /**
   * The view that was given to bind, cast to LinearLayout. getRoot returns it, and every public
   * field is a descendant found beneath it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LoginButton btnFbLogin;

  @NonNull
  public final SignInButton btnGoogleLogin;

  @NonNull
  public final Button btnSignIn;

  @NonNull
  public final EditText etSignInEmail;

  @NonNull
  public final EditText etSignInPassword;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivSupport;

  @NonNull
  public final LinearLayout llSocialLogin;

  @NonNull
  public final RelativeLayout rlSupport;

  @NonNull
  public final TextView tvErrorMultiple;

  @NonNull
  public final TextView tvForgotPassword;

  @NonNull
  public final TextView tvGoRegister;

  @NonNull
  public final TextView tvSupport;

  @NonNull
  public final TextView tvTitleToolbar;

  /**
   * Reachable only from bind, after all fourteen lookups have succeeded, so no field of an
   * instance is ever null.
   */
  private ActivitySigninDriverBinding(@NonNull LinearLayout rootView,
      @NonNull LoginButton btnFbLogin, @NonNull SignInButton btnGoogleLogin,
      @NonNull Button btnSignIn, @NonNull EditText etSignInEmail, @NonNull EditText etSignInPassword,
      @NonNull ImageView ivBack, @NonNull ImageView ivSupport, @NonNull LinearLayout llSocialLogin,
      @NonNull RelativeLayout rlSupport, @NonNull TextView tvErrorMultiple,
      @NonNull TextView tvForgotPassword, @NonNull TextView tvGoRegister,
      @NonNull TextView tvSupport, @NonNull TextView tvTitleToolbar) {
    this.rootView = rootView;
    this.btnFbLogin = btnFbLogin;
    this.btnGoogleLogin = btnGoogleLogin;
    this.btnSignIn = btnSignIn;
    this.etSignInEmail = etSignInEmail;
    this.etSignInPassword = etSignInPassword;
    this.ivBack = ivBack;
    this.ivSupport = ivSupport;
    this.llSocialLogin = llSocialLogin;
    this.rlSupport = rlSupport;
    this.tvErrorMultiple = tvErrorMultiple;
    this.tvForgotPassword = tvForgotPassword;
    this.tvGoRegister = tvGoRegister;
    this.tvSupport = tvSupport;
    this.tvTitleToolbar = tvTitleToolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySigninDriverBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the returned root is detached and carries no parent layout
    // params until the caller attaches it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySigninDriverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so LayoutInflater only uses parent to build layout
    // params. Attachment happens in the next step, and only if attachToParent is true, in which
    // case parent must not be null.
    View root = inflater.inflate(R.layout.activity_signin_driver, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the optional addView, so a missing child throws with the root already in
    // parent.
    return bind(root);
  }

  @NonNull
  public static ActivitySigninDriverBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    // Lookups follow field-name order, so btnFbLogin is checked first. If several ids are absent,
    // only the earliest in that order is named.
    missingId: {
      id = R.id.btnFbLogin;
      // The typed assignment doubles as a class check: a view under this id that is not a
      // LoginButton makes bind throw ClassCastException rather than the missing-view error.
      LoginButton btnFbLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnFbLogin == null) {
        break missingId;
      }

      id = R.id.btnGoogleLogin;
      SignInButton btnGoogleLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnGoogleLogin == null) {
        break missingId;
      }

      id = R.id.btnSignIn;
      Button btnSignIn = ViewBindings.findChildViewById(rootView, id);
      if (btnSignIn == null) {
        break missingId;
      }

      id = R.id.etSignInEmail;
      EditText etSignInEmail = ViewBindings.findChildViewById(rootView, id);
      if (etSignInEmail == null) {
        break missingId;
      }

      id = R.id.etSignInPassword;
      EditText etSignInPassword = ViewBindings.findChildViewById(rootView, id);
      if (etSignInPassword == null) {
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

      id = R.id.llSocialLogin;
      LinearLayout llSocialLogin = ViewBindings.findChildViewById(rootView, id);
      if (llSocialLogin == null) {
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

      id = R.id.tvGoRegister;
      TextView tvGoRegister = ViewBindings.findChildViewById(rootView, id);
      if (tvGoRegister == null) {
        break missingId;
      }

      id = R.id.tvSupport;
      TextView tvSupport = ViewBindings.findChildViewById(rootView, id);
      if (tvSupport == null) {
        break missingId;
      }

      id = R.id.tvTitleToolbar;
      TextView tvTitleToolbar = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleToolbar == null) {
        break missingId;
      }

      // The unchecked cast throws ClassCastException when the view passed to bind is not a
      // LinearLayout, even if all of its children were found.
      return new ActivitySigninDriverBinding((LinearLayout) rootView, btnFbLogin, btnGoogleLogin,
          btnSignIn, etSignInEmail, etSignInPassword, ivBack, ivSupport, llSocialLogin, rlSupport,
          tvErrorMultiple, tvForgotPassword, tvGoRegister, tvSupport, tvTitleToolbar);
    }
    // id still holds the value set just before the failing lookup, so the message names that view
    // by its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
