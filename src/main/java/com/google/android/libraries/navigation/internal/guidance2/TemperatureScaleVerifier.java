/*
 * Singleton check whose a(n) is true only when
 * StationMatchResult.TemperatureReading.TemperatureScale.forNumber(n) finds a constant, so 0 to 2
 * pass while 3 or -1 fail.
 */
package com.google.android.libraries.navigation.internal.guidance2;

import com.google.android.libraries.navigation.internal.ahb.bb;

final class TemperatureScaleVerifier implements bb
{
    public static final bb INSTANCE;
    
    static {
        INSTANCE = new TemperatureScaleVerifier();
    }
    
    private TemperatureScaleVerifier() {
    }
    
    @Override
    public final boolean a(final int n) {
        return StationMatchResult.TemperatureReading.TemperatureScale.forNumber(n) != null;
    }
}
