/*
 * Singleton check that accepts an int exactly when bj.a_2.a maps it to a constant, so 0 to 4 pass
 * and 5 fails.
 */
package com.google.android.libraries.navigation.internal.aii;

final class bl implements com.google.android.libraries.navigation.internal.ahb.bb {
    public static final com.google.android.libraries.navigation.internal.ahb.bb a = new bl();

    private bl() {
    }

    @Override
    public final boolean a(int value) {
        return bj.a_2.a(value) != null;
    }
}
