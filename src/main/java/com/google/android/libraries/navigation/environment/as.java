/*
 * Provider whose a() passes a newly created y to ain.i.b on each call and returns the result as
 * bx.o.
 */
package com.google.android.libraries.navigation.environment;

public final class as implements com.google.android.libraries.navigation.internal.ain.d {
    private static com.google.android.libraries.navigation.internal.bx.o create() {
        return com.google.android.libraries.navigation.internal.ain.i.b(new y());
    }

    @Override
    public final Object a() {
        return create();
    }
}
