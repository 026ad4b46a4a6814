/*
 * Turns the big-label dialog layout, rooted at a CardView, into an object with typed fields for
 * three buttons and two text views. The inflate methods inflate the layout and pass its root to
 * bind, which resolves each id in turn. bind builds a binding only if every view is present;
 * otherwise it throws with the name of the first id it could not resolve.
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

public final class DialogBigLabelBinding implements ViewBinding {
  /**
   * bind casts the root to CardView, so the layout must keep a CardView at its top.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final Button btnNoLabel;

  @NonNull
  public final Button btnSwitch;

  @NonNull
  public final Button btnYes;

  @NonNull
  public final TextView tvDialogLabel;

  @NonNull
  public final TextView tvDialogMessage;

  private DialogBigLabelBinding(@NonNull CardView rootView, @NonNull Button btnNoLabel,
      @NonNull Button btnSwitch, @NonNull Button btnYes, @NonNull TextView tvDialogLabel,
      @NonNull TextView tvDialogMessage) {
    this.rootView = rootView;
    this.btnNoLabel = btnNoLabel;
    this.btnSwitch = btnSwitch;
    this.btnYes = btnYes;
    this.tvDialogLabel = tvDialogLabel;
    this.tvDialogMessage = tvDialogMessage;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBigLabelBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so the caller gets a detached root to use as dialog content or to
    // add later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBigLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so parent only shapes the layout params; attaching is done
    // below when asked.
    View root = inflater.inflate(R.layout.dialog_big_label, parent, false);
    // Requires a non-null parent when attachToParent is true, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBigLabelBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Lookups stop at the first miss: with btnNoLabel present and btnSwitch absent, id is
    // R.id.btnSwitch at the break and is the only id reported.
    missingId: {
      id = R.id.btnNoLabel;
      Button btnNoLabel = ViewBindings.findChildViewById(rootView, id);
      if (btnNoLabel == null) {
        break missingId;
      }

      id = R.id.btnSwitch;
      Button btnSwitch = ViewBindings.findChildViewById(rootView, id);
      if (btnSwitch == null) {
        break missingId;
      }

      id = R.id.btnYes;
      Button btnYes = ViewBindings.findChildViewById(rootView, id);
      if (btnYes == null) {
        break missingId;
      }

      id = R.id.tvDialogLabel;
      TextView tvDialogLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogLabel == null) {
        break missingId;
      }

      id = R.id.tvDialogMessage;
      TextView tvDialogMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogMessage == null) {
        break missingId;
      }

      // Built only after all five lookups succeed, so every field is non-null.
      return new DialogBigLabelBinding((CardView) rootView, btnNoLabel, btnSwitch, btnYes,
          tvDialogLabel, tvDialogMessage);
    }
    // Converts the failed id into its resource name so the exception says which view the layout
    // lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
