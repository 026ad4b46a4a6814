/*
 * Answers whether an int is a LocationState number: a(p) is true exactly when forNumber(p) is
 * non-null, so 2 passes and 5 fails.
 */
package com.google.android.libraries.navigation.internal.activityrecognition;

import com.google.android.libraries.navigation.internal.ahb.bb;

final class LocationStateVerifier implements bb {

    private LocationStateVerifier() {
    }

    @Override
    public final boolean a(int p) {
        return DeviceState.LocationState.forNumber(p) != null;
    }

    public static final bb INSTANCE = new LocationStateVerifier();
}
