/*
 * Wraps the layout R.layout.bottom_sheet_refund_debit in typed references to its LinearLayout
 * root, two buttons and a description text view. Either inflate overload ends in bind, which
 * returns an instance only after all three lookups succeed and otherwise throws naming the missing
 * view.
 */
package com.obvivio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvivio.R;

public final class BottomSheetRefundDebitBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button bCancel;

  @NonNull
  public final Button bChange;

  @NonNull
  public final TextView tvRefundDebitDescription;

  /**
   * Private, so every instance passes through bind's null checks first.
   */
  private BottomSheetRefundDebitBinding(@NonNull LinearLayout rootView, @NonNull Button bCancel,
      @NonNull Button bChange, @NonNull TextView tvRefundDebitDescription) {
    this.rootView = rootView;
    this.bCancel = bCancel;
    this.bChange = bChange;
    this.tvRefundDebitDescription = tvRefundDebitDescription;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetRefundDebitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetRefundDebitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so bind gets the layout root; attachToParent true then calls addView,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.bottom_sheet_refund_debit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be the layout root; the final cast to LinearLayout throws ClassCastException for
   * any other root type.
   */
  @NonNull
  public static BottomSheetRefundDebitBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be reported.
    int id;
    missingId: {
      // If both buttons are missing, the break happens here and only bCancel is named, because
      // bChange is never searched.
      id = R.id.bCancel;
      Button bCancel = ViewBindings.findChildViewById(rootView, id);
      if (bCancel == null) {
        break missingId;
      }

      id = R.id.bChange;
      Button bChange = ViewBindings.findChildViewById(rootView, id);
      if (bChange == null) {
        break missingId;
      }

      id = R.id.tvRefundDebitDescription;
      TextView tvRefundDebitDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvRefundDebitDescription == null) {
        break missingId;
      }

      return new BottomSheetRefundDebitBinding((LinearLayout) rootView, bCancel, bChange,
          tvRefundDebitDescription);
    }
    // getResourceName turns the stored id into a name such as package:id/bChange for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
