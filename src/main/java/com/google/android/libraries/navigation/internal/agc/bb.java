/*
 * Tests whether ax.k.a yields a constant for an int; because this class is also named bb, the
 * interface it implements is written fully qualified.
 */
package com.google.android.libraries.navigation.internal.agc;

final class bb implements com.google.android.libraries.navigation.internal.ahb.bb {
    public static final com.google.android.libraries.navigation.internal.ahb.bb a;

    static {
        a = new bb();
    }

    private bb() {}

    @Override // com.google.android.libraries.navigation.internal.ahb.bb
    public final boolean a(int number) {
        return ax.k.a(number) != null;
    }
}
