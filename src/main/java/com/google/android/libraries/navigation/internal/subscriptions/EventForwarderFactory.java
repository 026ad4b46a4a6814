/*
 * Factory that builds an EventForwarder wired to an EventBus taken from a provider. Instances come
 * only from create, and the bus is looked up at each get call, not at construction.
 */
package com.google.android.libraries.navigation.internal.subscriptions;

import com.google.android.libraries.navigation.internal.eventbus.EventBus;
import com.google.android.libraries.navigation.internal.inject.Factory;
import com.google.android.libraries.navigation.internal.provider.Provider2;

public final class EventForwarderFactory implements Factory<EventForwarder> {

  private final Provider2<EventBus> sinkProvider;

  @Override public final EventForwarder get() {
    // Asks the provider again on every call and builds a new forwarder each time. Two get calls
    // yield distinct forwarders, which share a bus only if the provider returns the same one.
    return newForwarder(this.sinkProvider.get());
  }

  public static EventForwarderFactory create(Provider2<EventBus> sinkProvider) {
    return new EventForwarderFactory(sinkProvider);
  }

  private EventForwarderFactory(Provider2<EventBus> sinkProvider) {
    this.sinkProvider = sinkProvider;
  }

  private static EventForwarder newForwarder(EventBus mapEventSink) {
    return new EventForwarder(mapEventSink);
  }
}
