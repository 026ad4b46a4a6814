/*
 * Provider-backed factory for ig.a_2: each a() call reads one c from the stored provider and wraps
 * it in a new a_2, so no instance is shared between calls.
 */
package com.google.android.libraries.navigation.internal.ig;

import com.google.android.libraries.navigation.internal.ain.d;
import com.google.android.libraries.navigation.internal.metrics.recording.c;

public final class b implements d {
    private final com.google.android.libraries.navigation.internal.ajn.a_2<c> a;

    private final a_2 b() {
        return a(a.a());
    }

    private static a_2 a(c metricSession) {
        return new a_2(metricSession);
    }

    /**
     * Stores the provider without reading it; reads happen in a().
     */
    public static b a(com.google.android.libraries.navigation.internal.ajn.a_2<c> metricSessionProvider) {
        return new b(metricSessionProvider);
    }

    @Override
    public final Object a() {
        return b();
    }

    private b(com.google.android.libraries.navigation.internal.ajn.a_2<c> metricSessionProvider) {
        a = metricSessionProvider;
    }
}
