/*
 * Reports true for an int exactly when GuidanceUpdate.TurnType.forNumber returns a non-null
 * constant for it, and false otherwise.
 */
package com.google.android.libraries.navigation.internal.guidance2;

import com.google.android.libraries.navigation.internal.ahb.bb;

final class TextPartFlagVerifier implements bb {
    public static final bb INSTANCE;

    private TextPartFlagVerifier() {
        super();
    }

    @Override
    public final boolean a(final int n) {
        return GuidanceUpdate.TurnType.forNumber(n) != null;
    }

    static {
        INSTANCE = new TextPartFlagVerifier();
    }
}
