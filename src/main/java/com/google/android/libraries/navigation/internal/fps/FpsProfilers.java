/*
 * Creates FpsProfiler instances that share this object's clock and metrics source and keeps the
 * latest one for each thread type. Each call builds a new profiler and replaces the one stored
 * earlier for that type.
 */
package com.google.android.libraries.navigation.internal.fps;

public final class FpsProfilers {
    private final com.google.android.libraries.navigation.internal.qh.a_2 clock;
    private final com.google.android.libraries.navigation.internal.nr.c metrics;
    private FpsProfiler mainProfiler = null;
    private FpsProfiler auxiliaryProfiler = null;

    public final FpsProfiler createFpsProfiler(FpsProfiler.ThreadType threadType) {
        // Branches on the ordinal, so MAIN is 0 and AUXILIARY is 1; a new ThreadType constant
        // without a branch here ends in the IllegalStateException.
        int ordinal = threadType.ordinal();
        if (ordinal == 0) {
            FpsProfiler profiler = new FpsProfiler(threadType, this.clock, this.metrics);
            this.mainProfiler = profiler;
            return profiler;
        } else if (ordinal == 1) {
            FpsProfiler profiler = new FpsProfiler(threadType, this.clock, this.metrics);
            this.auxiliaryProfiler = profiler;
            return profiler;
        } else {
            throw new IllegalStateException(String.format("Unexpected identifier: %s, is it added to FpsProfilers.createFpsProfiler()?", new Object[]{threadType}));
        }
    }

    public FpsProfilers(com.google.android.libraries.navigation.internal.qh.a_2 clock,
            com.google.android.libraries.navigation.internal.nr.c metrics) {
        this.clock = clock;
        this.metrics = metrics;
    }
}
