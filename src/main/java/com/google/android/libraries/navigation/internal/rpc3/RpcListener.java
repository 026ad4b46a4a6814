/*
 * Receives either a response or a failure for an RpcRequest.
 */
package com.google.android.libraries.navigation.internal.rpc3;

public interface RpcListener<I, O> {
    void onFailure(RpcRequest<I> rpcRequest, RpcFailure failure);

    void onResponse(RpcRequest<I> rpcRequest, O response);
}
