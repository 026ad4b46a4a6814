/*
 * Implements MetricSession with one MetricsHandle per MetricCategory, each built without a
 * registry, so counter handles created through them have no delegate. resolveCounter picks the
 * handle for a spec's area and lets the spec build its counter from it. The record methods hand
 * this recorder to MetricHelpers. The registration, session-attach and account methods do nothing,
 * and getSession and getBatch return a new NoOpStatsSession on each call.
 */
package com.google.android.libraries.navigation.internal.clearcut;

import android.accounts.Account;

import com.google.android.libraries.navigation.internal.account2.GmmAccount;
import com.google.android.libraries.navigation.internal.base.ArrayUtils;
import com.google.android.libraries.navigation.internal.collect.EnumMaps;
import com.google.android.libraries.navigation.internal.metrics.MetricDefinitions;
import com.google.android.libraries.navigation.internal.metrics.recording.DiagnosticsCallback;
import com.google.android.libraries.navigation.internal.metrics.recording.MetricBatch;
import com.google.android.libraries.navigation.internal.metrics.recording.MetricHelpers;
import com.google.android.libraries.navigation.internal.metrics.recording.MetricSession;
import com.google.android.libraries.navigation.internal.request.TelemetryEventBuilder;

import java.util.Map;

public final class StatsRecorder implements MetricSession {
    /**
     * The constructor fills this map with an entry for every category value.
     */
    private final Map<MetricDefinitions.MetricCategory, MetricsHandle> metricsByType =
            EnumMaps.newEnumMap(MetricDefinitions.MetricCategory.class);

    @Override
    public final <CounterT, MetricT extends MetricDefinitions.FeatureSpec<CounterT>> CounterT resolveCounter(MetricT metricT) {
        // The constructor puts a handle under every category, so this lookup finds one for each
        // category value.
        return  metricT.createFor(ArrayUtils.checkNotNull(metricsByType.get(metricT.area)));
    }

    @Override
    public final void registerCallback(MetricDefinitions.FeatureType featureType, DiagnosticsCallback diagnosticsCallback) {
    }

    @Override
    public final void attachSession(GmmAccount gmmAccount, TelemetryEventBuilder telemetryEventBuilder, boolean recording) {
    }

    /**
     * Each record method passes this recorder and its arguments to MetricHelpers unchanged.
     */
    @Override
    public final void recordLong(MetricDefinitions.EventMetric metric, long value) {
        MetricHelpers.setLongValue(this, metric, value);
    }

    @Override
    public final void recordFlag(MetricDefinitions.ApProvider rcProvider, boolean value) {
        MetricHelpers.setFlag(this, rcProvider, value);
    }

    @Override
    public final void recordLongPair(MetricDefinitions.LatencyMetric latencyMetric, long pairLong1, long pairLong2) {
        MetricHelpers.setLongPair(this, latencyMetric, pairLong1, pairLong2);
    }

    @Override
    public final void recordIntPair(MetricDefinitions.CountMetric countMetric, int pairInt1, int pairInt2) {
        MetricHelpers.setIntPair(this, countMetric, pairInt1, pairInt2);
    }

    @Override
    public final void handleAccountData(byte[] data, Account account) {
    }

    @Override
    public final void registerComponent(MetricDefinitions.ManifestComponent manifestComponent) {
    }

    @Override
    public final void unregisterComponent(MetricDefinitions.ManifestComponent manifestComponent) {
    }

    /**
     * The same object serves as both batch and scope, since getBatch just returns the result of
     * getSession.
     */
    @Override
    public final MetricBatch getBatch() {
        return getSession();
    }

    @Override
    public final MetricSession.MetricScope getSession() {
        return new NoOpStatsSession();
    }

    /**
     * Iterating values() covers every category, so the map has a key for each one and
     * resolveCounter never meets a missing entry.
     */
    public StatsRecorder() {
        for (MetricDefinitions.MetricCategory t : MetricDefinitions.MetricCategory.values()) {
            this.metricsByType.put(t, new MetricsHandle());
        }
    }
}
