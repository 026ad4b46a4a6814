/*
 * Static helpers that compare and age TimedLocation values. Elapsed realtime is used when it is
 * available and wall-clock time otherwise.
 */
package com.google.android.libraries.navigation.internal.location;

import com.google.android.libraries.navigation.internal.qh.a_2;

public final class Locations {
    /**
     * Null counts as older, so two nulls give null.
     */
    public static <T extends TimedLocation> T pickLatest(T locationA, T locationB) {
        if (locationA == null) {
            return locationB;
        }
        // Elapsed realtime is used only when both locations have it. On equal values locationA
        // wins.
        if (locationB != null && locationA.hasElapsedRealtime() && locationB.hasElapsedRealtime()) {
            if (locationA.getElapsedRealtimeMillis() < locationB.getElapsedRealtimeMillis()) {
                return locationB;
            }
            return locationA;
        }
        // If wall-clock times are not available on both, locationA is returned without any
        // comparison.
        if (locationB == null || !locationA.hasTime() || !locationB.hasTime()) {
            return locationA;
        }
        if (locationA.getTime() < locationB.getTime()) {
            return locationB;
        }
        return locationA;
    }

    @Deprecated
    public static boolean isStale(long timeMicros, long nowMicros) {
        return timeMicros + TimedLocation.MAX_AGE_MILLIS < nowMicros;
    }

    public static boolean isRecent(TimedLocation location, a_2 clock, long maxOffsetMillis) {
        return isWithin(location, TimedLocation.MAX_AGE_MILLIS, clock, maxOffsetMillis);
    }

    /**
     * Example: elapsed 100000 ms, maxAge 60000, clock.c() 150000 and offset 0 give 160000 ≥
     * 150000, so the result is true. A location with neither time is never within.
     */
    static boolean isWithin(TimedLocation location, long maxAgeMillis, a_2 clock, long maxOffsetMillis) {
        if (location.hasElapsedRealtime()) {
            return location.getElapsedRealtimeMillis() + maxAgeMillis >= clock.c() + maxOffsetMillis;
        }
        return location.hasTime() && location.getTime() + maxAgeMillis >= clock.b() + maxOffsetMillis;
    }
}
