/*
 * Adapts FileDataStore.read to a FutureFallback so a file read can be chained after another
 * future; apply ignores its input and returns the future from read.
 */
package com.google.android.libraries.navigation.internal.datastore;

import com.google.android.libraries.navigation.internal.concurrent.FutureFallback;
import com.google.android.libraries.navigation.internal.concurrent.ListenableFuture;

public final class LoadFunction implements FutureFallback {
    private FileDataStore store;
    
    public LoadFunction(final FileDataStore store) {
        this.store = store;
    }
    
    @Override
    public final ListenableFuture apply(final Object o) throws Exception {
        return store.read();
    }
}
