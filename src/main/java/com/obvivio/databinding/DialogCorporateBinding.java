/*
 * Holds the CardView root of the dialog_corporate layout and its five bound children, three
 * TextViews, one ImageView and one RelativeLayout, in public final fields. Callers get an instance
 * from inflate, which inflates the layout and optionally attaches it, or from bind when the tree
 * already exists; either way bind checks all five ids before the private constructor runs.
 */
package com.obvivio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvivio.R;

public final class DialogCorporateBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView btnAccept;

  @NonNull
  public final ImageView ivExclamation;

  @NonNull
  public final RelativeLayout rlCancel;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvTitle;

  private DialogCorporateBinding(@NonNull CardView rootView, @NonNull TextView btnAccept,
      @NonNull ImageView ivExclamation, @NonNull RelativeLayout rlCancel,
      @NonNull TextView tvMessage, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnAccept = btnAccept;
    this.ivExclamation = ivExclamation;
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
  public static DialogCorporateBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, so the returned root is detached and
    // left for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCorporateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_corporate, parent, false);
    // Attaching here rather than in inflate keeps root as the layout's own root for bind; a true
    // flag with a null parent throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCorporateBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.btnAccept;
      TextView btnAccept = ViewBindings.findChildViewById(rootView, id);
      if (btnAccept == null) {
        break missingId;
      }

      id = R.id.ivExclamation;
      ImageView ivExclamation = ViewBindings.findChildViewById(rootView, id);
      if (ivExclamation == null) {
        break missingId;
      }

      id = R.id.rlCancel;
      // The lookup is cast to RelativeLayout, so a view with this id of another class throws
      // ClassCastException rather than reaching the missing-view path.
      RelativeLayout rlCancel = ViewBindings.findChildViewById(rootView, id);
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

      return new DialogCorporateBinding((CardView) rootView, btnAccept, ivExclamation, rlCancel,
          tvMessage, tvTitle);
    }
    // getResourceName turns the numeric id of the first missing child into its full resource name;
    // if the first three lookups succeed and tvMessage fails, the name ends in id/tvMessage and
    // tvTitle is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
