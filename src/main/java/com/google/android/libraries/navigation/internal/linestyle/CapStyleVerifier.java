/*
 * Accepts an int as a cap style number exactly when CapStyle.forNumber maps it to a constant. The
 * private constructor means every caller shares INSTANCE.
 */
package com.google.android.libraries.navigation.internal.linestyle;

import com.google.android.libraries.navigation.internal.protobuf.BucketValidator;

final class CapStyleVerifier implements BucketValidator {
    public static final BucketValidator INSTANCE = new CapStyleVerifier();

    private CapStyleVerifier() {
    }

    @Override // com.google.android.libraries.navigation.internal.protobuf.BucketValidator
    public final boolean isValid(int number) {
        return CapStyle.forNumber(number) != null;
    }
}
