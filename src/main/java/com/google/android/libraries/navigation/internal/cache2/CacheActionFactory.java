package com.google.android.libraries.navigation.internal.cache2;

import com.google.android.libraries.navigation.internal.metrics.MetricDefinitions;
import com.google.android.libraries.navigation.internal.metrics.recording.MetricRecorder;

/**
 * Utility class for creating {@link CacheAction}s.
 */
public final class CacheActionFactory {
    private final MetricRecorder recorder;

    /**
     * Creates a {@link CacheAction} that records the given metrics for both codes.
     */
    public final CacheAction createAction(int firstCode, int secondCode, MetricDefinitions.ArProvider activeMetric,
                                            MetricDefinitions.ArProvider inactiveMetric) {
        // Each call returns a new action sharing this factory's recorder.
        return new TrimAction(recorder, firstCode, secondCode, activeMetric, inactiveMetric);
    }

    public CacheActionFactory(MetricRecorder recorder) {
        this.recorder = recorder;
    }
}
