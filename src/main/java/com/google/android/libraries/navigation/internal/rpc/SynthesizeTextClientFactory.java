/*
 * Creates a new SynthesizeTextClient on every get() call, using the two providers given to create.
 * The RpcStarter provider is wrapped with LazyRefs.of and passed on. The ExecutorFactory provider
 * is read at once inside newClient.
 */
package com.google.android.libraries.navigation.internal.rpc;

import com.google.android.libraries.navigation.internal.factories.InstanceFactory;
import com.google.android.libraries.navigation.internal.factories.LazyRefs;
import com.google.android.libraries.navigation.internal.providers.ValueProvider;
import com.google.android.libraries.navigation.internal.rpc3.RpcStarter;
import com.google.android.libraries.navigation.internal.threading.ExecutorFactory;

public final class SynthesizeTextClientFactory implements InstanceFactory {
   private final ValueProvider<RpcStarter> starterProvider;
   private final ValueProvider<ExecutorFactory> executorFactoryProvider;

   private final SynthesizeTextClient newClient() {
      // Nothing is cached: two get() calls give two clients, each with its own config builder.
      return new SynthesizeTextClient(LazyRefs.of(this.starterProvider), this.executorFactoryProvider.get());
   }

   public static SynthesizeTextClientFactory create(ValueProvider<RpcStarter> starterProvider, ValueProvider<ExecutorFactory> executorFactoryProvider) {
      return new SynthesizeTextClientFactory(starterProvider, executorFactoryProvider);
   }

   private SynthesizeTextClientFactory(ValueProvider<RpcStarter> starterProvider, ValueProvider<ExecutorFactory> executorFactoryProvider) {
      super();
      this.starterProvider = starterProvider;
      this.executorFactoryProvider = executorFactoryProvider;
   }

   @Override
   public final Object get() {
      return this.newClient();
   }
}
