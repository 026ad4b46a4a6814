/*
 * Binds the item_debit_instruction layout, whose root is one TextView, exposing it both through
 * getRoot and as tvItem.
 */
package com.obvivio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obvivio.R;

public final class ItemDebitInstructionBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView tvItem;

  private ItemDebitInstructionBinding(@NonNull TextView rootView, @NonNull TextView tvItem) {
    this.rootView = rootView;
    this.tvItem = tvItem;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDebitInstructionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDebitInstructionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params during inflation. addView runs here when
    // attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_debit_instruction, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDebitInstructionBinding bind(@NonNull View rootView) {
    // No lookup happens, so this check is the only null guard, and the cast below requires a
    // TextView root. rootView and tvItem are the same object.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    TextView tvItem = (TextView) rootView;

    return new ItemDebitInstructionBinding((TextView) rootView, tvItem);
  }
}
