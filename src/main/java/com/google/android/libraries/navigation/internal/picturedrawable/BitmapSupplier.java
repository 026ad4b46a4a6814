/*
 * Defers rendering of a picture until a bitmap cache miss. PictureCache.getBitmap calls get() only
 * when neither its LRU cache nor its secondary store holds the key. PictureDrawable builds it from
 * the same picture, scaled bounds, size and config as the key, so the rendered bitmap matches what
 * the key describes.
 */
package com.google.android.libraries.navigation.internal.picturedrawable;

import android.graphics.Bitmap;
import android.graphics.Picture;

import com.google.android.libraries.navigation.internal.base.Supplier;
import com.google.android.libraries.navigation.internal.geometry.RectF2;

final class BitmapSupplier implements Supplier<Bitmap> {
    private final Picture picture;
    private final RectF2 pictureBounds;
    private final int bitmapWidth;
    private final int bitmapHeight;
    private final Bitmap.Config bitmapConfig;

    private final Bitmap createBitmap() {
        return BitmapRenderer.renderPicture(picture,
                pictureBounds.getLeft(),
                pictureBounds.getTop(),
                pictureBounds.getRight(),
                pictureBounds.getBottom(),
                bitmapWidth, bitmapHeight, bitmapConfig);
    }

    BitmapSupplier(Picture picture, RectF2 pictureBounds, int bitmapWidth, int bitmapHeight, Bitmap.Config bitmapConfig) {
        this.picture = picture;
        this.pictureBounds = pictureBounds;
        this.bitmapWidth = bitmapWidth;
        this.bitmapHeight = bitmapHeight;
        this.bitmapConfig = bitmapConfig;
    }

    @Override
    public Bitmap get() {
        // Renders a new bitmap on every call and keeps nothing here.
        return BitmapSupplier.this.createBitmap();
    }
}
