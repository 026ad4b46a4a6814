/*
 * Binds the choose-picture dialog, whose CardView root holds two image views. inflate builds the
 * tree and calls bind. bind resolves both image views by id and throws naming the first one that
 * is absent.
 */
package com.obvivio.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvivio.driver.R;

public final class DialogChoosePictureDriverBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * bind assigns the root view here, so this is the same object that getRoot returns.
   */
  @NonNull
  public final CardView cvProductFilter;

  @NonNull
  public final ImageView ivCamera;

  @NonNull
  public final ImageView ivGallery;

  private DialogChoosePictureDriverBinding(@NonNull CardView rootView,
      @NonNull CardView cvProductFilter, @NonNull ImageView ivCamera,
      @NonNull ImageView ivGallery) {
    this.rootView = rootView;
    this.cvProductFilter = cvProductFilter;
    this.ivCamera = ivCamera;
    this.ivGallery = ivGallery;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogChoosePictureDriverBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogChoosePictureDriverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so parent only shapes the layout params. parent must be non-null
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_choose_picture_driver, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogChoosePictureDriverBinding bind(@NonNull View rootView) {
    // Each lookup that fails breaks out with its id so the error names the missing view.
    int id;
    missingId: {
      CardView cvProductFilter = (CardView) rootView;

      id = R.id.ivCamera;
      ImageView ivCamera = ViewBindings.findChildViewById(rootView, id);
      if (ivCamera == null) {
        break missingId;
      }

      // This is checked only after ivCamera exists. A missing ivGallery leaves id set to ivGallery
      // for the message.
      id = R.id.ivGallery;
      ImageView ivGallery = ViewBindings.findChildViewById(rootView, id);
      if (ivGallery == null) {
        break missingId;
      }

      return new DialogChoosePictureDriverBinding((CardView) rootView, cvProductFilter, ivCamera,
          ivGallery);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
