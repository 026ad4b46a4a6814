/*
 * Stateless singleton that accepts a number only when ConnectivityMode.forNumber maps it to a
 * constant, so 0 to 2 pass and 3 or -1 fail.
 */
package com.google.android.libraries.navigation.internal.routing6;

import com.google.android.libraries.navigation.internal.proto.BucketValidator;

final class ConnectivityModeVerifier implements BucketValidator {
    public static final BucketValidator INSTANCE = new ConnectivityModeVerifier();

    private ConnectivityModeVerifier() {
    }

    @Override // com.google.android.libraries.navigation.internal.proto.BucketValidator
    public final boolean isInRange(int number) {
        return RouteOptions.ConnectivityMode.forNumber(number) != null;
    }
}
