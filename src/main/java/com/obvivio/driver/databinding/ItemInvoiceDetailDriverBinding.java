/*
 * Binds item_invoice_detail_driver, whose root is a ConstraintLayout. It exposes two images, a
 * LinearLayout container for details, and three texts for amount, description and title. inflate
 * creates the layout and always returns bind's result. bind checks the six children in field order
 * and either returns a holder with all six non-null or throws naming the first absent one.
 * getRoot() is typed ConstraintLayout, so callers get its API without casting.
 */
package com.obvivio.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvivio.driver.R;

public final class ItemInvoiceDetailDriverBinding implements ViewBinding {
  /**
   * Typed ConstraintLayout, so bind's cast fails if the layout root is changed to another
   * ViewGroup type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageIcon;

  @NonNull
  public final ImageView ivInfo;

  /**
   * A separate child found by ID, not the root, so its absence aborts bind like any other lookup.
   */
  @NonNull
  public final LinearLayout lnContainerDetail;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvInvoiceDescription;

  @NonNull
  public final TextView tvInvoiceTitle;

  private ItemInvoiceDetailDriverBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageIcon, @NonNull ImageView ivInfo,
      @NonNull LinearLayout lnContainerDetail, @NonNull TextView tvAmount,
      @NonNull TextView tvInvoiceDescription, @NonNull TextView tvInvoiceTitle) {
    this.rootView = rootView;
    this.imageIcon = imageIcon;
    this.ivInfo = ivInfo;
    this.lnContainerDetail = lnContainerDetail;
    this.tvAmount = tvAmount;
    this.tvInvoiceDescription = tvInvoiceDescription;
    this.tvInvoiceTitle = tvInvoiceTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInvoiceDetailDriverBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation: the caller adds getRoot() to a parent later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInvoiceDetailDriverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_invoice_detail_driver, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInvoiceDetailDriverBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Six lookups run here, each overwriting id before it searches. For example, if imageIcon and
    // ivInfo exist but lnContainerDetail does not, the third break leaves id at lnContainerDetail,
    // and the later three IDs are never looked up.
    missingId: {
      id = R.id.imageIcon;
      ImageView imageIcon = ViewBindings.findChildViewById(rootView, id);
      if (imageIcon == null) {
        break missingId;
      }

      id = R.id.ivInfo;
      ImageView ivInfo = ViewBindings.findChildViewById(rootView, id);
      if (ivInfo == null) {
        break missingId;
      }

      id = R.id.lnContainerDetail;
      LinearLayout lnContainerDetail = ViewBindings.findChildViewById(rootView, id);
      if (lnContainerDetail == null) {
        break missingId;
      }

      id = R.id.tvAmount;
      TextView tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tvInvoiceDescription;
      TextView tvInvoiceDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvInvoiceDescription == null) {
        break missingId;
      }

      id = R.id.tvInvoiceTitle;
      TextView tvInvoiceTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvInvoiceTitle == null) {
        break missingId;
      }

      // The root cast happens only after all six children are found, so a missing child is
      // reported before any ClassCastException.
      return new ItemInvoiceDetailDriverBinding((ConstraintLayout) rootView, imageIcon, ivInfo,
          lnContainerDetail, tvAmount, tvInvoiceDescription, tvInvoiceTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
