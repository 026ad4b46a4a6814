/*
 * Sends Holder requests that expect HolderResponse replies through an RpcStarter, acting as the
 * HolderRpcCaller channel. The executor and thread entry points both cast the request and reach
 * invokeOnExecutor. That method gets a starter from clientProvider.a() and starts the call with
 * the RequestConfig built in the constructor. For the thread entry, ExecutorHelper.forThread first
 * maps the ThreadType to an executor using scheduler. The fields are taken from a PaintConfig's
 * callFactory, threads and settings.
 */
package com.google.android.libraries.navigation.internal.rpc;

import com.google.android.libraries.navigation.internal.executors.ExecutorHelper;
import com.google.android.libraries.navigation.internal.rpc3.RequestHandle;
import com.google.android.libraries.navigation.internal.rpc3.RpcListener;
import com.google.android.libraries.navigation.internal.rpc3.RpcStarter;
import com.google.android.libraries.navigation.internal.request2.RequestConfig;
import com.google.android.libraries.navigation.internal.mapconfig.Holder;
import com.google.android.libraries.navigation.internal.serviceprotos.HolderResponse;
import com.google.android.libraries.navigation.internal.threading.ExecutorFactory;
import com.google.android.libraries.navigation.internal.threading.ThreadType;

import java.util.concurrent.Executor;

final class RpcInvoker implements HolderRpcCaller {
   private final com.google.android.libraries.navigation.internal.aim.a_2<RpcStarter> clientProvider;
   private final ExecutorFactory scheduler;
   private final RequestConfig callOptions;

   @Deprecated
   private final RequestHandle invokeOnThread(Holder request, RpcListener<Holder, HolderResponse> callback, ThreadType thread) {
      com.google.android.libraries.navigation.internal.abb.av.a(!ThreadType.CURRENT.equals(thread), "Cannot execute RpcCallback on Threads.CURRENT");
      // When callback is null, forThread is never called and startCall receives a null executor.
      Executor executor = callback == null?null:ExecutorHelper.forThread(this.scheduler, thread);
      return this.invokeOnExecutor(request, callback, executor);
   }

   private final RequestHandle invokeOnExecutor(Holder request, RpcListener<Holder, HolderResponse> callback, Executor executor) {
      // A starter is requested per call, so no RpcStarter outlives the call that used it inside
      // this class.
      RpcStarter caller = this.clientProvider.a();
      return caller.startCall(request, this.callOptions, callback, executor);
   }

   @Override
   @Deprecated
   public final RequestHandle startCallOnThread(Object request, RpcListener callback, ThreadType thread) {
      // The cast makes a non-null non-Holder request throw ClassCastException before anything is
      // sent.
      return this.invokeOnThread((Holder)request, callback, thread);
   }

   @Override
   public final RequestHandle startCall(Object request, RpcListener callback, Executor executor) {
      return this.invokeOnExecutor((Holder)request, callback, executor);
   }

   RpcInvoker(PaintConfig config) {
      this.clientProvider = config.callFactory;
      this.scheduler = config.threads;
      // settings.build() is called once here; every later call shares this RequestConfig.
      RequestConfig callOptions = config.settings.build();
      this.callOptions = callOptions;
   }
}
