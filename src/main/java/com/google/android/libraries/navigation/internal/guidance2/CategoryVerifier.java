package com.google.android.libraries.navigation.internal.guidance2;

import com.google.android.libraries.navigation.internal.proto.BucketValidator;

final class CategoryVerifier
        implements BucketValidator {
    public static final BucketValidator INSTANCE = new CategoryVerifier();

    private CategoryVerifier() {
    }

    @Override
    public final boolean isDefined(int number) {
        return AssistedDrivingSettings
                .AssistedDrivingOption
                .Category.forNumber(number) != null;
    }
}
