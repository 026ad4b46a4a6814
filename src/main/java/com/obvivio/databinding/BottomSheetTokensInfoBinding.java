/*
 * Gives typed access to the views of the tokens-info bottom-sheet layout, so callers need not look
 * each one up themselves. Both inflate overloads build the layout and pass the root to bind. bind
 * resolves every required child by id and hands them to the private constructor. If any child is
 * absent, bind throws rather than returning a partly filled binding, so every public field is
 * non-null once a binding exists.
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

public final class BottomSheetTokensInfoBinding implements ViewBinding {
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

  @NonNull
  public final WebView wbFirstTextBottomTokens;

  private BottomSheetTokensInfoBinding(@NonNull RelativeLayout rootView,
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
  public static BottomSheetTokensInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with no attaching leaves the root detached and without layout params from any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetTokensInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and then calling addView lets the parent shape the layout params
    // without attaching yet; when attachToParent is true, parent must be non-null or addView
    // throws a NullPointerException.
    View root = inflater.inflate(R.layout.bottom_sheet_tokens_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetTokensInfoBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Any failed lookup breaks out of this block with id still holding the missing view's id; only
    // when all six lookups succeed does control reach the return.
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

      // The cast requires the inflated root to be a RelativeLayout, otherwise a ClassCastException
      // is thrown here.
      return new BottomSheetTokensInfoBinding((RelativeLayout) rootView, ivCloseTokens,
          tvFirstTextBottomTokens, tvLevelExpirationDate, tvLevelPoints, tvTitleBottomTokens,
          wbFirstTextBottomTokens);
    }
    // getResourceName turns the numeric id into its full resource name, so the exception text
    // names the view, for example the close icon if ivCloseTokens was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
