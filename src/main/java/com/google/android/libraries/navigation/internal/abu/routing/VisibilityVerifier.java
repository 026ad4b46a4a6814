/*
 * Singleton check that accepts an integer only when Visibility2.forNumber finds a constant, so 0
 * to 2 pass and 3 fails.
 */
package com.google.android.libraries.navigation.internal.abu.routing;

import com.google.android.libraries.navigation.internal.ahb.bb;

final class VisibilityVerifier implements bb {
    public static final bb INSTANCE = new VisibilityVerifier();

    private VisibilityVerifier() {
    }

    @Override
    public final boolean a(int i) {
        return VisibilityOuterClass.Visibility2.forNumber(i) != null;
    }
}
