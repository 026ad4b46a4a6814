/*
 * Accepts an int only when GuidanceUpdate.SpeedInfo.SpeedUnit.forNumber returns a constant for it,
 * and rejects every number mapped to null.
 */
package com.google.android.libraries.navigation.internal.guidance2;

import com.google.android.libraries.navigation.internal.ahb.bb;

final class TextPartStyleVerifier implements bb {
    public static final bb INSTANCE;

    private TextPartStyleVerifier() {
        super();
    }

    @Override
    public final boolean a(final int n) {
        return GuidanceUpdate.SpeedInfo.SpeedUnit.forNumber(n) != null;
    }

    static {
        INSTANCE = new TextPartStyleVerifier();
    }
}
