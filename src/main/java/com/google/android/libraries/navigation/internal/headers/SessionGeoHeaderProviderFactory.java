/*
 * Builds a new SessionGeoHeaderProvider on each a() call, pulling the Authenticator and the
 * EventBus from their providers at that moment. Separate calls give separate providers, each with
 * its own merged session and subscription.
 */
package com.google.android.libraries.navigation.internal.headers;

import com.google.android.libraries.navigation.internal.ain.d;
import com.google.android.libraries.navigation.internal.provider.a_2;
import com.google.android.libraries.navigation.internal.auth.Authenticator;
import com.google.android.libraries.navigation.internal.eventbus.EventBus;

/** Factory for {@link SessionGeoHeaderProvider}. */
public final class SessionGeoHeaderProviderFactory implements d {

  private final a_2<Authenticator> configProvider;
  private final a_2<EventBus> eventBusProvider;

  /**
   * Private, so create is the only way to obtain a factory.
   */
  private SessionGeoHeaderProviderFactory(
      a_2<Authenticator> configProvider, a_2<EventBus> eventBusProvider) {
    this.configProvider = configProvider;
    this.eventBusProvider = eventBusProvider;
  }

  @Override
  public final Object a() {
    return createProvider();
  }

  private final SessionGeoHeaderProvider createProvider() {
    // Both dependencies are fetched per call, so each provider gets whatever the providers return
    // at build time.
    return newInstance(this.configProvider.a(), this.eventBusProvider.a());
  }

  /**
   * Stores the two providers unchanged; nothing is fetched until a() is called.
   */
  public static SessionGeoHeaderProviderFactory create(
      a_2<Authenticator> configProvider, a_2<EventBus> eventBusProvider) {
    return new SessionGeoHeaderProviderFactory(configProvider, eventBusProvider);
  }

  private static SessionGeoHeaderProvider newInstance(Authenticator config, EventBus eventBus) {
    return new SessionGeoHeaderProvider(config, eventBus);
  }
}
