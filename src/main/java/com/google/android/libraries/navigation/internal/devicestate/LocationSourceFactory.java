/*
 * Creates LocationSource instances from two providers. The Session provider is passed on as a
 * Lazy, while the Enablement is taken from its provider at creation time.
 */
package com.google.android.libraries.navigation.internal.devicestate;

import com.google.android.libraries.navigation.internal.config2.Enablement;
import com.google.android.libraries.navigation.internal.incidentreport.Session;
import com.google.android.libraries.navigation.internal.injection.Factory;
import com.google.android.libraries.navigation.internal.injection.Providers;
import com.google.android.libraries.navigation.internal.lazy.Lazy;
import com.google.android.libraries.navigation.internal.providers.Provider2;

public final class LocationSourceFactory implements Factory {
  private final Provider2<Session> sessionProvider;

  private final Provider2<Enablement> eventBusProvider;

  /**
   * Each call builds a new LocationSource: the Session provider is converted with Providers.toLazy
   * instead of being read here, and eventBusProvider.get() is called right away.
   */
  @Override
  public final Object get() {
    return createLocationSource(Providers.toLazy(sessionProvider), eventBusProvider.get());
  }

  public static LocationSourceFactory of(Provider2<Session> sessionProvider,
      Provider2<Enablement> eventBusProvider) {
    return new LocationSourceFactory(sessionProvider, eventBusProvider);
  }

  private static LocationSource createLocationSource(Lazy<Session> sessionProvider,
      Enablement eventBus) {
    return new LocationSource(sessionProvider, eventBus);
  }

  private LocationSourceFactory(Provider2<Session> sessionProvider,
      Provider2<Enablement> eventBusProvider) {
    this.sessionProvider = sessionProvider;
    this.eventBusProvider = eventBusProvider;
  }
}
