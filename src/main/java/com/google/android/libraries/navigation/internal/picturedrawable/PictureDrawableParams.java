/*
 * Bundles the values fixed at creation that PictureDrawable reads on every draw: the cache, the
 * picture, its bounds within the bitmap, the intrinsic bitmap size, the bitmap config and the
 * opacity. The fields are final, and the PictureDrawableState copy constructor used by mutate
 * copies only the Paint. So drawables derived from one state, mutated or not, share this single
 * instance.
 */
package com.google.android.libraries.navigation.internal.picturedrawable;

import android.graphics.Bitmap;
import android.graphics.Picture;

import com.google.android.libraries.navigation.internal.geometry.RectF2;

/**
 * Immutable parameters shared by the {@link PictureDrawable} instances created from the same
 * constant state.
 */
final class PictureDrawableParams {
  public final PictureCache pictureCache;
  public final RectF2 pictureBounds;
  public final int bitmapWidth;
  public final int bitmapHeight;
  public final Picture picture;
  public final Bitmap.Config bitmapConfig;
  public final int opacity;

  private PictureDrawableParams(
      PictureCache pictureCache,
      Picture picture,
      RectF2 pictureBounds,
      int bitmapWidth,
      int bitmapHeight,
      Bitmap.Config bitmapConfig,
      int opacity) {
    this.pictureCache = pictureCache;
    this.picture = picture;
    this.pictureBounds = pictureBounds;
    this.bitmapWidth = bitmapWidth;
    this.bitmapHeight = bitmapHeight;
    this.bitmapConfig = bitmapConfig;
    this.opacity = opacity;
  }

  /** Entry point for callers that cannot reach the private constructor. */
  PictureDrawableParams(
      PictureCache pictureCache,
      Picture picture,
      RectF2 pictureBounds,
      int bitmapWidth,
      int bitmapHeight,
      Bitmap.Config bitmapConfig,
      int opacity,
      byte unused) {
    // The byte argument only picks this overload and is dropped.
    this(pictureCache, picture, pictureBounds, bitmapWidth, bitmapHeight, bitmapConfig, opacity);
  }
}
