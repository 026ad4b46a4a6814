/*
 * Supplies a new kx.a_2 object typed as kx.b and passed through i.b on every a() call; ao keeps no
 * state and needs no inputs.
 */
package com.google.android.libraries.navigation.internal.kt;

import com.google.android.libraries.navigation.internal.ain.d;

public final class ao implements d {
    private static com.google.android.libraries.navigation.internal.kx.b b() {
        return com.google.android.libraries.navigation.internal.ain.i.b(new com.google.android.libraries.navigation.internal.kx.a_2());
    }

    @Override
    public final Object a() {
        return b();
    }
}
