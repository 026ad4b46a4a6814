package com.google.android.libraries.navigation.internal.agc;

import com.google.android.libraries.navigation.internal.ahb.bb;

/**
 * Tests whether an int is one of at.b's numbers 0 to 3; for example, 3 gives true and -1 gives
 * false.
 */
final class au implements bb {
    public static final bb a;

    static {
        a = new au();
    }

    private au() {}

    @Override // com.google.android.libraries.navigation.internal.ahb.bb
    public final boolean a(int number) {
        return at.b.a(number) != null;
    }
}
