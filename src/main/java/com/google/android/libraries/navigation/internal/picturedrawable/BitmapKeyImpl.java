/*
 * Holds the five values that decide the rendered bitmap and serves as the key of the bitmap cache
 * in PictureCache, so keys with equal values find the same cached bitmap. Equality and hashing
 * cover all five fields, and equals accepts any SnapshotResult by reading its getters.
 * BitmapKeyBuilderImpl.build() creates instances only after checking that no field is null, which
 * equals and hashCode rely on.
 */
package com.google.android.libraries.navigation.internal.picturedrawable;

import android.graphics.Bitmap;
import android.graphics.Picture;

import com.google.android.libraries.navigation.internal.geometry.RectF2;

/**
 * Represents all values which uniquely identify a Bitmap.
 *
 * <p>The bitmap resulting from Picture's draw() method is fully determined by these parameters.
 */
final class BitmapKeyImpl extends SnapshotResult {
    private BitmapKeyImpl(Picture picture, RectF2 pictureBounds, Bitmap.Config bitmapConfig, int bitmapWidth, int bitmapHeight) {
        super();
        this.picture = picture;
        this.pictureBounds = pictureBounds;
        this.bitmapConfig = bitmapConfig;
        this.bitmapWidth = bitmapWidth;
        this.bitmapHeight = bitmapHeight;
    }

    @Override
    public final Picture getPicture() {
        return this.picture;
    }

    @Override
    public final RectF2 getSource() {
        return this.pictureBounds;
    }

    @Override
    public final Bitmap.Config getConfig() {
        return this.bitmapConfig;
    }

    @Override
    public final int getHeight() {
        return this.bitmapHeight;
    }

    @Override
    public final int getWidth() {
        return this.bitmapWidth;
    }

    private final Picture picture;
    private final RectF2 pictureBounds;
    private final Bitmap.Config bitmapConfig;
    private final int bitmapWidth;
    private final int bitmapHeight;

    @Override
    public final boolean equals(final Object o) {
        if (o == this) {
            return true;
        } else if (!(o instanceof SnapshotResult)) {
            return false;
        } else {
            SnapshotResult other = (SnapshotResult)o;
            // Dereferences its own fields without null checks, relying on the builder's
            // validation. Widths and heights compare as plain ints.
            if (picture.equals(other.getPicture()) && pictureBounds.equals(other.getSource()) && bitmapConfig.equals(other.getConfig()) && bitmapWidth == other.getWidth()
                    && bitmapHeight == other.getHeight()) {
                return true;
            } else {
                return false;
            }
        }
    }

    @Override
    public final int hashCode() {
        // Each step multiplies by the prime 1000003 and XORs in the next field, in the same order
        // that equals compares them; int overflow wraps silently. Any change to the field set here
        // needs the same change in equals, so that equal keys keep equal hashes.
        int hash = picture.hashCode();
        hash = (hash ^ 1000003) * 1000003;
        hash ^= pictureBounds.hashCode();
        hash = (hash * 1000003 ^ bitmapConfig.hashCode()) * 1000003 ^ bitmapWidth;
        return hash * 1000003 ^ bitmapHeight;
    }

    @Override
    public final String toString() {
        return "BitmapKey{picture=" + picture + ", pictureBounds=" + pictureBounds + ", bitmapConfig=" + bitmapConfig + ", bitmapWidth=" + bitmapWidth + ", bitmapHeight=" + bitmapHeight + "}";
    }

    /** Used by the builder, which cannot reach the private constructor. */
    BitmapKeyImpl(Picture picture, RectF2 pictureBounds, Bitmap.Config bitmapConfig, int bitmapWidth, int bitmapHeight, byte unused) {
        // The byte argument only selects this overload and is discarded.
        this(picture, pictureBounds, bitmapConfig, bitmapWidth, bitmapHeight);
    }
}
