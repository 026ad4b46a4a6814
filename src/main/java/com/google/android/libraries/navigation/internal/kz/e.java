/*
 * Builds a new b on each a() call from a km.c provider and a bc. The bc is taken from its provider
 * at build time. The km.c provider is passed on after wrapping by ain.e.a, so b keeps a provider
 * rather than a client, and c gets the client on each send.
 */
package com.google.android.libraries.navigation.internal.kz;

import com.google.android.libraries.navigation.internal.threading.bc;

public final class e implements com.google.android.libraries.navigation.internal.ain.d {
    private final com.google.android.libraries.navigation.internal.ajn.a_2<bc> b;
    private final com.google.android.libraries.navigation.internal.ajn.a_2<com.google.android.libraries.navigation.internal.km.c> a;

    @Override
    public final Object a() {
        return this.b();
    }

    private final b b() {
        // Nothing is cached between calls; two calls give two b instances, each running the full
        // configuration setup.
        return a(com.google.android.libraries.navigation.internal.ain.e.a(this.a), this.b.a());
    }

    private static b a(final com.google.android.libraries.navigation.internal.aim.a_2<com.google.android.libraries.navigation.internal.km.c> provider, final bc executorFactory) {
        return new b(provider, executorFactory);
    }

    private e(final com.google.android.libraries.navigation.internal.ajn.a_2<com.google.android.libraries.navigation.internal.km.c> clientProvider, final com.google.android.libraries.navigation.internal.ajn.a_2<bc> threadsProvider) {
        this.a = clientProvider;
        this.b = threadsProvider;
    }

    public static e a(final com.google.android.libraries.navigation.internal.ajn.a_2<com.google.android.libraries.navigation.internal.km.c> provider, final com.google.android.libraries.navigation.internal.ajn.a_2<bc> threadsProvider) {
        // The sole entry point, because the constructor is private.
        return new e(provider, threadsProvider);
    }
}
