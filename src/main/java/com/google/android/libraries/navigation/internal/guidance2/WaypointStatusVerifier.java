/*
 * Singleton check whose a(n) is true only when StationMatchResult.WaypointStatus.forNumber(n)
 * finds a constant, so 0 to 4 pass and 5 fails.
 */
package com.google.android.libraries.navigation.internal.guidance2;

import com.google.android.libraries.navigation.internal.ahb.bb;

final class WaypointStatusVerifier implements bb
{
    public static final bb INSTANCE;
    
    static {
        INSTANCE = new WaypointStatusVerifier();
    }
    
    private WaypointStatusVerifier() {
    }
    
    @Override
    public final boolean a(final int n) {
        return StationMatchResult.WaypointStatus.forNumber(n) != null;
    }
}
