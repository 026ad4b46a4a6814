/*
 * Wraps the dialog_verify_method_driver layout, exposing three ConstraintLayout containers, two
 * images and four texts as final fields. Inflation goes through inflate to bind. bind resolves
 * nine children in the order the fields are declared and builds the binding only when all of them
 * are present; otherwise it throws with the name of the first absent id. Unlike the two dialog
 * bindings above, no field here holds the CardView root; only getRoot returns it.
 */
package com.obvivio.driver.databinding;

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

import com.obvivio.driver.R;

public final class DialogVerifyMethodDriverBinding implements ViewBinding {
  /**
   * Holds the inflated or bound top-level view cast to CardView, and getRoot is its only accessor.
   */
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

  private DialogVerifyMethodDriverBinding(@NonNull CardView rootView,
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
  public static DialogVerifyMethodDriverBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout parameters declared on the root tag are not resolved against any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogVerifyMethodDriverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With a non-null parent, inflating with false still builds layout parameters from that
    // parent; attachment happens only through the addView below, which needs parent to be
    // non-null.
    View root = inflater.inflate(R.layout.dialog_verify_method_driver, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogVerifyMethodDriverBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block lets every failed lookup jump to the shared error path with id still set
    // to the view being sought; a layout missing only tvWhatsapp passes eight lookups before
    // R.id.tvWhatsapp is reported.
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

      // The cast to CardView happens only here, after all nine lookups succeed, so a layout that
      // has every child but a non-CardView root throws ClassCastException rather than the
      // missing-view exception.
      return new DialogVerifyMethodDriverBinding((CardView) rootView, clCancelVerify, clSMS,
          clWhatsapp, ivCall, ivPhone, tvCancel, tvPhoneNumber, tvTitle, tvWhatsapp);
    }
    // This line is reached only by a break, so id is always one of the nine lookup ids here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
