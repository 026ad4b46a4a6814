/*
 * Gives typed access to an alert dialog layout whose root is a LinearLayout holding a button, a
 * close icon and title and description texts. Callers inflate the layout resource or hand an
 * existing view to bind; either way bind checks each child by id and returns a holder only when
 * all are present. Otherwise it throws a NullPointerException that carries the missing view's
 * resource name.
 */
package com.bravirex.metamap_sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravirex.metamap_sdk.R;
import com.bravirex.sdk_components.widget.MetamapIconButton;

public final class MetamapAlertDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MetamapIconButton btnSkipSubmit;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout llAlertDialogParentLayout;

  @NonNull
  public final TextView tvTextDescription;

  @NonNull
  public final TextView tvTextTitle;

  private MetamapAlertDialogBinding(@NonNull LinearLayout rootView,
      @NonNull MetamapIconButton btnSkipSubmit, @NonNull ImageView ivClose,
      @NonNull LinearLayout llAlertDialogParentLayout, @NonNull TextView tvTextDescription,
      @NonNull TextView tvTextTitle) {
    this.rootView = rootView;
    this.btnSkipSubmit = btnSkipSubmit;
    this.ivClose = ivClose;
    // Same instance as rootView, since bind takes the root itself for this field.
    this.llAlertDialogParentLayout = llAlertDialogParentLayout;
    this.tvTextDescription = tvTextDescription;
    this.tvTextTitle = tvTextTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MetamapAlertDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so the caller owns adding the returned root to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MetamapAlertDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attachToParent true with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.metamap_alert_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MetamapAlertDialogBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this block skips the constructor and falls through to the throw, with id
    // naming the view that was not found.
    missingId: {
      id = R.id.btnSkipSubmit;
      MetamapIconButton btnSkipSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSkipSubmit == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      // The root is cast only after btnSkipSubmit and ivClose are found, so a missing one of those
      // is reported before a wrong root type would raise ClassCastException.
      LinearLayout llAlertDialogParentLayout = (LinearLayout) rootView;

      id = R.id.tvTextDescription;
      TextView tvTextDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvTextDescription == null) {
        break missingId;
      }

      id = R.id.tvTextTitle;
      TextView tvTextTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTextTitle == null) {
        break missingId;
      }

      return new MetamapAlertDialogBinding((LinearLayout) rootView, btnSkipSubmit, ivClose,
          llAlertDialogParentLayout, tvTextDescription, tvTextTitle);
    }
    // Example: if only tvTextTitle is absent, the three earlier checks pass, id is
    // R.id.tvTextTitle, and its resource name ends the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
