/*
 * Injection factory that builds a new RequestHandler from the current directions service, wrapper
 * factory and executor each time get() is called. It keeps no instance of its own, and a handler
 * only shares objects with another handler if the providers hand back the same ones.
 */
package com.google.android.libraries.navigation.internal.directionsrpc;

import com.google.android.libraries.navigation.internal.inject.Factory;
import com.google.android.libraries.navigation.internal.provider.Provider2;
import com.google.android.libraries.navigation.internal.rpc.TactileDirectionsService;

import java.util.concurrent.Executor;

public final class RequestHandlerProvider implements Factory {
   private final Provider2<TactileDirectionsService> registryProvider;
   private final Provider2<ExecutorWrapperFactory> factoryProvider;
   private final Provider2<Executor> executorProvider;

   private final RequestHandler provideHandler() {
      // Resolves all three providers on every call and passes their results to createHandler in
      // constructor order.
      return createHandler(this.registryProvider.get(), this.factoryProvider.get(), this.executorProvider.get());
   }

   private static RequestHandler createHandler(TactileDirectionsService registry, ExecutorWrapperFactory factory, Executor executor) {
      return new RequestHandler(registry, factory, executor);
   }

   /**
    * Static entry point for the injection framework; nothing is resolved until get() runs.
    */
   public static RequestHandlerProvider create(Provider2<TactileDirectionsService> registryProvider, Provider2<ExecutorWrapperFactory> factoryProvider, Provider2<Executor> executorProvider) {
      return new RequestHandlerProvider(registryProvider, factoryProvider, executorProvider);
   }

   @Override
   public final Object get() {
      return this.provideHandler();
   }

   private RequestHandlerProvider(Provider2<TactileDirectionsService> registryProvider, Provider2<ExecutorWrapperFactory> factoryProvider, Provider2<Executor> executorProvider) {
      this.registryProvider = registryProvider;
      this.factoryProvider = factoryProvider;
      this.executorProvider = executorProvider;
   }
}
