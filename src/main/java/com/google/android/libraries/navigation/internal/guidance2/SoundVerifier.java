/*
 * Validator that accepts a number exactly when AlertSettings.Sound.forNumber maps it, so 0 through
 * 11 pass and 12 fails; one instance is shared.
 */
package com.google.android.libraries.navigation.internal.guidance2;

import com.google.android.libraries.navigation.internal.proto.BucketValidator;

final class SoundVerifier implements BucketValidator {
    public static final BucketValidator INSTANCE = new SoundVerifier();

    private SoundVerifier() {
    }

    @Override
    public final boolean isDefined(int n) {
        return AlertSettings.Sound.forNumber(n) != null;
    }

}
