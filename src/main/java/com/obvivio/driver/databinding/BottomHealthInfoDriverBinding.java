/*
 * Holds typed references to the views of the bottom_health_info_driver layout: a close image,
 * title, description and value texts, and an inner LinearLayout. Both inflate overloads produce
 * the tree, and bind fills the fields from it. bind checks five children by id and throws on the
 * first absent one. The root RelativeLayout is kept as rootView and also as rlBottomHealthInfo, so
 * both names point at the same view.
 */
package com.obvivio.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvivio.driver.R;

public final class BottomHealthInfoDriverBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivCloseHealthBottom;

  @NonNull
  public final RelativeLayout rlBottomHealthInfo;

  @NonNull
  public final LinearLayout topBottomHealthSheet;

  @NonNull
  public final TextView tvDescriptionHealthBottom;

  @NonNull
  public final TextView tvTitleHealthBottom;

  @NonNull
  public final TextView tvValueHealthBottom;

  private BottomHealthInfoDriverBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivCloseHealthBottom, @NonNull RelativeLayout rlBottomHealthInfo,
      @NonNull LinearLayout topBottomHealthSheet, @NonNull TextView tvDescriptionHealthBottom,
      @NonNull TextView tvTitleHealthBottom, @NonNull TextView tvValueHealthBottom) {
    this.rootView = rootView;
    this.ivCloseHealthBottom = ivCloseHealthBottom;
    this.rlBottomHealthInfo = rlBottomHealthInfo;
    this.topBottomHealthSheet = topBottomHealthSheet;
    this.tvDescriptionHealthBottom = tvDescriptionHealthBottom;
    this.tvTitleHealthBottom = tvTitleHealthBottom;
    this.tvValueHealthBottom = tvValueHealthBottom;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomHealthInfoDriverBinding inflate(@NonNull LayoutInflater inflater) {
    // The null parent leaves the view detached and without parent-derived layout params; callers
    // must attach getRoot() themselves.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomHealthInfoDriverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never delegated to the inflater, so the returned view is always the layout
    // root that bind expects. When attachToParent is true, the root is added to parent in a
    // separate step.
    View root = inflater.inflate(R.layout.bottom_health_info_driver, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomHealthInfoDriverBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one breaks out with its id.
    int id;
    missingId: {
      // The close image is looked up first. If it is missing, that is reported before the root
      // type is ever checked.
      id = R.id.ivCloseHealthBottom;
      ImageView ivCloseHealthBottom = ViewBindings.findChildViewById(rootView, id);
      if (ivCloseHealthBottom == null) {
        break missingId;
      }

      // If the root is not a RelativeLayout, this cast throws ClassCastException; this happens
      // only after ivCloseHealthBottom was found. It is the same object later stored as rootView.
      RelativeLayout rlBottomHealthInfo = (RelativeLayout) rootView;

      id = R.id.topBottomHealthSheet;
      // topBottomHealthSheet is a LinearLayout nested inside the root. A view of another class
      // under this id fails with ClassCastException here, not with the missing-view exception.
      LinearLayout topBottomHealthSheet = ViewBindings.findChildViewById(rootView, id);
      if (topBottomHealthSheet == null) {
        break missingId;
      }

      id = R.id.tvDescriptionHealthBottom;
      TextView tvDescriptionHealthBottom = ViewBindings.findChildViewById(rootView, id);
      if (tvDescriptionHealthBottom == null) {
        break missingId;
      }

      id = R.id.tvTitleHealthBottom;
      TextView tvTitleHealthBottom = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleHealthBottom == null) {
        break missingId;
      }

      id = R.id.tvValueHealthBottom;
      TextView tvValueHealthBottom = ViewBindings.findChildViewById(rootView, id);
      if (tvValueHealthBottom == null) {
        break missingId;
      }

      // All five lookups succeeded. The root is cast once more for the rootView field, so rootView
      // and rlBottomHealthInfo refer to one view.
      return new BottomHealthInfoDriverBinding((RelativeLayout) rootView, ivCloseHealthBottom,
          rlBottomHealthInfo, topBottomHealthSheet, tvDescriptionHealthBottom, tvTitleHealthBottom,
          tvValueHealthBottom);
    }
    // The message carries the resource name of the last id tried. For example, if both
    // tvTitleHealthBottom and tvValueHealthBottom are absent, it ends in id/tvTitleHealthBottom,
    // because that lookup runs first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
