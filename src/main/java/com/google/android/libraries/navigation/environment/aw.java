/*
 * Provider whose a() passes a newly created ad to ain.i.b on each call and returns the result as
 * mg.a_2.
 */
package com.google.android.libraries.navigation.environment;

public final class aw implements com.google.android.libraries.navigation.internal.ain.d {
    private static com.google.android.libraries.navigation.internal.mg.a_2 create() {
        return com.google.android.libraries.navigation.internal.ain.i.b(new ad());
    }

    @Override
    public final Object a() {
        return create();
    }
}
