/*
 * Singleton check whose a(int) returns true exactly when LookupEnum.forNumber gives a non-null
 * constant for that number.
 */
package com.google.android.libraries.navigation.internal.transit;

import com.google.android.libraries.navigation.internal.ahb.bb;

final class LookupEnumVerifier implements bb {
    public static final bb INSTANCE = new LookupEnumVerifier();

    @Override
    public final boolean a(int number) {
        return LookupEnum.forNumber(number) != null;
    }

    private LookupEnumVerifier() {
    }
}
