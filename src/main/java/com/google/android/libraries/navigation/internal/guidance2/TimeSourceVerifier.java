/*
 * Reports whether an int is a defined RouteTimeProto.TimeSource number by checking forNumber; only
 * 0 and 1 pass, and every other value fails.
 */
package com.google.android.libraries.navigation.internal.guidance2;

import com.google.android.libraries.navigation.internal.proto.BucketValidator;

final class TimeSourceVerifier
        implements BucketValidator {
    public static final BucketValidator INSTANCE = new TimeSourceVerifier();

    private TimeSourceVerifier() {
    }

    @Override
    public final boolean isDefined(int number) {
        return RouteTimeProto.TimeSource.forNumber(number) != null;
    }
}
