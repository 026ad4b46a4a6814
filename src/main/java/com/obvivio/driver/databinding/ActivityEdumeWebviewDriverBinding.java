/*
 * Provides typed references to the toolbar icon, progress bar, toolbar, title text and WebView of
 * the activity_edume_webview_driver layout, rooted in a ConstraintLayout. The two inflate methods
 * create the view tree and end in bind, which can also be called directly with an existing view.
 * bind looks up the five children in a fixed order and builds the binding only when all of them
 * exist. Otherwise it throws for the first missing id, so a returned binding never has a null
 * field.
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

public final class ActivityEdumeWebviewDriverBinding implements ViewBinding {
  /**
   * Typed as ConstraintLayout, which is the class bind casts the root to.
   */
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

  private ActivityEdumeWebviewDriverBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivToolbarIcon, @NonNull ProgressBar progressWeb,
      @NonNull Toolbar toolbar, @NonNull TextView tvToolbarTitle, @NonNull WebView webView) {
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
  public static ActivityEdumeWebviewDriverBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attaching, so the root carries no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEdumeWebviewDriverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is kept false so root is the inflated layout and not the parent; a given parent
    // only supplies layout params.
    View root = inflater.inflate(R.layout.activity_edume_webview_driver, parent, false);
    if (attachToParent) {
      // Performed only when attachToParent is true, which requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEdumeWebviewDriverBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first one missing is reported by its id.
    int id;
    missingId: {
      // id is updated before every lookup so the failure path knows which child was absent. For
      // example, if ivToolbarIcon and progressWeb are found but toolbar is not, the break leaves
      // id at R.id.toolbar, and the exception names toolbar.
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
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // All five children were found; a root that is not a ConstraintLayout throws
      // ClassCastException at this cast.
      return new ActivityEdumeWebviewDriverBinding((ConstraintLayout) rootView, ivToolbarIcon,
          progressWeb, toolbar, tvToolbarTitle, webView);
    }
    // Converts the numeric id of the missing child into its resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
