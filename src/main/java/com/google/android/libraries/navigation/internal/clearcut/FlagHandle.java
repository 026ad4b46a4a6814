/*
 * Wraps an optional BooleanCounter; with a null delegate, set does nothing and toString returns an
 * empty string.
 */
package com.google.android.libraries.navigation.internal.clearcut;

import com.google.android.libraries.navigation.internal.counter.BooleanCounter;

/**
 * A counter that represents a boolean flag.
 */

public final class FlagHandle {
    private final BooleanCounter delegate;

    public FlagHandle() {
        this(null);
    }

    public FlagHandle(BooleanCounter delegate) {
        this.delegate = delegate;
    }

    /**
     * Passes the value through on every call, whether or not it differs from the last one.
     */
    public final void set(boolean set) {
        BooleanCounter counter = this.delegate;
        if (counter != null) {
            counter.set(set);
        }
    }


    @Override
    public final String toString() {
        BooleanCounter counter = this.delegate;
        return counter == null ? "" : counter.toString();
    }
}
