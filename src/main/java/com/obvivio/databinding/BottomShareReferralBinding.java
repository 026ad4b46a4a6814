/*
 * Binds the bottom_share_referral layout: a RelativeLayout root with one close ImageView and five
 * TextViews. The inflate methods create the view tree and pass it to bind. Only bind runs the id
 * lookups and calls the private constructor, so each binding it returns holds six non-null
 * children. If any child is absent, bind throws a NullPointerException naming the first missing id
 * instead of returning.
 */
package com.obvivio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvivio.R;

public final class BottomShareReferralBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivCloseShare;

  @NonNull
  public final TextView tvFirstTextBottomShare;

  @NonNull
  public final TextView tvNotNow;

  @NonNull
  public final TextView tvSecondTextBottomShare;

  @NonNull
  public final TextView tvShareReferral;

  @NonNull
  public final TextView tvTitleBottomShare;

  /**
   * Only bind calls this constructor, after every argument has passed its null check.
   */
  private BottomShareReferralBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivCloseShare, @NonNull TextView tvFirstTextBottomShare,
      @NonNull TextView tvNotNow, @NonNull TextView tvSecondTextBottomShare,
      @NonNull TextView tvShareReferral, @NonNull TextView tvTitleBottomShare) {
    this.rootView = rootView;
    this.ivCloseShare = ivCloseShare;
    this.tvFirstTextBottomShare = tvFirstTextBottomShare;
    this.tvNotNow = tvNotNow;
    this.tvSecondTextBottomShare = tvSecondTextBottomShare;
    this.tvShareReferral = tvShareReferral;
    this.tvTitleBottomShare = tvTitleBottomShare;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomShareReferralBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent, so the root gets no parent-derived layout
    // params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomShareReferralBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so this call returns the new root itself. When attachToParent is
    // true, the root is added afterwards with addView, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.bottom_share_referral, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomShareReferralBinding bind(@NonNull View rootView) {
    // Leaving the block means the view with the current id was not found.
    int id;
    // Lookups go in field order and stop at the first miss. For example, if tvNotNow is absent,
    // ivCloseShare and tvFirstTextBottomShare are found, id is R.id.tvNotNow, and the three later
    // views are never searched.
    missingId: {
      id = R.id.ivCloseShare;
      ImageView ivCloseShare = ViewBindings.findChildViewById(rootView, id);
      if (ivCloseShare == null) {
        break missingId;
      }

      id = R.id.tvFirstTextBottomShare;
      TextView tvFirstTextBottomShare = ViewBindings.findChildViewById(rootView, id);
      if (tvFirstTextBottomShare == null) {
        break missingId;
      }

      id = R.id.tvNotNow;
      TextView tvNotNow = ViewBindings.findChildViewById(rootView, id);
      if (tvNotNow == null) {
        break missingId;
      }

      id = R.id.tvSecondTextBottomShare;
      TextView tvSecondTextBottomShare = ViewBindings.findChildViewById(rootView, id);
      if (tvSecondTextBottomShare == null) {
        break missingId;
      }

      id = R.id.tvShareReferral;
      TextView tvShareReferral = ViewBindings.findChildViewById(rootView, id);
      if (tvShareReferral == null) {
        break missingId;
      }

      id = R.id.tvTitleBottomShare;
      TextView tvTitleBottomShare = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleBottomShare == null) {
        break missingId;
      }

      // The cast assumes the layout root is a RelativeLayout; any other root type fails here with
      // ClassCastException.
      return new BottomShareReferralBinding((RelativeLayout) rootView, ivCloseShare,
          tvFirstTextBottomShare, tvNotNow, tvSecondTextBottomShare, tvShareReferral,
          tvTitleBottomShare);
    }
    // id still holds the value set just before the failed lookup, so the exception names exactly
    // that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
