/*
 * Binds the liveness hint item layout to typed fields for a hint image, a hint text and two
 * dividers; its views are inflated straight into a caller's container. The only inflate needs that
 * container, adds the layout to it, and then binds against the container itself. So getRoot
 * returns the caller's parent, not a view this class created.
 */
package com.bravirex.metamap_sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravirex.metamap_sdk.R;

public final class MetamapLivenessHintItemBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final View bottomDivider;

  @NonNull
  public final ImageView ivHint;

  @NonNull
  public final View topDivider;

  @NonNull
  public final TextView tvHint;

  private MetamapLivenessHintItemBinding(@NonNull View rootView, @NonNull View bottomDivider,
      @NonNull ImageView ivHint, @NonNull View topDivider, @NonNull TextView tvHint) {
    this.rootView = rootView;
    this.bottomDivider = bottomDivider;
    this.ivHint = ivHint;
    this.topDivider = topDivider;
    this.tvHint = tvHint;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static MetamapLivenessHintItemBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The NonNull annotation is not enforced at runtime, so a null parent is rejected here, with
    // the message parent, before inflation starts.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the layout's views to parent. That is why bind below
    // searches parent rather than a returned view.
    inflater.inflate(R.layout.metamap_liveness_hint_item, parent);
    return bind(parent);
  }

  @NonNull
  public static MetamapLivenessHintItemBinding bind(@NonNull View rootView) {
    int id;
    // Lookup order is bottomDivider, ivHint, topDivider, tvHint. The first absent view is the one
    // named in the exception, and the ones after it are not searched.
    missingId: {
      id = R.id.bottomDivider;
      View bottomDivider = ViewBindings.findChildViewById(rootView, id);
      if (bottomDivider == null) {
        break missingId;
      }

      id = R.id.ivHint;
      ImageView ivHint = ViewBindings.findChildViewById(rootView, id);
      if (ivHint == null) {
        break missingId;
      }

      id = R.id.topDivider;
      View topDivider = ViewBindings.findChildViewById(rootView, id);
      if (topDivider == null) {
        break missingId;
      }

      id = R.id.tvHint;
      TextView tvHint = ViewBindings.findChildViewById(rootView, id);
      if (tvHint == null) {
        break missingId;
      }

      return new MetamapLivenessHintItemBinding(rootView, bottomDivider, ivHint, topDivider,
          tvHint);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
