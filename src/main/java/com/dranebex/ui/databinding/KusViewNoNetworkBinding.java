/*
 * Binds the kus_view_no_network layout, a LinearLayout root with two TextViews and a Button, into
 * a holder of public fields. inflate creates the tree and delegates to bind, which resolves
 * description, title and button in that order. It builds the holder only when all three are found.
 * Otherwise it throws a NullPointerException naming the first missing id, so callers never receive
 * a partly filled holder.
 */
package com.dranebex.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranebex.ui.R;

public final class KusViewNoNetworkBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView errorDescription;

  @NonNull
  public final TextView errorTitle;

  @NonNull
  public final Button retryConversation;

  private KusViewNoNetworkBinding(@NonNull LinearLayout rootView,
      @NonNull TextView errorDescription, @NonNull TextView errorTitle,
      @NonNull Button retryConversation) {
    this.rootView = rootView;
    this.errorDescription = errorDescription;
    this.errorTitle = errorTitle;
    this.retryConversation = retryConversation;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static KusViewNoNetworkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static KusViewNoNetworkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.kus_view_no_network, parent, false);
    // Adding the view after inflation, rather than passing true to the inflater, keeps root as the
    // return value, so bind receives the layout's own root.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static KusViewNoNetworkBinding bind(@NonNull View rootView) {
    // Looks up each required child; a missing one breaks out with its id for the error.
    int id;
    // Each failed check breaks out of this labeled block; only the final return skips the throw
    // that follows it.
    missingId: {
      id = R.id.error_description;
      TextView errorDescription = ViewBindings.findChildViewById(rootView, id);
      if (errorDescription == null) {
        break missingId;
      }

      id = R.id.error_title;
      TextView errorTitle = ViewBindings.findChildViewById(rootView, id);
      if (errorTitle == null) {
        break missingId;
      }

      id = R.id.retry_conversation;
      Button retryConversation = ViewBindings.findChildViewById(rootView, id);
      if (retryConversation == null) {
        break missingId;
      }

      return new KusViewNoNetworkBinding((LinearLayout) rootView, errorDescription, errorTitle,
          retryConversation);
    }
    // For example, if description and title resolve but the Button is absent, id equals
    // R.id.retry_conversation here and the message ends with its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
