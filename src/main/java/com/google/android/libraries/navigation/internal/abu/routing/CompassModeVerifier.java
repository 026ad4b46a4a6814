/*
 * Singleton check that passes an integer only when CompassMode.forNumber resolves it, so codes 0
 * to 3 pass and 4 or -1 fail.
 */
package com.google.android.libraries.navigation.internal.abu.routing;

import com.google.android.libraries.navigation.internal.ahb.bb;

final class CompassModeVerifier implements bb {
    public static final bb INSTANCE = new CompassModeVerifier();

    private CompassModeVerifier() {
    }

    @Override
    public final boolean a(int i) {
        return CompassMode.forNumber(i) != null;
    }
}
