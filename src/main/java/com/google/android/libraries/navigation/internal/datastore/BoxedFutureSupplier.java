/*
 * Wraps a future that already exists so it can be submitted to a work queue as an AsyncCallable;
 * call starts no new work and returns that same future on every invocation.
 */
package com.google.android.libraries.navigation.internal.datastore;

import com.google.android.libraries.navigation.internal.concurrent.AsyncCallable;
import com.google.android.libraries.navigation.internal.concurrent.ListenableFuture;

public final class BoxedFutureSupplier implements AsyncCallable {
    private ListenableFuture future;
    
    public BoxedFutureSupplier(final ListenableFuture future) {
        this.future = future;
    }
    
    @Override
    public final ListenableFuture call() {
        return future;
    }
}
