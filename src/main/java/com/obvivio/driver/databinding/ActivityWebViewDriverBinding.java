/*
 * Binds the activity_web_view_driver layout, a ConstraintLayout root holding a toolbar with an
 * icon and title, a ProgressBar and a WebView, to typed final fields. inflate builds the tree and
 * hands its root to bind, which finds the five IDs in order and passes them to the private
 * constructor. A missing ID makes bind throw with that ID's resource name, so a returned binding
 * always has every view.
 */
package com.obvivio.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvivio.driver.R;

/**
 * ======================================================================
 * Objects of this class are used to handle binding for the
 * activity_web_view_driver layout file. A resource ID binding is generated for every ID within
 * this layout.
 *
 * This layout contains the following IDs:
 *   <ol>
 *     <li>R.id.ivToolbarIcon</li>
 *     <li>R.id.progressWeb</li>
 *     <li>R.id.toolbar</li>
 *     <li>R.id.tvToolbarTitle</li>
 *     <li>R.id.webView</li>
 *   </ol>
 * ======================================================================
 */
public final class ActivityWebViewDriverBinding implements ViewBinding {
  /**
   * Private root, reachable through getRoot as a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivToolbarIcon;

  @NonNull
  public final ProgressBar progressWeb;

  /**
   * Typed as the AndroidX appcompat Toolbar, so the view under this ID must be of that class; a
   * different Toolbar class would fail the assignment in bind with a ClassCastException.
   */
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvToolbarTitle;

  @NonNull
  public final WebView webView;

  /**
   * Private; bind is the only caller, and every argument it passes has already been null-checked.
   */
  private ActivityWebViewDriverBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivToolbarIcon, @NonNull ProgressBar progressWeb,
      @NonNull Toolbar toolbar, @NonNull TextView tvToolbarTitle, @NonNull WebView webView) {
    this.rootView = rootView;
    this.ivToolbarIcon = ivToolbarIcon;
    this.progressWeb = progressWeb;
    this.toolbar = toolbar;
    this.tvToolbarTitle = tvToolbarTitle;
    this.webView = webView;
  }

  /**
   * Returns the same root object that bind received.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWebViewDriverBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attachment; the caller places the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWebViewDriverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater, so the returned view is always the inflated root;
    // the explicit addView handles attachment when asked.
    View root = inflater.inflate(R.layout.activity_web_view_driver, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWebViewDriverBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view so a missing one can be named.
    int id;
    // Each null lookup breaks out with id set to the ID being tried; only a complete pass reaches
    // the return.
    missingId: {
      id = R.id.ivToolbarIcon;
      ImageView ivToolbarIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivToolbarIcon == null) {
        break missingId;
      }

      id = R.id.progressWeb;
      ProgressBar progressWeb = ViewBindings.findChildViewById(rootView, id);
      if (progressWeb == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvToolbarTitle;
      TextView tvToolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvToolbarTitle == null) {
        break missingId;
      }

      id = R.id.webView;
      // Last lookup; if, say, only webView were absent, the four before it succeed and the
      // exception names webView.
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // The cast needs the root to be a ConstraintLayout; another root type throws here instead of
      // the missing-view error.
      return new ActivityWebViewDriverBinding((ConstraintLayout) rootView, ivToolbarIcon,
          progressWeb, toolbar, tvToolbarTitle, webView);
    }
    // The numeric ID is turned into its resource name for a readable error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
