/*
 * Continuation that ManagedDataStore.getInternal chains after the lazy initialization future;
 * apply ignores the completed value and calls owner.initialize with the captured tag, which
 * returns the store's current value. getInternal passes a null tag.
 */
package com.google.android.libraries.navigation.internal.datastore;

import com.google.android.libraries.navigation.internal.concurrent.FutureFallback;
import com.google.android.libraries.navigation.internal.concurrent.ListenableFuture;

public final class InitializeFunction implements FutureFallback {
    private ManagedDataStore owner;
    private DataStoreTag tag;
    
    public InitializeFunction(final ManagedDataStore owner, DataStoreTag dataStoreTag) {
        this.owner = owner;
        this.tag = dataStoreTag;
    }
    
    @Override
    public final ListenableFuture apply(final Object o) throws Exception {
        return owner.initialize( tag );
    }
}
