/*
 * Binds the dialog_successful_recharge layout to typed fields: an accept button, two image views,
 * a LinearLayout and four text views under a CardView root. inflate builds the view tree and hands
 * it to bind, and bind can also be given an existing root. bind looks up the eight children in the
 * order the fields are declared and creates the instance only after all of them are found. As a
 * result, every public field is non-null once an instance exists.
 */
package com.obvivio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvivio.R;

/**
 * The private constructor means a binding can only come from bind, so no partly filled instance
 * can be created.
 */
public final class DialogSuccessfulRechargeBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final Button btnAccept;

  @NonNull
  public final ImageView ivCloseRecharge;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final LinearLayout llAmount;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvCurrency;

  @NonNull
  public final TextView tvSubtitle;

  @NonNull
  public final TextView tvTitle;

  private DialogSuccessfulRechargeBinding(@NonNull CardView rootView, @NonNull Button btnAccept,
      @NonNull ImageView ivCloseRecharge, @NonNull ImageView ivIcon,
      @NonNull LinearLayout llAmount, @NonNull TextView tvAmount, @NonNull TextView tvCurrency,
      @NonNull TextView tvSubtitle, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnAccept = btnAccept;
    this.ivCloseRecharge = ivCloseRecharge;
    this.ivIcon = ivIcon;
    this.llAmount = llAmount;
    this.tvAmount = tvAmount;
    this.tvCurrency = tvCurrency;
    this.tvSubtitle = tvSubtitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSuccessfulRechargeBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload that inflates with a null parent and without attaching. The returned
    // root therefore has no layout params taken from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSuccessfulRechargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so that bind receives the layout's own root; if the
    // inflater attached it, the inflater would return parent instead. Adding happens in the next
    // step, and requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_successful_recharge, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSuccessfulRechargeBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order btnAccept, ivCloseRecharge, ivIcon, llAmount, tvAmount, tvCurrency,
    // tvSubtitle, tvTitle. If several views are missing, only the first one in this order is
    // reported.
    missingId: {
      id = R.id.btnAccept;
      Button btnAccept = ViewBindings.findChildViewById(rootView, id);
      if (btnAccept == null) {
        break missingId;
      }

      id = R.id.ivCloseRecharge;
      ImageView ivCloseRecharge = ViewBindings.findChildViewById(rootView, id);
      if (ivCloseRecharge == null) {
        break missingId;
      }

      id = R.id.ivIcon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.llAmount;
      LinearLayout llAmount = ViewBindings.findChildViewById(rootView, id);
      if (llAmount == null) {
        break missingId;
      }

      id = R.id.tvAmount;
      TextView tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tvCurrency;
      TextView tvCurrency = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrency == null) {
        break missingId;
      }

      id = R.id.tvSubtitle;
      TextView tvSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubtitle == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a CardView. A root of another type throws
      // ClassCastException, but only after all eight lookups have succeeded.
      return new DialogSuccessfulRechargeBinding((CardView) rootView, btnAccept, ivCloseRecharge,
          ivIcon, llAmount, tvAmount, tvCurrency, tvSubtitle, tvTitle);
    }
    // Converts the numeric id left by the failed lookup into its resource name. For example, a
    // missing tvCurrency appears in the message by name rather than as an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
