/*
 * Factory that builds a new EventStore on each get call. create stores three providers without
 * resolving them. get then asks each provider for its current Context, Authenticator and Clock and
 * passes them to the EventStore constructor, so no store is cached here and every call yields a
 * separate instance.
 */
package com.google.android.libraries.navigation.internal.events;

import android.content.Context;
import com.google.android.libraries.navigation.internal.ain.Factory;
import com.google.android.libraries.navigation.internal.provider.Provider2;
import com.google.android.libraries.navigation.internal.eg.Clock;
import com.google.android.libraries.navigation.internal.qh.Authenticator;

public final class EventStoreFactory implements Factory {

  private final Provider2<Context> contextProvider;
  private final Provider2<Authenticator> configProvider;
  private final Provider2<Clock> clockProvider;

  /**
   * Private, so instances come only from create.
   */
  private EventStoreFactory(
      Provider2<Context> contextProvider,
      Provider2<Authenticator> configProvider,
      Provider2<Clock> clockProvider) {
    this.contextProvider = contextProvider;
    this.configProvider = configProvider;
    this.clockProvider = clockProvider;
  }

  @Override
  public final Object get() {
    // Java evaluates arguments left to right, so each call queries the context provider, then the
    // authenticator, then the clock.
    return newStore(contextProvider.get(), configProvider.get(), clockProvider.get());
  }

  public static EventStoreFactory create(
      Provider2<Context> contextProvider,
      Provider2<Authenticator> configProvider,
      Provider2<Clock> clockProvider) {
    return new EventStoreFactory(contextProvider, configProvider, clockProvider);
  }

  private static EventStore newStore(Context context, Authenticator config, Clock clock) {
    return new EventStore(context, config, clock);
  }
}
