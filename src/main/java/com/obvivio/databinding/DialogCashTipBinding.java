/*
 * Holds typed references to the twelve child views of the cash-tip dialog layout under a CardView
 * root: one LinearLayout, nine text views and two plain views. inflate builds the layout and
 * passes its root to bind. bind checks each id in turn, builds the binding only if all twelve
 * views are found, and otherwise throws a NullPointerException that names the first missing id.
 */
package com.obvivio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvivio.R;

public final class DialogCashTipBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the supplied root to CardView before storing it here.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final LinearLayout llTips;

  @NonNull
  public final TextView tvAccept;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvFirstTip;

  @NonNull
  public final TextView tvFourthTip;

  @NonNull
  public final TextView tvOtherTip;

  @NonNull
  public final TextView tvSecondTip;

  @NonNull
  public final TextView tvSubtitle;

  @NonNull
  public final TextView tvThirdTip;

  @NonNull
  public final TextView tvTitle;

  /**
   * Typed as plain View, so any view class under this id satisfies the lookup.
   */
  @NonNull
  public final View vLeft;

  @NonNull
  public final View vRight;

  /**
   * Only bind calls this, once every lookup has returned a view.
   */
  private DialogCashTipBinding(@NonNull CardView rootView, @NonNull LinearLayout llTips,
      @NonNull TextView tvAccept, @NonNull TextView tvDescription, @NonNull TextView tvFirstTip,
      @NonNull TextView tvFourthTip, @NonNull TextView tvOtherTip, @NonNull TextView tvSecondTip,
      @NonNull TextView tvSubtitle, @NonNull TextView tvThirdTip, @NonNull TextView tvTitle,
      @NonNull View vLeft, @NonNull View vRight) {
    this.rootView = rootView;
    this.llTips = llTips;
    this.tvAccept = tvAccept;
    this.tvDescription = tvDescription;
    this.tvFirstTip = tvFirstTip;
    this.tvFourthTip = tvFourthTip;
    this.tvOtherTip = tvOtherTip;
    this.tvSecondTip = tvSecondTip;
    this.tvSubtitle = tvSubtitle;
    this.tvThirdTip = tvThirdTip;
    this.tvTitle = tvTitle;
    this.vLeft = vLeft;
    this.vRight = vRight;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCashTipBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment, so the root receives no layout parameters from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCashTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Unattached inflation keeps the returned view as the CardView root that bind casts; attaching
    // is left to the addView below.
    View root = inflater.inflate(R.layout.dialog_cash_tip, parent, false);
    // A true attachToParent with a null parent fails at addView with NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCashTipBinding bind(@NonNull View rootView) {
    // Each failed lookup breaks out with the id of the first missing view.
    int id;
    // Lookups follow field order, from llTips to vRight, so tvFourthTip is checked before
    // tvSecondTip and tvThirdTip.
    missingId: {
      id = R.id.llTips;
      LinearLayout llTips = ViewBindings.findChildViewById(rootView, id);
      if (llTips == null) {
        break missingId;
      }

      id = R.id.tvAccept;
      TextView tvAccept = ViewBindings.findChildViewById(rootView, id);
      if (tvAccept == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tvFirstTip;
      TextView tvFirstTip = ViewBindings.findChildViewById(rootView, id);
      if (tvFirstTip == null) {
        break missingId;
      }

      id = R.id.tvFourthTip;
      TextView tvFourthTip = ViewBindings.findChildViewById(rootView, id);
      if (tvFourthTip == null) {
        break missingId;
      }

      id = R.id.tvOtherTip;
      TextView tvOtherTip = ViewBindings.findChildViewById(rootView, id);
      if (tvOtherTip == null) {
        break missingId;
      }

      id = R.id.tvSecondTip;
      TextView tvSecondTip = ViewBindings.findChildViewById(rootView, id);
      if (tvSecondTip == null) {
        break missingId;
      }

      id = R.id.tvSubtitle;
      TextView tvSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubtitle == null) {
        break missingId;
      }

      id = R.id.tvThirdTip;
      TextView tvThirdTip = ViewBindings.findChildViewById(rootView, id);
      if (tvThirdTip == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.vLeft;
      // Assigning to View needs no narrower cast, so this lookup and the one for vRight fail only
      // when the id is absent.
      View vLeft = ViewBindings.findChildViewById(rootView, id);
      if (vLeft == null) {
        break missingId;
      }

      id = R.id.vRight;
      View vRight = ViewBindings.findChildViewById(rootView, id);
      if (vRight == null) {
        break missingId;
      }

      // A root that is not a CardView throws ClassCastException here, after all twelve lookups
      // have succeeded.
      return new DialogCashTipBinding((CardView) rootView, llTips, tvAccept, tvDescription,
          tvFirstTip, tvFourthTip, tvOtherTip, tvSecondTip, tvSubtitle, tvThirdTip, tvTitle, vLeft,
          vRight);
    }
    // Reached only by break. For example, if vLeft and vRight are both missing, id still holds
    // R.id.vLeft because the block stopped there.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
