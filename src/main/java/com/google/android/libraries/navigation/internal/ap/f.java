/*
 * Factory whose a() fetches the configuration source from the provider on every call and returns
 * the parameter object for it. Because the static a(h) goes through b.a, calls with the same
 * source instance return the cached object rather than a new a_2. The result passes through
 * ain.i.b before it is returned.
 */
package com.google.android.libraries.navigation.internal.ap;

public final class f implements com.google.android.libraries.navigation.internal.ain.d {
    private final com.google.android.libraries.navigation.internal.ajn.a_2<com.google.android.libraries.navigation.internal.ka.h> a;

    @Override
    public final Object a() {
        return b();
    }

    private final com.google.android.libraries.navigation.internal.rn.o b() {
        com.google.android.libraries.navigation.internal.ka.h svc = this.a.a();
        return a(svc);
    }

    public static f a(com.google.android.libraries.navigation.internal.ajn.a_2<com.google.android.libraries.navigation.internal.ka.h> sourceProvider) {
        return new f(sourceProvider);
    }

    public static com.google.android.libraries.navigation.internal.rn.o a(com.google.android.libraries.navigation.internal.ka.h svc) {
        com.google.android.libraries.navigation.internal.rn.o config = b.a(svc);
        return com.google.android.libraries.navigation.internal.ain.i.b(config);
    }

    private f(com.google.android.libraries.navigation.internal.ajn.a_2<com.google.android.libraries.navigation.internal.ka.h> sourceProvider) {
        this.a = sourceProvider;
    }
}
