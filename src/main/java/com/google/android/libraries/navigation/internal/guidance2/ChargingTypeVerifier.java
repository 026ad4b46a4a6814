/*
 * Supplies one shared check that accepts an int exactly when ChargingAdvice.ChargingType.forNumber
 * maps it to a constant, so 0 to 3 pass and every other value fails.
 */
package com.google.android.libraries.navigation.internal.guidance2;

import com.google.android.libraries.navigation.internal.ahb.bb;

final class ChargingTypeVerifier implements bb
{
    public static final bb INSTANCE;

    private ChargingTypeVerifier() {
    }

    @Override
    public final boolean a(final int n) {
        return ChargingAdvice.ChargingType.forNumber(n) != null;
    }
    
    static {
        INSTANCE = new ChargingTypeVerifier();
    }
}
