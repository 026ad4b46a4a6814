/*
 * Describes an image by an absolute file path; decode reads that file into a new bitmap on every
 * call and throws when decoding yields null. Equality, hashing and the string form depend only on
 * the path, so two instances naming the same path are equal even if the file changes between
 * decodes.
 */
package com.google.android.libraries.navigation.internal.camera;

import android.graphics.Bitmap;

import com.google.android.libraries.navigation.internal.adv.r;
import com.newrelic.agent.android.instrumentation.BitmapFactoryInstrumentation;

import java.util.Arrays;

public final class FileImage extends Image {
    private final String path;

    public FileImage(String absolutePath) {
        this.path = r.b(absolutePath, "absolutePath cannot be null");
    }

    @Override
    public final Bitmap decode(ResourceProvider resourceProvider) {
        // No caching: each call decodes the file again, and resourceProvider is not used.
        Bitmap bitmap = BitmapFactoryInstrumentation.decodeFile(this.path);
        if (bitmap != null) {
            return bitmap;
        }
        // A missing or undecodable file leads here, with the same message BitmapImage uses.
        throw new com.google.android.libraries.navigation.internal.adw.a_2("Failed to decode image. The provided image must be a Bitmap.");
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FileImage)) {
            return false;
        }
        FileImage other = (FileImage) obj;
        return com.google.android.libraries.navigation.internal.adv.s.a(this.path, other.path);
    }

    @Override
    public final int hashCode() {
        // Yields 31 + path.hashCode(), the same scheme as BitmapImage.
        return Arrays.hashCode(new Object[]{this.path});
    }

    @Override
    public final String toString() {
        return com.google.android.libraries.navigation.internal.adv.ah.a(this).a("absolutePath", this.path).toString();
    }
}
