/*
 * Holds the value TracingFutures.ofFutures builds from a group of futures, and submits callables
 * against it after passing each one through TracingWrappers.wrap.
 */
package com.google.android.libraries.navigation.internal.futures;

import com.google.android.libraries.navigation.internal.ace.at;
import com.google.android.libraries.navigation.internal.ace.bb;

import java.util.concurrent.Callable;
import java.util.concurrent.Executor;

public final class FutureBuilder<V> {
    private final at<V> delegate;

    public final <C> bb<C> submit(Callable<C> callable, Executor executor) {
        // wrap returns the callable itself when hasPermission is false, so an untraced submit adds
        // only that one check.
        return this.delegate.a(TracingWrappers.wrap(callable), executor);
    }

    FutureBuilder(at<V> delegate) {
        this.delegate = delegate;
    }
}
