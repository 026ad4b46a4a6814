/*
 * Binds the kus_view_chat_disabled layout, a LinearLayout root with one required TextView, to a
 * typed holder. The inflate overloads create the tree and delegate to bind. bind looks the
 * TextView up and throws if it is absent; otherwise it returns the holder. Callers can use bind
 * alone for trees inflated elsewhere.
 */
package com.dranebex.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranebex.ui.R;

public final class KusViewChatDisabledBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView unavailableGreetingMessage;

  private KusViewChatDisabledBinding(@NonNull LinearLayout rootView,
      @NonNull TextView unavailableGreetingMessage) {
    this.rootView = rootView;
    this.unavailableGreetingMessage = unavailableGreetingMessage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static KusViewChatDisabledBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static KusViewChatDisabledBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout root rather than parent, which
    // is what bind expects. A non-null parent still lends its layout params.
    View root = inflater.inflate(R.layout.kus_view_chat_disabled, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static KusViewChatDisabledBinding bind(@NonNull View rootView) {
    // Looks up each required child; a missing one breaks out with its id for the error.
    int id;
    missingId: {
      id = R.id.unavailable_greeting_message;
      TextView unavailableGreetingMessage = ViewBindings.findChildViewById(rootView, id);
      if (unavailableGreetingMessage == null) {
        break missingId;
      }

      return new KusViewChatDisabledBinding((LinearLayout) rootView,
          unavailableGreetingMessage);
    }
    // getResourceName turns the integer id into its resource name, which keeps the message
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
