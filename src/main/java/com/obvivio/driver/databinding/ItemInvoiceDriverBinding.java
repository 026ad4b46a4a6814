/*
 * Holds the title, price, sub-price and discount texts of item_invoice_driver under a LinearLayout
 * root. Both inflate overloads create the layout and pass its root to bind, and bind can also wrap
 * a root inflated elsewhere. In every path each of the four views must exist, or a
 * NullPointerException names the first missing one.
 */
package com.obvivio.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvivio.driver.R;

public final class ItemInvoiceDriverBinding implements ViewBinding {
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

  private ItemInvoiceDriverBinding(@NonNull LinearLayout rootView, @NonNull TextView tvDiscount,
      @NonNull TextView tvPriceValue, @NonNull TextView tvSubPriceValue,
      @NonNull TextView tvTitle) {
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
  public static ItemInvoiceDriverBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInvoiceDriverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here and is never attached by the inflater. Attaching
    // happens below when requested, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_invoice_driver, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInvoiceDriverBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Checks run in the order tvDiscount, tvPriceValue, tvSubPriceValue, tvTitle. A layout lacking
    // tvSubPriceValue and tvTitle fails with the message naming tvSubPriceValue.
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

      return new ItemInvoiceDriverBinding((LinearLayout) rootView, tvDiscount, tvPriceValue,
          tvSubPriceValue, tvTitle);
    }
    // Converts the failed numeric id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
