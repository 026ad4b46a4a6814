/*
 * Answers whether an int is a number that
 * AssistedDrivingSettings.AssistedDrivingOption.Category.forNumber maps to a constant, using one
 * shared stateless instance.
 */
package com.google.android.libraries.navigation.internal.guidance2;

import com.google.android.libraries.navigation.internal.ahb.bb;

final class CategoryVerifier
        implements bb {
    public static final bb INSTANCE = new CategoryVerifier();

    private CategoryVerifier() {
    }

    @Override
    public final boolean a(int number) {
        return AssistedDrivingSettings
                .AssistedDrivingOption
                .Category.forNumber(number) != null;
    }
}
