/*
 * Gives typed access to the referral-sharing sheet's ImageView and five TextViews, under a
 * RelativeLayout root. inflate creates the layout unattached, adds it to the parent only on
 * request, and calls bind. bind resolves the six children in declaration order and throws with the
 * name of the first id it cannot find. The instance holds no state besides these final references.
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

public final class BottomSheetShareReferralBinding implements ViewBinding {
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
   * Private, so every instance has passed the null checks in bind.
   */
  private BottomSheetShareReferralBinding(@NonNull RelativeLayout rootView,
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
  public static BottomSheetShareReferralBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent; the result is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetShareReferralBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false, so inflate returns the RelativeLayout root itself. The parent, when given,
    // only supplies layout params.
    View root = inflater.inflate(R.layout.bottom_sheet_share_referral, parent, false);
    if (attachToParent) {
      // parent must not be null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetShareReferralBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id for the error message.
    int id;
    // A break leaves the chain of lookups with id set to the absent view. Only the return path
    // builds a binding.
    missingId: {
      id = R.id.ivCloseShare;
      // The lookup searches the descendants of rootView, not rootView itself.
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

      // The root cast throws ClassCastException if the layout's root is another type. All six
      // children are already known to be non-null here.
      return new BottomSheetShareReferralBinding((RelativeLayout) rootView, ivCloseShare,
          tvFirstTextBottomShare, tvNotNow, tvSecondTextBottomShare, tvShareReferral,
          tvTitleBottomShare);
    }
    // Example: if only tvNotNow is missing, the first two lookups pass, id is R.id.tvNotNow, and
    // that name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
