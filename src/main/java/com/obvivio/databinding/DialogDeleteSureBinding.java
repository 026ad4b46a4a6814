/*
 * Holds typed references to the five views of the dialog_delete_sure layout, with a CardView root.
 * Both inflate overloads inflate R.layout.dialog_delete_sure and call bind, which is the only way
 * to reach the private constructor. bind checks each ID in order and returns only a fully
 * populated binding. When a view is absent it throws a NullPointerException naming the first ID
 * that failed, so a caller gets either all views or an exception.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvivio.R;

public final class DialogDeleteSureBinding implements ViewBinding {
  /**
   * Layout root returned by getRoot; the layout's top element must be a CardView for bind's cast
   * to succeed.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView btnAccept;

  @NonNull
  public final TextView btnCancel;

  /**
   * Unlike the delete-me dialog, this layout also requires an image view and a message text, and
   * bind fails if either is absent.
   */
  @NonNull
  public final ImageView ivExclamation;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so a caller always receives an instance whose five views have all been checked by
   * bind.
   */
  private DialogDeleteSureBinding(@NonNull CardView rootView, @NonNull TextView btnAccept,
      @NonNull TextView btnCancel, @NonNull ImageView ivExclamation, @NonNull TextView tvMessage,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnAccept = btnAccept;
    this.btnCancel = btnCancel;
    this.ivExclamation = ivExclamation;
    this.tvMessage = tvMessage;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * With no parent, root-level size attributes in the layout go unused, because there are no
   * parent LayoutParams to build them into.
   */
  @NonNull
  public static DialogDeleteSureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDeleteSureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so it returns the layout root; when attaching is requested, the
    // view is added afterwards, which needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_delete_sure, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDeleteSureBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks here, and the final value of id identifies which view was not
    // found.
    missingId: {
      id = R.id.btnAccept;
      TextView btnAccept = ViewBindings.findChildViewById(rootView, id);
      if (btnAccept == null) {
        break missingId;
      }

      id = R.id.btnCancel;
      TextView btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.ivExclamation;
      ImageView ivExclamation = ViewBindings.findChildViewById(rootView, id);
      if (ivExclamation == null) {
        break missingId;
      }

      // The order of these checks decides which ID is reported: if tvMessage and tvTitle are both
      // absent, only tvMessage is named.
      id = R.id.tvMessage;
      TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // A root that is not a CardView causes a ClassCastException here instead of the missing-view
      // exception.
      return new DialogDeleteSureBinding((CardView) rootView, btnAccept, btnCancel, ivExclamation,
          tvMessage, tvTitle);
    }
    // getResourceName gives a package:type/entry name, which makes the failing view identifiable
    // in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
