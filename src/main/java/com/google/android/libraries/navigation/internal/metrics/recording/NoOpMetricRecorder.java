/*
 * MetricLifecycle whose synchronized start and stop methods have empty bodies.
 */
package com.google.android.libraries.navigation.internal.metrics.recording;

public final class NoOpMetricRecorder implements MetricLifecycle {
    @Override
    public final synchronized void start() {
    }

    @Override
    public final synchronized void stop() {
    }
}
