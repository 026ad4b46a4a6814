/*
 * No-op LoadListener that BaseWebImageView uses whenever no caller listener is set, so it can call
 * listener methods without null checks.
 */
package com.google.android.apps.gmm.util.webimageview;

import android.graphics.Bitmap;

final class EmptyLoadListener
  implements BaseWebImageView.LoadListener
{
  @Override
  public final void onImageSet(BaseWebImageView view) {}
  
  @Override
  public final void onLoadFailed(BaseWebImageView view) {}
  
  @Override
  public final void onLoadStarted(BaseWebImageView view) {}
  
  @Override
  public final void onLoadSuccess(BaseWebImageView view, Bitmap bitmap) {}
}
