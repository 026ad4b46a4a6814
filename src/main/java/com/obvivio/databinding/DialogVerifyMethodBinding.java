/*
 * Binds the verify-method dialog layout, rooted at a CardView, to nine typed child views: three
 * ConstraintLayout rows, two images and four text views. The inflate overloads inflate the layout
 * and pass its root to bind, and bind may also be called on a root inflated elsewhere. bind checks
 * the nine ids in a fixed order and either returns a binding whose fields are all non-null or
 * throws naming the first absent one, so callers need not null-check the fields.
 */
package com.obvivio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvivio.R;

/**
 * Every field is final and set once by the private constructor, which only bind calls after all
 * lookups have succeeded.
 */
public final class DialogVerifyMethodBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ConstraintLayout clCancelVerify;

  @NonNull
  public final ConstraintLayout clSMS;

  @NonNull
  public final ConstraintLayout clWhatsapp;

  @NonNull
  public final ImageView ivCall;

  @NonNull
  public final ImageView ivPhone;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvPhoneNumber;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvWhatsapp;

  private DialogVerifyMethodBinding(@NonNull CardView rootView,
      @NonNull ConstraintLayout clCancelVerify, @NonNull ConstraintLayout clSMS,
      @NonNull ConstraintLayout clWhatsapp, @NonNull ImageView ivCall, @NonNull ImageView ivPhone,
      @NonNull TextView tvCancel, @NonNull TextView tvPhoneNumber, @NonNull TextView tvTitle,
      @NonNull TextView tvWhatsapp) {
    this.rootView = rootView;
    this.clCancelVerify = clCancelVerify;
    this.clSMS = clSMS;
    this.clWhatsapp = clWhatsapp;
    this.ivCall = ivCall;
    this.ivPhone = ivPhone;
    this.tvCancel = tvCancel;
    this.tvPhoneNumber = tvPhoneNumber;
    this.tvTitle = tvTitle;
    this.tvWhatsapp = tvWhatsapp;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogVerifyMethodBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): no parent supplies layout params and nothing is
    // attached, so the caller places getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogVerifyMethodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; attaching is done by addView below, so
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_verify_method, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogVerifyMethodBinding bind(@NonNull View rootView) {
    int id;
    // A break skips to the exception after the block; id always holds the id looked up last, so if
    // clCancelVerify is found but clSMS is absent, the message names clSMS and the later seven ids
    // are never checked.
    missingId: {
      id = R.id.clCancelVerify;
      ConstraintLayout clCancelVerify = ViewBindings.findChildViewById(rootView, id);
      if (clCancelVerify == null) {
        break missingId;
      }

      id = R.id.clSMS;
      ConstraintLayout clSMS = ViewBindings.findChildViewById(rootView, id);
      if (clSMS == null) {
        break missingId;
      }

      id = R.id.clWhatsapp;
      ConstraintLayout clWhatsapp = ViewBindings.findChildViewById(rootView, id);
      if (clWhatsapp == null) {
        break missingId;
      }

      id = R.id.ivCall;
      ImageView ivCall = ViewBindings.findChildViewById(rootView, id);
      if (ivCall == null) {
        break missingId;
      }

      id = R.id.ivPhone;
      ImageView ivPhone = ViewBindings.findChildViewById(rootView, id);
      if (ivPhone == null) {
        break missingId;
      }

      id = R.id.tvCancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tvPhoneNumber;
      TextView tvPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoneNumber == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvWhatsapp;
      TextView tvWhatsapp = ViewBindings.findChildViewById(rootView, id);
      if (tvWhatsapp == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout root is not a CardView.
      return new DialogVerifyMethodBinding((CardView) rootView, clCancelVerify, clSMS, clWhatsapp,
          ivCall, ivPhone, tvCancel, tvPhoneNumber, tvTitle, tvWhatsapp);
    }
    // getResourceName yields the package:type/entry form of the id, which goes into the message
    // below.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
