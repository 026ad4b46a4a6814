/*
 * Binds the dialog_tdc_rollback layout: a CardView root holding two text views, buttonAccept and
 * tvSubtitle. inflate builds the tree and passes it to bind. bind checks both children and either
 * returns a binding or throws, naming the first one that is missing.
 */
package com.obvivio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvivio.R;

public final class DialogTdcRollbackBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Declared as a TextView, so only TextView methods are available on it without a cast, even
   * though its id reads like a button.
   */
  @NonNull
  public final TextView buttonAccept;

  @NonNull
  public final TextView tvSubtitle;

  private DialogTdcRollbackBinding(@NonNull CardView rootView, @NonNull TextView buttonAccept,
      @NonNull TextView tvSubtitle) {
    this.rootView = rootView;
    this.buttonAccept = buttonAccept;
    this.tvSubtitle = tvSubtitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTdcRollbackBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching; the caller places the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTdcRollbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached and added afterwards only when attachToParent is true, which
    // then requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_tdc_rollback, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTdcRollbackBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // buttonAccept is checked first, so if both views are absent the exception names
      // buttonAccept.
      id = R.id.buttonAccept;
      TextView buttonAccept = ViewBindings.findChildViewById(rootView, id);
      if (buttonAccept == null) {
        break missingId;
      }

      id = R.id.tvSubtitle;
      TextView tvSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubtitle == null) {
        break missingId;
      }

      // The root must be a CardView, or this cast throws ClassCastException once both lookups have
      // succeeded.
      return new DialogTdcRollbackBinding((CardView) rootView, buttonAccept, tvSubtitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
