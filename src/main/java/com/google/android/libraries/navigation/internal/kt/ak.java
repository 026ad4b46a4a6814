/*
 * Supplies the List<String> built by ae.a() with no inputs, passed through i.b; ak keeps no state
 * and builds again on every a() call.
 */
package com.google.android.libraries.navigation.internal.kt;

import com.google.android.libraries.navigation.internal.ain.d;

import java.util.List;

public final class ak implements d {
    @Override
    public final Object a() {
        return b();
    }

    private static List<String> b() {
        return com.google.android.libraries.navigation.internal.ain.i.b(ae.a());
    }
}
