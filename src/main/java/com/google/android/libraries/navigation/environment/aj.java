/*
 * Provider whose a() passes a newly created ac to ain.i.b on each call and returns the result as
 * bx.g.
 */
package com.google.android.libraries.navigation.environment;

public final class aj implements com.google.android.libraries.navigation.internal.ain.d {
    private static com.google.android.libraries.navigation.internal.bx.g create() {
        return com.google.android.libraries.navigation.internal.ain.i.b(new ac());
    }

    @Override
    public final Object a() {
        return create();
    }
}
