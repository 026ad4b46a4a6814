/*
 * Wraps an in-memory bitmap as an Image whose decode step returns that same bitmap and throws if
 * it is null. Equality, hashing and the string form are each derived from the bitmap field alone.
 */
package com.google.android.libraries.navigation.internal.camera;

import android.graphics.Bitmap;

import java.util.Arrays;

public final class BitmapImage extends Image {
    private final Bitmap bitmap;

    public BitmapImage(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    @Override
    public final Bitmap decode(ResourceProvider resourceProvider) {
        // resourceProvider is ignored, and the stored object itself is returned on every call, not
        // a new bitmap.
        Bitmap bitmap = this.bitmap;
        if (bitmap != null) {
            return bitmap;
        }
        // The constructor accepts null, so a missing bitmap is only reported here, at decode time.
        throw new com.google.android.libraries.navigation.internal.adw.a_2("Failed to decode image. The provided image must be a Bitmap.");
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BitmapImage)) {
            return false;
        }
        BitmapImage other = (BitmapImage) obj;
        return com.google.android.libraries.navigation.internal.adv.s.a(this.bitmap, other.bitmap);
    }

    @Override
    public final int hashCode() {
        // Hashing a one-element array gives 31 + bitmap.hashCode(), or 31 when the bitmap is null.
        return Arrays.hashCode(new Object[]{this.bitmap});
    }

    @Override
    public final String toString() {
        return com.google.android.libraries.navigation.internal.adv.ah.a(this).a("bitmap", this.bitmap).toString();
    }
}
