/*
 * Reports true exactly when ax.e.a returns a non-null value for the given int, and false
 * otherwise.
 */
package com.google.android.libraries.navigation.internal.agc;

import com.google.android.libraries.navigation.internal.ahb.bb;

final class ay implements bb {
    public static final bb a;

    static {
        a = new ay();
    }

    private ay() {}

    @Override // com.google.android.libraries.navigation.internal.ahb.bb
    public final boolean a(int number) {
        return ax.e.a(number) != null;
    }
}
