/*
 * Holds typed references to the views of the dialog_delete_me layout, whose root is a CardView.
 * inflate builds the layout and passes it to bind, the only path to the private constructor. bind
 * looks up four IDs in a fixed order and returns a binding only when all are present. Otherwise it
 * throws a NullPointerException naming the first missing ID.
 */
package com.obvivio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvivio.R;

public final class DialogDeleteMeBinding implements ViewBinding {
  /**
   * Layout root returned by getRoot; bind casts to CardView, so the root element must be one.
   */
  @NonNull
  private final CardView rootView;

  /**
   * Both actions are held as TextView, not Button, so any click behavior depends on listeners the
   * caller attaches.
   */
  @NonNull
  public final TextView btnAccept;

  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final EditText etDeleteMe;

  @NonNull
  public final TextView tvTitle;

  /**
   * Reached only from bind, after every lookup has succeeded, so no field is ever null.
   */
  private DialogDeleteMeBinding(@NonNull CardView rootView, @NonNull TextView btnAccept,
      @NonNull TextView btnCancel, @NonNull EditText etDeleteMe, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnAccept = btnAccept;
    this.btnCancel = btnCancel;
    this.etDeleteMe = etDeleteMe;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * Without a parent, the root's size attributes from the layout cannot be turned into
   * LayoutParams.
   */
  @NonNull
  public static DialogDeleteMeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDeleteMeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the layout root instead of the parent; a non-null
    // parent still shapes the root's LayoutParams.
    View root = inflater.inflate(R.layout.dialog_delete_me, parent, false);
    // Requires a non-null parent when attaching.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDeleteMeBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out to the code below, where id still holds the ID that was not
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

      id = R.id.etDeleteMe;
      EditText etDeleteMe = ViewBindings.findChildViewById(rootView, id);
      if (etDeleteMe == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // A root of another type fails here with a ClassCastException rather than the missing-view
      // exception.
      return new DialogDeleteMeBinding((CardView) rootView, btnAccept, btnCancel, etDeleteMe,
          tvTitle);
    }
    // Converts the failing numeric ID into its readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
