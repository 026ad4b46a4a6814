package com.google.android.libraries.navigation.internal.failurecheck;

import com.google.android.libraries.navigation.internal.protoruntime.BucketValidator;

/**
 * Singleton check that a failure code is valid.
 */
final class FailureCodeChecker implements BucketValidator {

    /**
     * Stateless singleton. Do not instantiate.
     */
    private FailureCodeChecker() {}


    /**
     * Returns whether the number maps to a known {@link FailureCode}.
     */
    @Override
    public final boolean isValid(int failureCode) {
        return FailureCode.forNumber(failureCode) != null;
    }


    public static final BucketValidator INSTANCE = new FailureCodeChecker();
}
