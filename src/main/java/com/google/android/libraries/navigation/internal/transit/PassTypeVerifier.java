/*
 * Singleton check whose a(int) returns true exactly when PassConfig.PassType.forNumber resolves
 * the number: 0, 1, 16 or 17.
 */
package com.google.android.libraries.navigation.internal.transit;

import com.google.android.libraries.navigation.internal.ahb.bb;

final class PassTypeVerifier implements bb {
    public static final bb INSTANCE = new PassTypeVerifier();

    @Override
    public final boolean a(int number) {
        return PassConfig.PassType.forNumber(number) != null;
    }

    private PassTypeVerifier() {
    }
}
