/*
 * Accepts an int only when RadarCameraVariant.forNumber maps it to a constant. 0, 1 and 2 pass,
 * while 3, which LogMechanismVerifier accepts, fails here.
 */
package com.google.android.libraries.navigation.internal.camera3;

import com.google.android.libraries.navigation.internal.protobuf.BucketValidator;

final class RadarCameraVariantVerifier implements BucketValidator {
    public static final BucketValidator INSTANCE = new RadarCameraVariantVerifier();

    private RadarCameraVariantVerifier() {}

    @Override
    public final boolean isInRange(int number) {
        return NavigationConfig2.RadarCameraVariant.forNumber(number) != null;
    }
}
