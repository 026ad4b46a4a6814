/*
 * Gives typed access to the dialog_pos_instructions layout: a CardView root holding a Button and
 * three TextViews. Inflating leads into bind. bind resolves the four children by id, in
 * declaration order, and wraps them only when all are present. The first absent id ends the lookup
 * with a NullPointerException that carries its resource name.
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

public final class DialogPosInstructionsBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final Button btnAccept;

  @NonNull
  public final TextView tvBsAmount;

  @NonNull
  public final TextView tvDollarAmount;

  @NonNull
  public final TextView tvMethodName;

  /**
   * Private; instances come only from bind, with every view already checked.
   */
  private DialogPosInstructionsBinding(@NonNull CardView rootView, @NonNull Button btnAccept,
      @NonNull TextView tvBsAmount, @NonNull TextView tvDollarAmount,
      @NonNull TextView tvMethodName) {
    this.rootView = rootView;
    this.btnAccept = btnAccept;
    this.tvBsAmount = tvBsAmount;
    this.tvDollarAmount = tvDollarAmount;
    this.tvMethodName = tvMethodName;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent. The caller attaches getRoot() wherever the dialog is shown.
   */
  @NonNull
  public static DialogPosInstructionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPosInstructionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing attachToRoot false makes inflate return the layout's top view instead of parent.
    // Attaching is done below, and only when requested, which needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_pos_instructions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * btnAccept is looked up as a Button here, so a plain TextView with that id fails with
   * ClassCastException instead of a missing-view error. A failure at tvDollarAmount means
   * btnAccept and tvBsAmount were found.
   */
  @NonNull
  public static DialogPosInstructionsBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    missingId: {
      id = R.id.btnAccept;
      Button btnAccept = ViewBindings.findChildViewById(rootView, id);
      if (btnAccept == null) {
        break missingId;
      }

      id = R.id.tvBsAmount;
      TextView tvBsAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvBsAmount == null) {
        break missingId;
      }

      id = R.id.tvDollarAmount;
      TextView tvDollarAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvDollarAmount == null) {
        break missingId;
      }

      id = R.id.tvMethodName;
      TextView tvMethodName = ViewBindings.findChildViewById(rootView, id);
      if (tvMethodName == null) {
        break missingId;
      }

      // Requires the root itself to be a CardView.
      return new DialogPosInstructionsBinding((CardView) rootView, btnAccept, tvBsAmount,
          tvDollarAmount, tvMethodName);
    }
    // id is left at the id whose lookup returned null, and its resource name goes into the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
