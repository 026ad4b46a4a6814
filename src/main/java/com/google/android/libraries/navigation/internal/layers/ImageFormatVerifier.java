/*
 * Reports an int as valid exactly when ImageFormat.forNumber returns a constant, so 0 to 3 pass
 * while 4 and -1 fail.
 */
package com.google.android.libraries.navigation.internal.layers;

import com.google.android.libraries.navigation.internal.ahb.bb;

final class ImageFormatVerifier implements bb {
    public static final bb INSTANCE = new ImageFormatVerifier();

    private ImageFormatVerifier() {
    }

    @Override
    public final boolean a(int number) {
        return ImageProtos.ImageOptions.ImageFormat.forNumber(number) != null;
    }
}
