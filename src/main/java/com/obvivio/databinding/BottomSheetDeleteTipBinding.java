/*
 * Holds typed references to the views of the bottom_sheet_delete_tip layout: a keep button, a bar
 * view, two text views and the root itself. The inflate overloads produce a view tree and pass it
 * to bind. bind fetches each child by id in a fixed order and either builds the holder or throws,
 * naming the first child not found. Once the constructor sets the final fields, the holder never
 * changes.
 */
package com.obvivio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvivio.R;

public final class BottomSheetDeleteTipBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnKeepIt;

  @NonNull
  public final View ivBarDeleteTip;

  /**
   * Refers to the same object as rootView, not to a separate child.
   */
  @NonNull
  public final ConstraintLayout rlBottomPromoCode;

  @NonNull
  public final TextView tvRemoveTip;

  @NonNull
  public final TextView tvTitleBottomDelete;

  private BottomSheetDeleteTipBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnKeepIt, @NonNull View ivBarDeleteTip,
      @NonNull ConstraintLayout rlBottomPromoCode, @NonNull TextView tvRemoveTip,
      @NonNull TextView tvTitleBottomDelete) {
    this.rootView = rootView;
    this.btnKeepIt = btnKeepIt;
    this.ivBarDeleteTip = ivBarDeleteTip;
    this.rlBottomPromoCode = rlBottomPromoCode;
    this.tvRemoveTip = tvRemoveTip;
    this.tvTitleBottomDelete = tvTitleBottomDelete;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetDeleteTipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetDeleteTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A true attachToParent with a null parent fails at addView, so callers who attach must pass
    // the parent.
    View root = inflater.inflate(R.layout.bottom_sheet_delete_tip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetDeleteTipBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error names the first missing view.
    int id;
    missingId: {
      id = R.id.btnKeepIt;
      Button btnKeepIt = ViewBindings.findChildViewById(rootView, id);
      if (btnKeepIt == null) {
        break missingId;
      }

      id = R.id.ivBarDeleteTip;
      View ivBarDeleteTip = ViewBindings.findChildViewById(rootView, id);
      if (ivBarDeleteTip == null) {
        break missingId;
      }

      // There is no lookup here: the field is the root cast to ConstraintLayout, and id is left
      // unchanged, so this view can never be named in the missing-view error.
      ConstraintLayout rlBottomPromoCode = (ConstraintLayout) rootView;

      id = R.id.tvRemoveTip;
      TextView tvRemoveTip = ViewBindings.findChildViewById(rootView, id);
      if (tvRemoveTip == null) {
        break missingId;
      }

      id = R.id.tvTitleBottomDelete;
      TextView tvTitleBottomDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleBottomDelete == null) {
        break missingId;
      }

      return new BottomSheetDeleteTipBinding((ConstraintLayout) rootView, btnKeepIt, ivBarDeleteTip,
          rlBottomPromoCode, tvRemoveTip, tvTitleBottomDelete);
    }
    // For example, if btnKeepIt and ivBarDeleteTip resolve but tvRemoveTip does not, id holds
    // R.id.tvRemoveTip and its full resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
