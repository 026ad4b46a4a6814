/*
 * Factory whose a() takes a value from the held provider and wraps it in a new r. Instances come
 * only from the static a(provider), since the constructor is private.
 */
package com.google.android.libraries.navigation.internal.ll;

public final class u implements com.google.android.libraries.navigation.internal.ain.d {

    private final com.google.android.libraries.navigation.internal.ajn.a_2<com.google.android.libraries.navigation.internal.ji.e> a;

    private u(com.google.android.libraries.navigation.internal.ajn.a_2<com.google.android.libraries.navigation.internal.ji.e> provider) {
        this.a = provider;
    }

    /**
     * Asks the provider on every call, so no r is cached here.
     */
    private r b() {
        return a(a.a());
    }

    private static r a(com.google.android.libraries.navigation.internal.ji.e source) {
        return new r(source);
    }

    public static u a(com.google.android.libraries.navigation.internal.ajn.a_2<com.google.android.libraries.navigation.internal.ji.e> provider) {
        return new u(provider);
    }

    @Override
    public final Object a() {
        return b();
    }
}
