/*
 * Sends one HTTP route request through an RpcStarter and attaches a RequestConfig that is fixed
 * when the object is built from a RouteRpcImpl. Both public startCall overloads end in
 * callWithExecutor. The deprecated ThreadType overload first turns the thread type into a callback
 * executor. The config and the executor selector are read once in the constructor, while the
 * starter is fetched from channelProvider on every call.
 */
package com.google.android.libraries.navigation.internal.routerpc;

import com.google.android.libraries.navigation.internal.abb.av;
import com.google.android.libraries.navigation.internal.httprpc.HttpRpcRequest;
import com.google.android.libraries.navigation.internal.httprpc.HttpRpcResponse;
import com.google.android.libraries.navigation.internal.rpc3.RequestHandle;
import com.google.android.libraries.navigation.internal.rpc3.RpcChannel;
import com.google.android.libraries.navigation.internal.rpc3.RpcListener;
import com.google.android.libraries.navigation.internal.rpc3.RpcStarter;
import com.google.android.libraries.navigation.internal.rpccallbacks.CallbackExecutors;
import com.google.android.libraries.navigation.internal.request2.RequestConfig;
import com.google.android.libraries.navigation.internal.threading.ExecutorFactory;
import com.google.android.libraries.navigation.internal.threading.ThreadType;

import java.util.concurrent.Executor;

public final class RouteRpcCall implements RpcChannel {
   private final com.google.android.libraries.navigation.internal.aim.a_2<RpcStarter> channelProvider;
   private final ExecutorFactory executorSelector;
   private final RequestConfig request;

   @Deprecated
   private final RequestHandle callOnThread(HttpRpcRequest request, RpcListener<HttpRpcRequest, HttpRpcResponse> listener, ThreadType threadType) {
      av.a(!ThreadType.CURRENT.equals(threadType), "Cannot execute RpcCallback on Threads.CURRENT");
      Executor executor;
      // With no listener there is nothing to call back, so no executor is looked up and null is
      // passed on.
      if (listener == null) {
         executor = null;
      } else {
         executor = CallbackExecutors.forThread(this.executorSelector, threadType);
      }

      return this.callWithExecutor(request, listener, executor);
   }

   private final RequestHandle callWithExecutor(HttpRpcRequest request, RpcListener<HttpRpcRequest, HttpRpcResponse> listener, Executor executor) {
      // Each call gets a fresh RpcStarter from channelProvider.a() and gives it the shared config
      // in this.request together with the caller's request, listener and executor.
      return this.channelProvider.a().startCall(request, this.request, listener, executor);
   }

   RouteRpcCall(RouteRpcImpl builder) {
      this.channelProvider = builder.channelProvider;
      this.executorSelector = builder.executorSelector;
      // This holds what build() returned at construction, so any edits made through
      // RouteRpcImpl.getChannelConfig should come before getChannel.
      this.request = builder.request.build();
   }

   @Override
   @Deprecated
   public final RequestHandle startCall(Object paramObject, RpcListener listener, ThreadType threadType) {
      // Any argument that is not an HttpRpcRequest fails this cast with a ClassCastException
      // before the call starts.
      return this.callOnThread((HttpRpcRequest)paramObject, listener, threadType);
   }

   @Override
   public final RequestHandle startCall(Object paramObject, RpcListener listener, Executor executor) {
      return this.callWithExecutor((HttpRpcRequest)paramObject, listener, executor);
   }
}
