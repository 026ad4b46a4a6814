/*
 * Tests whether an int is one of av.b's numbers 0 to 5; for example, 4 gives true and 6 gives
 * false.
 */
package com.google.android.libraries.navigation.internal.agc;

import com.google.android.libraries.navigation.internal.ahb.bb;

final class aw implements bb {
    public static final bb a;

    static {
        a = new aw();
    }

    private aw() {}

    @Override // com.google.android.libraries.navigation.internal.ahb.bb
    public final boolean a(int number) {
        return av.b.a(number) != null;
    }
}
