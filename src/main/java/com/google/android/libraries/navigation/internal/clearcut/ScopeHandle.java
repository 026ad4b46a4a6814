package com.google.android.libraries.navigation.internal.clearcut;

import com.google.android.libraries.navigation.internal.counter.ScopeImpl;

import java.io.Closeable;

/**
 * A closeable handle to a scope; closing it stops the scope. Without a delegate it does nothing and
 * reports no elapsed value.
 */

public final class ScopeHandle implements Closeable {

    private final ScopeImpl delegate;

    public ScopeHandle() {
        this(null);
    }

    public ScopeHandle(ScopeImpl delegate) {
        this.delegate = delegate;
    }

    public final void stop() {
        ScopeImpl scope = this.delegate;
        if (scope != null) {
            scope.stop();
        }
    }

    /**
     * Closing only stops the scope, so try-with-resources ends the timing even on exceptional
     * exit.
     */
    @Override
    public final void close() {
        stop();
    }

    public final void start() {
        ScopeImpl scope = this.delegate;
        if (scope != null) {
            scope.start();
        }
    }

    /**
     * Returns 0 without a delegate.
     */
    public final long getElapsed() {
        ScopeImpl scope = this.delegate;
        return scope != null ? scope.getElapsed() : 0L;
    }
}
