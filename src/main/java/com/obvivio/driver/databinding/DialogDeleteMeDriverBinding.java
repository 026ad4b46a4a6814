/*
 * Binds dialog_delete_me_driver, whose card root holds one EditText and three TextViews, two of
 * them named as accept and cancel buttons. inflate produces the tree and passes the root to bind.
 * bind checks the four children in order and builds the binding only when all are present;
 * otherwise it throws with the resource name of the first missing one.
 */
package com.obvivio.driver.databinding;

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

import com.obvivio.driver.R;

public final class DialogDeleteMeDriverBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView btnAccept;

  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final EditText etDeleteMe;

  @NonNull
  public final TextView tvTitle;

  private DialogDeleteMeDriverBinding(@NonNull CardView rootView, @NonNull TextView btnAccept,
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

  @NonNull
  public static DialogDeleteMeDriverBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDeleteMeDriverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with a parent but attachToRoot false still returns the layout root, which bind
    // needs. If attachToParent is true and parent is null, the call fails at addView.
    View root = inflater.inflate(R.layout.dialog_delete_me_driver, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDeleteMeDriverBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in "id".
    int id;
    missingId: {
      // Each lookup searches from the root, so the binding does not depend on which container
      // inside the card holds each view.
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

      // The root has no field of its own besides rootView, so this cast is its only check. A root
      // that is not a CardView throws ClassCastException, and only after all four children were
      // found.
      return new DialogDeleteMeDriverBinding((CardView) rootView, btnAccept, btnCancel, etDeleteMe,
          tvTitle);
    }
    // Example: if btnAccept, btnCancel and tvTitle exist but etDeleteMe does not, id holds
    // R.id.etDeleteMe and the message names that entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
