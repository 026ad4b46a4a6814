/*
 * Location-update response read through a(), b() and c(); d() returns a builder whose
 * usedProjectionFallback is already false.
 */
package com.google.android.libraries.navigation.internal.uw;

public abstract class d {
    public static c d() {
        a_2 builder = new a_2();
        return builder.a(false);
    }

    public abstract com.google.android.libraries.navigation.internal.ux.a_2 a();

    public abstract com.google.android.libraries.navigation.internal.ux.b b();

    public abstract boolean c();
}
