/*
 * Gives typed access to the dialog_payment_method_declined layout, a CardView root with two
 * TextViews. inflate creates the tree and passes its top view to bind. bind resolves both children
 * by id and either returns the holder or throws a NullPointerException naming the missing id.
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

public final class DialogPaymentMethodDeclinedBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView btnAccept;

  @NonNull
  public final TextView tvSubtitle;

  /**
   * Only bind calls this, after both lookups have succeeded.
   */
  private DialogPaymentMethodDeclinedBinding(@NonNull CardView rootView,
      @NonNull TextView btnAccept, @NonNull TextView tvSubtitle) {
    this.rootView = rootView;
    this.btnAccept = btnAccept;
    this.tvSubtitle = tvSubtitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPaymentMethodDeclinedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true needs a non-null parent. The view is inflated detached either way, so bind
   * always receives the CardView itself.
   */
  @NonNull
  public static DialogPaymentMethodDeclinedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_payment_method_declined, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up btnAccept before tvSubtitle. If both are absent, the error names btnAccept, because
   * the search stops at the first miss.
   */
  @NonNull
  public static DialogPaymentMethodDeclinedBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    missingId: {
      id = R.id.btnAccept;
      TextView btnAccept = ViewBindings.findChildViewById(rootView, id);
      if (btnAccept == null) {
        break missingId;
      }

      id = R.id.tvSubtitle;
      TextView tvSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubtitle == null) {
        break missingId;
      }

      // rootView must be a CardView for this cast to succeed.
      return new DialogPaymentMethodDeclinedBinding((CardView) rootView, btnAccept, tvSubtitle);
    }
    // Reached only through a break, so id here is the id that was just found missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
