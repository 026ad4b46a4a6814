/*
 * Binds the activity_web_view_on_boarding_driver layout to typed final fields: a toolbar ImageView
 * and TextView, an AndroidX Toolbar, a ProgressBar and a WebView under a ConstraintLayout root.
 * Both inflate overloads inflate the layout and pass its root to bind. bind looks up the five IDs
 * in a fixed order and builds the binding only when all are present; otherwise it throws with the
 * first missing ID's name.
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
 * activity_web_view_on_boarding_driver layout file. A resource ID binding is generated for every ID within
 * this layout.
 *
 * This layout contains the following IDs:
 *   <ol>
 *     <li>R.id.ivToolbarIcon</li>
 *     <li>R.id.progresWeb</li>
 *     <li>R.id.toolbar</li>
 *     <li>R.id.tvToolbarTitle</li>
 *     <li>R.id.webView</li>
 *   </ol>
 * ======================================================================
 */
public final class ActivityWebViewOnBoardingDriverBinding implements ViewBinding {
  /**
   * Private root; callers get it only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivToolbarIcon;

  /**
   * Field name and ID are both progresWeb, so code and layout must use that exact spelling for the
   * lookup to succeed.
   */
  @NonNull
  public final ProgressBar progresWeb;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvToolbarTitle;

  @NonNull
  public final WebView webView;

  /**
   * Only bind constructs this type, and only after every view has been found.
   */
  private ActivityWebViewOnBoardingDriverBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivToolbarIcon, @NonNull ProgressBar progresWeb,
      @NonNull Toolbar toolbar, @NonNull TextView tvToolbarTitle, @NonNull WebView webView) {
    this.rootView = rootView;
    this.ivToolbarIcon = ivToolbarIcon;
    this.progresWeb = progresWeb;
    this.toolbar = toolbar;
    this.tvToolbarTitle = tvToolbarTitle;
    this.webView = webView;
  }

  /**
   * Gives back the exact root object that bind was called with, typed as ConstraintLayout.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWebViewOnBoardingDriverBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWebViewOnBoardingDriverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false stops the inflater from attaching, so it returns the inflated root rather than parent;
    // attachment, if requested, is done by the addView below before bind runs.
    View root = inflater.inflate(R.layout.activity_web_view_on_boarding_driver, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWebViewOnBoardingDriverBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view so a missing one can be named.
    int id;
    // A null lookup breaks out of this block with id holding the failing ID, which the code after
    // the block turns into the error.
    missingId: {
      id = R.id.ivToolbarIcon;
      ImageView ivToolbarIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivToolbarIcon == null) {
        break missingId;
      }

      // Checked after ivToolbarIcon; if both were absent, only ivToolbarIcon would be reported
      // because the first miss ends the block.
      id = R.id.progresWeb;
      ProgressBar progresWeb = ViewBindings.findChildViewById(rootView, id);
      if (progresWeb == null) {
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

      // Reached only after all five lookups succeed; a root that is not a ConstraintLayout fails
      // this cast with a ClassCastException.
      return new ActivityWebViewOnBoardingDriverBinding((ConstraintLayout) rootView, ivToolbarIcon,
          progresWeb, toolbar, tvToolbarTitle, webView);
    }
    // Looks up the resource name of the last tried ID so the message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
