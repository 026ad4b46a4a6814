/*
 * Gives typed access to the web-view screen's layout: a ConstraintLayout root holding a Toolbar,
 * an icon ImageView, a title TextView, a ProgressBar and a WebView. Both inflate overloads end in
 * bind. bind looks up the five children in a fixed order and builds the binding only when every
 * one exists; otherwise it throws, naming the first absent id. The no-parent inflate passes null
 * and false, so the tree stands alone until the caller attaches it.
 */
package com.obvivio.databinding;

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

import com.obvivio.R;

@SuppressWarnings("unchecked")
public final class ActivityWebViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivToolbarIcon;

  @NonNull
  public final ProgressBar progressWeb;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvToolbarTitle;

  @NonNull
  public final WebView webView;

  private ActivityWebViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivToolbarIcon, @NonNull ProgressBar progressWeb, @NonNull Toolbar toolbar,
      @NonNull TextView tvToolbarTitle, @NonNull WebView webView) {
    this.rootView = rootView;
    this.ivToolbarIcon = ivToolbarIcon;
    this.progressWeb = progressWeb;
    this.toolbar = toolbar;
    this.tvToolbarTitle = tvToolbarTitle;
    this.webView = webView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWebViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the layout root, which is what bind expects.
    // Attachment, if asked for, happens next and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_web_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWebViewBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block with its id.
    int id;
    missingId: {
      id = R.id.ivToolbarIcon;
      // findChildViewById returns its result already cast to the declared type. If the id exists
      // but belongs to a view of another class, this assignment throws ClassCastException instead
      // of reaching the missing-view message.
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
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout. Any other type throws
      // ClassCastException even when all five children were found.
      return new ActivityWebViewBinding((ConstraintLayout) rootView, ivToolbarIcon, progressWeb,
          toolbar, tvToolbarTitle, webView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // For example, if progressWeb is absent, the message names it and the toolbar, title and
    // WebView lookups are skipped.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
