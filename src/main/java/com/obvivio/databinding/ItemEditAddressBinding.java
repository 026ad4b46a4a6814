/*
 * Holds typed references to the views of the item_edit_address layout, so callers avoid repeated
 * id lookups. Either inflate overload builds the view tree and passes its root to bind. bind
 * resolves all seven child views and builds the holder through the private constructor. bind can
 * also wrap a tree inflated elsewhere, as long as its root is a ConstraintLayout. Every reference
 * is final and set once, so a holder stays tied to one view tree.
 */
package com.obvivio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvivio.R;

public final class ItemEditAddressBinding implements ViewBinding {
  /**
   * The cast in bind requires this root to be a ConstraintLayout, and getRoot returns it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnAction;

  @NonNull
  public final ImageView btnMoveAction;

  @NonNull
  public final ImageView buttonEditAction;

  @NonNull
  public final EditText editTextAddress;

  @NonNull
  public final ImageView ivPinPickup;

  @NonNull
  public final View vLineBottom;

  @NonNull
  public final View vLineTop;

  private ItemEditAddressBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView btnAction,
      @NonNull ImageView btnMoveAction, @NonNull ImageView buttonEditAction,
      @NonNull EditText editTextAddress, @NonNull ImageView ivPinPickup, @NonNull View vLineBottom,
      @NonNull View vLineTop) {
    this.rootView = rootView;
    this.btnAction = btnAction;
    this.btnMoveAction = btnMoveAction;
    this.buttonEditAction = buttonEditAction;
    this.editTextAddress = editTextAddress;
    this.ivPinPickup = ivPinPickup;
    this.vLineBottom = vLineBottom;
    this.vLineTop = vLineTop;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEditAddressBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEditAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout params can be built from it. The inflater is
    // always told not to attach, because attaching is handled by the next step.
    View root = inflater.inflate(R.layout.item_edit_address, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEditAddressBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // Lookups run in field order, and the first missing view skips the rest. For example, if
    // btnAction is found but btnMoveAction is not, id still holds btnMoveAction's id when the
    // block is left.
    missingId: {
      id = R.id.btnAction;
      ImageView btnAction = ViewBindings.findChildViewById(rootView, id);
      if (btnAction == null) {
        break missingId;
      }

      id = R.id.btnMoveAction;
      ImageView btnMoveAction = ViewBindings.findChildViewById(rootView, id);
      if (btnMoveAction == null) {
        break missingId;
      }

      id = R.id.buttonEditAction;
      ImageView buttonEditAction = ViewBindings.findChildViewById(rootView, id);
      if (buttonEditAction == null) {
        break missingId;
      }

      id = R.id.editTextAddress;
      EditText editTextAddress = ViewBindings.findChildViewById(rootView, id);
      if (editTextAddress == null) {
        break missingId;
      }

      id = R.id.ivPinPickup;
      ImageView ivPinPickup = ViewBindings.findChildViewById(rootView, id);
      if (ivPinPickup == null) {
        break missingId;
      }

      id = R.id.vLineBottom;
      View vLineBottom = ViewBindings.findChildViewById(rootView, id);
      if (vLineBottom == null) {
        break missingId;
      }

      id = R.id.vLineTop;
      View vLineTop = ViewBindings.findChildViewById(rootView, id);
      if (vLineTop == null) {
        break missingId;
      }

      // All seven lookups succeeded here; the cast throws ClassCastException if the root is not a
      // ConstraintLayout.
      return new ItemEditAddressBinding((ConstraintLayout) rootView, btnAction, btnMoveAction,
          buttonEditAction, editTextAddress, ivPinPickup, vLineBottom, vLineTop);
    }
    // Reached only through a break, never after the return above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
