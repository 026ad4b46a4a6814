/*
 * Binds the dialog_select_otp_method_driver layout: a CardView root holding three
 * ConstraintLayouts, two images and four text views. inflate builds the tree and passes it to
 * bind. bind resolves nine children by ID and reuses the root as cvProductFilter, so every public
 * field is set and non-null once an instance exists.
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

public final class DialogSelectOtpMethodDriverBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * clCancel, clSMS and clWhatsapp are typed as ConstraintLayout. A view under one of these IDs
   * with a different type throws ClassCastException in bind instead of the missing-view exception.
   */
  @NonNull
  public final ConstraintLayout clCancel;

  @NonNull
  public final ConstraintLayout clSMS;

  @NonNull
  public final ConstraintLayout clWhatsapp;

  @NonNull
  public final CardView cvProductFilter;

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

  /**
   * The private constructor only stores references. Instances come only from bind, which passes a
   * non-null value for each parameter.
   */
  private DialogSelectOtpMethodDriverBinding(@NonNull CardView rootView,
      @NonNull ConstraintLayout clCancel, @NonNull ConstraintLayout clSMS,
      @NonNull ConstraintLayout clWhatsapp, @NonNull CardView cvProductFilter,
      @NonNull ImageView ivCall, @NonNull ImageView ivPhone, @NonNull TextView tvCancel,
      @NonNull TextView tvPhoneNumber, @NonNull TextView tvTitle, @NonNull TextView tvWhatsapp) {
    this.rootView = rootView;
    this.clCancel = clCancel;
    this.clSMS = clSMS;
    this.clWhatsapp = clWhatsapp;
    this.cvProductFilter = cvProductFilter;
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
  public static DialogSelectOtpMethodDriverBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSelectOtpMethodDriverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, supplies only layout params because attachToRoot is false. The view is
    // added to it afterwards only when attachToParent is true, and then parent must not be null.
    View root = inflater.inflate(R.layout.dialog_select_otp_method_driver, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSelectOtpMethodDriverBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing view.
    int id;
    missingId: {
      // The ten steps run in field order: three layouts, then the root cast, two images and four
      // text views. id always holds the ID of the step in progress, so a break leaves it on the
      // first view not found.
      id = R.id.clCancel;
      ConstraintLayout clCancel = ViewBindings.findChildViewById(rootView, id);
      if (clCancel == null) {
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

      // cvProductFilter is the root itself, not a child. A non-CardView root throws
      // ClassCastException here, after the three layouts were found.
      CardView cvProductFilter = (CardView) rootView;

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

      return new DialogSelectOtpMethodDriverBinding((CardView) rootView, clCancel, clSMS, clWhatsapp,
          cvProductFilter, ivCall, ivPhone, tvCancel, tvPhoneNumber, tvTitle, tvWhatsapp);
    }
    // The resource name, such as package:id/tvWhatsapp, makes the NullPointerException name the
    // first view that could not be found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
