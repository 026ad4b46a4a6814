/*
 * Singleton check whose a(int) returns true exactly when TimeZoneType.forNumber resolves the
 * number, which holds only for 1 and 2.
 */
package com.google.android.libraries.navigation.internal.transit;

import com.google.android.libraries.navigation.internal.ahb.bb;

final class TimeZoneTypeVerifier implements bb {
    public static final bb INSTANCE = new TimeZoneTypeVerifier();

    @Override
    public final boolean a(int number) {
        return TimeZoneType.forNumber(number) != null;
    }

    private TimeZoneTypeVerifier() {
    }
}
