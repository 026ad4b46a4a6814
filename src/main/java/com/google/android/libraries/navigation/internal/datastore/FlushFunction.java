/*
 * The initializer that the ManagedDataStore constructor registers first; apply ignores its Step
 * argument and returns owner.readyTask.get(), so initialization also waits for the store's own
 * initializer future.
 */
package com.google.android.libraries.navigation.internal.datastore;

import com.google.android.libraries.navigation.internal.concurrent.FutureFallback;
import com.google.android.libraries.navigation.internal.concurrent.ListenableFuture;

public final class FlushFunction implements FutureFallback {
    private ManagedDataStore owner;
    
    @Override
    public final ListenableFuture apply(final Object o) {
        return owner.readyTask.get();
    }
    
    public FlushFunction(final ManagedDataStore owner) {
        this.owner = owner;
    }
}
