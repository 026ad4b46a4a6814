/*
 * Static helpers for cue text: formatting a duration, reading a delay status and a route-data flag
 * from a route state, and formatting a positive distance.
 */
package com.google.android.libraries.navigation.internal.cuetext;

import android.content.res.Resources;
import android.text.Spanned;

import com.google.android.libraries.navigation.internal.guidance2.ab;
import com.google.android.libraries.navigation.internal.guidance2.cb;
import com.google.android.libraries.navigation.internal.maptypes.j;
import com.google.android.libraries.navigation.internal.maptypes.m;

public final class CueTextUtil {
    public static Spanned formatDuration(Resources resources, int seconds, j.c options) {
        // Durations under 60 seconds are raised to 60, so 0 or 45 seconds format as 60.
        return m.a(resources, Math.max(seconds, 60), m.a_2.b, options);
    }

    public static cb.b delayStatus(com.google.android.libraries.navigation.internal.uy.a_2 routeState, boolean plural) {
        // When plural is false the route state is not read and DELAY_NODATA is returned.
        if (plural) {
            return routeState.a.s();
        }
        return cb.b.DELAY_NODATA;
    }

    public static boolean hasRouteData(com.google.android.libraries.navigation.internal.uy.a_2 routeState) {
        // A value of -1 from c() or in field g means there is no route data.
        if (routeState.c() == -1 || routeState.g == -1) {
            return false;
        }
        return true;
    }

    public static CharSequence formatDistanceText(int distance, ab.b distanceUnit, com.google.android.libraries.navigation.internal.lz.b durationFormatter, j.c options, j.c secondaryOptions) {

        // Zero and negative distances give an empty string without calling the formatter.
        if (!CueTextUtil.isPositive(distance)) {
            return "";
        }
        return durationFormatter.a(distance, distanceUnit, true, true, options, secondaryOptions);
    }

    private static boolean isPositive(int value) {
        if (value > 0) {
            return true;
        }
        return false;
    }
}
