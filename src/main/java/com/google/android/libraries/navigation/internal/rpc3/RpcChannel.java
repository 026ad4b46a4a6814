/*
 * Starts a call for a request and reports the outcome to an RpcListener, using either an Executor
 * or, through the deprecated overload, a ThreadType; both return a RequestHandle.
 */
package com.google.android.libraries.navigation.internal.rpc3;

import com.google.android.libraries.navigation.internal.threading.ThreadType;

import java.util.concurrent.Executor;

public interface RpcChannel<I, O> {
    RequestHandle startCall(I request, RpcListener<I, O> rpcListener, Executor executor);

    @Deprecated
    RequestHandle startCall(I request, RpcListener<I, O> rpcListener, ThreadType threadType);
}
