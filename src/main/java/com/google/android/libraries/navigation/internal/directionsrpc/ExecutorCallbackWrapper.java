/*
 * RpcChannel decorator that gates every call on an experiment flag. When the flag is on, calls
 * pass straight to the wrapped channel. When it is off, nothing is sent, and the listener gets a
 * NOT_ENABLED failure, built around the original request, on the caller's executor. The
 * thread-type variant first maps the ThreadType to an executor and then takes the same path.
 */
package com.google.android.libraries.navigation.internal.directionsrpc;

import com.google.android.libraries.navigation.internal.devicestate.ExperimentFlags;
import com.google.android.libraries.navigation.internal.executors.ThreadExecutors;
import com.google.android.libraries.navigation.internal.rpc3.RequestHandle;
import com.google.android.libraries.navigation.internal.rpc3.RetryTracker;
import com.google.android.libraries.navigation.internal.rpc3.RpcChannel;
import com.google.android.libraries.navigation.internal.rpc3.RpcListener;
import com.google.android.libraries.navigation.internal.rpc3.RpcRequestBuilder;
import com.google.android.libraries.navigation.internal.rpcclient.RpcStatus;
import com.google.android.libraries.navigation.internal.threading.ExecutorFactory;
import com.google.android.libraries.navigation.internal.threading.ThreadType;

import java.util.concurrent.Executor;

final class ExecutorCallbackWrapper<I, O> implements RpcChannel<I, O> {
   private final ExperimentFlags config;
   private final ExecutorFactory executorSettings;
   private final RpcChannel<I, O> delegate;

   @Override
   public final RequestHandle startCallOnThread(I request, RpcListener<I, O> callback, ThreadType threadType) {
      return this.startCall(request, callback, ThreadExecutors.forThread(this.executorSettings, threadType));
   }

   @Override
   public final RequestHandle startCall(I request, RpcListener<I, O> callback, Executor executor) {
      // The flag is read on every call, so switching it changes behaviour for later calls without
      // rebuilding the wrapper.
      if(!this.config.isEnabled()) {
         // The call is not sent; the callback receives a failure on the given executor instead.
         executor.execute(() -> {
            RpcRequestBuilder builder = new RpcRequestBuilder<>();
            builder.payload = request;
            // The synthetic request reports exactly one try, with a retry tracker created from
            // null, so listeners can read the request back as a single attempt.
            builder.retryState = new RetryTracker(null);
            callback.onFailure(builder.setNumTries(1).build(), RpcStatus.NOT_ENABLED);
         });
         // There is no in-flight call to stop, so the shared handle is returned, and its cancel
         // always reports false.
         return PendingResult.INSTANCE;
      } else {
         return this.delegate.startCall(request, callback, executor);
      }
   }

   ExecutorCallbackWrapper(ExperimentFlags config, ExecutorFactory executorSettings, RpcChannel<I, O> delegate) {
      this.config = config;
      this.executorSettings = executorSettings;
      this.delegate = delegate;
   }
}
