/*
 * Binds kus_fragment_article, a CoordinatorLayout whose descendants include an AppBarLayout, a
 * Toolbar, a ScrollView, an article WebView and an error TextView. bind finds all five by id
 * anywhere beneath the root, since lookup goes by id and not by position, and returns an instance
 * only when none is missing. The references stay fixed for the life of the binding, and getRoot
 * hands back the CoordinatorLayout for the caller to display.
 */
package com.dranebex.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.dranebex.ui.R;

public final class KusFragmentArticleBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final WebView articleWebview;

  @NonNull
  public final TextView errorTextView;

  /**
   * Article webview scroll area
   */
  @NonNull
  public final ScrollView scrollContainer;

  /**
   * Article viewer app bar
   */
  @NonNull
  public final Toolbar toolbar;

  private KusFragmentArticleBinding(@NonNull CoordinatorLayout rootView, @NonNull AppBarLayout appbar,
      @NonNull WebView articleWebview, @NonNull TextView errorTextView,
      @NonNull ScrollView scrollContainer, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.articleWebview = articleWebview;
    this.errorTextView = errorTextView;
    this.scrollContainer = scrollContainer;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static KusFragmentArticleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static KusFragmentArticleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is not attached here even when parent is given; parent only shapes the root's
    // layout params until addView runs.
    View root = inflater.inflate(R.layout.kus_fragment_article, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static KusFragmentArticleBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Ids are checked in the order appbar, article_webview, error_text_view, scroll_container,
      // toolbar, and the first absent one ends the search.
      id = R.id.appbar;
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.article_webview;
      WebView articleWebview = ViewBindings.findChildViewById(rootView, id);
      if (articleWebview == null) {
        break missingId;
      }

      id = R.id.error_text_view;
      TextView errorTextView = ViewBindings.findChildViewById(rootView, id);
      if (errorTextView == null) {
        break missingId;
      }

      id = R.id.scroll_container;
      ScrollView scrollContainer = ViewBindings.findChildViewById(rootView, id);
      if (scrollContainer == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The root is cast to CoordinatorLayout only after all five children are found.
      return new KusFragmentArticleBinding((CoordinatorLayout) rootView, appbar, articleWebview,
          errorTextView, scrollContainer, toolbar);
    }
    // Example: a tree lacking both error_text_view and toolbar reports only error_text_view,
    // because the break happens at that check.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
