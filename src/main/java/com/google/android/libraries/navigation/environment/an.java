/*
 * Provider whose a() passes a fresh dk.e to ain.i.b on every call and returns the result typed as
 * dk.a_2.
 */
package com.google.android.libraries.navigation.environment;

public final class an implements com.google.android.libraries.navigation.internal.ain.d {
    private static com.google.android.libraries.navigation.internal.dk.a_2 create() {
        return com.google.android.libraries.navigation.internal.ain.i.b(new com.google.android.libraries.navigation.internal.dk.e());
    }

    @Override
    public final Object a() {
        return create();
    }
}
