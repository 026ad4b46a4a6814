/*
 * Retry attempt given to error handlers; attempt passes the supplied future straight to
 * FileDataStore.write on the wrapped store, so a retry runs the write again with that value.
 */
package com.google.android.libraries.navigation.internal.datastore;

import com.google.android.libraries.navigation.internal.concurrent.ListenableFuture;

final class ForwardingTransform<T> implements RetryAttempt<T> {
    private final FileDataStore<T> delegate;

    @Override
    public final ListenableFuture<Void> attempt(final ListenableFuture<T> listenableFuture) {
        return this.delegate.write(listenableFuture);
    }

    ForwardingTransform(final FileDataStore<T> delegate) {
        this.delegate = delegate;
    }
}
