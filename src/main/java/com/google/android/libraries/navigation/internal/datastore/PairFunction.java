/*
 * Holds two futures and a FileDataStore so that a later apply, which ignores its input, returns
 * store.applyPair(first, second). The constructor's first future argument is always passed first;
 * the store decides how the two are combined.
 */
package com.google.android.libraries.navigation.internal.datastore;

import com.google.android.libraries.navigation.internal.concurrent.FutureFallback;
import com.google.android.libraries.navigation.internal.concurrent.ListenableFuture;

public final class PairFunction implements FutureFallback {
    private FileDataStore store;
    private ListenableFuture first;
    private ListenableFuture second;
    
    public PairFunction(final FileDataStore store, ListenableFuture future, 
    ListenableFuture future2
    ) {
        this.store = store;
        this.first = future;
        this.second = future2;
    }
    
    @Override
    public final ListenableFuture apply(final Object o) throws Exception {
        return store.applyPair( first , second );
    }
}
