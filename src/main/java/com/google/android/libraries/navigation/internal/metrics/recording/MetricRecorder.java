/*
 * Contract for writing metrics. Each record method takes one kind of metric definition plus its
 * value or values. resolveCounter exposes the underlying counter for any MetricBase definition,
 * and getBatch hands out a MetricBatch for SpanHandle events.
 */
package com.google.android.libraries.navigation.internal.metrics.recording;

import com.google.android.libraries.navigation.internal.metrics.MetricDefinitions.CallbackMetric;
import com.google.android.libraries.navigation.internal.metrics.MetricDefinitions.CountMetric;
import com.google.android.libraries.navigation.internal.metrics.MetricDefinitions.EventMetric;
import com.google.android.libraries.navigation.internal.metrics.MetricDefinitions.FlagMetric;
import com.google.android.libraries.navigation.internal.metrics.MetricDefinitions.LatencyMetric;
import com.google.android.libraries.navigation.internal.metrics.MetricDefinitions.MetricBase;
import com.google.android.libraries.navigation.internal.metrics.MetricDefinitions.TimerMetric;

public interface MetricRecorder {
    MetricBatch getBatch();

    <CounterT, MetricT extends MetricBase<CounterT>> CounterT resolveCounter(MetricT metricdef);

    void recordLong(
            EventMetric eventMetricDef, long value);

    void recordFlag(
            FlagMetric flagMetricDef, boolean value);

    /**
     * The callback's onResult receives a Checks.Status.StatusResult tied to this CallbackMetric.
     */
    void registerCallback(
            CallbackMetric callbackMetricDef, DiagnosticsCallback diagnosticsCallback);

    void recordLongPair(
            LatencyMetric latencyMetricDef, long first, long second);

    void recordIntPair(
            CountMetric countMetricDef, int first, int second);

    /**
     * Paired with stopTimer on the same TimerMetric; neither call passes a time value, so timing
     * is left to the implementation.
     */
    void startTimer(
            TimerMetric timerMetricDef);

    void stopTimer(
            TimerMetric timerMetricDef);
}
