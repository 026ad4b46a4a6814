/*
 * A sampling strategy whose on/off decision is fixed when it is created. When enabled, both
 * lookupRate and buildStrategy use the base strategyFor result; otherwise they use the base
 * unsampled result. lookupRate reports 1000 when that result equals ai.m.a, and otherwise reports
 * the result's c field.
 */
package com.google.android.libraries.navigation.internal.sampling;

import com.google.android.libraries.navigation.internal.clientmetrics.ai;

final class FixedRoute extends SamplingStrategy {
    private final boolean fallbackEnabled;

    @Override
    public final long lookupRate(String name) {
        // The name is ignored and no time is passed, so every name gets the same rate.
        ai.m resolved = resolveOrDefault(null);
        // A result equal to ai.m.a maps to the fixed value 1000 instead of its own c field.
        if (resolved.equals(ai.m.a)) {
            return 1000L;
        }
        return resolved.c;
    }

    @Override
    public final ai.m buildStrategy(Long time) {
        return resolveOrDefault(time);
    }

    private final ai.m resolveOrDefault(Long time) {
        return fallbackEnabled ? strategyFor(time) : unsampled();
    }

    FixedRoute(ai.m config, boolean enabled) {
        super(config);
        this.fallbackEnabled = enabled;
    }

    @Override
    public final boolean isEnabled() {
        return fallbackEnabled;
    }
}
