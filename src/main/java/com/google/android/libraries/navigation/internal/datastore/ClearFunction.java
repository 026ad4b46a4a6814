/*
 * Adapts FileDataStore.clear to a FutureFallback so clearing can be chained after another future;
 * apply ignores its input and returns the future that clear produces.
 */
package com.google.android.libraries.navigation.internal.datastore;

import com.google.android.libraries.navigation.internal.concurrent.FutureFallback;
import com.google.android.libraries.navigation.internal.concurrent.ListenableFuture;

public final class ClearFunction implements FutureFallback {
    private FileDataStore store;
    
    public ClearFunction(final FileDataStore store) {
        this.store = store;
    }
    
    @Override
    public final ListenableFuture apply(final Object o) throws Exception {
        return store.clear();
    }
}
