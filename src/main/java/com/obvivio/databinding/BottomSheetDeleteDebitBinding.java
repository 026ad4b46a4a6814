/*
 * Binds the two buttons of the bottom_sheet_delete_debit layout so callers reach them as fields
 * instead of looking them up. Both inflate overloads build the view tree and end in bind, which
 * looks up each child by id. It builds the holder only when every lookup succeeds, otherwise it
 * throws.
 */
package com.obvivio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvivio.R;

public final class BottomSheetDeleteDebitBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button bDeleteDebit;

  @NonNull
  public final Button bSkip;

  private BottomSheetDeleteDebitBinding(@NonNull LinearLayout rootView,
      @NonNull Button bDeleteDebit, @NonNull Button bSkip) {
    this.rootView = rootView;
    this.bDeleteDebit = bDeleteDebit;
    this.bSkip = bSkip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetDeleteDebitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetDeleteDebitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching lets parent supply layout params; attaching is
    // done separately below and then needs a non-null parent.
    View root = inflater.inflate(R.layout.bottom_sheet_delete_debit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetDeleteDebitBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error names the first missing view.
    int id;
    missingId: {
      id = R.id.bDeleteDebit;
      Button bDeleteDebit = ViewBindings.findChildViewById(rootView, id);
      if (bDeleteDebit == null) {
        break missingId;
      }

      id = R.id.bSkip;
      Button bSkip = ViewBindings.findChildViewById(rootView, id);
      if (bSkip == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so binding a tree with a root of another type throws
      // ClassCastException here.
      return new BottomSheetDeleteDebitBinding((LinearLayout) rootView, bDeleteDebit, bSkip);
    }
    // Reached only by a break, with id still holding the failed lookup: for example R.id.bSkip
    // when bDeleteDebit was found but bSkip was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
