/*
 * Reports whether an int is accepted by LoggingDestinationProto.LoggingDestination.forNumber,
 * using one shared BucketValidator.
 */
package com.google.android.libraries.navigation.internal.camera3;

import com.google.android.libraries.navigation.internal.proto.BucketValidator;

final class LoggingDestinationVerifier implements BucketValidator {
    public static final BucketValidator INSTANCE = new LoggingDestinationVerifier();

    private LoggingDestinationVerifier() {
    }

    @Override
    public final boolean isValid(int number) {
        // Only the null check matters here: a non-null result gives true, a null result gives
        // false.
        return LoggingDestinationProto.LoggingDestination.forNumber(number) != null;
    }
}
