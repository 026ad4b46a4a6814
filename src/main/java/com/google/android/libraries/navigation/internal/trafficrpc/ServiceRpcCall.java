/*
 * Starts one NavUpdate-to-TimeEstimate call through an RpcStarter and attaches a RequestConfig
 * that is fixed when the object is built from a ServiceRpcImpl. Both startCall overloads end in
 * callWithExecutor. The deprecated ThreadType overload first maps the thread type to a callback
 * executor through CallbackExecutors. The config and the executor selector are read once in the
 * constructor, while the starter is fetched from channelProvider on every call.
 */
package com.google.android.libraries.navigation.internal.trafficrpc;

import com.google.android.libraries.navigation.internal.abb.av;
import com.google.android.libraries.navigation.internal.protos.NavUpdate;
import com.google.android.libraries.navigation.internal.protos.TimeEstimate;
import com.google.android.libraries.navigation.internal.rpc3.RequestHandle;
import com.google.android.libraries.navigation.internal.rpc3.RpcListener;
import com.google.android.libraries.navigation.internal.rpc3.RpcStarter;
import com.google.android.libraries.navigation.internal.rpccallbacks.CallbackExecutors;
import com.google.android.libraries.navigation.internal.request2.RequestConfig;
import com.google.android.libraries.navigation.internal.threading.ExecutorFactory;
import com.google.android.libraries.navigation.internal.threading.ThreadType;

import java.util.concurrent.Executor;

final class ServiceRpcCall implements ServiceRpc {
   private final com.google.android.libraries.navigation.internal.aim.a_2<RpcStarter> channelProvider;
   private final ExecutorFactory executorSelector;
   private final RequestConfig request;

   @Deprecated
   private final RequestHandle callOnThread(NavUpdate request, RpcListener<NavUpdate, TimeEstimate> listener, ThreadType threadType) {
      av.a(!ThreadType.CURRENT.equals(threadType), "Cannot execute RpcCallback on Threads.CURRENT");
      Executor executor;
      // A null listener skips the executor lookup, because no callback will be delivered, and null
      // is passed on.
      if (listener == null) {
         executor = null;
      } else {
         executor = CallbackExecutors.forThread(this.executorSelector, threadType);
      }

      return this.callWithExecutor(request, listener, executor);
   }

   private final RequestHandle callWithExecutor(NavUpdate request, RpcListener<NavUpdate, TimeEstimate> listener, Executor executor) {
      // Forwards the shared this.request config, along with the caller's request, listener and
      // executor, to the RpcStarter returned by channelProvider.a().
      return this.channelProvider.a().startCall(request, this.request, listener, executor);
   }

   ServiceRpcCall(ServiceRpcImpl builder) {
      this.channelProvider = builder.channelProvider;
      this.executorSelector = builder.executorSelector;
      // build() runs once here, and this field keeps the result for every call this object starts.
      this.request = builder.request.build();
   }

   @Override
   @Deprecated
   public final RequestHandle startCall(NavUpdate request, RpcListener<NavUpdate, TimeEstimate> listener, ThreadType threadType) {
      return this.callOnThread(request, listener, threadType);
   }

   @Override
   public final RequestHandle startCall(NavUpdate request, RpcListener<NavUpdate, TimeEstimate> listener, Executor executor) {
      return this.callWithExecutor(request, listener, executor);
   }
}
