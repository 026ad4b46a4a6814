/*
 * Wraps the views of the dialog_invoice_dni layout in typed fields so callers reach them without
 * repeated id lookups. Both inflate overloads end in bind, which resolves six required children
 * under a ConstraintLayout root and either builds the binding or throws naming the first absent
 * id. Instances are only made through bind, and every field is final, so a binding always refers
 * to the one view tree it was built from.
 */
package com.obvivio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.obvivio.R;

public final class DialogInvoiceDniBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FloatingActionButton btnDone;

  @NonNull
  public final EditText etRegisterDni;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RelativeLayout rlBar;

  @NonNull
  public final TextView textMessage;

  @NonNull
  public final TextView textTitle;

  private DialogInvoiceDniBinding(@NonNull ConstraintLayout rootView,
      @NonNull FloatingActionButton btnDone, @NonNull EditText etRegisterDni,
      @NonNull ImageView ivBack, @NonNull RelativeLayout rlBar, @NonNull TextView textMessage,
      @NonNull TextView textTitle) {
    this.rootView = rootView;
    this.btnDone = btnDone;
    this.etRegisterDni = etRegisterDni;
    this.ivBack = ivBack;
    this.rlBar = rlBar;
    this.textMessage = textMessage;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogInvoiceDniBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent leaves the root detached and without parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogInvoiceDniBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; parent only supplies layout params, and attaching is done
    // once below, which throws NullPointerException if attachToParent is true but parent is null.
    View root = inflater.inflate(R.layout.dialog_invoice_dni, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogInvoiceDniBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.btnDone;
      // The lookup result is cast to the declared type, so a view with this id but another class
      // fails with ClassCastException, not with the missing-view error.
      FloatingActionButton btnDone = ViewBindings.findChildViewById(rootView, id);
      if (btnDone == null) {
        break missingId;
      }

      id = R.id.etRegisterDni;
      EditText etRegisterDni = ViewBindings.findChildViewById(rootView, id);
      if (etRegisterDni == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.rlBar;
      RelativeLayout rlBar = ViewBindings.findChildViewById(rootView, id);
      if (rlBar == null) {
        break missingId;
      }

      id = R.id.text_message;
      TextView textMessage = ViewBindings.findChildViewById(rootView, id);
      if (textMessage == null) {
        break missingId;
      }

      id = R.id.text_title;
      TextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      // Reached only after all six children are found; a root that is not a ConstraintLayout
      // throws ClassCastException here.
      return new DialogInvoiceDniBinding((ConstraintLayout) rootView, btnDone, etRegisterDni, ivBack,
          rlBar, textMessage, textTitle);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so a missing
    // etRegisterDni gives a message ending in id/etRegisterDni.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
