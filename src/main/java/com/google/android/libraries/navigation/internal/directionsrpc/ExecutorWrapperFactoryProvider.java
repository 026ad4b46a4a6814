/*
 * Injection factory that builds a new ExecutorWrapperFactory from the current experiment flags and
 * executor settings each time get() is called. No instance is kept between calls.
 */
package com.google.android.libraries.navigation.internal.directionsrpc;

import com.google.android.libraries.navigation.internal.devicestate.ExperimentFlags;
import com.google.android.libraries.navigation.internal.inject.Factory;
import com.google.android.libraries.navigation.internal.provider.Provider2;
import com.google.android.libraries.navigation.internal.threading.ExecutorFactory;

public final class ExecutorWrapperFactoryProvider implements Factory {
   private final Provider2<ExperimentFlags> configProvider;
   private final Provider2<ExecutorFactory> settingsProvider;

   private final ExecutorWrapperFactory provideWrapper() {
      // Both providers are resolved on every call, so consecutive get() calls may return factories
      // built from different flag or settings objects.
      return createWrapper(this.configProvider.get(), this.settingsProvider.get());
   }

   private static ExecutorWrapperFactory createWrapper(ExperimentFlags config, ExecutorFactory executorSettings) {
      return new ExecutorWrapperFactory(config, executorSettings);
   }

   /**
    * Static entry point for the injection framework; it only stores the providers, and nothing is
    * resolved until get() runs.
    */
   public static ExecutorWrapperFactoryProvider create(Provider2<ExperimentFlags> configProvider, Provider2<ExecutorFactory> settingsProvider) {
      return new ExecutorWrapperFactoryProvider(configProvider, settingsProvider);
   }

   @Override
   public final Object get() {
      return this.provideWrapper();
   }

   private ExecutorWrapperFactoryProvider(Provider2<ExperimentFlags> configProvider, Provider2<ExecutorFactory> settingsProvider) {
      this.configProvider = configProvider;
      this.settingsProvider = settingsProvider;
   }
}
