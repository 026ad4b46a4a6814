/*
 * Gives typed access to the dialog_pago_mobile_instructions layout: a CardView root holding four
 * TextViews. The inflate overloads produce the view tree, and bind resolves the children by id in
 * a fixed order. bind returns a holder only when every child exists; otherwise it throws a
 * NullPointerException naming the first id it failed to find.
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

public final class DialogPagoMobileInstructionsBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView btnAccept;

  @NonNull
  public final TextView tvBsAmount;

  @NonNull
  public final TextView tvMethodName;

  @NonNull
  public final TextView tvSupport;

  /**
   * Private; bind supplies the arguments, each already confirmed non-null.
   */
  private DialogPagoMobileInstructionsBinding(@NonNull CardView rootView,
      @NonNull TextView btnAccept, @NonNull TextView tvBsAmount, @NonNull TextView tvMethodName,
      @NonNull TextView tvSupport) {
    this.rootView = rootView;
    this.btnAccept = btnAccept;
    this.tvBsAmount = tvBsAmount;
    this.tvMethodName = tvMethodName;
    this.tvSupport = tvSupport;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * Shorthand for the three-argument form with no parent and no attaching, so the returned root
   * has no layout parameters from a container yet.
   */
  @NonNull
  public static DialogPagoMobileInstructionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPagoMobileInstructionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here so the call returns the inflated CardView, which bind requires.
    // When attachToParent is true, a null parent fails at addView.
    View root = inflater.inflate(R.layout.dialog_pago_mobile_instructions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks btnAccept, then tvBsAmount, tvMethodName and tvSupport. If tvBsAmount and tvSupport are
   * both missing, only tvBsAmount appears in the exception.
   */
  @NonNull
  public static DialogPagoMobileInstructionsBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    missingId: {
      id = R.id.btnAccept;
      TextView btnAccept = ViewBindings.findChildViewById(rootView, id);
      if (btnAccept == null) {
        break missingId;
      }

      id = R.id.tvBsAmount;
      TextView tvBsAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvBsAmount == null) {
        break missingId;
      }

      id = R.id.tvMethodName;
      TextView tvMethodName = ViewBindings.findChildViewById(rootView, id);
      if (tvMethodName == null) {
        break missingId;
      }

      id = R.id.tvSupport;
      TextView tvSupport = ViewBindings.findChildViewById(rootView, id);
      if (tvSupport == null) {
        break missingId;
      }

      // The cast requires the root to be a CardView, or a ClassCastException is thrown.
      return new DialogPagoMobileInstructionsBinding((CardView) rootView, btnAccept, tvBsAmount,
          tvMethodName, tvSupport);
    }
    // Resolves the numeric id to its full resource name, so the message identifies the view by
    // name rather than by number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
