/*
 * Answers whether an int is a defined GeometryType number by testing forNumber for non-null, so 1
 * through 5 pass while 0 and 6 fail.
 */
package com.google.android.libraries.navigation.internal.layers;

import com.google.android.libraries.navigation.internal.ahb.bb;

final class GeometryTypeVerifier implements bb {
    public static final bb INSTANCE = new GeometryTypeVerifier();

    private GeometryTypeVerifier() {
    }

    @Override
    public final boolean a(int number) {
        return GeometryProtos.FeatureGeometry.GeometryType.forNumber(number) != null;
    }
}
