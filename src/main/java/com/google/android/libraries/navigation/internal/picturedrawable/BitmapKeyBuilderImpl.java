/*
 * Collects the five key values through chained setters and checks them in build(). The object
 * setters reject null at once. The int setters record themselves in a bit mask, because an int
 * field cannot show whether it was set. build() succeeds only when every value is present, and
 * otherwise names each missing one.
 */
package com.google.android.libraries.navigation.internal.picturedrawable;

import android.graphics.Bitmap;
import android.graphics.Picture;

import com.google.android.libraries.navigation.internal.geometry.RectF2;

/**
 * Builder for creating a BitmapKey instance.
 */
final class BitmapKeyBuilderImpl extends BitmapKeyBuilder {
    private Picture picture;
    private RectF2 pictureBounds;
    private Bitmap.Config bitmapConfig;
    private int bitmapWidth;
    private int bitmapHeight;
    /** Bit 1 marks the width as set, bit 2 the height. */
    private byte initBits;

    @Override
    public final BitmapKeyBuilder setBitmapConfig(Bitmap.Config bitmapConfig) {
        if (bitmapConfig == null) {
            throw new NullPointerException("Null bitmapConfig");
        } else {
            this.bitmapConfig = bitmapConfig;
            return this;
        }
    }

    @Override
    public final BitmapKeyBuilder setBitmapHeight(int bitmapHeight) {
        this.bitmapHeight = bitmapHeight;
        // Setting the height again keeps bit 2 set, and the OR never clears the width bit.
        this.initBits = (byte)(this.initBits | 2);
        return this;
    }

    @Override
    public final BitmapKeyBuilder setBitmapWidth(int bitmapWidth) {
        this.bitmapWidth = bitmapWidth;
        this.initBits = (byte)(this.initBits | 1);
        return this;
    }

    @Override
    public final BitmapKeyBuilder setPicture(Picture picture) {
        if (picture == null) {
            throw new NullPointerException("Null picture");
        } else {
            this.picture = picture;
            return this;
        }
    }

    @Override
    public final BitmapKeyBuilder setPictureBounds(RectF2 pictureBounds) {
        if (pictureBounds == null) {
            throw new NullPointerException("Null pictureBounds");
        } else {
            this.pictureBounds = pictureBounds;
            return this;
        }
    }

    @Override
    public final SnapshotResult build() {
        // 3 means both the width bit (1) and the height bit (2) are set. The null checks cover
        // object setters that were never called.
        if (initBits == 3 && picture != null && pictureBounds != null && bitmapConfig != null) {
            return new BitmapKeyImpl(picture, pictureBounds, bitmapConfig, bitmapWidth,
                    bitmapHeight, (byte) 0);
        } else {
            // Every absent value is appended, not only the first, so one exception lists them all.
            // For example, if only setPicture and setBitmapWidth were called, initBits is 1 and
            // the message ends with " pictureBounds bitmapConfig bitmapHeight".
            final StringBuilder missing = new StringBuilder();
            if (picture == null) {
                missing.append(" picture");
            }
            if (pictureBounds == null) {
                missing.append(" pictureBounds");
            }
            if (bitmapConfig == null) {
                missing.append(" bitmapConfig");
            }

            if ((initBits & 1) == 0) {
                missing.append(" bitmapWidth");
            }

            if ((initBits & 2) == 0) {
                missing.append(" bitmapHeight");
            }

            throw new IllegalStateException("Missing required properties:" + missing);
        }
    }
}
