/*
 * Starts UserEvent3 RPCs with a RequestConfig built once, from the client's builder, when the
 * invoker is created. Both public entry points cast the untyped request to UserEvent3.Request and
 * end in the private invokeWithExecutor, which resolves the lazy RpcStarter and calls startCall.
 * The thread-based path turns a ThreadType into an executor first.
 */
package com.google.android.libraries.navigation.internal.rpc;

import com.google.android.libraries.navigation.internal.base.Checks;
import com.google.android.libraries.navigation.internal.gmmproto.UserEvent3;
import com.google.android.libraries.navigation.internal.lazy.LazyRef;
import com.google.android.libraries.navigation.internal.rpc3.RequestHandle;
import com.google.android.libraries.navigation.internal.rpc3.RpcListener;
import com.google.android.libraries.navigation.internal.rpc3.RpcStarter;
import com.google.android.libraries.navigation.internal.request2.RequestConfig;
import com.google.android.libraries.navigation.internal.rpcexec.CallbackExecutors;
import com.google.android.libraries.navigation.internal.threading.ExecutorFactory;
import com.google.android.libraries.navigation.internal.threading.ThreadType;

import java.util.concurrent.Executor;

final class UserEventInvoker implements UserEventCall {
   /**
    * Built once at construction and reused by every call through this invoker.
    */
   private final RequestConfig requestFactory;
   private final ExecutorFactory executors;
   private final LazyRef<RpcStarter> channelProvider;

   UserEventInvoker(UserEventClientImpl client) {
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
      // A request of any other type throws ClassCastException; null passes through the cast.
      return this.invokeOnThread((UserEvent3.Request)request, listener, threadType);
   }

   @Override
   public final RequestHandle invokeWithExecutor(Object request, RpcListener listener, Executor executor) {
      return this.invokeWithExecutor((UserEvent3.Request)request, listener, executor);
   }

   @Deprecated
   private final RequestHandle invokeOnThread(UserEvent3.Request request, RpcListener<UserEvent3.Request, UserEvent3.Response> listener, ThreadType threadType) {
      // ThreadType.CURRENT is rejected before any executor lookup.
      Checks.checkArgument(!ThreadType.CURRENT.equals(threadType), "Cannot execute RpcCallback on Threads.CURRENT");
      Object callback = listener;
      Executor executor;
      // Without a listener no executor is looked up, and null is passed on to startCall.
      if (callback == null) {
         executor = null;
      } else {
         executor = CallbackExecutors.getExecutor(this.executors, threadType);
      }

      return this.invokeWithExecutor(request, listener, executor);
   }

   private final RequestHandle invokeWithExecutor(UserEvent3.Request request, RpcListener<UserEvent3.Request, UserEvent3.Response> listener, Executor executor) {
      // The RpcStarter is fetched from the LazyRef on each call; the handle from startCall is
      // returned unchanged.
      return this.channelProvider.get().startCall(request, this.requestFactory, listener, executor);
   }
}
