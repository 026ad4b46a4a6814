/*
 * Wraps any RpcChannel in an ExecutorCallbackWrapper that shares this factory's flag source and
 * executor settings.
 */
package com.google.android.libraries.navigation.internal.directionsrpc;

import com.google.android.libraries.navigation.internal.devicestate.ExperimentFlags;
import com.google.android.libraries.navigation.internal.rpc3.RpcChannel;
import com.google.android.libraries.navigation.internal.threading.ExecutorFactory;

public final class ExecutorWrapperFactory {
   private final ExperimentFlags config;
   private final ExecutorFactory executorSettings;

   /**
    * Each call creates a new wrapper; the channel passed in becomes its delegate.
    */
   public final <I, O> RpcChannel<I, O> wrap(RpcChannel<I, O> channel) {
      return new ExecutorCallbackWrapper<>(this.config, this.executorSettings, channel);
   }

   public ExecutorWrapperFactory(ExperimentFlags config, ExecutorFactory executorSettings) {
      this.config = config;
      this.executorSettings = executorSettings;
   }
}
