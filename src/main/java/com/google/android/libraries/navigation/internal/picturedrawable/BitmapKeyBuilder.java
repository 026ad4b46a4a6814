/*
 * Declares a fluent builder for the bitmap cache key. Each setter returns the builder so calls can
 * chain, and build() turns the five collected values into a SnapshotResult. BitmapKeyBuilderImpl
 * supplies the implementation.
 */
package com.google.android.libraries.navigation.internal.picturedrawable;

import android.graphics.Bitmap;
import android.graphics.Picture;

import com.google.android.libraries.navigation.internal.geometry.RectF2;

/**
 * Builder for creating a BitmapKey instance.
 */
public abstract class BitmapKeyBuilder {
    public abstract BitmapKeyBuilder setPicture(Picture picture);

    public abstract BitmapKeyBuilder setPictureBounds(RectF2 bounds);

    public abstract BitmapKeyBuilder setBitmapConfig(Bitmap.Config config);

    public abstract BitmapKeyBuilder setBitmapWidth(int bitmapWidth);

    public abstract BitmapKeyBuilder setBitmapHeight(int bitmapHeight);

    public abstract SnapshotResult build();
}
