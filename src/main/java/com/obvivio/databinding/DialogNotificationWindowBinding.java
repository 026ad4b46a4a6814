/*
 * Binds the dialog_notification_window layout, a CardView with a close button and title, subtitle
 * and message text views. Callers inflate or bind and then read the public final fields; bind
 * verifies the four children in a fixed order before any instance exists and throws naming the
 * first one absent.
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

public final class DialogNotificationWindowBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final Button btnClose;

  @NonNull
  public final TextView tvNotifyMessage;

  @NonNull
  public final TextView tvNotifySubtitle;

  @NonNull
  public final TextView tvNotifyTitle;

  /**
   * Private and reached only from bind, so every field is set to a view already found non-null.
   */
  private DialogNotificationWindowBinding(@NonNull CardView rootView, @NonNull Button btnClose,
      @NonNull TextView tvNotifyMessage, @NonNull TextView tvNotifySubtitle,
      @NonNull TextView tvNotifyTitle) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.tvNotifyMessage = tvNotifyMessage;
    this.tvNotifySubtitle = tvNotifySubtitle;
    this.tvNotifyTitle = tvNotifyTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogNotificationWindowBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false); the card is not attached and gets no
    // parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogNotificationWindowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false at inflation; attaching, when requested, is a separate addView below,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_notification_window, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogNotificationWindowBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // id is assigned before each lookup so the failure branch can name the view that was not
      // found.
      id = R.id.btnClose;
      Button btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.tvNotifyMessage;
      TextView tvNotifyMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvNotifyMessage == null) {
        break missingId;
      }

      id = R.id.tvNotifySubtitle;
      TextView tvNotifySubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvNotifySubtitle == null) {
        break missingId;
      }

      id = R.id.tvNotifyTitle;
      TextView tvNotifyTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvNotifyTitle == null) {
        break missingId;
      }

      return new DialogNotificationWindowBinding((CardView) rootView, btnClose, tvNotifyMessage,
          tvNotifySubtitle, tvNotifyTitle);
    }
    // getResourceName gives the package:type/entry form, so a missing tvNotifySubtitle produces a
    // message ending in id/tvNotifySubtitle.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
