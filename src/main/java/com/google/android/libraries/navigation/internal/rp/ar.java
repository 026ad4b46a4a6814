/*
 * Yields the aij.j layer km.g: an's override when that is set, otherwise the kz.am read from the
 * provider on that call.
 */
package com.google.android.libraries.navigation.internal.rp;

public final class ar implements com.google.android.libraries.navigation.internal.ain.d {
    private final an a;
    private final com.google.android.libraries.navigation.internal.ajn.a_2<com.google.android.libraries.navigation.internal.kz.am> b;

    private ar(an overrides,
            com.google.android.libraries.navigation.internal.ajn.a_2<com.google.android.libraries.navigation.internal.kz.am> provider) {
        this.a = overrides;
        this.b = provider;
    }

    public static ar a(an factory,
            com.google.android.libraries.navigation.internal.ajn.a_2<com.google.android.libraries.navigation.internal.kz.am> provider) {
        return new ar(factory, provider);
    }

    private final com.google.android.libraries.navigation.internal.km.g<com.google.android.libraries.navigation.internal.aij.j.a_2, com.google.android.libraries.navigation.internal.aij.j.b> b() {
        // The kz.am is fetched from the provider first, so that fetch happens on every call, even
        // when an already holds an override.
        return a(this.a, this.b.a());
    }

    private static com.google.android.libraries.navigation.internal.km.g<com.google.android.libraries.navigation.internal.aij.j.a_2, com.google.android.libraries.navigation.internal.aij.j.b> a(an overrides,
            com.google.android.libraries.navigation.internal.kz.am route) {
        // Passing a kz.am selects an's accessor for the b slot, which the constructor fills from
        // its fourth argument.
        return com.google.android.libraries.navigation.internal.ain.i.b(overrides.a(route));
    }

    @Override
    public final Object a() {
        return b();
    }
}
