/*
 * A sampling strategy that scales a per-config budget by how often each name has been seen. It
 * counts the name in the shared CountMinSketch for the current window and divides the budget by
 * the estimated frequency, or by its square root below 50. It then keeps the result only if
 * shouldSample accepts it, otherwise returning -1. The route is enabled only when the budget is
 * positive.
 */
package com.google.android.libraries.navigation.internal.sampling;

import com.google.android.libraries.navigation.internal.abb.at;
import com.google.android.libraries.navigation.internal.clientmetrics.ai;
import com.google.android.libraries.navigation.internal.qh.a_2;

import java.util.Random;

final class SampledRoute extends SamplingStrategy {
    private final Random random;
    private final long budget;
    private final CountMinSketch sampler;
    private final a_2 logger;

    private final long computeTimeout(String name) {
        int frequency = this.sampler.addAndEstimate(name, CountMinSketch.currentWindow(), 1);
        // Rare names are damped by the square root of their frequency.
        double divisor = frequency >= 50 ? frequency : Math.sqrt(frequency);
        return (int) (budget / divisor);
    }

    @Override
    public final long lookupRate(String name) {
        // When at.d(name) is true, the full budget is used and the sketch is not updated.
        long timeout = at.d(name) ? budget : computeTimeout(name);
        // -1 signals that this occurrence is not sampled.
        return shouldSample(timeout, random) ? timeout : -1L;
    }

    @Override
    public final ai.m buildStrategy(Long time) {
        // With a non-positive budget, this always returns the unsampled result.
        return isEnabled() ? strategyFor(time) : unsampled();
    }

    SampledRoute(ai.m config, Random random, CountMinSketch sampler, a_2 logger) {
        super(config);
        this.random = random;
        this.budget = config.c;
        this.sampler = sampler;
        this.logger = logger;
    }

    @Override
    public final boolean isEnabled() {
        return budget > 0;
    }
}
