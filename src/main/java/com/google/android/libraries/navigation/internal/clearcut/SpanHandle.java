/*
 * Wraps an optional SpanImpl and turns each startScope call into a ScopeHandle; with a null
 * delegate, that ScopeHandle has no delegate either.
 */
package com.google.android.libraries.navigation.internal.clearcut;

import com.google.android.libraries.navigation.internal.counter.SpanImpl;

/**
 * Handle to a span counter that starts scopes on it.
 */
public final class SpanHandle {
    public final SpanImpl delegate;

    public SpanHandle() {
        this(null);
    }

    public SpanHandle(SpanImpl counter) {
        this.delegate = counter;
    }

    /**
     * Each call returns its own ScopeHandle, which is stopped or closed independently of the
     * others.
     */
    public final ScopeHandle startScope() {
        SpanImpl counter = this.delegate;
        return counter != null ? new ScopeHandle(counter.startScope()) : new ScopeHandle();
    }


    @Override
    public final String toString() {
        SpanImpl counter = this.delegate;
        return counter == null ? "" : counter.toString();
    }
}
