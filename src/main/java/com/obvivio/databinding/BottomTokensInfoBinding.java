/*
 * Binds the bottom_tokens_info layout: a RelativeLayout root with a close ImageView, four
 * TextViews and a WebView. Either inflate method builds the tree and hands its root to bind, which
 * looks up all six children in a fixed order. A successful bind returns a binding whose fields are
 * all non-null. The first absent child instead raises a NullPointerException carrying that view's
 * resource name.
 */
package com.obvivio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvivio.R;

public final class BottomTokensInfoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivCloseTokens;

  @NonNull
  public final TextView tvFirstTextBottomTokens;

  @NonNull
  public final TextView tvLevelExpirationDate;

  @NonNull
  public final TextView tvLevelPoints;

  @NonNull
  public final TextView tvTitleBottomTokens;

  /**
   * Found by id like the text views; bind only checks that the WebView exists and does no setup on
   * it.
   */
  @NonNull
  public final WebView wbFirstTextBottomTokens;

  private BottomTokensInfoBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivCloseTokens, @NonNull TextView tvFirstTextBottomTokens,
      @NonNull TextView tvLevelExpirationDate, @NonNull TextView tvLevelPoints,
      @NonNull TextView tvTitleBottomTokens, @NonNull WebView wbFirstTextBottomTokens) {
    this.rootView = rootView;
    this.ivCloseTokens = ivCloseTokens;
    this.tvFirstTextBottomTokens = tvFirstTextBottomTokens;
    this.tvLevelExpirationDate = tvLevelExpirationDate;
    this.tvLevelPoints = tvLevelPoints;
    this.tvTitleBottomTokens = tvTitleBottomTokens;
    this.wbFirstTextBottomTokens = wbFirstTextBottomTokens;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomTokensInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, so the root is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomTokensInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the returned View is the layout root that bind expects. Attaching,
    // if requested, is done by addView below and needs a non-null parent.
    View root = inflater.inflate(R.layout.bottom_tokens_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomTokensInfoBinding bind(@NonNull View rootView) {
    // Leaving the block means the view with the current id was not found.
    int id;
    // Each lookup sets id first and breaks on null. For example, with tvLevelPoints absent, three
    // lookups succeed, id is R.id.tvLevelPoints, and tvTitleBottomTokens and the WebView are never
    // searched.
    missingId: {
      id = R.id.ivCloseTokens;
      ImageView ivCloseTokens = ViewBindings.findChildViewById(rootView, id);
      if (ivCloseTokens == null) {
        break missingId;
      }

      id = R.id.tvFirstTextBottomTokens;
      TextView tvFirstTextBottomTokens = ViewBindings.findChildViewById(rootView, id);
      if (tvFirstTextBottomTokens == null) {
        break missingId;
      }

      id = R.id.tvLevelExpirationDate;
      TextView tvLevelExpirationDate = ViewBindings.findChildViewById(rootView, id);
      if (tvLevelExpirationDate == null) {
        break missingId;
      }

      id = R.id.tvLevelPoints;
      TextView tvLevelPoints = ViewBindings.findChildViewById(rootView, id);
      if (tvLevelPoints == null) {
        break missingId;
      }

      id = R.id.tvTitleBottomTokens;
      TextView tvTitleBottomTokens = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleBottomTokens == null) {
        break missingId;
      }

      id = R.id.wbFirstTextBottomTokens;
      WebView wbFirstTextBottomTokens = ViewBindings.findChildViewById(rootView, id);
      if (wbFirstTextBottomTokens == null) {
        break missingId;
      }

      // Reached only when all six lookups succeeded. The cast to RelativeLayout throws
      // ClassCastException for any other root type.
      return new BottomTokensInfoBinding((RelativeLayout) rootView, ivCloseTokens,
          tvFirstTextBottomTokens, tvLevelExpirationDate, tvLevelPoints, tvTitleBottomTokens,
          wbFirstTextBottomTokens);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // An exception is thrown rather than null returned, so callers never receive a partly bound
    // instance.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
