package com.google.android.libraries.navigation.internal.proto;

import com.google.android.libraries.navigation.internal.protoruntime.BucketValidator;

/**
 * Singleton check that a stage is valid.
 */
final class StageValidator implements BucketValidator {

    /**
     * Stateless singleton. Do not instantiate.
     */
    private StageValidator() {}


    /**
     * Returns whether the number maps to a known {@link Event2.Stage}.
     */
    @Override
    public final boolean isValid(int stage) {
        return Event2.Stage.forNumber(stage) != null;
    }


    public static final BucketValidator INSTANCE = new StageValidator();

}
