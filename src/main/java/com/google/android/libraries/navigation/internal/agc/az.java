/*
 * Reports true exactly when ax.i.a_2.a returns a non-null value for the given int, and false
 * otherwise.
 */
package com.google.android.libraries.navigation.internal.agc;

import com.google.android.libraries.navigation.internal.ahb.bb;

final class az implements bb {
    public static final bb a;

    static {
        a = new az();
    }

    private az() {}

    @Override // com.google.android.libraries.navigation.internal.ahb.bb
    public final boolean a(int number) {
        return ax.i.a_2.a(number) != null;
    }
}
