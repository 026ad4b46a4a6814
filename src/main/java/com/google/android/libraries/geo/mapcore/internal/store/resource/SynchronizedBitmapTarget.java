package com.google.android.libraries.geo.mapcore.internal.store.resource;

import android.graphics.Bitmap;

import com.google.android.apps.gmm.util.webimageview.ImageLoadListener;
import com.google.android.libraries.navigation.internal.base.ArrayUtils;
import com.google.android.libraries.navigation.internal.bitmapstyle.BitmapRenderer;

/**
 * ImageLoadListener that hands the loaded bitmap to the result and marks it complete while
 * holding the result's lock.
 */
final class SynchronizedBitmapTarget extends ImageLoadListener {
  private final BitmapRenderer result;

  SynchronizedBitmapTarget(BitmapRenderer result) {
    this.result = result;
  }

  /**
   * The result's monitor is held for both steps, so code that synchronizes on it never sees a
   * result that is set but not complete.
   */
  @Override
  public final void onBitmapLoaded(Bitmap bitmap) {
    synchronized (result) {
      result.setResult(ArrayUtils.wrap(bitmap));
      result.markComplete();
      return;
    }
  }
}
