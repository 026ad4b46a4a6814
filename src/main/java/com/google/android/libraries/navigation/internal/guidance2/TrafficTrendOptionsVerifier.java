/*
 * Validator that accepts a number exactly when TrafficPreferences.TrafficTrendOptions.forNumber
 * maps it, so 0 to 3 pass and 4 fails; a single shared instance is exposed.
 */
package com.google.android.libraries.navigation.internal.guidance2;

import com.google.android.libraries.navigation.internal.proto.BucketValidator;

final class TrafficTrendOptionsVerifier implements BucketValidator {

    public static final BucketValidator INSTANCE = new TrafficTrendOptionsVerifier();

    private TrafficTrendOptionsVerifier() {
    }

    @Override
    public final boolean isDefined(int n) {
        return TrafficPreferences.TrafficTrendOptions.forNumber(n) != null;
    }



}
