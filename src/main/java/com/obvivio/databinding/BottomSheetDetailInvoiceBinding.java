/*
 * Exposes the views of the bottom_sheet_detail_invoice layout as final fields: a coordinator root,
 * a constraint container, a bar view and a recycler list. Inflation and binding share one path.
 * inflate builds the tree, then bind resolves each child by id and throws with the resource name
 * of the first id that finds nothing. The holder is fixed once built, and getRoot returns the
 * coordinator at the top of the tree.
 */
package com.obvivio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvivio.R;

public final class BottomSheetDetailInvoiceBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ConstraintLayout clDetailInvoice;

  /**
   * Same instance as rootView; the layout's root doubles as this container.
   */
  @NonNull
  public final CoordinatorLayout containerBottomSheetInvoice;

  @NonNull
  public final View ivBarDetailInvoice;

  @NonNull
  public final RecyclerView rcvInvoiceDetail;

  private BottomSheetDetailInvoiceBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ConstraintLayout clDetailInvoice,
      @NonNull CoordinatorLayout containerBottomSheetInvoice, @NonNull View ivBarDetailInvoice,
      @NonNull RecyclerView rcvInvoiceDetail) {
    this.rootView = rootView;
    this.clDetailInvoice = clDetailInvoice;
    this.containerBottomSheetInvoice = containerBottomSheetInvoice;
    this.ivBarDetailInvoice = ivBarDetailInvoice;
    this.rcvInvoiceDetail = rcvInvoiceDetail;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetDetailInvoiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetDetailInvoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachment off gives the root layout params from parent; addView below
    // then attaches it and needs parent to be non-null.
    View root = inflater.inflate(R.layout.bottom_sheet_detail_invoice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetDetailInvoiceBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error names the first missing view.
    int id;
    missingId: {
      id = R.id.clDetailInvoice;
      ConstraintLayout clDetailInvoice = ViewBindings.findChildViewById(rootView, id);
      if (clDetailInvoice == null) {
        break missingId;
      }

      // Taken from the root by a cast rather than a lookup, so it cannot raise the missing-view
      // error; a root of another type throws ClassCastException instead.
      CoordinatorLayout containerBottomSheetInvoice = (CoordinatorLayout) rootView;

      id = R.id.ivBarDetailInvoice;
      View ivBarDetailInvoice = ViewBindings.findChildViewById(rootView, id);
      if (ivBarDetailInvoice == null) {
        break missingId;
      }

      id = R.id.rcvInvoiceDetail;
      // The RecyclerView is resolved last, so if both it and clDetailInvoice are absent, the error
      // names clDetailInvoice.
      RecyclerView rcvInvoiceDetail = ViewBindings.findChildViewById(rootView, id);
      if (rcvInvoiceDetail == null) {
        break missingId;
      }

      return new BottomSheetDetailInvoiceBinding((CoordinatorLayout) rootView, clDetailInvoice,
          containerBottomSheetInvoice, ivBarDetailInvoice, rcvInvoiceDetail);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
