/*
 * Holds references to the item_pooling_info layout: an image, a description text and the
 * LinearLayout root, which is exposed both as getRoot() and as llItemPoolingInfo. bind checks the
 * two children in order and throws, naming the first missing id. Both inflate overloads end in
 * bind.
 */
package com.obvivio.databinding;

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

import com.obvivio.R;

public final class ItemPoolingInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivPoolingImage;

  @NonNull
  public final LinearLayout llItemPoolingInfo;

  @NonNull
  public final TextView tvPoolingDescription;

  private ItemPoolingInfoBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivPoolingImage, @NonNull LinearLayout llItemPoolingInfo,
      @NonNull TextView tvPoolingDescription) {
    this.rootView = rootView;
    this.ivPoolingImage = ivPoolingImage;
    this.llItemPoolingInfo = llItemPoolingInfo;
    this.tvPoolingDescription = tvPoolingDescription;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPoolingInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPoolingInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; addView does, and it requires a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_pooling_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPoolingInfoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ivPoolingImage;
      ImageView ivPoolingImage = ViewBindings.findChildViewById(rootView, id);
      if (ivPoolingImage == null) {
        break missingId;
      }

      // llItemPoolingInfo needs no lookup because it is the root cast to LinearLayout, so it
      // cannot be missing. A root of another type throws ClassCastException here, before
      // tvPoolingDescription is checked.
      LinearLayout llItemPoolingInfo = (LinearLayout) rootView;

      id = R.id.tvPoolingDescription;
      TextView tvPoolingDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvPoolingDescription == null) {
        break missingId;
      }

      return new ItemPoolingInfoBinding((LinearLayout) rootView, ivPoolingImage, llItemPoolingInfo,
          tvPoolingDescription);
    }
    // Reached only by break, with id holding whichever of the two ids was being looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
