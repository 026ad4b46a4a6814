/*
 * Sends HeaderedLocationMessage requests that expect EmptyMessageA replies through an RpcStarter,
 * acting as the ExRpcServiceCaller channel. Both public entry points cast the untyped request and
 * end in invokeOnExecutor. That method fetches a starter from clientProvider.a() and passes the
 * request, the shared callOptions, the listener and an executor to startCall. The thread-based
 * entry first turns a ThreadType into an executor with ExecutorHelper.forThread over scheduler.
 * All three fields come from a SessionRequestProvider in the constructor.
 */
package com.google.android.libraries.navigation.internal.rpc;

import com.google.android.libraries.navigation.internal.executors.ExecutorHelper;
import com.google.android.libraries.navigation.internal.protos.EmptyMessageA;
import com.google.android.libraries.navigation.internal.protos.HeaderedLocationMessage;
import com.google.android.libraries.navigation.internal.rpc3.RequestHandle;
import com.google.android.libraries.navigation.internal.rpc3.RpcListener;
import com.google.android.libraries.navigation.internal.rpc3.RpcStarter;
import com.google.android.libraries.navigation.internal.request2.RequestConfig;
import com.google.android.libraries.navigation.internal.threading.ExecutorFactory;
import com.google.android.libraries.navigation.internal.threading.ThreadType;

import java.util.concurrent.Executor;

final class ExRpcInvoker implements ExRpcServiceCaller {
   private final com.google.android.libraries.navigation.internal.aim.a_2<RpcStarter> clientProvider;
   private final ExecutorFactory scheduler;
   private final RequestConfig callOptions;

   @Deprecated
   private final RequestHandle invokeOnThread(HeaderedLocationMessage request, RpcListener<HeaderedLocationMessage, EmptyMessageA> callback, ThreadType thread) {
      com.google.android.libraries.navigation.internal.abb.av.a(!ThreadType.CURRENT.equals(thread), "Cannot execute RpcCallback on Threads.CURRENT");
      // A null listener skips the ExecutorHelper lookup, and a null executor is passed along with
      // it.
      Executor executor = callback == null?null:ExecutorHelper.forThread(this.scheduler, thread);
      return this.invokeOnExecutor(request, callback, executor);
   }

   private final RequestHandle invokeOnExecutor(HeaderedLocationMessage request, RpcListener<HeaderedLocationMessage, EmptyMessageA> callback, Executor callbackExecutor) {
      // The starter is fetched on every call rather than stored, so each call uses whatever
      // clientProvider.a() returns at that moment.
      RpcStarter caller = this.clientProvider.a();
      return caller.startCall(request, this.callOptions, callback, callbackExecutor);
   }

   @Override
   @Deprecated
   public final RequestHandle startCallOnThread(Object request, RpcListener callback, ThreadType thread) {
      // A non-null request of any other type fails here with ClassCastException before any call
      // starts.
      return this.invokeOnThread((HeaderedLocationMessage)request, callback, thread);
   }

   @Override
   public final RequestHandle startCall(Object request, RpcListener callback, Executor executor) {
      return this.invokeOnExecutor((HeaderedLocationMessage)request, callback, executor);
   }

   ExRpcInvoker(SessionRequestProvider clientFactory) {
      this.clientProvider = clientFactory.channelProvider;
      this.scheduler = clientFactory.threadPool;
      // build() runs once, at construction, and that one RequestConfig is reused for every call
      // this invoker starts.
      RequestConfig callOptions = clientFactory.request.build();
      this.callOptions = callOptions;
   }
}
