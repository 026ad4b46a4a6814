/*
 * Binds the dialog_user_cancel layout: a CardView root with the button btnCompleted and the text
 * view tvTime. inflate creates the tree and hands its root to bind, which looks up both children.
 * bind returns a binding only when both exist and otherwise throws for the first one missing.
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

public final class DialogUserCancelBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Typed as a Button, so the layout view with this id must be a Button or a subclass of it.
   */
  @NonNull
  public final Button btnCompleted;

  @NonNull
  public final TextView tvTime;

  private DialogUserCancelBinding(@NonNull CardView rootView, @NonNull Button btnCompleted,
      @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.btnCompleted = btnCompleted;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogUserCancelBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand that inflates without a parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUserCancelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached, then added to parent only on request, which then requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.dialog_user_cancel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUserCancelBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // btnCompleted is checked before tvTime, so it is the one reported when both are missing.
      id = R.id.btnCompleted;
      Button btnCompleted = ViewBindings.findChildViewById(rootView, id);
      if (btnCompleted == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // Casting the root to CardView is the last step; a root of another type throws
      // ClassCastException here.
      return new DialogUserCancelBinding((CardView) rootView, btnCompleted, tvTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
