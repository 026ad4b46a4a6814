/*
 * Provider whose a() returns ain.i.b(abb.a_2.a) typed as abb.as<Object>; it evaluates the same
 * expression af uses and differs only in the declared type.
 */
package com.google.android.libraries.navigation.environment;

public final class ah implements com.google.android.libraries.navigation.internal.ain.d {
    private static com.google.android.libraries.navigation.internal.abb.as<Object> create() {
        return com.google.android.libraries.navigation.internal.ain.i.b(com.google.android.libraries.navigation.internal.abb.a_2.a);
    }

    @Override
    public final Object a() {
        return create();
    }
}
