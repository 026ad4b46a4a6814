package com.google.android.libraries.navigation.internal.agc;

import com.google.android.libraries.navigation.internal.ahb.bb;

/**
 * Tests whether an int is one of ap.b's numbers 0 to 3; for example, 2 gives true and 4 gives
 * false.
 */
final class aq implements bb {
    public static final bb a;

    static {
        a = new aq();
    }

    private aq() {}

    @Override // com.google.android.libraries.navigation.internal.ahb.bb
    public final boolean a(int number) {
        return ap.b.a(number) != null;
    }
}
