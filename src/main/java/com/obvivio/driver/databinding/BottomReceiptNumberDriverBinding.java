/*
 * Binds the bottom_receipt_number_driver layout, whose ConstraintLayout root holds two button text
 * views, an EditText, a bar view and a title. Either inflate overload ends in bind. bind checks
 * the children in the order btnCancel, btnProcess, etNumber, ivBar, tvTitleBottom and stops at the
 * first one that is missing. rlBottomPromoCode is filled from the root itself, so it and getRoot
 * return one object.
 */
package com.obvivio.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvivio.driver.R;

public final class BottomReceiptNumberDriverBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final TextView btnProcess;

  @NonNull
  public final EditText etNumber;

  @NonNull
  public final View ivBar;

  @NonNull
  public final ConstraintLayout rlBottomPromoCode;

  @NonNull
  public final TextView tvTitleBottom;

  private BottomReceiptNumberDriverBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnCancel, @NonNull TextView btnProcess, @NonNull EditText etNumber,
      @NonNull View ivBar, @NonNull ConstraintLayout rlBottomPromoCode,
      @NonNull TextView tvTitleBottom) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnProcess = btnProcess;
    this.etNumber = etNumber;
    this.ivBar = ivBar;
    this.rlBottomPromoCode = rlBottomPromoCode;
    this.tvTitleBottom = tvTitleBottom;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomReceiptNumberDriverBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomReceiptNumberDriverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while not attaching lets the parent's type shape the root's layout
    // parameters. addView then attaches only when asked, and it needs a non-null parent.
    View root = inflater.inflate(R.layout.bottom_receipt_number_driver, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomReceiptNumberDriverBinding bind(@NonNull View rootView) {
    // Keeps the id being looked up so a missing view can be named in the error.
    int id;
    missingId: {
      id = R.id.btnCancel;
      TextView btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btnProcess;
      TextView btnProcess = ViewBindings.findChildViewById(rootView, id);
      if (btnProcess == null) {
        break missingId;
      }

      id = R.id.etNumber;
      // Each lookup result is cast to the declared type. If the layout used a widget other than an
      // EditText (or a subclass of it) for etNumber, this assignment throws ClassCastException
      // rather than the missing-view error.
      EditText etNumber = ViewBindings.findChildViewById(rootView, id);
      if (etNumber == null) {
        break missingId;
      }

      id = R.id.ivBar;
      View ivBar = ViewBindings.findChildViewById(rootView, id);
      if (ivBar == null) {
        break missingId;
      }

      // Taken by casting the root, not by lookup, so this field and rootView are the same
      // ConstraintLayout instance.
      ConstraintLayout rlBottomPromoCode = (ConstraintLayout) rootView;

      id = R.id.tvTitleBottom;
      TextView tvTitleBottom = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleBottom == null) {
        break missingId;
      }

      return new BottomReceiptNumberDriverBinding((ConstraintLayout) rootView, btnCancel, btnProcess,
          etNumber, ivBar, rlBottomPromoCode, tvTitleBottom);
    }
    // The message names the first view that was missing, since id was last set just before the
    // lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
