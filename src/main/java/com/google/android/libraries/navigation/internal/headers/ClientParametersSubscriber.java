/*
 * Routes ClientParametersEvent deliveries from the event bus to
 * ClientParametersHeaderProvider.onParametersChanged. register builds a map from the event class
 * to one subscriber instance and registers that map with the bus under the provider. dispatch
 * casts the stored target and the incoming event and forwards the call.
 */
package com.google.android.libraries.navigation.internal.headers;

import com.google.android.libraries.navigation.internal.abd.eq;
import com.google.android.libraries.navigation.internal.abd.ew;
import com.google.android.libraries.navigation.internal.config.ClientParametersEvent;
import com.google.android.libraries.navigation.internal.eventbus.EventBus;
import com.google.android.libraries.navigation.internal.eventbus.Subscriber;
import com.google.android.libraries.navigation.internal.jn.MarkerInterface;

/**
 * Maps client parameters events to {@link ClientParametersHeaderProvider}.
 */
public final class ClientParametersSubscriber<T> extends Subscriber<T> {

  private final int callbackId;

  private ClientParametersSubscriber(
      int callbackId, Class<? extends MarkerInterface> eventClass, T listener) {
    super(eventClass, listener);
    this.callbackId = 0;
  }

  @Override
  public void dispatch(MarkerInterface event) {
    // Case 0 is the only id handled; the cast of the event assumes the bus delivers only the class
    // this subscriber was registered for.
    switch (callbackId) {
      case 0:
        ((ClientParametersHeaderProvider) target).onParametersChanged((ClientParametersEvent) event);
        return;
      default:
        // Reached only for an id that has no case above.
        throw new IllegalStateException(
            "SubscriberGenerator codegenned incomplete switch statement!");
    }
  }

  public static void register(EventBus eventBus, ClientParametersHeaderProvider listener) {
    // One entry per event class; the key must match the class given to the subscriber, or the cast
    // in dispatch fails.
    eq.b builder = new ew.b<>();
    builder.b(
        ClientParametersEvent.class,
        new ClientParametersSubscriber<>(
            0, ClientParametersEvent.class, listener));
    // The provider itself is passed as the registration key alongside the built map.
    eventBus.register(listener, (ew) builder.a());
  }

}
