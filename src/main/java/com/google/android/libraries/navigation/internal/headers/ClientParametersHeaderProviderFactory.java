/*
 * Builds a new ClientParametersHeaderProvider on each a() call, taking the EventBus from
 * eventBusProvider.a() at that moment rather than when the factory is created.
 */
package com.google.android.libraries.navigation.internal.headers;

import com.google.android.libraries.navigation.internal.ain.d;
import com.google.android.libraries.navigation.internal.provider.a_2;
import com.google.android.libraries.navigation.internal.eventbus.EventBus;

/** Factory for {@link ClientParametersHeaderProvider}. */
public final class ClientParametersHeaderProviderFactory implements d {

  private final a_2<EventBus> eventBusProvider;

  /**
   * Private, so create is the only way to obtain a factory.
   */
  private ClientParametersHeaderProviderFactory(a_2<EventBus> eventBusProvider) {
    this.eventBusProvider = eventBusProvider;
  }

  @Override
  public final Object a() {
    return createProvider();
  }

  private final ClientParametersHeaderProvider createProvider() {
    // Each call builds a separate provider, so no two results share a started flag or a pending
    // object.
    return newInstance(this.eventBusProvider.a());
  }

  public static ClientParametersHeaderProviderFactory create(a_2<EventBus> eventBusProvider) {
    return new ClientParametersHeaderProviderFactory(eventBusProvider);
  }

  private static ClientParametersHeaderProvider newInstance(EventBus eventBus) {
    return new ClientParametersHeaderProvider(eventBus);
  }
}
