/*
 * Sends RouteRequest messages using a RequestConfig built once from a TactileDirectionsRequest.
 * Both send paths end in sendRequest, which fetches the RpcStarter from clientProvider on every
 * send and starts the call with the stored config, listener and executor. sendOnThread first turns
 * a ThreadType into a callback executor through CallbackExecutors, while send takes the executor
 * directly.
 */
package com.google.android.libraries.navigation.internal.rpc;

import com.google.android.libraries.navigation.internal.camera3.RouteMessages;
import com.google.android.libraries.navigation.internal.rpc3.RequestHandle;
import com.google.android.libraries.navigation.internal.rpc3.RpcListener;
import com.google.android.libraries.navigation.internal.rpc3.RpcStarter;
import com.google.android.libraries.navigation.internal.request2.RequestConfig;
import com.google.android.libraries.navigation.internal.rpcthreads.CallbackExecutors;
import com.google.android.libraries.navigation.internal.threading.ExecutorFactory;
import com.google.android.libraries.navigation.internal.threading.ThreadType;

import java.util.concurrent.Executor;

public final class TactileDirectionsCallImpl implements TactileDirectionsCall {
    private final com.google.android.libraries.navigation.internal.aim.a_2<RpcStarter> clientProvider;
    private final ExecutorFactory settings;
    private final RequestConfig config;

    @Deprecated
    private final RequestHandle sendRequestOnThread(RouteMessages.RouteRequest request,
            RpcListener<RouteMessages.RouteRequest, RouteMessages.RouteDirections> listener, ThreadType type) {
        // The condition handed to abb.av.a is false only when type is ThreadType.CURRENT.
        com.google.android.libraries.navigation.internal.abb.av.a(!ThreadType.CURRENT.equals(type),
                "Cannot execute RpcCallback on Threads.CURRENT");
        // Without a listener no callback executor is needed.
        return sendRequest(request, listener,
                listener == null ? null : CallbackExecutors.executorFor(settings, type));
    }

    private final RequestHandle sendRequest(RouteMessages.RouteRequest request,
            RpcListener<RouteMessages.RouteRequest, RouteMessages.RouteDirections> listener, Executor executor) {
        return clientProvider.a().startCall(request, config, listener, executor);
    }

    @Override
    @Deprecated
    public final RequestHandle sendOnThread(Object request, RpcListener listener, ThreadType type) {
        // The raw request is cast here, so anything that is not a RouteRequest raises
        // ClassCastException before a call is started.
        return sendRequestOnThread((RouteMessages.RouteRequest) request, listener, type);
    }

    @Override
    public final RequestHandle send(Object request, RpcListener listener, Executor executor) {
        return sendRequest((RouteMessages.RouteRequest) request, listener, executor);
    }

    /**
     * build() runs once per call object, here, so every send from this object reuses the same
     * RequestConfig.
     */
    TactileDirectionsCallImpl(TactileDirectionsRequest request) {
        clientProvider = request.clientProvider;
        settings = request.settings;
        config = request.configBuilder.build();
    }
}
