/*
 * Answers whether an int is a Placement number: a(p) is true exactly when forNumber(p) is
 * non-null, so 1 passes and 3 fails.
 */
package com.google.android.libraries.navigation.internal.activityrecognition;

import com.google.android.libraries.navigation.internal.ahb.bb;

final class PlacementVerifier implements bb {

    private PlacementVerifier() {
    }

    @Override
    public final boolean a(int p) {
        return SensorData.Placement.forNumber(p) != null;
    }

    public static final bb INSTANCE = new PlacementVerifier();
}
