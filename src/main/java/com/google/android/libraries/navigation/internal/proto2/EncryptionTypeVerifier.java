/*
 * Tells whether an int is a known TileHeader.EncryptionType number by looking it up with
 * forNumber; the values 0, 1 and 2 pass.
 */
package com.google.android.libraries.navigation.internal.proto2;

import com.google.android.libraries.navigation.internal.ahb.bb;

/**
 * Verifier for tile header EncryptionType.
 */
final class EncryptionTypeVerifier implements bb {
    public static final bb INSTANCE = new EncryptionTypeVerifier();

    private EncryptionTypeVerifier() {
    }

    @Override
    public final boolean a(int value) {
        TileFeatures.TileFeature.TileHeader.EncryptionType encryptionType =
                TileFeatures.TileFeature.TileHeader.EncryptionType.forNumber(value);

        // forNumber returns null for any number it does not list, so a(3) gives false.
        return encryptionType != null;
    }
}
