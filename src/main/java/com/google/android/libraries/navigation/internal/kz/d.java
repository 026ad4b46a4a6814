/*
 * Each a() call gets a b from the provider and returns a new c built from it, so no RPC object is
 * reused.
 */
package com.google.android.libraries.navigation.internal.kz;

/**
 * A simple factory for creating RPCs.
 */
public final class d implements com.google.android.libraries.navigation.internal.ain.d {
    private final com.google.android.libraries.navigation.internal.ajn.a_2<b> a;

    @Override
    public final Object a() {
        return this.b();
    }

    private final c b() {
        return a(this.a.a());
    }

    private static c a(final Object o) {
        return new c((b) o);
    }

    private d(final com.google.android.libraries.navigation.internal.ajn.a_2<b> clientProvider) {
        this.a = clientProvider;
    }

    public static d a(final com.google.android.libraries.navigation.internal.ajn.a_2<b> provider) {
        // The only way to create a d, since the constructor is private.
        return new d(provider);
    }
}
