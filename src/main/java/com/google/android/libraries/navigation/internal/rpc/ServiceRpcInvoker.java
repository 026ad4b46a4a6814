/*
 * Carries MapExportRequest calls, with ResponseBatch replies, for ServiceRpcImpl. Each instance
 * takes the call factory and scheduler from one ServiceRpcImpl and builds a RequestConfig from its
 * settings at construction. startCall and startCallOnThread cast the untyped request and end in
 * invokeOnExecutor. That method gets an RpcStarter from clientProvider.a() and starts the call
 * with the stored RequestConfig, the listener and an executor. The thread variant first maps a
 * ThreadType to an executor through ExecutorHelper.forThread, and does so only when a listener is
 * given.
 */
package com.google.android.libraries.navigation.internal.rpc;

import com.google.android.libraries.navigation.internal.executors.ExecutorHelper;
import com.google.android.libraries.navigation.internal.rpc3.RequestHandle;
import com.google.android.libraries.navigation.internal.rpc3.RpcChannel;
import com.google.android.libraries.navigation.internal.rpc3.RpcListener;
import com.google.android.libraries.navigation.internal.rpc3.RpcStarter;
import com.google.android.libraries.navigation.internal.request2.RequestConfig;
import com.google.android.libraries.navigation.internal.mapconfig.MapExportRequest;
import com.google.android.libraries.navigation.internal.mapconfig.ResponseBatch;
import com.google.android.libraries.navigation.internal.threading.ExecutorFactory;
import com.google.android.libraries.navigation.internal.threading.ThreadType;

import java.util.concurrent.Executor;

public final class ServiceRpcInvoker implements RpcChannel {
   private final com.google.android.libraries.navigation.internal.aim.a_2<RpcStarter> clientProvider;
   private final ExecutorFactory scheduler;
   private final RequestConfig callOptions;

   @Deprecated
   private final RequestHandle invokeOnThread(MapExportRequest request, RpcListener<MapExportRequest, ResponseBatch> callback, ThreadType thread) {
      com.google.android.libraries.navigation.internal.abb.av.a(!ThreadType.CURRENT.equals(thread), "Cannot execute RpcCallback on Threads.CURRENT");
      // With a null callback the scheduler is not consulted, and startCall gets null for both
      // listener and executor.
      Executor executor = callback == null?null:ExecutorHelper.forThread(this.scheduler, thread);
      return this.invokeOnExecutor(request, callback, executor);
   }

   private final RequestHandle invokeOnExecutor(MapExportRequest request, RpcListener<MapExportRequest, ResponseBatch> callback, Executor executor) {
      // The starter is looked up again on every call instead of being kept in a field.
      RpcStarter caller = this.clientProvider.a();
      return caller.startCall(request, this.callOptions, callback, executor);
   }

   @Override
   @Deprecated
   public final RequestHandle startCallOnThread(Object request, RpcListener callback, ThreadType thread) {
      // A non-null request that is not a MapExportRequest throws ClassCastException here, before
      // any call is started.
      return this.invokeOnThread((MapExportRequest)request, callback, thread);
   }

   @Override
   public final RequestHandle startCall(Object request, RpcListener callback, Executor executor) {
      return this.invokeOnExecutor((MapExportRequest)request, callback, executor);
   }

   ServiceRpcInvoker(ServiceRpcImpl clientFactory) {
      this.clientProvider = clientFactory.callFactory;
      this.scheduler = clientFactory.threads;
      // Settings are read once, here, so changes made to the ServiceRpcImpl builder afterwards
      // reach only channels created after that change.
      RequestConfig callOptions = clientFactory.settings.build();
      this.callOptions = callOptions;
   }
}
