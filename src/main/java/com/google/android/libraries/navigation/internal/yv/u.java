/*
 * Factory that creates a new r on each call to a(). The registry is fetched from its provider at
 * that moment, while the sink, enabled and mode providers are handed to r still unresolved, so r
 * reads them only when it reports. The static a builds the factory from the four providers, and
 * the private constructor just stores them.
 */
package com.google.android.libraries.navigation.internal.yv;

public final class u implements com.google.android.libraries.navigation.internal.ain.d {
    /**
     * Read once per created r, so each r gets whatever registry the provider returns at that time.
     */
    private final com.google.android.libraries.navigation.internal.ajn.a_2<com.google.android.libraries.navigation.internal.yj.b> a;
    private final com.google.android.libraries.navigation.internal.ajn.a_2<m> b;
    private final com.google.android.libraries.navigation.internal.ajn.a_2<Boolean> c;
    private final com.google.android.libraries.navigation.internal.ajn.a_2<Long> d;

        /**
         * Stores the four providers without reading any of them.
         */
        public static u a(com.google.android.libraries.navigation.internal.ajn.a_2<com.google.android.libraries.navigation.internal.yj.b> registryProvider, com.google.android.libraries.navigation.internal.ajn.a_2<m> sinkProvider, com.google.android.libraries.navigation.internal.ajn.a_2<Boolean> enabledProvider, com.google.android.libraries.navigation.internal.ajn.a_2<Long> modeProvider) {
                return new u(
                                registryProvider, sinkProvider, enabledProvider, modeProvider);
    }

        private final r b() {
                return a(a.a(), b, c, d);
    }

        private static r a(com.google.android.libraries.navigation.internal.yj.b registry, com.google.android.libraries.navigation.internal.ajn.a_2<m> sinkProvider, com.google.android.libraries.navigation.internal.ajn.a_2<Boolean> enabledProvider, com.google.android.libraries.navigation.internal.ajn.a_2<Long> modeProvider) {
                return new r(registry, sinkProvider, enabledProvider, modeProvider);
    }

    @Override
        public final Object a() {
                return this.b();
    }

        private u(com.google.android.libraries.navigation.internal.ajn.a_2<com.google.android.libraries.navigation.internal.yj.b> registryProvider, com.google.android.libraries.navigation.internal.ajn.a_2<m> sinkProvider, com.google.android.libraries.navigation.internal.ajn.a_2<Boolean> enabledProvider, com.google.android.libraries.navigation.internal.ajn.a_2<Long> modeProvider) {
        this.a = registryProvider;
        this.b = sinkProvider;
        this.c = enabledProvider;
        this.d = modeProvider;
    }
}
