/*
 * Supplies the component's X() result through the static a, passed through ain.i.b; the instance
 * a() always throws NoSuchMethodError, so it yields nothing.
 */
package com.google.android.libraries.navigation.internal.ap;

public final class l implements com.google.android.libraries.navigation.internal.ain.d {
    // Not meant to be called; the static method supplies the value.
    @Override
    public final Object a() {
        throw new NoSuchMethodError();
    }

    public static com.google.android.libraries.navigation.internal.sa.d a(com.google.android.libraries.navigation.internal.rk.a_2 component) {
        com.google.android.libraries.navigation.internal.sa.d service = component.X();
        return com.google.android.libraries.navigation.internal.ain.i.b(service);
    }
}
