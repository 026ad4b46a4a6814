/*
 * Returns true from a(value) only for the numbers that TileHeader.CompressionType.forNumber
 * recognizes, 0 through 3, so a(4) or a(-1) yields false. The private constructor leaves INSTANCE
 * as the single shared instance.
 */
package com.google.android.libraries.navigation.internal.proto2;

import com.google.android.libraries.navigation.internal.ahb.bb;

/**
 * Verifier for tile header CompressionType.
 */
final class CompressionTypeVerifier implements bb {
    public static final bb INSTANCE = new CompressionTypeVerifier();

    private CompressionTypeVerifier() {
    }

    @Override
    public final boolean a(int value) {
        return TileFeatures.TileFeature.TileHeader.CompressionType.forNumber(value) != null;
    }
}
