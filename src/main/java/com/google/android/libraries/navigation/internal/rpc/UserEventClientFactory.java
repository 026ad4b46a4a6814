/*
 * Creates a new UserEventClientImpl on every get() call, using the two providers given to create.
 * The RpcStarter provider is wrapped with LazyRefs.of and handed on without being read. The
 * ExecutorFactory provider is read immediately.
 */
package com.google.android.libraries.navigation.internal.rpc;

import com.google.android.libraries.navigation.internal.factories.InstanceFactory;
import com.google.android.libraries.navigation.internal.factories.LazyRefs;
import com.google.android.libraries.navigation.internal.providers.ValueProvider;
import com.google.android.libraries.navigation.internal.rpc3.RpcStarter;
import com.google.android.libraries.navigation.internal.threading.ExecutorFactory;

public final class UserEventClientFactory implements InstanceFactory {
   private final ValueProvider<RpcStarter> starterProvider;
   private final ValueProvider<ExecutorFactory> executorFactoryProvider;

   private final UserEventClientImpl newClient() {
      // Nothing is cached: each get() gives a separate client with its own config builder.
      return new UserEventClientImpl(LazyRefs.of(this.starterProvider), this.executorFactoryProvider.get());
   }

   public static UserEventClientFactory create(ValueProvider<RpcStarter> starterProvider, ValueProvider<ExecutorFactory> executorFactoryProvider) {
      return new UserEventClientFactory(starterProvider, executorFactoryProvider);
   }

   private UserEventClientFactory(ValueProvider<RpcStarter> starterProvider, ValueProvider<ExecutorFactory> executorFactoryProvider) {
      super();
      this.starterProvider = starterProvider;
      this.executorFactoryProvider = executorFactoryProvider;
   }

   @Override
   public final Object get() {
      return this.newClient();
   }
}
