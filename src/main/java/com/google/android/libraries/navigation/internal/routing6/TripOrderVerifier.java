/*
 * Stateless singleton range check for TripOrder numbers: isInRange is true exactly when forNumber
 * finds a constant, so 0 to 3 pass and 4 fails.
 */
package com.google.android.libraries.navigation.internal.routing6;

import com.google.android.libraries.navigation.internal.proto.BucketValidator;

final class TripOrderVerifier implements BucketValidator {
    public static final BucketValidator INSTANCE = new TripOrderVerifier();

    private TripOrderVerifier() {
    }

    @Override // com.google.android.libraries.navigation.internal.proto.BucketValidator
    public final boolean isInRange(int number) {
        return RouteOptions.TripOrder.forNumber(number) != null;
    }
}
