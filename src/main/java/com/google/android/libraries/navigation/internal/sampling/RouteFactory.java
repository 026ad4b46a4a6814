/*
 * Chooses a SamplingStrategy for a config based on its sampling mode. It decides either a
 * FixedRoute that is on or off, or a SampledRoute that shares the factory's Random, CountMinSketch
 * and logger. defaultRoute is an always-enabled FixedRoute over ai.m.a.
 */
package com.google.android.libraries.navigation.internal.sampling;

import com.google.android.libraries.navigation.internal.clientmetrics.ai;
import com.google.android.libraries.navigation.internal.qh.a_2;

import java.util.Random;

final class RouteFactory {
    private final Random random;
    private final a_2 logger;
    private final CountMinSketch sampler;
    public static final SamplingStrategy defaultRoute = new FixedRoute(ai.m.a, true);

    final SamplingStrategy routeFor(ai.m config) {
        // A mode value that ai.m.b.a cannot map returns null and is treated as UNKNOWN, which
        // reaches the default branch.
        ai.m.b strategy = ai.m.b.a(config.d);
        if (strategy == null) {
            strategy = ai.m.b.UNKNOWN;
        }
        // Chosen by the ordinal of the configured sampling mode.
        switch (strategy.ordinal()) {
            case 1:
                // Enabled only when c is exactly 1000, so any other value makes this route
                // permanently unsampled.
                return new FixedRoute(config, config.c == 1000L);
            case 3:
                // Decided once, per route: enabled when a draw in [0, 1000) falls below c. For
                // example, c = 250 enables roughly a quarter of the routes built.
                return new FixedRoute(config, random.nextDouble() * 1000.0d < ((double) config.c));
            case 5:
                return new SampledRoute(config, random, sampler, logger);
            case 4:
                // The given config is discarded and the route is always enabled over ai.m.a.
                return new FixedRoute(ai.m.a, true);
            default:
                // Every other ordinal, including UNKNOWN, keeps the config and is always enabled.
                return new FixedRoute(config, true);
        }
    }

    RouteFactory(Random random, CountMinSketch sampler, a_2 logger) {
        this.random = random;
        this.logger = logger;
        this.sampler = sampler;
    }
}
