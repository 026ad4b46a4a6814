/*
 * Holds typed references to the views of the dialog_verify_identity_driver layout: an accept
 * Button, a TextView held as btnDisable, an image, a ConstraintLayout and three texts. inflate
 * builds the layout and passes the root to bind. bind resolves seven children by id and stops at
 * the first one missing, or returns a binding whose root and cvProductFilter are the same
 * CardView. The fields are final and set only in the private constructor, which only bind calls,
 * so a binding exists only when every view was found.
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

public final class DialogVerifyIdentityDriverBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final Button btnAccept;

  @NonNull
  public final TextView btnDisable;

  @NonNull
  public final CardView cvProductFilter;

  @NonNull
  public final ImageView imgVerify;

  @NonNull
  public final ConstraintLayout rlCancel;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvMessageSub;

  @NonNull
  public final TextView tvTitle;

  private DialogVerifyIdentityDriverBinding(@NonNull CardView rootView, @NonNull Button btnAccept,
      @NonNull TextView btnDisable, @NonNull CardView cvProductFilter,
      @NonNull ImageView imgVerify, @NonNull ConstraintLayout rlCancel,
      @NonNull TextView tvMessage, @NonNull TextView tvMessageSub, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnAccept = btnAccept;
    this.btnDisable = btnDisable;
    this.cvProductFilter = cvProductFilter;
    this.imgVerify = imgVerify;
    this.rlCancel = rlCancel;
    this.tvMessage = tvMessage;
    this.tvMessageSub = tvMessageSub;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogVerifyIdentityDriverBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, so this path never reaches addView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogVerifyIdentityDriverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached, and when attachToParent is true the root is added
    // afterward; a null parent at that point throws NullPointerException.
    View root = inflater.inflate(R.layout.dialog_verify_identity_driver, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogVerifyIdentityDriverBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run btnAccept, btnDisable, imgVerify, rlCancel, tvMessage, tvMessageSub, tvTitle,
    // and only the first absent one is reported; if both imgVerify and tvTitle are missing, the
    // exception names imgVerify.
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

      // cvProductFilter needs no lookup because the root itself fills it; the cast fails with
      // ClassCastException for a non-CardView root, but only after btnAccept and btnDisable were
      // found.
      CardView cvProductFilter = (CardView) rootView;

      id = R.id.imgVerify;
      ImageView imgVerify = ViewBindings.findChildViewById(rootView, id);
      if (imgVerify == null) {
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

      id = R.id.tvMessageSub;
      TextView tvMessageSub = ViewBindings.findChildViewById(rootView, id);
      if (tvMessageSub == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The same rootView is passed twice, once as the root that getRoot returns and once as
      // cvProductFilter.
      return new DialogVerifyIdentityDriverBinding((CardView) rootView, btnAccept, btnDisable,
          cvProductFilter, imgVerify, rlCancel, tvMessage, tvMessageSub, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view surfaces as a NullPointerException, with the resource name appended to the
    // fixed prefix.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
