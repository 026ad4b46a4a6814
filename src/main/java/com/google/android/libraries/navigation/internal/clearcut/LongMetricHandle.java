/*
 * Wraps an optional LongMetricImpl and forwards record and recordRange; with a null delegate, both
 * do nothing and toString returns an empty string.
 */
package com.google.android.libraries.navigation.internal.clearcut;

import com.google.android.libraries.navigation.internal.counter.LongMetricImpl;

/**
 * A counter to keep track of a single long value.
 */
public final class LongMetricHandle {
    private final LongMetricImpl delegate;

    public LongMetricHandle() {
        this(null);
    }

    public LongMetricHandle(LongMetricImpl counter) {
        this.delegate = counter;
    }

    public final void record(long value) {
        LongMetricImpl counter = this.delegate;
        if (counter != null) {
            counter.record(value);
        }
    }

    /**
     * min and max are passed to the delegate in that order, with no check here that min is not
     * above max.
     */
    public final void recordRange(long min, long max) {
        LongMetricImpl counter = this.delegate;
        if (counter != null) {
            counter.recordRange(min, max);
        }
    }

    @Override
    public final String toString() {
        LongMetricImpl counter = this.delegate;
        return counter == null ? "" : counter.toString();
    }
}
