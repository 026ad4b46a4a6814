/*
 * Accepts an int only when GuidanceUpdate.Badge.BadgeType.forNumber returns a constant for it, and
 * rejects every number that lookup maps to null.
 */
package com.google.android.libraries.navigation.internal.guidance2;

import com.google.android.libraries.navigation.internal.ahb.bb;

final class TextPartDetailVerifier implements bb {
    public static final bb INSTANCE;

    private TextPartDetailVerifier() {
        super();
    }

    @Override
    public final boolean a(final int n) {
        return GuidanceUpdate.Badge.BadgeType.forNumber(n) != null;
    }

    static {
        INSTANCE = new TextPartDetailVerifier();
    }
}
