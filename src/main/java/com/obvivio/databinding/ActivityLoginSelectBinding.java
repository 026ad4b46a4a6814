/*
 * Binds the login-choice screen, whose ConstraintLayout root holds a Google-account container and
 * a phone-number container, plus icons, labels and a toolbar title. inflate creates the root and
 * hands it to bind. bind resolves eleven children and returns an instance only if all exist;
 * otherwise it throws, naming the first absent id. getRoot returns the same ConstraintLayout that
 * bind received.
 */
package com.obvivio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvivio.R;

public final class ActivityLoginSelectBinding implements ViewBinding {
  /**
   * The root is a ConstraintLayout; getRoot declares this narrower type, which the ViewBinding
   * interface allows through a covariant return type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clGoogleAccount;

  @NonNull
  public final ConstraintLayout clPhoneNumber;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivCar;

  @NonNull
  public final ImageView ivGoogle;

  @NonNull
  public final ImageView ivPhone;

  @NonNull
  public final TextView tvContinue;

  @NonNull
  public final TextView tvGoogle;

  @NonNull
  public final TextView tvMoveYummy;

  @NonNull
  public final TextView tvPhoneNumber;

  @NonNull
  public final TextView tvTitleToolbar;

  /**
   * Only bind calls this. Nine parameters share just two types, ImageView and TextView, so the
   * argument order in bind is the only thing keeping each field tied to the right view.
   */
  private ActivityLoginSelectBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clGoogleAccount, @NonNull ConstraintLayout clPhoneNumber,
      @NonNull ImageView ivBack, @NonNull ImageView ivCar, @NonNull ImageView ivGoogle,
      @NonNull ImageView ivPhone, @NonNull TextView tvContinue, @NonNull TextView tvGoogle,
      @NonNull TextView tvMoveYummy, @NonNull TextView tvPhoneNumber,
      @NonNull TextView tvTitleToolbar) {
    this.rootView = rootView;
    this.clGoogleAccount = clGoogleAccount;
    this.clPhoneNumber = clPhoneNumber;
    this.ivBack = ivBack;
    this.ivCar = ivCar;
    this.ivGoogle = ivGoogle;
    this.ivPhone = ivPhone;
    this.tvContinue = tvContinue;
    this.tvGoogle = tvGoogle;
    this.tvMoveYummy = tvMoveYummy;
    this.tvPhoneNumber = tvPhoneNumber;
    this.tvTitleToolbar = tvTitleToolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginSelectBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): no parent supplies layout params, and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // If given, the parent only supplies layout params here. The view is added to it on the next
    // line only when attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_login_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginSelectBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress so the failure path after the block can name it.
    int id;
    missingId: {
      // Lookups run in field order; the first one to return null breaks out and leaves the rest
      // unchecked.
      id = R.id.clGoogleAccount;
      ConstraintLayout clGoogleAccount = ViewBindings.findChildViewById(rootView, id);
      if (clGoogleAccount == null) {
        break missingId;
      }

      id = R.id.clPhoneNumber;
      ConstraintLayout clPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (clPhoneNumber == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivCar;
      ImageView ivCar = ViewBindings.findChildViewById(rootView, id);
      if (ivCar == null) {
        break missingId;
      }

      id = R.id.ivGoogle;
      ImageView ivGoogle = ViewBindings.findChildViewById(rootView, id);
      if (ivGoogle == null) {
        break missingId;
      }

      id = R.id.ivPhone;
      ImageView ivPhone = ViewBindings.findChildViewById(rootView, id);
      if (ivPhone == null) {
        break missingId;
      }

      id = R.id.tvContinue;
      TextView tvContinue = ViewBindings.findChildViewById(rootView, id);
      if (tvContinue == null) {
        break missingId;
      }

      id = R.id.tvGoogle;
      TextView tvGoogle = ViewBindings.findChildViewById(rootView, id);
      if (tvGoogle == null) {
        break missingId;
      }

      id = R.id.tvMoveYummy;
      TextView tvMoveYummy = ViewBindings.findChildViewById(rootView, id);
      if (tvMoveYummy == null) {
        break missingId;
      }

      id = R.id.tvPhoneNumber;
      TextView tvPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoneNumber == null) {
        break missingId;
      }

      id = R.id.tvTitleToolbar;
      TextView tvTitleToolbar = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleToolbar == null) {
        break missingId;
      }

      // All eleven lookups succeeded at this point; the cast expects the layout root to be a
      // ConstraintLayout and throws ClassCastException otherwise.
      return new ActivityLoginSelectBinding((ConstraintLayout) rootView, clGoogleAccount,
          clPhoneNumber, ivBack, ivCar, ivGoogle, ivPhone, tvContinue, tvGoogle, tvMoveYummy,
          tvPhoneNumber, tvTitleToolbar);
    }
    // For example, a layout without tvMoveYummy breaks with id set to R.id.tvMoveYummy, and
    // getResourceName gives a name of the form package:id/tvMoveYummy for the NullPointerException
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
