/*
 * Holds final references to the nine views of the dialog_give_a_tip layout: a CardView root with
 * two buttons, one edit field and six text views of project view classes. Inflating goes through
 * bind, which searches for each view by id in a fixed order and builds the binding only when all
 * are present. On the first missing id it throws with that id's resource name.
 */
package com.obvivio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvivio.R;
import com.obvivio.ui.view.components.view.MyAppTitleFontTextView;
import com.obvivio.ui.view.components.view.MyFontButton;
import com.obvivio.ui.view.components.view.MyFontEdittextView;
import com.obvivio.ui.view.components.view.MyFontTextView;

public final class DialogGiveATipBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final MyFontButton btnApply;

  @NonNull
  public final MyFontButton btnCancel;

  @NonNull
  public final MyFontEdittextView etTipAmount;

  @NonNull
  public final MyFontTextView tvDialogTipPayments;

  @NonNull
  public final MyFontTextView tvDialogTipPromoBonusValue;

  @NonNull
  public final MyFontTextView tvDialogTipReferralBonusValue;

  /**
   * Unlike the other text fields this one is typed MyAppTitleFontTextView, so the layout's view
   * with this id must be that class or a subclass, or the assignment in bind throws
   * ClassCastException.
   */
  @NonNull
  public final MyAppTitleFontTextView tvDialogTipTitle;

  @NonNull
  public final MyFontTextView tvDialogTipTotal;

  @NonNull
  public final MyFontTextView tvTipTimer;

  /**
   * Private; it takes views already confirmed non-null by bind, in the same order bind looks them
   * up.
   */
  private DialogGiveATipBinding(@NonNull CardView rootView, @NonNull MyFontButton btnApply,
      @NonNull MyFontButton btnCancel, @NonNull MyFontEdittextView etTipAmount,
      @NonNull MyFontTextView tvDialogTipPayments,
      @NonNull MyFontTextView tvDialogTipPromoBonusValue,
      @NonNull MyFontTextView tvDialogTipReferralBonusValue,
      @NonNull MyAppTitleFontTextView tvDialogTipTitle, @NonNull MyFontTextView tvDialogTipTotal,
      @NonNull MyFontTextView tvTipTimer) {
    this.rootView = rootView;
    this.btnApply = btnApply;
    this.btnCancel = btnCancel;
    this.etTipAmount = etTipAmount;
    this.tvDialogTipPayments = tvDialogTipPayments;
    this.tvDialogTipPromoBonusValue = tvDialogTipPromoBonusValue;
    this.tvDialogTipReferralBonusValue = tvDialogTipReferralBonusValue;
    this.tvDialogTipTitle = tvDialogTipTitle;
    this.tvDialogTipTotal = tvDialogTipTotal;
    this.tvTipTimer = tvTipTimer;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogGiveATipBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): the root is not attached and gets no layout
    // params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogGiveATipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_give_a_tip, parent, false);
    if (attachToParent) {
      // Runs only when attachToParent is true, and then parent must not be null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogGiveATipBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the exception can name the missing view.
    int id;
    missingId: {
      id = R.id.btnApply;
      MyFontButton btnApply = ViewBindings.findChildViewById(rootView, id);
      if (btnApply == null) {
        break missingId;
      }

      // Lookups stop at the first null: if btnApply exists but btnCancel is missing, id is
      // R.id.btnCancel on exit and the seven views after it are never searched.
      id = R.id.btnCancel;
      MyFontButton btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.etTipAmount;
      MyFontEdittextView etTipAmount = ViewBindings.findChildViewById(rootView, id);
      if (etTipAmount == null) {
        break missingId;
      }

      id = R.id.tvDialogTipPayments;
      MyFontTextView tvDialogTipPayments = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogTipPayments == null) {
        break missingId;
      }

      id = R.id.tvDialogTipPromoBonusValue;
      MyFontTextView tvDialogTipPromoBonusValue = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogTipPromoBonusValue == null) {
        break missingId;
      }

      id = R.id.tvDialogTipReferralBonusValue;
      MyFontTextView tvDialogTipReferralBonusValue = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogTipReferralBonusValue == null) {
        break missingId;
      }

      id = R.id.tvDialogTipTitle;
      MyAppTitleFontTextView tvDialogTipTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogTipTitle == null) {
        break missingId;
      }

      id = R.id.tvDialogTipTotal;
      MyFontTextView tvDialogTipTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogTipTotal == null) {
        break missingId;
      }

      id = R.id.tvTipTimer;
      MyFontTextView tvTipTimer = ViewBindings.findChildViewById(rootView, id);
      if (tvTipTimer == null) {
        break missingId;
      }

      // The cast to CardView requires the layout's top-level element to be a CardView; otherwise
      // it throws ClassCastException even though every lookup succeeded.
      return new DialogGiveATipBinding((CardView) rootView, btnApply, btnCancel, etTipAmount,
          tvDialogTipPayments, tvDialogTipPromoBonusValue, tvDialogTipReferralBonusValue,
          tvDialogTipTitle, tvDialogTipTotal, tvTipTimer);
    }
    // id holds the last lookup attempted, which is the failed one, and getResourceName turns it
    // into "package:id/name" for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
