/*
 * Holds the latest value of one setting as an observable, starting from afg.a_2.a. Each update
 * first counts one received reset signal through the metric recorder and then hands the new value
 * to setIfChanged. getCache exposes the observable for others to read.
 */
package com.google.android.libraries.navigation.internal.updatecache;

import com.google.android.libraries.navigation.internal.abf.c;
import com.google.android.libraries.navigation.internal.metrics.PlatformInfrastructureMetrics;
import com.google.android.libraries.navigation.internal.metrics.recording.MetricRecorder;
import com.google.android.libraries.navigation.internal.xl.Observable;
import com.google.android.libraries.navigation.internal.xl.SettableValue;

public class UpdateCache {
    private static final c logger = c.a("com/google/android/libraries/navigation/internal/kj/b");
    public final SettableValue<com.google.android.libraries.navigation.internal.afg.a_2> cache = new SettableValue<>(com.google.android.libraries.navigation.internal.afg.a_2.a);
    private final com.google.android.libraries.navigation.internal.aim.a_2<MetricRecorder> metrics;

    public final Observable<com.google.android.libraries.navigation.internal.afg.a_2> getCache() {
        return cache.observable;
    }

    UpdateCache(com.google.android.libraries.navigation.internal.aim.a_2<MetricRecorder> metricsProvider) {
        metrics = metricsProvider;
    }

    /**
     * The lock keeps the count step and the set step of one caller from interleaving with another
     * caller's.
     */
    public synchronized void update(com.google.android.libraries.navigation.internal.afg.a_2 update) {
        // The counter is recorded before the value is compared, so a repeated value is still
        // counted.
        metrics.a().recordLong(PlatformInfrastructureMetrics.serverResetSignalReceivedCount, 1L);
        cache.setIfChanged(update);
    }
}
