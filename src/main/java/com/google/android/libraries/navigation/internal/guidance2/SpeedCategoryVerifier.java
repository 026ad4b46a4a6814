/*
 * Accepts an int only when SpeedInfo.SpeedCategory.forNumber maps it to a constant, so 0 to 4 pass
 * and every other value fails.
 */
package com.google.android.libraries.navigation.internal.guidance2;

import com.google.android.libraries.navigation.internal.ahb.bb;

final class SpeedCategoryVerifier implements bb {
    public static final bb INSTANCE;

    private SpeedCategoryVerifier() {
        super();
    }

    @Override
    public final boolean a(final int n) {
        return SpeedInfo.SpeedCategory.forNumber(n) != null;
    }

    static {
        INSTANCE = new SpeedCategoryVerifier();
    }
}
