/*
 * Binds the item_details_request_driver layout, a ConstraintLayout with an icon and three text
 * views. inflate creates the tree, and bind resolves ivIcon, tvText, tvValue and tvValueBs in that
 * order. The binding is constructed only when all four are present.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvivio.driver.R;

public final class ItemDetailsRequestDriverBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvText;

  @NonNull
  public final TextView tvValue;

  /**
   * A separate view from tvValue, so each of the two value texts can be set or hidden on its own.
   */
  @NonNull
  public final TextView tvValueBs;

  private ItemDetailsRequestDriverBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivIcon, @NonNull TextView tvText, @NonNull TextView tvValue,
      @NonNull TextView tvValueBs) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.tvText = tvText;
    this.tvValue = tvValue;
    this.tvValueBs = tvValueBs;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDetailsRequestDriverBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDetailsRequestDriverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params here; attaching is left to the check below.
    View root = inflater.inflate(R.layout.item_details_request_driver, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDetailsRequestDriverBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.ivIcon;
      // Unlike several other bindings in this package, all children here are standard platform
      // widgets, so the typed assignments need no app-specific view class.
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.tvText;
      TextView tvText = ViewBindings.findChildViewById(rootView, id);
      if (tvText == null) {
        break missingId;
      }

      id = R.id.tvValue;
      TextView tvValue = ViewBindings.findChildViewById(rootView, id);
      if (tvValue == null) {
        break missingId;
      }

      id = R.id.tvValueBs;
      TextView tvValueBs = ViewBindings.findChildViewById(rootView, id);
      if (tvValueBs == null) {
        break missingId;
      }

      // All four children were found; the cast requires the root to be a ConstraintLayout.
      return new ItemDetailsRequestDriverBinding((ConstraintLayout) rootView, ivIcon, tvText,
          tvValue, tvValueBs);
    }
    // If every child is missing, the message names ivIcon, the first id looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
