/*
 * Holds typed references to the views of the dialog_sos layout: a CardView root with two buttons
 * and three text views. Callers either use inflate, which builds the view tree and passes its root
 * to bind, or call bind on a root they already have. bind finds each required child by id and
 * creates the binding only when all of them are present; otherwise it throws, naming the first id
 * it could not find. All fields are final and set once in the private constructor, so one binding
 * always refers to one view tree.
 */
package com.obvivio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvivio.R;

/**
 * Instances come only from bind, because the constructor is private.
 */
public final class DialogSosBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnYes;

  @NonNull
  public final CardView cvSosContainer;

  @NonNull
  public final TextView tvChronometer;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvTitle;

  private DialogSosBinding(@NonNull CardView rootView, @NonNull Button btnCancel,
      @NonNull Button btnYes, @NonNull CardView cvSosContainer, @NonNull TextView tvChronometer,
      @NonNull TextView tvMessage, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnYes = btnYes;
    this.cvSosContainer = cvSosContainer;
    this.tvChronometer = tvChronometer;
    this.tvMessage = tvMessage;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSosBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the root gets no layout params from a parent
    // and the caller decides where it goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attachToRoot is false lets the inflater build layout params for the
    // root from parent without adding it. The root is added below only when requested, and in that
    // case parent must be non-null.
    View root = inflater.inflate(R.layout.dialog_sos, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSosBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block is left by break as soon as a lookup returns null. At that point id still
    // holds the id of the missing view, which the error message below uses.
    missingId: {
      id = R.id.btnCancel;
      Button btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btnYes;
      Button btnYes = ViewBindings.findChildViewById(rootView, id);
      if (btnYes == null) {
        break missingId;
      }

      // Casts the root itself, so a root that is not a CardView throws ClassCastException here
      // instead of the missing-view exception.
      CardView cvSosContainer = (CardView) rootView;

      id = R.id.tvChronometer;
      TextView tvChronometer = ViewBindings.findChildViewById(rootView, id);
      if (tvChronometer == null) {
        break missingId;
      }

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

      return new DialogSosBinding((CardView) rootView, btnCancel, btnYes, cvSosContainer,
          tvChronometer, tvMessage, tvTitle);
    }
    // getResourceName turns the integer id into its "package:id/name" form. For example, a missing
    // tvMessage is reported by a message ending in ":id/tvMessage" rather than by a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
