/*
 * Supplies the component's Y() result through the static a, passed through ain.i.b; the instance
 * a() always throws NoSuchMethodError, so only the static method yields a value.
 */
package com.google.android.libraries.navigation.internal.ap;

public final class g implements com.google.android.libraries.navigation.internal.ain.d {
    // Not meant to be called; the static method supplies the value.
    @Override
    public final Object a() {
        throw new NoSuchMethodError();
    }

    public static com.google.android.libraries.navigation.internal.ta.a_2 a(com.google.android.libraries.navigation.internal.rk.a_2 component) {
        com.google.android.libraries.navigation.internal.ta.a_2 service = component.Y();
        return com.google.android.libraries.navigation.internal.ain.i.b(service);
    }
}
