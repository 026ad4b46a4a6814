package com.google.android.libraries.navigation.internal.proto;

import com.google.android.libraries.navigation.internal.protoruntime.BucketValidator;

/**
 * Singleton check that a release type is valid.
 */
final class ReleaseTypeValidator implements BucketValidator {

    /**
     * Stateless singleton. Do not instantiate.
     */
    private ReleaseTypeValidator() {}


    /**
     * Returns whether the number maps to a known {@link Build2.ReleaseType}.
     */
    @Override
    public final boolean isValid(int releaseType) {
        return Build2.ReleaseType.forNumber(releaseType) != null;
    }


    public static final BucketValidator INSTANCE = new ReleaseTypeValidator();

}
