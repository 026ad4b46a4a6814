/*
 * Supplier that builds a new UpdateCache on every a() call, giving it metricsProvider wrapped by
 * e.a. Suppliers come only from create, because the constructor is private.
 */
package com.google.android.libraries.navigation.internal.updatecache;

import com.google.android.libraries.navigation.internal.ain.d;
import com.google.android.libraries.navigation.internal.ain.e;
import com.google.android.libraries.navigation.internal.metrics.recording.MetricRecorder;

public final class UpdateCacheSupplier implements d {
    private final com.google.android.libraries.navigation.internal.ajn.a_2<MetricRecorder> metricsProvider;

    private final UpdateCache buildCache() {
        // The recorder provider is wrapped here, not called; UpdateCache calls a() on it at each
        // update.
        return newUpdateCache(e.a(this.metricsProvider));
    }

    private static UpdateCache newUpdateCache(com.google.android.libraries.navigation.internal.aim.a_2<MetricRecorder> metrics) {
        return new UpdateCache(metrics);
    }

    public static UpdateCacheSupplier create(com.google.android.libraries.navigation.internal.ajn.a_2<MetricRecorder> metricsProvider) {
        return new UpdateCacheSupplier(metricsProvider);
    }

    @Override
    public final Object a() {
        return buildCache();
    }

    private UpdateCacheSupplier(com.google.android.libraries.navigation.internal.ajn.a_2<MetricRecorder> metricsProvider) {
        this.metricsProvider = metricsProvider;
    }
}
