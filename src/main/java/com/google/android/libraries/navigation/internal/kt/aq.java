/*
 * Always supplies Boolean true, autoboxed and passed through i.b; aq takes no inputs and keeps no
 * state.
 */
package com.google.android.libraries.navigation.internal.kt;

import com.google.android.libraries.navigation.internal.ain.d;

public final class aq implements d {
    private static Boolean b() {
        return com.google.android.libraries.navigation.internal.ain.i.b(true);
    }

    @Override
    public final Object a() {
        return b();
    }
}
