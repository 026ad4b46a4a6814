/*
 * Turns a bitmap supplier into a texture supplier. Each a() call takes a Bitmap from the wrapped
 * supplier and builds a new ManagedTexture named area_fill, with smooth sampling and repeat
 * wrapping.
 */
package com.google.android.libraries.navigation.internal.mapcontrols;

import android.graphics.Bitmap;

import com.google.android.libraries.geo.mapcore.renderer.ManagedTexture;
import com.google.android.libraries.geo.mapcore.renderer.TextureData;
import com.google.android.libraries.geo.mapcore.renderer.TextureUploader;
import com.google.android.libraries.navigation.internal.abb.Supplier;

final class AreaFillSupplier implements Supplier {
    private final Supplier bitmapSource;

    @Override
    public final Object a() {
        return createAreaFill();
    }

    private final ManagedTexture createAreaFill() {
        // A new texture is built on every call. The wrapped supplier must return a Bitmap, or the
        // cast fails.
        Bitmap bitmap = (Bitmap) bitmapSource.a();
        TextureData data = new TextureData(bitmap, false);
        return new ManagedTexture("area_fill", data, TextureUploader.SampleMode.SMOOTH, TextureUploader.WrapMode.REPEAT);
    }

    AreaFillSupplier(Supplier supplier) {
        this.bitmapSource = supplier;
    }
}
