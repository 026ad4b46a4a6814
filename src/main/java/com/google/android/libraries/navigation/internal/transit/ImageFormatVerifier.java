/*
 * Singleton check whose a(int) returns true exactly when IconOptions.ImageFormat.forNumber gives a
 * constant, which holds only for 0, 1 and 2.
 */
package com.google.android.libraries.navigation.internal.transit;

import com.google.android.libraries.navigation.internal.ahb.bb;

final class ImageFormatVerifier implements bb {
    public static final bb INSTANCE = new ImageFormatVerifier();

    @Override
    public final boolean a(int number) {
        return IconOptions.ImageFormat.forNumber(number) != null;
    }

    private ImageFormatVerifier() {
    }
}
