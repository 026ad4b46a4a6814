/*
 * Pairs a bitmap with a public, mutable reference count that starts at 1 when the holder is built.
 */
package com.google.android.libraries.navigation.internal.camera;

import android.graphics.Bitmap;

import com.google.android.libraries.navigation.internal.adv.r;

final class BitmapHolder {
    public final Bitmap bitmap;
    public int refCount;

    public BitmapHolder(Bitmap bitmap) {
        this.bitmap = r.a(bitmap, "bitmap");
        this.refCount = 1;
    }
}
