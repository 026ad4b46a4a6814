/*
 * Binds the dialog_pos_driver layout, whose root is a LinearLayout holding two clickable-looking
 * TextViews, an image, an amount row, a plain View and four text views. inflate creates the tree
 * and passes it to bind, and bind resolves nine children by ID plus the root itself. A binding
 * therefore exists only when every listed view was found with a matching type, and all fields are
 * non-null from then on.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvivio.driver.R;

public final class DialogPosDriverBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnPaymentOther;

  @NonNull
  public final TextView btnPaymentPos;

  @NonNull
  public final LinearLayout cvProductFilter;

  @NonNull
  public final ImageView ivPos;

  @NonNull
  public final LinearLayout llAmount;

  /**
   * This field is typed only as View, so callers get View methods on it without a cast, whatever
   * widget the layout places under this ID.
   */
  @NonNull
  public final View llInvoiceInfo;

  @NonNull
  public final TextView tvBsAmount;

  @NonNull
  public final TextView tvDollarAmount;

  @NonNull
  public final TextView tvPos;

  @NonNull
  public final TextView tvTripId;

  private DialogPosDriverBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnPaymentOther, @NonNull TextView btnPaymentPos,
      @NonNull LinearLayout cvProductFilter, @NonNull ImageView ivPos,
      @NonNull LinearLayout llAmount, @NonNull View llInvoiceInfo, @NonNull TextView tvBsAmount,
      @NonNull TextView tvDollarAmount, @NonNull TextView tvPos, @NonNull TextView tvTripId) {
    this.rootView = rootView;
    this.btnPaymentOther = btnPaymentOther;
    this.btnPaymentPos = btnPaymentPos;
    this.cvProductFilter = cvProductFilter;
    this.ivPos = ivPos;
    this.llAmount = llAmount;
    this.llInvoiceInfo = llInvoiceInfo;
    this.tvBsAmount = tvBsAmount;
    this.tvDollarAmount = tvDollarAmount;
    this.tvPos = tvPos;
    this.tvTripId = tvTripId;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPosDriverBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPosDriverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params only, and the view is added afterwards when
    // attachToParent is true. That call needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_pos_driver, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPosDriverBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing view.
    int id;
    missingId: {
      // Nine lookups run in field order, and id is reassigned before each one. For example, with
      // ivPos and tvTripId both missing, the break at ivPos leaves id equal to R.id.ivPos, so
      // tvTripId is never checked or reported.
      id = R.id.btnPaymentOther;
      TextView btnPaymentOther = ViewBindings.findChildViewById(rootView, id);
      if (btnPaymentOther == null) {
        break missingId;
      }

      id = R.id.btnPaymentPos;
      TextView btnPaymentPos = ViewBindings.findChildViewById(rootView, id);
      if (btnPaymentPos == null) {
        break missingId;
      }

      // The root is reused as cvProductFilter rather than looked up as a child. If the root is not
      // a LinearLayout, ClassCastException is thrown here, before ivPos and the later views are
      // checked.
      LinearLayout cvProductFilter = (LinearLayout) rootView;

      id = R.id.ivPos;
      ImageView ivPos = ViewBindings.findChildViewById(rootView, id);
      if (ivPos == null) {
        break missingId;
      }

      id = R.id.llAmount;
      // findChildViewById returns the view as the declared type. A view with this ID that is not a
      // LinearLayout throws ClassCastException at this assignment, not the missing-view exception.
      LinearLayout llAmount = ViewBindings.findChildViewById(rootView, id);
      if (llAmount == null) {
        break missingId;
      }

      id = R.id.llInvoiceInfo;
      View llInvoiceInfo = ViewBindings.findChildViewById(rootView, id);
      if (llInvoiceInfo == null) {
        break missingId;
      }

      id = R.id.tvBsAmount;
      TextView tvBsAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvBsAmount == null) {
        break missingId;
      }

      id = R.id.tvDollarAmount;
      TextView tvDollarAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvDollarAmount == null) {
        break missingId;
      }

      id = R.id.tvPos;
      TextView tvPos = ViewBindings.findChildViewById(rootView, id);
      if (tvPos == null) {
        break missingId;
      }

      id = R.id.tvTripId;
      TextView tvTripId = ViewBindings.findChildViewById(rootView, id);
      if (tvTripId == null) {
        break missingId;
      }

      return new DialogPosDriverBinding((LinearLayout) rootView, btnPaymentOther, btnPaymentPos,
          cvProductFilter, ivPos, llAmount, llInvoiceInfo, tvBsAmount, tvDollarAmount, tvPos,
          tvTripId);
    }
    // The resource name gives the message a readable form such as package:id/ivPos instead of a
    // bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
