/*
 * Singleton check whose a(int) returns true exactly when IconOptions.DisplayContext.forNumber
 * gives a constant, which holds for 0 through 7.
 */
package com.google.android.libraries.navigation.internal.transit;

import com.google.android.libraries.navigation.internal.ahb.bb;

final class DisplayContextVerifier implements bb {
    public static final bb INSTANCE = new DisplayContextVerifier();

    @Override
    public final boolean a(int number) {
        return IconOptions.DisplayContext.forNumber(number) != null;
    }

    private DisplayContextVerifier() {
    }
}
