/*
 * Returns true from a(value) only for numbers TileFeature.TileType.forNumber knows, 0 to 2, so
 * a(3) is false; INSTANCE is the sole instance.
 */
package com.google.android.libraries.navigation.internal.proto2;

import com.google.android.libraries.navigation.internal.ahb.bb;

/**
 * Verifier for Tile Type.
 */
final class TileTypeVerifier implements bb {
    public static final bb INSTANCE = new TileTypeVerifier();

    private TileTypeVerifier() {
    }

    @Override
    public final boolean a(int value) {
        return TileFeatures.TileFeature.TileType.forNumber(value) != null;
    }
}
