/*
 * Yields j.b() passed through i.b, computing it anew on each a() call.
 */
package com.google.android.libraries.navigation.internal.rp;

public final class ac implements com.google.android.libraries.navigation.internal.ain.d {
    @Override
    public final Object a() {
        return com.google.android.libraries.navigation.internal.ain.i.b(j.b());
    }
}
