/*
 * Binds the card root of dialog_delete_sure_driver to its five required children: two TextViews
 * named accept and cancel, an image and two texts. inflate creates the tree and forwards the root
 * to bind. bind finds every child in declared order, constructs the binding only when none is
 * null, and otherwise throws a NullPointerException naming the first absent id.
 */
package com.obvivio.driver.databinding;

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

import com.obvivio.driver.R;

public final class DialogDeleteSureDriverBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView btnAccept;

  @NonNull
  public final TextView btnCancel;

  /**
   * findChildViewById returns its result as whatever type the assignment expects. If the view with
   * this id is not an ImageView, bind throws ClassCastException at the assignment, not a
   * NullPointerException.
   */
  @NonNull
  public final ImageView ivExclamation;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvTitle;

  private DialogDeleteSureDriverBinding(@NonNull CardView rootView, @NonNull TextView btnAccept,
      @NonNull TextView btnCancel, @NonNull ImageView ivExclamation, @NonNull TextView tvMessage,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnAccept = btnAccept;
    this.btnCancel = btnCancel;
    this.ivExclamation = ivExclamation;
    this.tvMessage = tvMessage;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDeleteSureDriverBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDeleteSureDriverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflated layout root as the return value. A parent passed with
    // attachToParent true must be non-null, because it receives addView directly.
    View root = inflater.inflate(R.layout.dialog_delete_sure_driver, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDeleteSureDriverBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in "id".
    int id;
    // The order below decides which id is reported: a layout missing both ivExclamation and
    // tvTitle reports ivExclamation, because the break happens there first.
    missingId: {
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

      id = R.id.ivExclamation;
      ImageView ivExclamation = ViewBindings.findChildViewById(rootView, id);
      if (ivExclamation == null) {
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

      // All five children are non-null by this point. The cast makes the root a CardView, so a
      // layout whose top element is another type fails here.
      return new DialogDeleteSureDriverBinding((CardView) rootView, btnAccept, btnCancel,
          ivExclamation, tvMessage, tvTitle);
    }
    // The resource name comes from rootView's own Resources, so the message shows the id's full
    // package:type/entry form instead of the raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
