/*
 * Singleton check whose a(int) returns true exactly when TripEnd.forNumber resolves the number,
 * which holds only for 0 and 1.
 */
package com.google.android.libraries.navigation.internal.transit;

import com.google.android.libraries.navigation.internal.ahb.bb;

final class TripEndVerifier implements bb {
    public static final bb INSTANCE = new TripEndVerifier();

    @Override
    public final boolean a(int number) {
        return TripEnd.forNumber(number) != null;
    }

    private TripEndVerifier() {
    }
}
