/*
 * Validator that accepts an int exactly when AlertSettings.AlertType.forNumber maps it, so 0, 1
 * and 2 pass and every other number fails; one instance is shared.
 */
package com.google.android.libraries.navigation.internal.guidance2;

import com.google.android.libraries.navigation.internal.proto.BucketValidator;

final class AlertTypeVerifier implements BucketValidator {
    public static final BucketValidator INSTANCE;

    static {
        INSTANCE = new AlertTypeVerifier();
    }

    private AlertTypeVerifier() {
    }

    @Override
    public final boolean isDefined(final int n) {
        return AlertSettings.AlertType.forNumber(n) != null;
    }
}
