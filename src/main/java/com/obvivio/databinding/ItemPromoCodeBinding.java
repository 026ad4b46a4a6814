/*
 * Holds typed references to the five child views of the item_promo_code layout under its
 * RelativeLayout root: one image, three texts and a plain View. bind resolves them by id in
 * declaration order and builds the holder only when all five are present. The inflate overloads
 * produce the view tree and pass it to bind, so callers of either get the same checks.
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

public final class ItemPromoCodeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivPromoTicket;

  @NonNull
  public final TextView tvBenefits;

  @NonNull
  public final TextView tvPromoApply;

  @NonNull
  public final TextView tvPromoCode;

  @NonNull
  public final View vPromoApply;

  private ItemPromoCodeBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivPromoTicket,
      @NonNull TextView tvBenefits, @NonNull TextView tvPromoApply, @NonNull TextView tvPromoCode,
      @NonNull View vPromoApply) {
    this.rootView = rootView;
    this.ivPromoTicket = ivPromoTicket;
    this.tvBenefits = tvBenefits;
    this.tvPromoApply = tvPromoApply;
    this.tvPromoCode = tvPromoCode;
    this.vPromoApply = vPromoApply;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPromoCodeBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and does not attach; the caller adds getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPromoCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and then calling addView keeps the returned View as the layout root
    // that bind needs, instead of the parent.
    View root = inflater.inflate(R.layout.item_promo_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPromoCodeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ivPromoTicket;
      ImageView ivPromoTicket = ViewBindings.findChildViewById(rootView, id);
      if (ivPromoTicket == null) {
        break missingId;
      }

      id = R.id.tvBenefits;
      TextView tvBenefits = ViewBindings.findChildViewById(rootView, id);
      if (tvBenefits == null) {
        break missingId;
      }

      // tvPromoApply and vPromoApply have separate ids, each checked on its own, so a layout that
      // keeps only one of them still fails here.
      id = R.id.tvPromoApply;
      TextView tvPromoApply = ViewBindings.findChildViewById(rootView, id);
      if (tvPromoApply == null) {
        break missingId;
      }

      id = R.id.tvPromoCode;
      TextView tvPromoCode = ViewBindings.findChildViewById(rootView, id);
      if (tvPromoCode == null) {
        break missingId;
      }

      id = R.id.vPromoApply;
      View vPromoApply = ViewBindings.findChildViewById(rootView, id);
      if (vPromoApply == null) {
        break missingId;
      }

      // The cast to RelativeLayout happens only after all five lookups succeed.
      return new ItemPromoCodeBinding((RelativeLayout) rootView, ivPromoTicket, tvBenefits,
          tvPromoApply, tvPromoCode, vPromoApply);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
