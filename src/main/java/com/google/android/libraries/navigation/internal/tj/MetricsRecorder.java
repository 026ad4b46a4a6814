/*
 * Records request metrics into a MetricRecorder by request type. recordCount adds the sample's
 * count to the counter for that type; recordTiming also records how long the RPC took, the gap
 * between its end and start times, into the latency histogram for that type. Both look up their
 * metric definitions through MetricLookup and pass them to av.a before use.
 */
package com.google.android.libraries.navigation.internal.tj;

import com.google.android.libraries.navigation.internal.abb.av;
import com.google.android.libraries.navigation.internal.mapconfig.RequestType;
import com.google.android.libraries.navigation.internal.ahb.cg;
import com.google.android.libraries.navigation.internal.rpc3.RpcRequest;
import com.google.android.libraries.navigation.internal.clearcut.IndexedMetricHandle;
import com.google.android.libraries.navigation.internal.clearcut.LongMetricHandle;
import com.google.android.libraries.navigation.internal.metrics.recording.MetricRecorder;
import com.google.android.libraries.navigation.internal.metrics.MetricDefinitions;
import com.google.android.libraries.navigation.internal.metrics.MetricLookup;
import com.google.android.libraries.navigation.internal.metrics.TimingSample;

public final class MetricsRecorder {
    public static void recordCount(MetricRecorder metricRecorder, RequestType requestType, TimingSample timingSample) {
        MetricDefinitions.CountMetric countMetric = MetricLookup.countMetric(requestType);
        av.a(countMetric);
        ((LongMetricHandle) metricRecorder.resolveCounter(countMetric)).incrementBy(timingSample.count);
    }

    private static <Q extends cg> void recordHistogram(MetricRecorder metricRecorder, RpcRequest<Q> rpcRequest, TimingSample timingSample, MetricDefinitions.LatencyMetric latencyMetric, MetricDefinitions.CountMetric countMetric) {
        // For a start time of 1000 and an end time of 1250, 250 goes into the histogram; the
        // difference is in whatever unit the options store.
        long j = rpcRequest.options.endTime - rpcRequest.options.startTime;
        // The histogram is resolved here with a message naming the latency metric, then resolved
        // again to record the value.
        av.a((IndexedMetricHandle) metricRecorder.resolveHistogram(latencyMetric), "No histogram for %s", latencyMetric.name);
        ((IndexedMetricHandle) metricRecorder.resolveHistogram(latencyMetric)).record(j);
        ((LongMetricHandle) metricRecorder.resolveCounter(countMetric)).incrementBy(timingSample.count);
    }

    public static <Q extends cg> void recordTiming(MetricRecorder metricRecorder, RequestType requestType, RpcRequest<Q> rpcRequest, TimingSample timingSample) {
        MetricDefinitions.LatencyMetric latencyMetric = MetricLookup.latencyMetric(requestType);
        MetricDefinitions.CountMetric countMetric = MetricLookup.countMetric(requestType);
        av.a(latencyMetric);
        av.a(countMetric);
        recordHistogram(metricRecorder, rpcRequest, timingSample, latencyMetric, countMetric);
    }
}
