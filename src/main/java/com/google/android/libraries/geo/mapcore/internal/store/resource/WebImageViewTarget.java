/*
 * Glide target that shows drawables in an ImageView and also tells an ImageLoadListener when a
 * load begins.
 */
package com.google.android.libraries.geo.mapcore.internal.store.resource;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.bumptech.glide.request.target.DrawableImageViewTarget;
import com.google.android.apps.gmm.util.webimageview.ImageLoadListener;

/**
 * A {@link DrawableImageViewTarget} that also notifies an {@link ImageLoadListener} when loading
 * starts.
 */
final class WebImageViewTarget extends DrawableImageViewTarget  {

  private final ImageLoadListener listener;

  WebImageViewTarget(ImageView imageView, ImageLoadListener listener) {
    super(imageView);
    this.listener = listener;
  }

  @Override
  public final void onLoadStarted(Drawable placeholder) {
    // The superclass runs first, so the placeholder is applied to the view before the listener is
    // told the load started.
    super.onLoadStarted(placeholder);
    listener.onLoadStarted();
  }
}
