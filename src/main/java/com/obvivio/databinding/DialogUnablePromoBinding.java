/*
 * Binds the dialog_unable_promo layout: a CardView root with two text views and an ImageView.
 * inflate creates the tree and passes its root to bind. bind looks up btnAccept, ivExclamation and
 * tvTitle in that order and either returns a binding holding all three or throws, naming the first
 * one that is missing.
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

public final class DialogUnablePromoBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Typed as a TextView, not a Button, so button-specific behavior has to come from the layout or
   * a cast.
   */
  @NonNull
  public final TextView btnAccept;

  @NonNull
  public final ImageView ivExclamation;

  @NonNull
  public final TextView tvTitle;

  private DialogUnablePromoBinding(@NonNull CardView rootView, @NonNull TextView btnAccept,
      @NonNull ImageView ivExclamation, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnAccept = btnAccept;
    this.ivExclamation = ivExclamation;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogUnablePromoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, leaving the caller to place the returned
    // root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUnablePromoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached and added to parent only when attachToParent is true, in which
    // case parent cannot be null.
    View root = inflater.inflate(R.layout.dialog_unable_promo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUnablePromoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // A null result at any step jumps to the throw below, so a binding never holds a null view.
      id = R.id.btnAccept;
      TextView btnAccept = ViewBindings.findChildViewById(rootView, id);
      if (btnAccept == null) {
        break missingId;
      }

      id = R.id.ivExclamation;
      ImageView ivExclamation = ViewBindings.findChildViewById(rootView, id);
      if (ivExclamation == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast of the root to CardView is the last check, reached only after all three children
      // are found.
      return new DialogUnablePromoBinding((CardView) rootView, btnAccept, ivExclamation, tvTitle);
    }
    // The message uses the resource name of the id that failed, such as ":id/tvTitle", instead of
    // its integer value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
