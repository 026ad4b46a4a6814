/*
 * Starts synthesize-text RPCs with a RequestConfig that is built once, from the client's builder,
 * when the invoker is created. Both public entry points cast the untyped request to
 * SynthesizeTextRequest. Both end in the private invokeWithExecutor, which resolves the lazy
 * RpcStarter and passes the request, config, listener and executor to startCall. The thread-based
 * path first turns a ThreadType into an executor.
 */
package com.google.android.libraries.navigation.internal.rpc;

import com.google.android.libraries.navigation.internal.base.Checks;
import com.google.android.libraries.navigation.internal.lazy.LazyRef;
import com.google.android.libraries.navigation.internal.rpc3.RequestHandle;
import com.google.android.libraries.navigation.internal.rpc3.RpcListener;
import com.google.android.libraries.navigation.internal.rpc3.RpcStarter;
import com.google.android.libraries.navigation.internal.request2.RequestConfig;
import com.google.android.libraries.navigation.internal.rpcexec.CallbackExecutors;
import com.google.android.libraries.navigation.internal.threading.ExecutorFactory;
import com.google.android.libraries.navigation.internal.threading.ThreadType;
import com.google.android.libraries.navigation.internal.ttsproto.SynthesizeTextRequest;
import com.google.android.libraries.navigation.internal.ttsproto.SynthesizeTextResponse;

import java.util.concurrent.Executor;

final class SynthesizeTextInvoker implements RequestCall {
   private final ExecutorFactory executors;
   /**
    * Every call made through this invoker uses this same config.
    */
   private final RequestConfig requestFactory;
   private final LazyRef<RpcStarter> channelProvider;

   SynthesizeTextInvoker(SynthesizeTextClient client) {
      super();
      this.channelProvider = client.rpcStarter;
      this.executors = client.executorFactory;
      // build() runs here, so the client's builder must already be filled in; the client's
      // constructor does that.
      this.requestFactory = client.configBuilder.build();
   }

   @Override
   @Deprecated
   public final RequestHandle invokeOnThread(Object request, RpcListener listener, ThreadType threadType) {
      // A request of any other type throws ClassCastException here; null passes through the cast.
      return this.invokeOnThread((SynthesizeTextRequest)request, listener, threadType);
   }

   @Override
   public final RequestHandle invokeWithExecutor(Object request, RpcListener listener, Executor executor) {
      return this.invokeWithExecutor((SynthesizeTextRequest)request, listener, executor);
   }

   @Deprecated
   private final RequestHandle invokeOnThread(SynthesizeTextRequest request, RpcListener<SynthesizeTextRequest, SynthesizeTextResponse> listener, ThreadType threadType) {
      // Fails for ThreadType.CURRENT before any executor lookup; every other thread type goes on.
      Checks.checkArgument(!ThreadType.CURRENT.equals(threadType), "Cannot execute RpcCallback on Threads.CURRENT");
      Object callback = listener;
      Executor executor;
      // With no listener there is nothing to call back, so no executor is looked up and null is
      // passed on.
      if (callback == null) {
         executor = null;
      } else {
         executor = CallbackExecutors.getExecutor(this.executors, threadType);
      }

      return this.invokeWithExecutor(request, listener, executor);
   }

   private final RequestHandle invokeWithExecutor(SynthesizeTextRequest request, RpcListener<SynthesizeTextRequest, SynthesizeTextResponse> listener, Executor executor) {
      // The RpcStarter is fetched from the LazyRef on each call rather than kept in a field, and
      // the handle comes straight from startCall.
      return this.channelProvider.get().startCall(request, this.requestFactory, listener, executor);
   }
}
