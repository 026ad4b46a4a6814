/*
 * Injection factory that creates a new DirectionsDataExchange on each get(), resolving the event
 * logger and the optional route-supplier provider at that moment. No instance is cached here, so
 * every call reads the current values from both providers.
 */
package com.google.android.libraries.navigation.internal.directionsrpc;

import com.google.android.libraries.navigation.internal.base.Optional2;
import com.google.android.libraries.navigation.internal.events.EventLogger;
import com.google.android.libraries.navigation.internal.inject.Factory;
import com.google.android.libraries.navigation.internal.overrides.RouteResultSupplier;
import com.google.android.libraries.navigation.internal.provider.Provider2;

public final class DirectionsDataExchangeFactory implements Factory {
   private final Provider2<EventLogger> eventLogger;
   private final Provider2<Optional2<Provider2<RouteResultSupplier>>> entityProvider;

   private final DirectionsDataExchange provideExchange() {
      // Both providers are read on every call, so each new exchange sees their current values.
      return createExchange(this.eventLogger.get(), this.entityProvider.get());
   }

   private static DirectionsDataExchange createExchange(EventLogger eventLogger, Optional2<Provider2<RouteResultSupplier>> entityProviders) {
      return new DirectionsDataExchange(eventLogger, entityProviders);
   }

   /**
    * Static entry point for the injection framework; it only stores the two providers, and nothing
    * is resolved until get() is called.
    */
   public static DirectionsDataExchangeFactory create(Provider2<EventLogger> eventLogger, Provider2<Optional2<Provider2<RouteResultSupplier>>> entityProvider) {
      return new DirectionsDataExchangeFactory(eventLogger, entityProvider);
   }

   @Override
   public final Object get() {
      return this.provideExchange();
   }

   private DirectionsDataExchangeFactory(Provider2<EventLogger> eventLogger, Provider2<Optional2<Provider2<RouteResultSupplier>>> entityProvider) {
      this.eventLogger = eventLogger;
      this.entityProvider = entityProvider;
   }
}
