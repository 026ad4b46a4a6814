/*
 * Counts cache lookups as paired metrics under two codes: each activate records the active metric
 * for both codes, and deactivate records the inactive metric for both only once an activate has
 * happened.
 */
package com.google.android.libraries.navigation.internal.cache2;

import com.google.android.libraries.navigation.internal.metrics.MetricDefinitions;
import com.google.android.libraries.navigation.internal.metrics.recording.MetricRecorder;

/**
 * {@link CacheAction} that records the active metric for both codes when
 * activated and, once it has been activated, the inactive metric for both
 * codes when deactivated.
 */
public final class TrimAction implements CacheAction {
    private MetricRecorder recorder;
    private final MetricDefinitions.ArProvider activeMetric;
    private final MetricDefinitions.ArProvider inactiveMetric;
    private final int firstCode;
    private final int secondCode;

    public TrimAction(MetricRecorder recorder, int firstCode, int secondCode, MetricDefinitions.ArProvider activeMetric,
                                    MetricDefinitions.ArProvider inactiveMetric) {
        this.recorder = recorder;
        this.firstCode = firstCode;
        this.secondCode = secondCode;
        this.activeMetric = activeMetric;
        this.inactiveMetric = inactiveMetric;
    }

    /**
     * Nothing resets this after the first activate, so every later deactivate records, while
     * deactivates before any activate record nothing.
     */
    private Boolean active = false;

    @Override
    public synchronized final void activate() {
        if (!active) {
          active = true;
        }
        // Runs on each activate, not only the first; two activates give two counts per code.
        recorder.recordIntPair(activeMetric, firstCode, 1);
        recorder.recordIntPair(activeMetric, secondCode, 1);
    }

    @Override
    public synchronized final void deactivate() {
        if (active) {
            recorder.recordIntPair(inactiveMetric, firstCode, 1);
            recorder.recordIntPair(inactiveMetric, secondCode, 1);
        }
    }
}
