package com.google.android.libraries.navigation.internal.metrics;

/**
 * Definitions for *Exceptional* metrics.
 */
public final class ExceptionalCounters {

    /**
     * The reason logs were flushed; see `FlushReason`.
     * Valid: 0...5.
     */
    public static final CountMetric flushReason = new CountMetric("ExceptionalCountersFlushReason",
            MetricCategory.LOGGING, 4,
            2025);

    // Unassigned metrics: {B..C}
    public static final CountMetric unassignedB = null;
    /**
     * Both placeholders are null, so any caller that reads them gets null and must not record
     * through them.
     */
    public static final CountMetric unassignedC = null;
}
