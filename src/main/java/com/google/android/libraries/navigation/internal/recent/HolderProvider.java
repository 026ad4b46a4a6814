/*
 * Injection factory that builds a CacheHolder on each get, passing in the MetricSession pulled
 * from the wrapped provider at that moment.
 */
package com.google.android.libraries.navigation.internal.recent;

import com.google.android.libraries.navigation.internal.metrics.recording.MetricSession;
import com.google.android.libraries.navigation.internal.provider.Provider2;

public final class HolderProvider implements com.google.android.libraries.navigation.internal.inject.Factory {

    private final Provider2<MetricSession> provider;

    private HolderProvider(Provider2<MetricSession> provider) {
        this.provider = provider;
    }

    public static HolderProvider create(Provider2<MetricSession> provider) {
        return new HolderProvider(provider);
    }

    /**
     * Calls provider.get() every time, so each result is a distinct holder with its own value
     * slot.
     */
    @Override
    public final Object get() {
        return createHolder();
    }

    private final CacheHolder createHolder() {
        return newHolder(provider.get());
    }

    private static CacheHolder newHolder(MetricSession metricSession) {
        return new CacheHolder(metricSession);
    }
}
