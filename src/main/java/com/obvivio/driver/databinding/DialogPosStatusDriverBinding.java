/*
 * Binds the dialog_pos_status_driver layout: a CardView root with an image and three text views.
 * inflate builds the tree and passes it to bind, and bind checks the root type and then four
 * children by ID. It returns an instance only when all were found, otherwise it throws.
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

public final class DialogPosStatusDriverBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CardView cvProductFilter;

  @NonNull
  public final ImageView ivPos;

  @NonNull
  public final TextView tvAccept;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvTitle;

  private DialogPosStatusDriverBinding(@NonNull CardView rootView,
      @NonNull CardView cvProductFilter, @NonNull ImageView ivPos, @NonNull TextView tvAccept,
      @NonNull TextView tvDescription, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.cvProductFilter = cvProductFilter;
    this.ivPos = ivPos;
    this.tvAccept = tvAccept;
    this.tvDescription = tvDescription;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPosStatusDriverBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPosStatusDriverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the parent, when given, only supplies layout params. A true
    // attachToParent with a null parent throws a NullPointerException at addView.
    View root = inflater.inflate(R.layout.dialog_pos_status_driver, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPosStatusDriverBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing view.
    int id;
    missingId: {
      // Here the root cast comes first, before id is assigned. This is legal because no break can
      // be reached until id holds a value. A root that is not a CardView fails with
      // ClassCastException before any child is looked up.
      CardView cvProductFilter = (CardView) rootView;

      // The children are checked as ivPos, tvAccept, tvDescription, tvTitle, and the first one
      // missing ends the block.
      id = R.id.ivPos;
      ImageView ivPos = ViewBindings.findChildViewById(rootView, id);
      if (ivPos == null) {
        break missingId;
      }

      id = R.id.tvAccept;
      TextView tvAccept = ViewBindings.findChildViewById(rootView, id);
      if (tvAccept == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new DialogPosStatusDriverBinding((CardView) rootView, cvProductFilter, ivPos, tvAccept,
          tvDescription, tvTitle);
    }
    // The resolved name, for example package:id/tvAccept, is appended to the message of the thrown
    // NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
