/*
 * Request holding the payload and the RetryTracker taken from an RpcRequestBuilder when it is
 * constructed.
 */
package com.google.android.libraries.navigation.internal.rpc3;

public final class RpcRequest<I> {
    public final I payload;
    public final RetryTracker options;

    public RpcRequest(RpcRequestBuilder<I> builder) {
        this.payload = builder.payload;
        this.options = builder.retryState;
    }
}
