/*
 * Holds the CardView root of the dialog_choose_picture layout and its two ImageView children in
 * final fields. The inflate overloads build the tree and pass it to bind, which looks up both
 * children by id before constructing the binding.
 */
package com.obvivio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvivio.R;

public final class DialogChoosePictureBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView ivCamera;

  @NonNull
  public final ImageView ivGallery;

  private DialogChoosePictureBinding(@NonNull CardView rootView, @NonNull ImageView ivCamera,
      @NonNull ImageView ivGallery) {
    this.rootView = rootView;
    this.ivCamera = ivCamera;
    this.ivGallery = ivGallery;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogChoosePictureBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means the root gets no layout params from a container and is attached
    // nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogChoosePictureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_choose_picture, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogChoosePictureBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.ivCamera;
      ImageView ivCamera = ViewBindings.findChildViewById(rootView, id);
      if (ivCamera == null) {
        break missingId;
      }

      id = R.id.ivGallery;
      ImageView ivGallery = ViewBindings.findChildViewById(rootView, id);
      if (ivGallery == null) {
        break missingId;
      }

      // The root is cast to CardView, so a layout rooted in any other view type throws
      // ClassCastException here even when both images are found.
      return new DialogChoosePictureBinding((CardView) rootView, ivCamera, ivGallery);
    }
    // If ivCamera is missing, ivGallery is never looked up, so the message names only
    // R.id.ivCamera even when both are absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
