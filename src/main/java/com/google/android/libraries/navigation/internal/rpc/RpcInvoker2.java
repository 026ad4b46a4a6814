/*
 * Sends one ResultMessage request per call through the RPC client, using the RequestConfig built
 * from a GmmApiConfig. The constructor copies the client holder and executors and builds the
 * config once. Both public call methods cast the request to ResultMessage and end in
 * callWithExecutor, which starts the call on the object client.a() returns. The ThreadType path
 * first turns the thread choice into an Executor.
 */
package com.google.android.libraries.navigation.internal.rpc;

import com.google.android.libraries.navigation.internal.callbacks.CallbackExecutors;
import com.google.android.libraries.navigation.internal.locationshift.LocationShiftProto.ResultMessage;
import com.google.android.libraries.navigation.internal.locationshift.LocationShiftProto.SegmentUpdate;
import com.google.android.libraries.navigation.internal.rpc3.RequestHandle;
import com.google.android.libraries.navigation.internal.rpc3.RpcListener;
import com.google.android.libraries.navigation.internal.rpc3.RpcStarter;
import com.google.android.libraries.navigation.internal.request2.RequestConfig;
import com.google.android.libraries.navigation.internal.threading.ExecutorFactory;
import com.google.android.libraries.navigation.internal.threading.ThreadType;

import java.util.concurrent.Executor;

final class RpcInvoker2 implements RouteCall {

    private final com.google.android.libraries.navigation.internal.aim.a_2<RpcStarter> client;
    private final ExecutorFactory executors;

    /**
     * Built once in the constructor and then reused unchanged for every call.
     */
    private final RequestConfig requestConfig;

    RpcInvoker2(GmmApiConfig config) {
        this.client = config.clientProvider;
        this.executors = config.executors;
        this.requestConfig = config.config.build();
    }

    @Deprecated
    @Override
    public final RequestHandle call(Object request,
            RpcListener listener, ThreadType threadType) {
        // The cast throws ClassCastException when request is not a ResultMessage; the Executor
        // overload does the same.
        return callWithThreadPolicy((ResultMessage) request, listener, threadType);
    }

    @Override
    public final RequestHandle call(Object request,
            RpcListener listener, Executor executor) {
        return callWithExecutor((ResultMessage) request, listener, executor);
    }

    @Deprecated
    private final RequestHandle callWithThreadPolicy(ResultMessage request,
            RpcListener<ResultMessage, SegmentUpdate> listener, ThreadType threadType) {
        com.google.android.libraries.navigation.internal.abb.av.a(!ThreadType.CURRENT.equals(threadType),
                "Cannot execute RpcCallback on Threads.CURRENT");

        // With a null listener, CallbackExecutors.create is not called and null is passed on as
        // the executor.
        return callWithExecutor(request, listener,
                listener == null ? null : CallbackExecutors.create(executors, threadType));
    }

    private final RequestHandle callWithExecutor(ResultMessage request,
            RpcListener<ResultMessage, SegmentUpdate> listener, Executor executor) {
        // client.a() is called again on each request rather than once in the constructor.
        return client.a()
                .startCall(request, requestConfig, listener, executor);
    }
}
