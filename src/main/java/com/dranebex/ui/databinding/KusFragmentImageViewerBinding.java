/*
 * Holds typed references to a RelativeLayout-rooted layout with a zooming image view and a close
 * image. inflate builds the tree, and bind looks up both children by id. If either is not found,
 * bind throws a NullPointerException naming the first one missing.
 */
package com.dranebex.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranebex.ui.R;
import com.dranebex.ui.ui.imageviewer.KusZoomImageView;

public final class KusFragmentImageViewerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The lookup is typed to this custom view class, so the view with this id must be of that class
   * for the assignment to succeed.
   */
  @NonNull
  public final KusZoomImageView imageView;

  @NonNull
  public final ImageView ivClose;

  private KusFragmentImageViewerBinding(@NonNull RelativeLayout rootView,
      @NonNull KusZoomImageView imageView, @NonNull ImageView ivClose) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.ivClose = ivClose;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static KusFragmentImageViewerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static KusFragmentImageViewerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attaching is done separately, and only when
    // requested.
    View root = inflater.inflate(R.layout.kus_fragment_image_viewer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static KusFragmentImageViewerBinding bind(@NonNull View rootView) {
    int id;
    // A null from either lookup breaks out with id left at that lookup, and the message below
    // reports it.
    missingId: {
      id = R.id.image_view;
      KusZoomImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      // The root must be a RelativeLayout for this cast to succeed.
      return new KusFragmentImageViewerBinding((RelativeLayout) rootView, imageView, ivClose);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
