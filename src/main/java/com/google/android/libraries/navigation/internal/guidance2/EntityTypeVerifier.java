/*
 * Reports whether an int is a defined RouteTimeProto.EntityType number by checking forNumber for
 * null; 0 through 6 pass and any other value fails.
 */
package com.google.android.libraries.navigation.internal.guidance2;

import com.google.android.libraries.navigation.internal.proto.BucketValidator;

final class EntityTypeVerifier
        implements BucketValidator {
    public static final BucketValidator INSTANCE = new EntityTypeVerifier();

    private EntityTypeVerifier() {
    }

    @Override
    public final boolean isDefined(int number) {
        return RouteTimeProto.EntityType.forNumber(number) != null;
    }
}
