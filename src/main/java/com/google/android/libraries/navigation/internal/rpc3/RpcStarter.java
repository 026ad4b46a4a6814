/*
 * Starts a call for any request type under a RequestConfig, reporting to an RpcListener with the
 * given Executor and returning a RequestHandle.
 */
package com.google.android.libraries.navigation.internal.rpc3;

import com.google.android.libraries.navigation.internal.ahb.cg;
import com.google.android.libraries.navigation.internal.request2.RequestConfig;

import java.util.concurrent.Executor;

public interface RpcStarter {
    <Q extends cg, S extends cg> RequestHandle startCall(Q request, RequestConfig requestConfig, RpcListener<Q, S> rpcListener, Executor executor);
}
