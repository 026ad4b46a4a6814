/*
 * Validator that accepts a number exactly when TrafficPreferences.TripTrafficReportMode.forNumber
 * maps it, so 0 to 3 pass and all others fail; its one instance is created in a static block.
 */
package com.google.android.libraries.navigation.internal.guidance2;

import com.google.android.libraries.navigation.internal.proto.BucketValidator;

final class TripTrafficReportModeVerifier implements BucketValidator {
    public static final BucketValidator INSTANCE;

    static {
        INSTANCE = new TripTrafficReportModeVerifier();
    }

    private TripTrafficReportModeVerifier() {
    }

    @Override
    public final boolean isDefined(final int n) {
        return TrafficPreferences.TripTrafficReportMode.forNumber(n) != null;
    }
}
