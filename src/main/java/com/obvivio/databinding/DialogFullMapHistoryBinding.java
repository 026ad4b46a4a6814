/*
 * Wraps the dialog_full_map_history layout, a FrameLayout root holding one WebView, in a binding.
 * inflate builds the tree, and bind checks that the WebView exists before constructing, throwing
 * with its resource name if it does not.
 */
package com.obvivio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvivio.R;

public final class DialogFullMapHistoryBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final WebView webViewMap;

  private DialogFullMapHistoryBinding(@NonNull FrameLayout rootView, @NonNull WebView webViewMap) {
    this.rootView = rootView;
    this.webViewMap = webViewMap;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFullMapHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFullMapHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so the FrameLayout root is returned rather than parent; attachment
    // happens only if asked, and then parent must be non-null.
    View root = inflater.inflate(R.layout.dialog_full_map_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFullMapHistoryBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the exception can name the missing view.
    int id;
    missingId: {
      id = R.id.webViewMap;
      WebView webViewMap = ViewBindings.findChildViewById(rootView, id);
      if (webViewMap == null) {
        break missingId;
      }

      // With a single required view, only a missing webViewMap can reach the throw below, and the
      // cast requires the root to be a FrameLayout.
      return new DialogFullMapHistoryBinding((FrameLayout) rootView, webViewMap);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
