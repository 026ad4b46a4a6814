/*
 * Singleton check whose a(int) returns true exactly when CheckedEnum.forNumber gives a non-null
 * constant for that number.
 */
package com.google.android.libraries.navigation.internal.transit;

import com.google.android.libraries.navigation.internal.ahb.bb;

final class CheckedEnumVerifier implements bb {
    public static final bb INSTANCE = new CheckedEnumVerifier();

    @Override
    public final boolean a(int number) {
        return CheckedEnum.forNumber(number) != null;
    }

    private CheckedEnumVerifier() {
    }
}
