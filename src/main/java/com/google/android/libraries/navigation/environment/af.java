/*
 * Provider whose a() passes abb.a_2.a to ain.i.b on every call and returns the result cast to
 * abb.as<fy.c> through the raw type. The cast is unchecked, so no element type is verified at
 * runtime.
 */
package com.google.android.libraries.navigation.environment;

public final class af implements com.google.android.libraries.navigation.internal.ain.d {
    private static com.google.android.libraries.navigation.internal.abb.as<com.google.android.libraries.navigation.internal.fy.c> create() {
        return (com.google.android.libraries.navigation.internal.abb.as<com.google.android.libraries.navigation.internal.fy.c>) (com.google.android.libraries.navigation.internal.abb.as) com.google.android.libraries.navigation.internal.ain.i.b(com.google.android.libraries.navigation.internal.abb.a_2.a);
    }

    @Override
    public final Object a() {
        return create();
    }
}
