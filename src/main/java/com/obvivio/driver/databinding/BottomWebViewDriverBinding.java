/*
 * Binds the web-view bottom layout, a ConstraintLayout root holding a ProgressBar and a WebView,
 * to typed fields. inflate builds the layout, optionally adds it to the parent, and hands it to
 * bind. bind looks up both children and returns a binding only when both exist.
 */
package com.obvivio.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvivio.driver.R;

public final class BottomWebViewDriverBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ProgressBar progresWeb;

  @NonNull
  public final WebView webView;

  private BottomWebViewDriverBinding(@NonNull ConstraintLayout rootView,
      @NonNull ProgressBar progresWeb, @NonNull WebView webView) {
    this.rootView = rootView;
    this.progresWeb = progresWeb;
    this.webView = webView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomWebViewDriverBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomWebViewDriverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.bottom_web_view_driver, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, so a null parent here throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomWebViewDriverBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // progresWeb is checked before webView; if both are missing, only progresWeb is named in the
      // exception.
      id = R.id.progresWeb;
      ProgressBar progresWeb = ViewBindings.findChildViewById(rootView, id);
      if (progresWeb == null) {
        break missingId;
      }

      id = R.id.webView;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout fails this cast with ClassCastException, even after
      // both lookups succeed.
      return new BottomWebViewDriverBinding((ConstraintLayout) rootView, progresWeb, webView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
