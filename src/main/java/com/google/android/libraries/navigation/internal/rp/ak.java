/*
 * Yields the xl.h of afg.a_2 that a kj.b returns from its a(), taking the kj.b from the provider
 * on each call.
 */
package com.google.android.libraries.navigation.internal.rp;

public final class ak implements com.google.android.libraries.navigation.internal.ain.d {
    private final com.google.android.libraries.navigation.internal.ajn.a_2<com.google.android.libraries.navigation.internal.kj.b> a;

    private ak(com.google.android.libraries.navigation.internal.ajn.a_2<com.google.android.libraries.navigation.internal.kj.b> provider) {
        this.a = provider;
    }

    public static ak a(com.google.android.libraries.navigation.internal.ajn.a_2<com.google.android.libraries.navigation.internal.kj.b> provider) {
        return new ak(provider);
    }

    private final com.google.android.libraries.navigation.internal.xl.h<com.google.android.libraries.navigation.internal.afg.a_2> b() {
        // The kj.b is fetched anew here rather than stored, so a provider that returns different
        // objects can give different results from one call to the next.
        return a(this.a.a());
    }

    private static com.google.android.libraries.navigation.internal.xl.h<com.google.android.libraries.navigation.internal.afg.a_2> a(com.google.android.libraries.navigation.internal.kj.b cache) {
        return com.google.android.libraries.navigation.internal.ain.i.b(cache.a());
    }

    @Override
    public final Object a() {
        return b();
    }
}
