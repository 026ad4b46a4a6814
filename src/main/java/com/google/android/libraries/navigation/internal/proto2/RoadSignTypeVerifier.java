/*
 * Accepts an int only if RoadSignType.forNumber finds a constant for it. Numbering starts at 1
 * there, so a(0) is false while a(1) and a(2) are true.
 */
package com.google.android.libraries.navigation.internal.proto2;

import com.google.android.libraries.navigation.internal.ahb.bb;

/**
 * Verifier for RoadSignType.
 */
final class RoadSignTypeVerifier implements bb {
    public static final bb INSTANCE = new RoadSignTypeVerifier();

    private RoadSignTypeVerifier() {
    }

    @Override
    public final boolean a(int value) {
        return RoadSigns.RoadSign.RoadSignType.forNumber(value) != null;
    }
}
