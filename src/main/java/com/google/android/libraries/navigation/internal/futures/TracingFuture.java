/*
 * Future type whose chaining methods go through TracingFutures, so each call picks the traced or
 * plain path by permission at the moment it is made.
 */
package com.google.android.libraries.navigation.internal.futures;

import com.google.android.libraries.navigation.internal.ace.an;
import com.google.android.libraries.navigation.internal.ace.aq;
import com.google.android.libraries.navigation.internal.ace.bb;
import com.google.android.libraries.navigation.internal.ace.r;

import java.util.concurrent.Executor;

public final class TracingFuture<V> extends an<V> {
    public final <X extends Throwable> TracingFuture<V> catching(Class<X> clazz, r<? super X, ? extends V> function, Executor executor) {
        // The result is wrapped again, so chained catching calls keep returning this type.
        return new TracingFuture<>(TracingFutures.catching(c(), clazz, function, executor));
    }

    public static <V> TracingFuture<V> from(bb<V> future) {
        // An instance already of this type is returned as is, so repeated from calls never nest
        // wrappers.
        return future instanceof TracingFuture ? (TracingFuture) future : new TracingFuture<>(future);
    }

    private TracingFuture(bb<V> delegate) {
        super(delegate);
    }

    public final void addCallback(aq<? super V> callback, Executor executor) {
        // Unlike catching, this returns nothing; the callback is attached through the permission
        // check in TracingFutures.
        TracingFutures.addCallback(c(), callback, executor);
    }
}
