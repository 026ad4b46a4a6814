/*
 * Glide listener that, once a bitmap finishes loading, wraps it in an array as the
 * BitmapRenderer's result and then marks that renderer complete.
 */
package com.google.android.libraries.geo.mapcore.internal.store.resource;

import android.graphics.Bitmap;

import com.google.android.apps.gmm.util.webimageview.ImageLoadListener;
import com.google.android.libraries.navigation.internal.base.ArrayUtils;
import com.google.android.libraries.navigation.internal.bitmapstyle.BitmapRenderer;

/**
 * ImageLoadListener that hands the loaded bitmap to the result and marks it complete.
 */
final class BitmapTarget extends ImageLoadListener {
  private final BitmapRenderer result;

  BitmapTarget(BitmapRenderer result) {
    this.result = result;
  }

  @Override
  public final void onBitmapLoaded(Bitmap bitmap) {
    result.setResult(ArrayUtils.wrap(bitmap));
    // Runs after setResult, so the result is already in place when completion is marked.
    result.markComplete();
  }
}
