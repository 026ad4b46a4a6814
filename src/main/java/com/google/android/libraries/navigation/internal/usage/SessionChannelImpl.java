/*
 * Starts ClientInfo calls through an RpcStarter that is fetched from a Lazy on each call, always
 * passing the RequestConfig built once at construction. Both public entry points cast the untyped
 * request to ClientInfo and end in startCallOnExecutor; the thread-type path first turns the
 * thread type into an executor.
 */
package com.google.android.libraries.navigation.internal.usage;

import com.google.android.libraries.navigation.internal.common.ArrayUtils;
import com.google.android.libraries.navigation.internal.executors.ThreadExecutors;
import com.google.android.libraries.navigation.internal.lazy.Lazy;
import com.google.android.libraries.navigation.internal.protobuf.Empty;
import com.google.android.libraries.navigation.internal.rpc3.RequestHandle;
import com.google.android.libraries.navigation.internal.rpc3.RpcListener;
import com.google.android.libraries.navigation.internal.rpc3.RpcStarter;
import com.google.android.libraries.navigation.internal.request2.RequestConfig;
import com.google.android.libraries.navigation.internal.threading.ExecutorFactory;
import com.google.android.libraries.navigation.internal.threading.ThreadType;

import java.util.concurrent.Executor;

final class SessionChannelImpl implements SessionChannel {
   private final Lazy<RpcStarter> starterProvider;
   private final ExecutorFactory executorFactory;
   private final RequestConfig requestConfig;

   @Deprecated
   private final RequestHandle startCallOnThread(ClientInfo request, RpcListener<ClientInfo, Empty> callback, ThreadType threadType) {
      // Rejects ThreadType.CURRENT through checkArgument before any executor is chosen; true ^ x
      // is just the negation of x.
      ArrayUtils.checkArgument(true ^ ThreadType.CURRENT.equals(threadType), "Cannot execute RpcCallback on Threads.CURRENT");
      // With no callback there is nothing to deliver, so no executor is looked up and null is
      // passed on.
      Executor executor = callback == null ? null : ThreadExecutors.forThread(this.executorFactory, threadType);
      return this.startCallOnExecutor(request, callback, executor);
   }

   private final RequestHandle startCallOnExecutor(ClientInfo request, RpcListener<ClientInfo, Empty> callback, Executor executor) {
      return ((RpcStarter)this.starterProvider.get()).startCall(request, this.requestConfig, callback, executor);
   }

   @Override
   @Deprecated
   public final RequestHandle startCallOnThreadType(Object request, RpcListener callback, ThreadType threadType) {
      // The cast throws ClassCastException for a request that is not a ClientInfo.
      return this.startCallOnThread((ClientInfo)request, callback, threadType);
   }

   @Override
   public final RequestHandle startCall(Object request, RpcListener callback, Executor executor) {
      return this.startCallOnExecutor((ClientInfo)request, callback, executor);
   }

   SessionChannelImpl(SessionChannelProvider provider) {
      super();
      this.starterProvider = provider.starterProvider;
      this.executorFactory = provider.executorFactory;
      // The config is built once here, so every call on this channel reuses the same RequestConfig
      // object.
      this.requestConfig = provider.configBuilder.build();
   }
}
