/*
 * Factory for az.a_2 that implements d: it holds a provider of nr.b recorders, and each call to
 * a() asks that provider for a recorder and wraps it in a new a_2, so nothing is cached. The
 * constructor is private, so instances come only from the static a(provider).
 */
package com.google.android.libraries.navigation.internal.az;

import com.google.android.libraries.navigation.internal.ain.d;

public final class b implements d {
    private final com.google.android.libraries.navigation.internal.ajn.a_2<com.google.android.libraries.navigation.internal.nr.b> a;

    private final a_2 b() {
        return a(this.a.a());
    }

    private static a_2 a(com.google.android.libraries.navigation.internal.nr.b metricRecorder) {
        return new a_2(metricRecorder);
    }

    @Override // com.google.android.libraries.navigation.internal.ain.d
    public final Object a() {
        return b();
    }

    private b(com.google.android.libraries.navigation.internal.ajn.a_2<com.google.android.libraries.navigation.internal.nr.b> provider) {
        this.a = provider;
    }

    public static b a(com.google.android.libraries.navigation.internal.ajn.a_2<com.google.android.libraries.navigation.internal.nr.b> provider) {
        return new b(provider);
    }
}
