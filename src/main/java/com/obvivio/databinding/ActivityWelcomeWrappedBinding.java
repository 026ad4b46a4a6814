/*
 * Binds the welcome-wrapped layout: a ConstraintLayout root with one Button, four ImageViews and
 * two TextViews. inflate creates the tree from R.layout.activity_welcome_wrapped, attaches it only
 * when asked, and passes the root to bind. bind checks the seven children in declaration order. It
 * either builds the binding or throws with the resource name of the first missing id. The
 * references are final, so if a view is replaced later, the binding still points at the old one.
 */
package com.obvivio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvivio.R;

@SuppressWarnings("unchecked")
public final class ActivityWelcomeWrappedBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnStart;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivWrapped;

  @NonNull
  public final ImageView ivWrappedBg;

  @NonNull
  public final ImageView ivWrappedLogo;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvTitle;

  private ActivityWelcomeWrappedBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnStart, @NonNull ImageView ivClose, @NonNull ImageView ivWrapped,
      @NonNull ImageView ivWrappedBg, @NonNull ImageView ivWrappedLogo,
      @NonNull TextView tvDescription, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnStart = btnStart;
    this.ivClose = ivClose;
    this.ivWrapped = ivWrapped;
    this.ivWrappedBg = ivWrappedBg;
    this.ivWrappedLogo = ivWrappedLogo;
    this.tvDescription = tvDescription;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWelcomeWrappedBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): no parent layout params and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWelcomeWrappedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here so that bind receives the inflated root rather than the parent it
    // might be added to.
    View root = inflater.inflate(R.layout.activity_welcome_wrapped, parent, false);
    if (attachToParent) {
      // If attachToParent is true and parent is null, this throws NullPointerException before bind
      // runs.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWelcomeWrappedBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block with its id.
    int id;
    missingId: {
      id = R.id.btnStart;
      // The result is cast to Button at this assignment. If the id exists on a view of another
      // class, the call fails with ClassCastException rather than the missing-view message.
      Button btnStart = ViewBindings.findChildViewById(rootView, id);
      if (btnStart == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ivWrapped;
      ImageView ivWrapped = ViewBindings.findChildViewById(rootView, id);
      if (ivWrapped == null) {
        break missingId;
      }

      id = R.id.ivWrappedBg;
      ImageView ivWrappedBg = ViewBindings.findChildViewById(rootView, id);
      if (ivWrappedBg == null) {
        break missingId;
      }

      id = R.id.ivWrappedLogo;
      ImageView ivWrappedLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivWrappedLogo == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Only reached when all seven lookups succeeded. The root must be a ConstraintLayout for the
      // cast to pass.
      return new ActivityWelcomeWrappedBinding((ConstraintLayout) rootView, btnStart, ivClose,
          ivWrapped, ivWrappedBg, ivWrappedLogo, tvDescription, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
