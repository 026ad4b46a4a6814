/*
 * Returns true from a(value) only when SafetyCameraZone.ZoneType.forNumber finds a constant, that
 * is for 0, 1 or 2; the private constructor keeps INSTANCE the sole instance.
 */
package com.google.android.libraries.navigation.internal.proto2;

import com.google.android.libraries.navigation.internal.ahb.bb;

/**
 * Verifier for SafetyCameraZone.ZoneType.
 */
final class ZoneTypeVerifier implements bb {
    public static final bb INSTANCE = new ZoneTypeVerifier();

    private ZoneTypeVerifier() {
    }

    @Override
    public final boolean a(int value) {
        return SafetyCameras.SafetyCameraZone.ZoneType.forNumber(value) != null;
    }
}
