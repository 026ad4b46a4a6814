/*
 * Captures a step function and its executor so the step can run later as a chained FutureFallback.
 * StepRunner.run chains this after the store's ready task, and apply hands both values back to
 * StepRunner.runStep.
 */
package com.google.android.libraries.navigation.internal.datastore;

import com.google.android.libraries.navigation.internal.concurrent.FutureFallback;
import com.google.android.libraries.navigation.internal.concurrent.ListenableFuture;

import java.util.concurrent.Executor;

public final class ExecutorBoundFunction implements FutureFallback {
    private StepRunner runner;
    private FutureFallback function;
    private Executor executor;
    
    public ExecutorBoundFunction(final StepRunner runner, final FutureFallback function, Executor executor) {
        this.runner = runner;
        this.function = function;
        this.executor = executor;
    }
    
    @Override
    public final ListenableFuture apply(final Object o) throws Exception {
        // The input, which is the completed ready-task value, is discarded; only the captured
        // function and executor reach the store's update.
        return runner.runStep( function , executor );
    }
}
