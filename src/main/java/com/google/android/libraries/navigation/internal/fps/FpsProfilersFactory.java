/*
 * Supplies FpsProfilers through a() by calling a() on the clock and metrics sources and passing
 * both results to the FpsProfilers constructor. No instance is cached here, so each a() call makes
 * a new FpsProfilers with its own empty profiler slots.
 */
package com.google.android.libraries.navigation.internal.fps;

import com.google.android.libraries.navigation.internal.ain.d;

public final class FpsProfilersFactory implements d {
    private final com.google.android.libraries.navigation.internal.ajn.a_2<com.google.android.libraries.navigation.internal.qh.a_2> clockProvider;
    private final com.google.android.libraries.navigation.internal.ajn.a_2<com.google.android.libraries.navigation.internal.nr.c> metricsProvider;

    private FpsProfilersFactory(com.google.android.libraries.navigation.internal.ajn.a_2<com.google.android.libraries.navigation.internal.qh.a_2> clockProvider,
            com.google.android.libraries.navigation.internal.ajn.a_2<com.google.android.libraries.navigation.internal.nr.c> metricsProvider) {
        this.clockProvider = clockProvider;
        this.metricsProvider = metricsProvider;
    }

    /**
     * Returns Object to match the interface, so callers cast the result to FpsProfilers.
     */
    @Override
    public final Object a() {
        return provide();
    }

    /**
     * Calls the clock source first and then the metrics source, every time it runs.
     */
    private final FpsProfilers provide() {
        return newInstance(this.clockProvider.a(), this.metricsProvider.a());
    }

    private static FpsProfilers newInstance(com.google.android.libraries.navigation.internal.qh.a_2 clock,
            com.google.android.libraries.navigation.internal.nr.c metrics) {
        return new FpsProfilers(clock, metrics);
    }

    /**
     * Stores both sources without calling them; they are first called when a() runs.
     */
    public static FpsProfilersFactory create(com.google.android.libraries.navigation.internal.ajn.a_2<com.google.android.libraries.navigation.internal.qh.a_2> clockProvider,
            com.google.android.libraries.navigation.internal.ajn.a_2<com.google.android.libraries.navigation.internal.nr.c> metricsProvider) {
        return new FpsProfilersFactory(clockProvider, metricsProvider);
    }
}
