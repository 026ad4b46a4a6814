/*
 * Maps the item_invoice_detail layout to a holder with seven typed child references and its
 * ConstraintLayout root. Either inflate overload produces the tree and calls bind on its root.
 * bind searches the tree for each child in field order, stops at the first absent one, and throws
 * NullPointerException carrying that view's resource name. The two LinearLayout fields are
 * children found by id, not the root. Every field is final and set once by the private
 * constructor.
 */
package com.obvivio.databinding;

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

import com.obvivio.R;

public final class ItemInvoiceDetailBinding implements ViewBinding {
  /**
   * Root returned by getRoot; the cast in bind requires a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageIcon;

  @NonNull
  public final ImageView imageInfo;

  @NonNull
  public final LinearLayout llInvoiceTitle;

  @NonNull
  public final LinearLayout lnContainerDetail;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvInvoiceDescription;

  @NonNull
  public final TextView tvInvoiceTitle;

  /**
   * Invoked only from bind, after all seven lookups have returned non-null views.
   */
  private ItemInvoiceDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageIcon, @NonNull ImageView imageInfo,
      @NonNull LinearLayout llInvoiceTitle, @NonNull LinearLayout lnContainerDetail,
      @NonNull TextView tvAmount, @NonNull TextView tvInvoiceDescription,
      @NonNull TextView tvInvoiceTitle) {
    this.rootView = rootView;
    this.imageIcon = imageIcon;
    this.imageInfo = imageInfo;
    this.llInvoiceTitle = llInvoiceTitle;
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
  public static ItemInvoiceDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment, so the caller decides where the root goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInvoiceDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only to build layout params for the root; the inflater is always told
    // not to attach.
    View root = inflater.inflate(R.layout.item_invoice_detail, parent, false);
    // parent must not be null when attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInvoiceDetailBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // Seven lookups run in field order, and the first null jumps past the return. For example, if
    // imageIcon and imageInfo are found but llInvoiceTitle is not, id holds llInvoiceTitle's id
    // and the remaining four lookups are skipped.
    missingId: {
      id = R.id.imageIcon;
      ImageView imageIcon = ViewBindings.findChildViewById(rootView, id);
      if (imageIcon == null) {
        break missingId;
      }

      id = R.id.imageInfo;
      ImageView imageInfo = ViewBindings.findChildViewById(rootView, id);
      if (imageInfo == null) {
        break missingId;
      }

      id = R.id.llInvoiceTitle;
      // Unlike the root, this LinearLayout is located by id among the descendants.
      LinearLayout llInvoiceTitle = ViewBindings.findChildViewById(rootView, id);
      if (llInvoiceTitle == null) {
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

      // Reaching here means every child exists; the cast throws ClassCastException if the root is
      // not a ConstraintLayout.
      return new ItemInvoiceDetailBinding((ConstraintLayout) rootView, imageIcon, imageInfo,
          llInvoiceTitle, lnContainerDetail, tvAmount, tvInvoiceDescription, tvInvoiceTitle);
    }
    // Only reached through a break, so id refers to the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
