/*
 * Binds the sign-in layout's views to typed, final fields, so callers reach the email and password
 * inputs, the sign-in button, the social image views and the text links without repeated id
 * lookups. The inflate methods build the tree from activity_signin and pass its root to bind, or a
 * caller can call bind directly on a tree it already inflated. bind either returns a binding with
 * every field set or throws, so no instance holds a null field.
 */
package com.obvivio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;
import com.obvivio.R;
import com.obvivio.ui.view.components.view.MyAppTitleFontTextView;
import com.obvivio.ui.view.components.view.MyFontButton;
import com.obvivio.ui.view.components.view.MyFontEdittextView;

public final class ActivitySigninBinding implements ViewBinding {
  /**
   * Root of the inflated tree, kept private and reached only through getRoot; it is a LinearLayout
   * because bind casts the root to that class.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MyFontButton btnSignIn;

  @NonNull
  public final MyFontEdittextView etSignInEmail;

  @NonNull
  public final MyFontEdittextView etSignInPassword;

  @NonNull
  public final ImageView ivFacebook;

  @NonNull
  public final ImageView ivGoogle;

  @NonNull
  public final ImageView ivSocialProfile;

  @NonNull
  public final TextInputLayout tilSingInEmail;

  @NonNull
  public final MyAppTitleFontTextView tvForgotPassword;

  @NonNull
  public final MyAppTitleFontTextView tvGoRegister;

  /**
   * Private, so instances come only from bind, which has already checked every argument against
   * null.
   */
  private ActivitySigninBinding(@NonNull LinearLayout rootView, @NonNull MyFontButton btnSignIn,
      @NonNull MyFontEdittextView etSignInEmail, @NonNull MyFontEdittextView etSignInPassword,
      @NonNull ImageView ivFacebook, @NonNull ImageView ivGoogle,
      @NonNull ImageView ivSocialProfile, @NonNull TextInputLayout tilSingInEmail,
      @NonNull MyAppTitleFontTextView tvForgotPassword, @NonNull MyAppTitleFontTextView tvGoRegister) {
    this.rootView = rootView;
    this.btnSignIn = btnSignIn;
    this.etSignInEmail = etSignInEmail;
    this.etSignInPassword = etSignInPassword;
    this.ivFacebook = ivFacebook;
    this.ivGoogle = ivGoogle;
    this.ivSocialProfile = ivSocialProfile;
    this.tilSingInEmail = tilSingInEmail;
    this.tvForgotPassword = tvForgotPassword;
    this.tvGoRegister = tvGoRegister;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySigninBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attach, the root gets no layout params from a container, and the
    // caller places getRoot itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySigninBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attaching, so the call returns the layout root rather
    // than parent, while passing parent still lets the root's layout params be built. When
    // attachToParent is true, parent must be non-null, since addView is then called on it.
    View root = inflater.inflate(R.layout.activity_signin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySigninBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Lookups run in field order. If btnSignIn is found but etSignInEmail is absent, id holds
      // R.id.etSignInEmail at the break, and that is the name reported.
      id = R.id.btnSignIn;
      MyFontButton btnSignIn = ViewBindings.findChildViewById(rootView, id);
      if (btnSignIn == null) {
        break missingId;
      }

      id = R.id.etSignInEmail;
      MyFontEdittextView etSignInEmail = ViewBindings.findChildViewById(rootView, id);
      if (etSignInEmail == null) {
        break missingId;
      }

      id = R.id.etSignInPassword;
      MyFontEdittextView etSignInPassword = ViewBindings.findChildViewById(rootView, id);
      if (etSignInPassword == null) {
        break missingId;
      }

      id = R.id.ivFacebook;
      ImageView ivFacebook = ViewBindings.findChildViewById(rootView, id);
      if (ivFacebook == null) {
        break missingId;
      }

      id = R.id.ivGoogle;
      ImageView ivGoogle = ViewBindings.findChildViewById(rootView, id);
      if (ivGoogle == null) {
        break missingId;
      }

      id = R.id.ivSocialProfile;
      ImageView ivSocialProfile = ViewBindings.findChildViewById(rootView, id);
      if (ivSocialProfile == null) {
        break missingId;
      }

      id = R.id.tilSingInEmail;
      TextInputLayout tilSingInEmail = ViewBindings.findChildViewById(rootView, id);
      if (tilSingInEmail == null) {
        break missingId;
      }

      id = R.id.tvForgotPassword;
      MyAppTitleFontTextView tvForgotPassword = ViewBindings.findChildViewById(rootView, id);
      if (tvForgotPassword == null) {
        break missingId;
      }

      id = R.id.tvGoRegister;
      MyAppTitleFontTextView tvGoRegister = ViewBindings.findChildViewById(rootView, id);
      if (tvGoRegister == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeeded; the cast assumes the passed root is a
      // LinearLayout and throws ClassCastException otherwise.
      return new ActivitySigninBinding((LinearLayout) rootView, btnSignIn, etSignInEmail,
          etSignInPassword, ivFacebook, ivGoogle, ivSocialProfile, tilSingInEmail, tvForgotPassword,
          tvGoRegister);
    }
    // getResourceName turns the numeric id into its package:type/entry form, so the message names
    // the view rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
