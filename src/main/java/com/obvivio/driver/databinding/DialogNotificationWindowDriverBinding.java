/*
 * Binds the dialog_notification_window_driver layout, a CardView root with a custom close button
 * and a custom message text view. inflate creates the tree and passes it to bind, which finds both
 * children by id and throws a NullPointerException naming the first one missing. The root doubles
 * as cvProductFilter.
 */
package com.obvivio.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvivio.driver.R;
import com.obvivio.driver.components.MyFontButton;
import com.obvivio.driver.components.MyFontTextView;

public final class DialogNotificationWindowDriverBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final MyFontButton btnClose;

  @NonNull
  public final CardView cvProductFilter;

  @NonNull
  public final MyFontTextView tvNotifyMessage;

  private DialogNotificationWindowDriverBinding(@NonNull CardView rootView,
      @NonNull MyFontButton btnClose, @NonNull CardView cvProductFilter,
      @NonNull MyFontTextView tvNotifyMessage) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.cvProductFilter = cvProductFilter;
    this.tvNotifyMessage = tvNotifyMessage;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogNotificationWindowDriverBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogNotificationWindowDriverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached; addView attaches it only on request, and that needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_notification_window_driver, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogNotificationWindowDriverBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btnClose;
      // The generic lookup result is cast on assignment, so a view with this id that is not a
      // MyFontButton throws ClassCastException here instead of returning null.
      MyFontButton btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      // The root itself, cast; any root other than a CardView fails here, after btnClose has been
      // checked.
      CardView cvProductFilter = (CardView) rootView;

      id = R.id.tvNotifyMessage;
      MyFontTextView tvNotifyMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvNotifyMessage == null) {
        break missingId;
      }

      return new DialogNotificationWindowDriverBinding((CardView) rootView, btnClose, cvProductFilter,
          tvNotifyMessage);
    }
    // id still holds whichever of btnClose or tvNotifyMessage was not found, because each lookup
    // sets it first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
