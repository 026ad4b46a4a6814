/*
 * Wraps an optional IndexedMetricImpl and forwards clear, add and get by index. With a null
 * delegate, writes do nothing, reads yield 0 and toString returns an empty string.
 */
package com.google.android.libraries.navigation.internal.clearcut;

import com.google.android.libraries.navigation.internal.counter.IndexedMetricImpl;

/**
 * A counter that keeps a long value per index.
 */

public final class IndexedMetricHandle {
    private final IndexedMetricImpl delegate;

    public IndexedMetricHandle() {
        this(null);
    }

    public IndexedMetricHandle(IndexedMetricImpl counter) {
        this.delegate = counter;
    }

    public final void clear(int index) {
        IndexedMetricImpl counter = this.delegate;
        if (counter != null) {
            counter.clear(index);
        }
    }

    /**
     * The index is passed on unchecked; any range rule belongs to the delegate.
     */
    public final void add(int index, long value) {
        IndexedMetricImpl counter = this.delegate;
        if (counter != null) {
            counter.add(index, value);
        }
    }

    /**
     * With no delegate this returns 0 for every index, so a caller cannot tell a missing counter
     * from one that holds 0.
     */
    public final long get(int index) {
        IndexedMetricImpl counter = this.delegate;
        return counter == null ? 0L : counter.get(index);
    }

    @Override
    public final String toString() {
        IndexedMetricImpl counter = this.delegate;
        return counter == null ? "" : counter.toString();
    }
}
