/*
 * Yields the km.j of ks.a_2 and ks.b: the override held by an when one is set, otherwise the
 * la.a_2 taken from the provider on that call.
 */
package com.google.android.libraries.navigation.internal.rp;

public final class aq implements com.google.android.libraries.navigation.internal.ain.d {
    private final an a;
    private final com.google.android.libraries.navigation.internal.ajn.a_2<com.google.android.libraries.navigation.internal.la.a_2> b;

    private aq(an overrides,
            com.google.android.libraries.navigation.internal.ajn.a_2<com.google.android.libraries.navigation.internal.la.a_2> provider) {
        this.a = overrides;
        this.b = provider;
    }

    public static aq a(an factory,
            com.google.android.libraries.navigation.internal.ajn.a_2<com.google.android.libraries.navigation.internal.la.a_2> provider) {
        return new aq(factory, provider);
    }

    private final com.google.android.libraries.navigation.internal.km.j<com.google.android.libraries.navigation.internal.ks.a_2, com.google.android.libraries.navigation.internal.ks.b> b() {
        // The provider is read before the override check, so its la.a_2 is fetched even when an's
        // override wins and the fetched value is dropped.
        return a(this.a, this.b.a());
    }

    private static com.google.android.libraries.navigation.internal.km.j<com.google.android.libraries.navigation.internal.ks.a_2, com.google.android.libraries.navigation.internal.ks.b> a(an overrides,
            com.google.android.libraries.navigation.internal.la.a_2 route) {
        // The static type la.a_2 of the argument is what steers overload resolution to an's spec
        // accessor.
        return com.google.android.libraries.navigation.internal.ain.i.b(overrides.a(route));
    }

    @Override
    public final Object a() {
        return b();
    }
}
