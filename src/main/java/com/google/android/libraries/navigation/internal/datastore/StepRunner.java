/*
 * Implements Step for initializers. run waits for the owner's readyTask future and then hands the
 * caller's function and executor to the owner's store.update through an ExecutorBoundFunction.
 * This means every step an initializer submits runs only after the store's own initializer has
 * completed. runStep is the final hop that calls update directly.
 */
package com.google.android.libraries.navigation.internal.datastore;

import com.google.android.libraries.navigation.internal.concurrent.DirectExecutor;
import com.google.android.libraries.navigation.internal.concurrent.FutureFallback;
import com.google.android.libraries.navigation.internal.concurrent.FutureTransforms;
import com.google.android.libraries.navigation.internal.concurrent.Futures;
import com.google.android.libraries.navigation.internal.concurrent.ListenableFuture;
import com.google.android.libraries.navigation.internal.tracing.TraceWrappers;

import java.util.concurrent.Executor;

final class StepRunner implements Step {
    private final ManagedDataStore owner;
    
    /**
     * Calls update with no readiness check; it is reached from ExecutorBoundFunction only after
     * readyTask is done.
     */
    final ListenableFuture runStep(final FutureFallback FutureFallback, final Executor executor) throws Exception {
        return this.owner.store.update(FutureFallback, executor);
    }
    
    @Override
    public final ListenableFuture run(final FutureFallback futureFallback, final Executor executor) {
        this.owner.trace.flush();
        // readyTask is lazy, so get() starts the store's initializer on first use and returns the
        // same future afterwards; the continuation runs on the direct executor, and the function
        // itself runs on the caller's executor inside update.
        return FutureTransforms.transformAsync((ListenableFuture)Futures.propagate(this.owner.readyTask.get()), TraceWrappers.wrapAsyncFunction(new ExecutorBoundFunction(this, futureFallback, executor)), DirectExecutor.INSTANCE);
    }
    
    StepRunner(final ManagedDataStore owner) {
        this.owner = owner;
    }
}
