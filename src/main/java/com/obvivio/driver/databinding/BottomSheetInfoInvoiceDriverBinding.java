/*
 * Binds the bottom_sheet_info_invoice_driver layout: a CoordinatorLayout root holding a
 * ConstraintLayout, a close image and two text views. bind looks these up by id in the order
 * clDetailInvoice, imageClose, tvMessage, tvTitle, and casts the root in between to fill
 * containerBottomSheetInvoice. When any lookup returns null the block is left, and the id that
 * failed is turned into a resource name for a NullPointerException.
 */
package com.obvivio.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvivio.driver.R;

public final class BottomSheetInfoInvoiceDriverBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ConstraintLayout clDetailInvoice;

  /**
   * Same object as the private root, since bind fills both from the root, so getRoot() and this
   * field can be used interchangeably.
   */
  @NonNull
  public final CoordinatorLayout containerBottomSheetInvoice;

  @NonNull
  public final ImageView imageClose;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvTitle;

  private BottomSheetInfoInvoiceDriverBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ConstraintLayout clDetailInvoice,
      @NonNull CoordinatorLayout containerBottomSheetInvoice, @NonNull ImageView imageClose,
      @NonNull TextView tvMessage, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.clDetailInvoice = clDetailInvoice;
    this.containerBottomSheetInvoice = containerBottomSheetInvoice;
    this.imageClose = imageClose;
    this.tvMessage = tvMessage;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetInfoInvoiceDriverBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetInfoInvoiceDriverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach set to false lets the parent's type build the root's layout
    // parameters. Placement is left to the flag below, which needs a non-null parent when it is
    // true.
    View root = inflater.inflate(R.layout.bottom_sheet_info_invoice_driver, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetInfoInvoiceDriverBinding bind(@NonNull View rootView) {
    // Keeps the id being looked up so a missing view can be named in the error.
    int id;
    missingId: {
      id = R.id.clDetailInvoice;
      // The lookup result is cast to the declared type. If the layout used another widget class
      // for clDetailInvoice, this assignment throws ClassCastException instead of the missing-view
      // error.
      ConstraintLayout clDetailInvoice = ViewBindings.findChildViewById(rootView, id);
      if (clDetailInvoice == null) {
        break missingId;
      }

      CoordinatorLayout containerBottomSheetInvoice = (CoordinatorLayout) rootView;

      id = R.id.imageClose;
      ImageView imageClose = ViewBindings.findChildViewById(rootView, id);
      if (imageClose == null) {
        break missingId;
      }

      id = R.id.tvMessage;
      TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new BottomSheetInfoInvoiceDriverBinding((CoordinatorLayout) rootView, clDetailInvoice,
          containerBottomSheetInvoice, imageClose, tvMessage, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // For example, with imageClose missing, the message is the prefix followed by imageClose's
    // resource name, and tvMessage and tvTitle are never looked up.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
