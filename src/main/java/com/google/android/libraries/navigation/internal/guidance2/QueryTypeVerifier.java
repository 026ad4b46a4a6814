/*
 * Reports whether an int is a defined RouteTimeProto.QueryType number by checking forNumber; only
 * 0, 2, 3, 4 and 7 pass, so 1, 5 and 6 fail.
 */
package com.google.android.libraries.navigation.internal.guidance2;

import com.google.android.libraries.navigation.internal.proto.BucketValidator;

final class QueryTypeVerifier
        implements BucketValidator {
    public static final BucketValidator INSTANCE = new QueryTypeVerifier();

    private QueryTypeVerifier() {
    }

    @Override
    public final boolean isDefined(int number) {
        return RouteTimeProto.QueryType.forNumber(number) != null;
    }
}
