/*
 * Gives typed access to the four text views of the item_invoice layout and its LinearLayout root.
 * inflate builds the tree, attaches it only when asked, and passes the root to bind. bind resolves
 * the children in a fixed order and throws NullPointerException naming the first one that is
 * missing. A holder is immutable after construction and refers to a single view tree.
 */
package com.obvivio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvivio.R;

public final class ItemInvoiceBinding implements ViewBinding {
  /**
   * Root returned by getRoot; bind requires the passed view to be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvDiscount;

  @NonNull
  public final TextView tvPriceValue;

  @NonNull
  public final TextView tvSubPriceValue;

  @NonNull
  public final TextView tvTitle;

  /**
   * Called only by bind, once all four lookups have succeeded.
   */
  private ItemInvoiceBinding(@NonNull LinearLayout rootView, @NonNull TextView tvDiscount,
      @NonNull TextView tvPriceValue, @NonNull TextView tvSubPriceValue, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.tvDiscount = tvDiscount;
    this.tvPriceValue = tvPriceValue;
    this.tvSubPriceValue = tvSubPriceValue;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInvoiceBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, so the root is returned standalone.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInvoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never done by the inflater; the parent only determines the root's layout
    // params.
    View root = inflater.inflate(R.layout.item_invoice, parent, false);
    // A null parent with attachToParent true throws from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInvoiceBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // Lookups go tvDiscount, tvPriceValue, tvSubPriceValue, tvTitle. If tvSubPriceValue is absent,
    // the error names it, and tvTitle is never looked up.
    missingId: {
      id = R.id.tvDiscount;
      TextView tvDiscount = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscount == null) {
        break missingId;
      }

      id = R.id.tvPriceValue;
      TextView tvPriceValue = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceValue == null) {
        break missingId;
      }

      id = R.id.tvSubPriceValue;
      TextView tvSubPriceValue = ViewBindings.findChildViewById(rootView, id);
      if (tvSubPriceValue == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // All four children exist here; the cast throws ClassCastException for a root that is not a
      // LinearLayout.
      return new ItemInvoiceBinding((LinearLayout) rootView, tvDiscount, tvPriceValue,
          tvSubPriceValue, tvTitle);
    }
    // Reached only via a break, so id always names the first absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
