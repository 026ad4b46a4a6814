/*
 * Stateless ain.d whose a() returns false, boxed and passed through ain.i.b; class i holds a
 * shared instance.
 */
package com.google.android.libraries.navigation.internal.nx;

public final class f implements com.google.android.libraries.navigation.internal.ain.d {
    private static Boolean b() {
        return com.google.android.libraries.navigation.internal.ain.i.b(false);
    }

    @Override
    public final Object a() {
        return b();
    }
}
