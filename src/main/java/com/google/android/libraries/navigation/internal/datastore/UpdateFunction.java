/*
 * Continuation that ManagedDataStore.updateWith chains after the initialization future. apply
 * ignores the initialization result and calls owner.readWith, which passes the caller's function
 * and executor to DataStore.update, so the mutation begins only once initialization has finished.
 */
package com.google.android.libraries.navigation.internal.datastore;

import com.google.android.libraries.navigation.internal.concurrent.FutureFallback;
import com.google.android.libraries.navigation.internal.concurrent.ListenableFuture;

import java.util.concurrent.Executor;

public final class UpdateFunction implements FutureFallback {
    private ManagedDataStore owner;
    private FutureFallback function;
    private Executor executor;
    
    public UpdateFunction(final ManagedDataStore owner, final FutureFallback function, Executor executor) {
        this.owner = owner;
        this.function = function;
        this.executor = executor;
    }
    
    @Override
    public final ListenableFuture apply(final Object o) throws Exception {
        return owner.readWith( function , executor );
    }
}
