/*
 * Creates PictureDrawable instances, fetching the PictureCache from its provider on each call and
 * rejecting null object arguments.
 */
package com.google.android.libraries.navigation.internal.picturedrawable;

import android.graphics.Bitmap;
import android.graphics.Picture;

import com.google.android.libraries.navigation.internal.geometry.RectF2;
import com.google.android.libraries.navigation.internal.provider.Provider2;

/**
 * Factory for creating {@link PictureDrawable} instances.
 */
public final class PictureDrawableFactory {
  private final Provider2<PictureCache> pictureCache;

  public PictureDrawableFactory(final Provider2<PictureCache> pictureCache) {
    this.pictureCache = checkNotNull(pictureCache, 1);
  }

  public final PictureDrawable createPictureDrawable(
          final Picture picture,
          final RectF2 pictureBounds,
          final int bitmapWidth,
          final int bitmapHeight,
          final Bitmap.Config bitmapConfig,
          final int opacity) {
    // Each index is the argument's 1-based position in the PictureDrawable constructor, so
    // bitmapConfig is 6. The int arguments pass through unchecked.
    return new PictureDrawable(
            checkNotNull(this.pictureCache.get(), 1), checkNotNull(picture, 2), checkNotNull(pictureBounds, 3), bitmapWidth, bitmapHeight, checkNotNull(bitmapConfig, 6), opacity);
  }

  /**
   * Returns the value unchanged, or throws NullPointerException naming the argument index.
   */
  private static <T> T checkNotNull(final T value, final int argumentIndex) {
    if (value == null) {
      throw new NullPointerException(
              (new StringBuilder(88)).append("@AutoFactory method argument is null but is not marked @Nullable. Argument index: ").append(argumentIndex).toString());
    } else {
      return value;
    }
  }
}
