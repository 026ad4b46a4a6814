/*
 * Holds the CardView root of the dialog_change_destination_success layout and six of its child
 * views in final fields, so callers reach them without their own lookups. Both inflate overloads
 * build the view tree and pass it to bind, which resolves each child by id in a fixed order and
 * calls the private constructor only once all six are found.
 */
package com.obvivio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvivio.R;

public final class DialogChangeDestinationSuccessBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView btnAccept;

  @NonNull
  public final ImageView ivPin;

  @NonNull
  public final LinearLayout llChangeAddress;

  @NonNull
  public final TextView tvDestination;

  @NonNull
  public final TextView tvSubtitle;

  @NonNull
  public final TextView tvTitle;

  private DialogChangeDestinationSuccessBinding(@NonNull CardView rootView,
      @NonNull TextView btnAccept, @NonNull ImageView ivPin, @NonNull LinearLayout llChangeAddress,
      @NonNull TextView tvDestination, @NonNull TextView tvSubtitle, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnAccept = btnAccept;
    this.ivPin = ivPin;
    this.llChangeAddress = llChangeAddress;
    this.tvDestination = tvDestination;
    this.tvSubtitle = tvSubtitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogChangeDestinationSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogChangeDestinationSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; parent only supplies layout params, and addView below does
    // the attaching, so attachToParent true with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.dialog_change_destination_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogChangeDestinationSuccessBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.btnAccept;
      // The result is cast to the declared type, so a view with this id but another class throws
      // ClassCastException instead of taking the missing-view path.
      TextView btnAccept = ViewBindings.findChildViewById(rootView, id);
      if (btnAccept == null) {
        break missingId;
      }

      id = R.id.ivPin;
      ImageView ivPin = ViewBindings.findChildViewById(rootView, id);
      if (ivPin == null) {
        break missingId;
      }

      id = R.id.llChangeAddress;
      LinearLayout llChangeAddress = ViewBindings.findChildViewById(rootView, id);
      if (llChangeAddress == null) {
        break missingId;
      }

      id = R.id.tvDestination;
      TextView tvDestination = ViewBindings.findChildViewById(rootView, id);
      if (tvDestination == null) {
        break missingId;
      }

      id = R.id.tvSubtitle;
      TextView tvSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubtitle == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new DialogChangeDestinationSuccessBinding((CardView) rootView, btnAccept, ivPin,
          llChangeAddress, tvDestination, tvSubtitle, tvTitle);
    }
    // Reached only by break; for example, if btnAccept and ivPin exist but llChangeAddress does
    // not, id is R.id.llChangeAddress and its resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
