/*
 * Binds the dialog_autoclicker_driver layout, whose root is a CardView, to typed fields for its
 * title, message, image, two clickable views and a ConstraintLayout container. inflate produces
 * the view tree and passes it to bind. bind resolves six children by id and builds the binding
 * only when all are found; otherwise it throws, naming the missing id. The root appears twice: as
 * rootView behind getRoot and as the public cvProductFilter field.
 */
package com.obvivio.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvivio.driver.R;

public final class DialogAutoclickerDriverBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final Button btnAccept;

  @NonNull
  public final TextView btnDisable;

  /**
   * Same object as the root; bind assigns it from rootView rather than searching for a child.
   */
  @NonNull
  public final CardView cvProductFilter;

  @NonNull
  public final ImageView imgAutoClicker;

  @NonNull
  public final ConstraintLayout rlCancel;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvTitle;

  private DialogAutoclickerDriverBinding(@NonNull CardView rootView, @NonNull Button btnAccept,
      @NonNull TextView btnDisable, @NonNull CardView cvProductFilter,
      @NonNull ImageView imgAutoClicker, @NonNull ConstraintLayout rlCancel,
      @NonNull TextView tvMessage, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnAccept = btnAccept;
    this.btnDisable = btnDisable;
    this.cvProductFilter = cvProductFilter;
    this.imgAutoClicker = imgAutoClicker;
    this.rlCancel = rlCancel;
    this.tvMessage = tvMessage;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAutoclickerDriverBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAutoclickerDriverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the returned view is always the layout's own root; attaching with
    // a null parent throws NullPointerException on the next line.
    View root = inflater.inflate(R.layout.dialog_autoclicker_driver, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAutoclickerDriverBinding bind(@NonNull View rootView) {
    // Each missing child breaks out with its id so the exception can name it.
    int id;
    // Lookups run in field order; only the first absent child is reported.
    missingId: {
      id = R.id.btnAccept;
      Button btnAccept = ViewBindings.findChildViewById(rootView, id);
      if (btnAccept == null) {
        break missingId;
      }

      id = R.id.btnDisable;
      TextView btnDisable = ViewBindings.findChildViewById(rootView, id);
      if (btnDisable == null) {
        break missingId;
      }

      // id is not updated for this step, so a failed cast throws ClassCastException here rather
      // than reaching the missing-view path, while id still holds R.id.btnDisable.
      CardView cvProductFilter = (CardView) rootView;

      id = R.id.imgAutoClicker;
      ImageView imgAutoClicker = ViewBindings.findChildViewById(rootView, id);
      if (imgAutoClicker == null) {
        break missingId;
      }

      id = R.id.rlCancel;
      ConstraintLayout rlCancel = ViewBindings.findChildViewById(rootView, id);
      if (rlCancel == null) {
        break missingId;
      }

      id = R.id.tvMessage;
      TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // All six lookups passed; the root is cast to CardView again for the private rootView field,
      // so it and cvProductFilter share one object.
      return new DialogAutoclickerDriverBinding((CardView) rootView, btnAccept, btnDisable,
          cvProductFilter, imgAutoClicker, rlCancel, tvMessage, tvTitle);
    }
    // id holds the last id assigned before the break; for example, a missing tvMessage yields its
    // resource name in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
