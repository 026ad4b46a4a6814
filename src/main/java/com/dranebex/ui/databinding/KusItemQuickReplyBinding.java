/*
 * Gives typed access to the chip group and action list of the kus_item_quick_reply layout, whose
 * root is a LinearLayout. Both inflate overloads end in bind, which checks the two child ids in
 * order and builds the binding only when both are present.
 */
package com.dranebex.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.chip.ChipGroup;
import com.dranebex.ui.R;

public final class KusItemQuickReplyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * ChipGroup comes from the Material Components library, so the layout must declare that class or
   * a subclass under chip_group.
   */
  @NonNull
  public final ChipGroup chipGroup;

  @NonNull
  public final RecyclerView rvActions;

  private KusItemQuickReplyBinding(@NonNull LinearLayout rootView, @NonNull ChipGroup chipGroup,
      @NonNull RecyclerView rvActions) {
    this.rootView = rootView;
    this.chipGroup = chipGroup;
    this.rvActions = rvActions;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static KusItemQuickReplyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static KusItemQuickReplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated detached. An attach requested with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.kus_item_quick_reply, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static KusItemQuickReplyBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id so the exception can name it.
    int id;
    // chip_group is checked before rv_actions. If both are absent, the exception names chip_group,
    // and rv_actions is never looked up.
    missingId: {
      id = R.id.chip_group;
      ChipGroup chipGroup = ViewBindings.findChildViewById(rootView, id);
      if (chipGroup == null) {
        break missingId;
      }

      id = R.id.rv_actions;
      RecyclerView rvActions = ViewBindings.findChildViewById(rootView, id);
      if (rvActions == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root.
      return new KusItemQuickReplyBinding((LinearLayout) rootView, chipGroup, rvActions);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The exception text names the failing id through its resource name rather than its numeric
    // value.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
