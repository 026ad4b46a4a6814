/*
 * Static helpers that ask a MetricRecorder for the counter object behind a metric definition, then
 * write one value or pair to it. Each helper casts the resolveCounter result to a fixed handle
 * type for its definition kind. The recorder must return that type, or the cast throws
 * ClassCastException. These helpers bypass the matching record methods on MetricRecorder and write
 * straight to the resolved handle.
 */
package com.google.android.libraries.navigation.internal.metrics.recording;

import com.google.android.libraries.navigation.internal.auth.Authenticator;
import com.google.android.libraries.navigation.internal.clearcut.CounterHandle;
import com.google.android.libraries.navigation.internal.clearcut.FlagHandle;
import com.google.android.libraries.navigation.internal.clearcut.IndexedMetricHandle;
import com.google.android.libraries.navigation.internal.clearcut.LongMetricHandle;
import com.google.android.libraries.navigation.internal.metrics.MetricDefinitions.CountMetric;
import com.google.android.libraries.navigation.internal.metrics.MetricDefinitions.EventMetric;
import com.google.android.libraries.navigation.internal.metrics.MetricDefinitions.FlagMetric;
import com.google.android.libraries.navigation.internal.metrics.MetricDefinitions.LatencyMetric;
import com.google.android.libraries.navigation.internal.metrics.MetricDefinitions.MetricBase;

public final class MetricHelpers {
    public static void setFlag(MetricRecorder recorder, FlagMetric flagMetricDef, boolean value) {
        ((FlagHandle) recorder.resolveCounter(flagMetricDef)).set(value);
    }

    public static void setLongValue(MetricRecorder metricRecorder, EventMetric metricDef, long value) {
        ((CounterHandle) metricRecorder.resolveCounter(metricDef)).add(value);
    }

    /**
     * The two ints go to IndexedMetricHandle.add in the same order they are passed.
     */
    public static void setIntPair(MetricRecorder metricRecorder, CountMetric countMetricDef, int first,
                                  int second) {
        ((IndexedMetricHandle) metricRecorder.resolveCounter(countMetricDef)).add(first, second);
    }

    /**
     * first and second go to recordRange in that order.
     */
    public static void setLongPair(MetricRecorder metricRecorder,
                                   LatencyMetric latencyMetricDef, long first,
                                   long second) {
        ((LongMetricHandle) metricRecorder.resolveCounter(latencyMetricDef)).recordRange(first, second);
    }

    /**
     * Uses strict greater-than against the definition's threshold, so equality returns false. For
     * example, with threshold 5, a value of 5 gives false and 6 gives true. The metric itself is
     * only read for its threshold.
     */
    public static <CounterT, MetricT extends MetricBase<CounterT>> boolean exceedsThreshold(
            MetricT metricdef, Authenticator authenticator) {
        return authenticator.getValue() > metricdef.threshold;
    }
}
