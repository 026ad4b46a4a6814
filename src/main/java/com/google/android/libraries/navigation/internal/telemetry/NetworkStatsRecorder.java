/*
 * Declares the recording side of network stats: request count, response, latency, sample and event
 * calls. The byte and count getters that NetworkStatsCollector overrides are not declared here, so
 * they come from the RequestStats interface this one extends.
 */
package com.google.android.libraries.navigation.internal.telemetry;

import com.google.android.libraries.navigation.internal.events.Event;
import com.google.android.libraries.navigation.internal.proto.Message2;

public interface NetworkStatsRecorder extends com.google.android.libraries.navigation.internal.telemetry.RequestStats {

    void recordRequestCount(int bytesSent);

    void recordResponse(int bytes, boolean isComplete);

    void recordLatency(long latencyMs);

    /**
     * The sample is added to running totals. The message class may be null, in which case no
     * per-type metrics are recorded.
     */
    void recordSample(NetworkStatsSample sample, long startTimeMs,
                      long endTimeMs, long lastProgressMs, Class<? extends Message2> methodKey);

    void recordEvent(Event event);

}
