/*
 * Singleton check whose a(int) returns true exactly when RerouteType.forNumber gives a non-null
 * constant for that number.
 */
package com.google.android.libraries.navigation.internal.transit;

import com.google.android.libraries.navigation.internal.ahb.bb;

final class TripEndNumberVerifier implements bb {
    public static final bb INSTANCE = new TripEndNumberVerifier();

    @Override
    public final boolean a(int number) {
        return RerouteType.forNumber(number) != null;
    }

    private TripEndNumberVerifier() {
    }
}
