/*
 * Adapts an eo.b into the eo.s source for h's default provider. Each a() call returns whatever the
 * wrapped object's c() yields, with no caching.
 */
package com.google.android.libraries.navigation.internal.ew;

/**
 * Exposes the value supplied by the wrapped source.
 */
final class k implements com.google.android.libraries.navigation.internal.eo.s {
    private final com.google.android.libraries.navigation.internal.eo.b a;

    public k(com.google.android.libraries.navigation.internal.eo.b factory) {
        this.a = factory;
    }

    @Override
    public final com.google.android.libraries.navigation.internal.es.k a() {
        return this.a.c();
    }
}
