/*
 * Accepts an int only when SafetyCamera.CameraType.forNumber maps it to a constant, so a(1)
 * returns true and a(2) returns false. The private constructor leaves INSTANCE as the one
 * instance.
 */
package com.google.android.libraries.navigation.internal.proto2;

import com.google.android.libraries.navigation.internal.ahb.bb;

/**
 * Verifier for SafetyCamera.CameraType.
 */
final class CameraTypeVerifier implements bb {
    public static final bb INSTANCE = new CameraTypeVerifier();

    private CameraTypeVerifier() {
    }

    @Override
    public final boolean a(int value) {
        return SafetyCameras.SafetyCamera.CameraType.forNumber(value) != null;
    }
}
