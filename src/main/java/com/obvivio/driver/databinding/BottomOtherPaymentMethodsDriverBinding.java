/*
 * Binds the bottom_other_payment_methods_driver layout: its RelativeLayout root, a bar view and
 * four text views. inflate builds the view tree and hands it to bind. bind resolves each child by
 * id and returns a binding only when all of them are present. rlBottomCorporate and the private
 * root are the same object, so changes made through either field apply to one view.
 */
package com.obvivio.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvivio.driver.R;

public final class BottomOtherPaymentMethodsDriverBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final View ivBar;

  @NonNull
  public final RelativeLayout rlBottomCorporate;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvContinue;

  @NonNull
  public final TextView tvDescriptionBottom;

  @NonNull
  public final TextView tvTitleBottom;

  private BottomOtherPaymentMethodsDriverBinding(@NonNull RelativeLayout rootView,
      @NonNull View ivBar, @NonNull RelativeLayout rlBottomCorporate, @NonNull TextView tvCancel,
      @NonNull TextView tvContinue, @NonNull TextView tvDescriptionBottom,
      @NonNull TextView tvTitleBottom) {
    this.rootView = rootView;
    this.ivBar = ivBar;
    this.rlBottomCorporate = rlBottomCorporate;
    this.tvCancel = tvCancel;
    this.tvContinue = tvContinue;
    this.tvDescriptionBottom = tvDescriptionBottom;
    this.tvTitleBottom = tvTitleBottom;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomOtherPaymentMethodsDriverBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout attributes have no container to build layout
    // parameters from, and the result is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomOtherPaymentMethodsDriverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.bottom_other_payment_methods_driver, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it without a
    // check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomOtherPaymentMethodsDriverBinding bind(@NonNull View rootView) {
    // Keeps the id being looked up so a missing view can be named in the error.
    int id;
    missingId: {
      id = R.id.ivBar;
      View ivBar = ViewBindings.findChildViewById(rootView, id);
      if (ivBar == null) {
        break missingId;
      }

      // The root carries this id itself, so it is taken by casting the root rather than by
      // searching among its children. A root of another type throws ClassCastException here, after
      // ivBar is found and before the later lookups.
      RelativeLayout rlBottomCorporate = (RelativeLayout) rootView;

      id = R.id.tvCancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tvContinue;
      TextView tvContinue = ViewBindings.findChildViewById(rootView, id);
      if (tvContinue == null) {
        break missingId;
      }

      id = R.id.tvDescriptionBottom;
      TextView tvDescriptionBottom = ViewBindings.findChildViewById(rootView, id);
      if (tvDescriptionBottom == null) {
        break missingId;
      }

      id = R.id.tvTitleBottom;
      TextView tvTitleBottom = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleBottom == null) {
        break missingId;
      }

      return new BottomOtherPaymentMethodsDriverBinding((RelativeLayout) rootView, ivBar,
          rlBottomCorporate, tvCancel, tvContinue, tvDescriptionBottom, tvTitleBottom);
    }
    // Turns the last id tried into its resource name for the message. With tvContinue missing, the
    // thrown text is "Missing required view with ID: " followed by a name such as
    // package:id/tvContinue.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
