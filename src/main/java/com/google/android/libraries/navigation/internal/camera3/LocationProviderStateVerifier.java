/*
 * Reports whether an int is accepted by LocationProviderState.forNumber, through one shared,
 * stateless BucketValidator instance.
 */
package com.google.android.libraries.navigation.internal.camera3;

import com.google.android.libraries.navigation.internal.proto.BucketValidator;

final class LocationProviderStateVerifier implements BucketValidator {
    public static final BucketValidator INSTANCE = new LocationProviderStateVerifier();

    private LocationProviderStateVerifier() {
    }

    @Override
    public final boolean isValid(int number) {
        // A null result gives false and any non-null result gives true.
        return LocationProviderState.forNumber(number) != null;
    }
}
