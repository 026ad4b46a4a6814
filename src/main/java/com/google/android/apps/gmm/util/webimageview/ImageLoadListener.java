package com.google.android.apps.gmm.util.webimageview;

import android.graphics.Bitmap;

/** Receives the result of an image load. */
public class ImageLoadListener {
  /**
   * All callbacks do nothing by default, so subclasses override only the ones they need.
   */
  public void onLoadStarted() {}

  public void onBitmapLoaded(Bitmap result) {}

  public void onLoadFailed() {}
}
