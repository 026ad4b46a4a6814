package com.google.android.libraries.navigation.internal.metrics;

/**
 * Each constant holds an explicit code, used instead of the ordinal;
 * ExceptionalCounters.flushReason expects codes 0 through 5.
 */
public enum FlushReason {
    /** Logger is flushing because of a crash. */
    FLUSH_ON_CRASH(0),

    /** Logger is flushing because the experiments changed. */
    FLUSH_ON_EXPERIMENTS_CHANGED(1),

    /** Logger is flushing on exit. */
    FLUSH_ON_EXIT(2),

    /** Logger is flushing because of an OOM crash. */
    FLUSH_ON_OOM_CRASH(3),

    /** Logger is flushing on the regular cadence. */
    PERIODIC_FLUSH(4),

    /** The logger is flushed manually. */
    MANUAL_FLUSH(5);

    /**
     * Once recorded, a code must keep its value; a new reason needs the next free number.
     */
    public final int code;

    private FlushReason(int code) {
        this.code = code;
    }
}
