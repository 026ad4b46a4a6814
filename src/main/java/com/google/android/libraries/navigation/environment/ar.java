/*
 * Provider whose a() passes a newly created aa to ain.i.b on each call and returns the result as
 * cj.a_2.
 */
package com.google.android.libraries.navigation.environment;

public final class ar implements com.google.android.libraries.navigation.internal.ain.d {
    private static com.google.android.libraries.navigation.internal.cj.a_2 create() {
        return com.google.android.libraries.navigation.internal.ain.i.b(new aa());
    }

    @Override
    public final Object a() {
        return create();
    }
}
