/*
 * Starts one incident-list call through an RpcStarter and attaches a RequestConfig that is fixed
 * when the object is built from a TrafficRpcImpl. Both startCall overloads end in
 * callWithExecutor. The deprecated ThreadType overload first turns the thread type into a callback
 * executor using CallbackExecutors and the stored ExecutorFactory. The config and the executor
 * selector are read once in the constructor, while the starter is fetched from channelProvider on
 * every call.
 */
package com.google.android.libraries.navigation.internal.trafficrpc;

import com.google.android.libraries.navigation.internal.abb.av;
import com.google.android.libraries.navigation.internal.camera3.IncidentReport;
import com.google.android.libraries.navigation.internal.rpc3.RequestHandle;
import com.google.android.libraries.navigation.internal.rpc3.RpcListener;
import com.google.android.libraries.navigation.internal.rpc3.RpcStarter;
import com.google.android.libraries.navigation.internal.rpccallbacks.CallbackExecutors;
import com.google.android.libraries.navigation.internal.request2.RequestConfig;
import com.google.android.libraries.navigation.internal.threading.ExecutorFactory;
import com.google.android.libraries.navigation.internal.threading.ThreadType;

import java.util.concurrent.Executor;

final class TrafficRpcCall implements TrafficRpc {
   private final com.google.android.libraries.navigation.internal.aim.a_2<RpcStarter> channelProvider;
   private final ExecutorFactory executorSelector;
   private final RequestConfig request;

   @Deprecated
   private final RequestHandle callOnThread(IncidentReport.IncidentSelection request, RpcListener<IncidentReport.IncidentSelection, IncidentReport.IncidentList> listener, ThreadType threadType) {
      av.a(!ThreadType.CURRENT.equals(threadType), "Cannot execute RpcCallback on Threads.CURRENT");
      Executor executor;
      // Without a listener no callback can run, so no executor is looked up and null is passed on.
      if (listener == null) {
         executor = null;
      } else {
         executor = CallbackExecutors.forThread(this.executorSelector, threadType);
      }

      return this.callWithExecutor(request, listener, executor);
   }

   private final RequestHandle callWithExecutor(IncidentReport.IncidentSelection request, RpcListener<IncidentReport.IncidentSelection, IncidentReport.IncidentList> listener, Executor executor) {
      // The RpcStarter is looked up again on each call, while the same config object is sent with
      // every request this instance starts.
      return this.channelProvider.a().startCall(request, this.request, listener, executor);
   }

   TrafficRpcCall(TrafficRpcImpl builder) {
      this.channelProvider = builder.channelProvider;
      this.executorSelector = builder.executorSelector;
      // build() runs once here. TrafficRpcCallFactory and TrafficRpcImpl.getChannel each construct
      // a new call object, so each gets its own build result.
      this.request = builder.request.build();
   }

   @Override
   @Deprecated
   public final RequestHandle startCall(IncidentReport.IncidentSelection request, RpcListener<IncidentReport.IncidentSelection, IncidentReport.IncidentList> listener, ThreadType threadType) {
      return this.callOnThread(request, listener, threadType);
   }

   @Override
   public final RequestHandle startCall(IncidentReport.IncidentSelection request, RpcListener<IncidentReport.IncidentSelection, IncidentReport.IncidentList> listener, Executor executor) {
      return this.callWithExecutor(request, listener, executor);
   }
}
