/*
 * Supplies, on every a() call, a method reference to ae::access$6300 cast to be<kn.d> and passed
 * through i.b; it takes no inputs and keeps no state.
 */
package com.google.android.libraries.navigation.internal.kt;

import com.google.android.libraries.navigation.internal.ain.d;

public final class au implements d {
    private static be<com.google.android.libraries.navigation.internal.kn.d> b() {
        return com.google.android.libraries.navigation.internal.ain.i.b((be<com.google.android.libraries.navigation.internal.kn.d>) ae::access$6300);
    }

    @Override
    public final Object a() {
        return b();
    }
}
