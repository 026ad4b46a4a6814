/*
 * Starts calls for aij.j.a_2 requests with aij.j.b responses. The constructor copies the client
 * handle and thread pool from a ResourceRequestConfig and builds the request settings once from
 * its builder. Both public a overloads cast the request and end in startCall, which hands the
 * request, settings, callback and executor to the client.
 */
package com.google.android.libraries.navigation.internal.rpc;

import com.google.android.libraries.navigation.internal.threading.bc;
import com.google.android.libraries.navigation.internal.threading.bh;

import java.util.concurrent.Executor;

final class ResourceCallExecutor implements RpcCallChannel {
    private final com.google.android.libraries.navigation.internal.aim.a_2<com.google.android.libraries.navigation.internal.km.c> rpcClient;
    private final bc threadPool;
    private final com.google.android.libraries.navigation.internal.kn.d requestConfig;

    ResourceCallExecutor(ResourceRequestConfig resourceRequestConfig) {
        this.rpcClient = resourceRequestConfig.rpcClient;
        this.threadPool = resourceRequestConfig.threadPool;
        // Built from whatever the config's builder holds when this executor is created, and reused
        // for every call afterwards.
        this.requestConfig = resourceRequestConfig.configBuilder.a();
    }

    @Deprecated
    private final com.google.android.libraries.navigation.internal.km.a_2 startOnThread(com.google.android.libraries.navigation.internal.aij.j.a_2 request,
            com.google.android.libraries.navigation.internal.km.h<com.google.android.libraries.navigation.internal.aij.j.a_2, com.google.android.libraries.navigation.internal.aij.j.b> callback,
            bh threadType) {
        // The guard runs before any executor is made, so bh.CURRENT is rejected through av.a with
        // the message shown.
        com.google.android.libraries.navigation.internal.abb.av.a(!bh.CURRENT.equals(threadType), "Cannot execute RpcCallback on Threads.CURRENT");
        // With no callback no executor is needed, so null is passed; otherwise lc.e.a derives one
        // from the shared pool and the requested thread type.
        return startCall(request, callback, callback == null ? null : com.google.android.libraries.navigation.internal.lc.e.a(this.threadPool, threadType));
    }

    private final com.google.android.libraries.navigation.internal.km.a_2 startCall(com.google.android.libraries.navigation.internal.aij.j.a_2 request,
            com.google.android.libraries.navigation.internal.km.h<com.google.android.libraries.navigation.internal.aij.j.a_2, com.google.android.libraries.navigation.internal.aij.j.b> callback,
            Executor executor) {
        // The client is fetched from rpcClient on each call rather than held directly.
        return this.rpcClient.a().a(request, this.requestConfig, callback, executor);
    }

    @Override
    public final com.google.android.libraries.navigation.internal.km.a_2 a(Object obj, com.google.android.libraries.navigation.internal.km.h callback, Executor executor) {
        // The cast throws ClassCastException if obj is not an aij.j.a_2.
        return startCall((com.google.android.libraries.navigation.internal.aij.j.a_2) obj, callback, executor);
    }

    @Override
    @Deprecated
    public final com.google.android.libraries.navigation.internal.km.a_2 a(Object obj, com.google.android.libraries.navigation.internal.km.h callback, bh threadType) {
        return startOnThread((com.google.android.libraries.navigation.internal.aij.j.a_2) obj, callback, threadType);
    }
}
