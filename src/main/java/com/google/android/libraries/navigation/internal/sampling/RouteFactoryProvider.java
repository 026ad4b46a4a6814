/*
 * Builds a new RouteFactory each time a() is called. On every call it pulls a Random, a
 * CountMinSketch and a logger from the three injected providers, so nothing is cached between
 * calls. of() is the only way to construct it, because the constructor is private.
 */
package com.google.android.libraries.navigation.internal.sampling;

import com.google.android.libraries.navigation.internal.provider.a_2;

import java.util.Random;

public final class RouteFactoryProvider implements com.google.android.libraries.navigation.internal.ain.d {
    private final a_2<Random> randomProvider;
    private final a_2<CountMinSketch> samplerProvider;
    private final a_2<com.google.android.libraries.navigation.internal.qh.a_2> loggerProvider;

    private RouteFactoryProvider(a_2<Random> randomProvider,
            a_2<CountMinSketch> samplerProvider,
            a_2<com.google.android.libraries.navigation.internal.qh.a_2> loggerProvider) {
        this.randomProvider = randomProvider;
        this.samplerProvider = samplerProvider;
        this.loggerProvider = loggerProvider;
    }

    /**
     * The three providers are queried on every call rather than at construction, so each
     * RouteFactory reflects what they supply at that moment.
     */
    private final RouteFactory create() {
        return newRouteFactory(
                this.randomProvider.a(),
                this.samplerProvider.a(),
                this.loggerProvider.a());
    }

    private static RouteFactory newRouteFactory(Random random, CountMinSketch sampler,
            com.google.android.libraries.navigation.internal.qh.a_2 logger) {
        return new RouteFactory(random, sampler, logger);
    }

    @Override
    public final Object a() {
        return create();
    }

    public static RouteFactoryProvider of(a_2<Random> random, a_2<CountMinSketch> sampler,
            a_2<com.google.android.libraries.navigation.internal.qh.a_2> logger) {
        return new RouteFactoryProvider(random, sampler, logger);
    }
}
