/*
 * Singleton check whose a(n) is true only for numbers that
 * StationMatchResult.MatchStatus.forNumber maps to a constant, so 0 to 2 pass and 3 fails.
 */
package com.google.android.libraries.navigation.internal.guidance2;

import com.google.android.libraries.navigation.internal.ahb.bb;

final class MatchStatusVerifier implements bb
{
    public static final bb INSTANCE;
    
    static {
        INSTANCE = new MatchStatusVerifier();
    }
    
    private MatchStatusVerifier() {
    }
    
    @Override
    public final boolean a(final int n) {
        return StationMatchResult.MatchStatus.forNumber(n) != null;
    }
}
