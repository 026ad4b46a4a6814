/*
 * Accepts an int exactly when StyleSheet.ProjectionBehavior.forNumber maps it to a constant, so 0,
 * 1 and 2 pass and every other number fails. One shared INSTANCE serves all callers.
 */
package com.google.android.libraries.navigation.internal.linestyle;

import com.google.android.libraries.navigation.internal.protobuf.BucketValidator;

final class ProjectionBehaviorVerifier implements BucketValidator {
    public static final BucketValidator INSTANCE = new ProjectionBehaviorVerifier();

    private ProjectionBehaviorVerifier() {
    }

    @Override // com.google.android.libraries.navigation.internal.protobuf.BucketValidator
    public final boolean isValid(int number) {
        return StyleSheet.ProjectionBehavior.forNumber(number) != null;
    }
}
