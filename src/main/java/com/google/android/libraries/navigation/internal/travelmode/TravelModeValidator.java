/*
 * Accepts an int only when TravelMode.forNumber maps it to a constant, so 0 to 5 pass and 6 fails.
 */
package com.google.android.libraries.navigation.internal.travelmode;

import com.google.android.libraries.navigation.internal.ahb.bb;

/** Accepts the numbers of known travel modes. */
final class TravelModeValidator implements bb {
    public static final bb VALIDATOR = new TravelModeValidator();

    private TravelModeValidator() {
    }

    @Override
    public final boolean a(int number) {
        return RouteProtos.TravelOptions.TravelMode.forNumber(number) != null;
    }
}
