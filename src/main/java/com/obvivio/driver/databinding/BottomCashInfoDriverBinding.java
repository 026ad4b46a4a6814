/*
 * Holds typed references to the views of the bottom_cash_info_driver layout so callers can reach
 * them without repeated id lookups. Both inflate overloads build the view tree and pass its root
 * to bind. bind resolves each child by id and either returns a filled instance or throws, naming
 * the first id it could not find. The root RelativeLayout is stored twice: once as rootView, which
 * getRoot returns, and once as rlBottomCorporate, so both fields point at the same view.
 */
package com.obvivio.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvivio.driver.R;

public final class BottomCashInfoDriverBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final View ivBar;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RelativeLayout rlBottomCorporate;

  @NonNull
  public final TextView tvDescriptionBottom;

  @NonNull
  public final TextView tvMessageBottom;

  @NonNull
  public final TextView tvTitleBottom;

  private BottomCashInfoDriverBinding(@NonNull RelativeLayout rootView, @NonNull View ivBar,
      @NonNull ImageView ivClose, @NonNull RelativeLayout rlBottomCorporate,
      @NonNull TextView tvDescriptionBottom, @NonNull TextView tvMessageBottom,
      @NonNull TextView tvTitleBottom) {
    this.rootView = rootView;
    this.ivBar = ivBar;
    this.ivClose = ivClose;
    this.rlBottomCorporate = rlBottomCorporate;
    this.tvDescriptionBottom = tvDescriptionBottom;
    this.tvMessageBottom = tvMessageBottom;
    this.tvTitleBottom = tvTitleBottom;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomCashInfoDriverBinding inflate(@NonNull LayoutInflater inflater) {
    // The parent is null, so the inflated root gets no layout params from a parent and stays
    // detached; the caller must add getRoot() to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomCashInfoDriverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach even when attachToParent is true, so it returns the
    // layout's own root rather than the parent; the parent still supplies layout params, and the
    // explicit addView below does the attaching.
    View root = inflater.inflate(R.layout.bottom_cash_info_driver, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomCashInfoDriverBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.ivBar;
      View ivBar = ViewBindings.findChildViewById(rootView, id);
      if (ivBar == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      // The root itself is exposed under this name. The cast throws ClassCastException if the view
      // given to bind is not a RelativeLayout, and it runs only after ivBar and ivClose were
      // found.
      RelativeLayout rlBottomCorporate = (RelativeLayout) rootView;

      id = R.id.tvDescriptionBottom;
      TextView tvDescriptionBottom = ViewBindings.findChildViewById(rootView, id);
      if (tvDescriptionBottom == null) {
        break missingId;
      }

      id = R.id.tvMessageBottom;
      TextView tvMessageBottom = ViewBindings.findChildViewById(rootView, id);
      if (tvMessageBottom == null) {
        break missingId;
      }

      id = R.id.tvTitleBottom;
      TextView tvTitleBottom = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleBottom == null) {
        break missingId;
      }

      return new BottomCashInfoDriverBinding((RelativeLayout) rootView, ivBar, ivClose,
          rlBottomCorporate, tvDescriptionBottom, tvMessageBottom, tvTitleBottom);
    }
    // getResourceName turns the numeric id into its full resource name, so a failed tvTitleBottom
    // lookup gives a message ending in id/tvTitleBottom instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
