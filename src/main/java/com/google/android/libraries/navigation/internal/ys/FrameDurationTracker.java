package com.google.android.libraries.navigation.internal.ys;

import android.os.Build;
import android.view.FrameMetrics;

/**
 * Estimates frame deadlines from {@link FrameMetrics} on API levels 26-30.
 */
final class FrameDurationTracker {
    /**
     * Last computed frame deadline.
     */
    private long deadline;

    /**
     * Read the normalized frame latency from the metrics.
     */
    final long computeFrameLatency(FrameMetrics metrics, long span) {
        long intendedVsync = metrics.getMetric(FrameMetrics.INTENDED_VSYNC_TIMESTAMP);
        long duration = metrics.getMetric(FrameMetrics.TOTAL_DURATION);
        // Time at which the current frame was finished.
        long end = intendedVsync + duration;
        long estimatdDeadline = Math.max(this.deadline + span, intendedVsync + span);
        // Update the deadline estimate for future frames.
        this.deadline = estimatdDeadline;

        long latency = estimatdDeadline - intendedVsync;
        // A frame that ran past the estimate realigns the deadline to the vsync grid.
        if (end >= estimatdDeadline && duration >= span) {
            this.deadline = end - ((end - metrics.getMetric(FrameMetrics.VSYNC_TIMESTAMP)) % span) + span;
        }
        return latency;
    }

    /**
     * Checks whether the current SDK version is in the range this tracker handles.
     */
    static boolean isSupportedSdk() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && Build.VERSION.SDK_INT <= Build.VERSION_CODES.R;
    }
}
