/*
 * Stateless singleton that accepts an int only when ResolutionLevel.forNumber maps it to a
 * constant, so 0 to 21 pass and 22 fails.
 */
package com.google.android.libraries.navigation.internal.linestyle;

import com.google.android.libraries.navigation.internal.ahb.bb;

final class ResolutionVerifier implements bb {
    private ResolutionVerifier() {
    }

    public static final bb INSTANCE = new ResolutionVerifier();
    @Override
    public final boolean a(final int number) {
        return ResolutionLevel.forNumber(number) != null;
    }
}
