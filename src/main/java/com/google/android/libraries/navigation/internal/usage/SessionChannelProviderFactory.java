/*
 * A factory whose get builds a new SessionChannelProvider on each call. The RpcStarter provider is
 * wrapped as a Lazy, so a starter is requested only when SessionChannelImpl calls get on it while
 * starting a call. The ExecutorFactory, by contrast, is fetched right away inside get.
 */
package com.google.android.libraries.navigation.internal.usage;

import com.google.android.libraries.navigation.internal.factory.Factory;
import com.google.android.libraries.navigation.internal.factory.Providers;
import com.google.android.libraries.navigation.internal.lazy.Lazy;
import com.google.android.libraries.navigation.internal.provider.Provider2;
import com.google.android.libraries.navigation.internal.rpc3.RpcStarter;
import com.google.android.libraries.navigation.internal.threading.ExecutorFactory;

public final class SessionChannelProviderFactory implements Factory {
   private final Provider2<RpcStarter> starterProvider;
   private final Provider2<ExecutorFactory> executorFactoryProvider;

   private final SessionChannelProvider create() {
      // The executor factory is taken from its provider on every get, so each
      // SessionChannelProvider receives whatever instance that provider returns at that moment.
      return createProvider(Providers.asLazy(this.starterProvider), (ExecutorFactory)this.executorFactoryProvider.get());
   }

   private static SessionChannelProvider createProvider(Lazy<RpcStarter> starter, ExecutorFactory executorFactory) {
      return new SessionChannelProvider(starter, executorFactory);
   }

   public static SessionChannelProviderFactory of(Provider2<RpcStarter> starterProvider, Provider2<ExecutorFactory> executorFactoryProvider) {
      return new SessionChannelProviderFactory(starterProvider, executorFactoryProvider);
   }

   @Override
   public final Object get() {
      return this.create();
   }

   private SessionChannelProviderFactory(Provider2<RpcStarter> starterProvider, Provider2<ExecutorFactory> executorFactoryProvider) {
      super();
      this.starterProvider = starterProvider;
      this.executorFactoryProvider = executorFactoryProvider;
   }
}
