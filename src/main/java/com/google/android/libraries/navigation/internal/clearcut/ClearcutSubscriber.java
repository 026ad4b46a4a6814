/*
 * Event-bus subscriber that delivers ConfigHolder events to a ParametersListener. subscribe builds
 * a handler multimap with a single entry keyed by ConfigHolder.class and registers it with the bus
 * under the listener. handleEvent then casts the target and event and calls onParametersUpdated.
 */
package com.google.android.libraries.navigation.internal.clearcut;

import com.google.android.libraries.navigation.internal.collect.MultimapBuilderHolder;
import com.google.android.libraries.navigation.internal.collect.Multimap;
import com.google.android.libraries.navigation.internal.config.ConfigHolder;
import com.google.android.libraries.navigation.internal.events.EventBus;
import com.google.android.libraries.navigation.internal.events.Subscriber;
import com.google.android.libraries.navigation.internal.jn.MarkerInterface;

/**
 * A {@link Subscriber} that forwards {@link ConfigHolder} events to a
 * {@link BasicClearcutControllerImpl.ParametersListener}.
 */
public final class ClearcutSubscriber<T> extends Subscriber<T> {
  private final int switchState;

  @Override
  public final void handleEvent(MarkerInterface markerInterface) {
    // The constructor sets switchState to 0, so case 0 is the branch taken; the default branch
    // throws IllegalStateException.
    switch (this.switchState) {
    case 0:
      ((BasicClearcutControllerImpl.ParametersListener) this.target)
          .onParametersUpdated((ConfigHolder) markerInterface);
      return;
    default:
      throw new IllegalStateException(
          "SubscriberGenerator codegenned incomplete switch statement!");
    }
  }

  private ClearcutSubscriber(int i, Class<? extends MarkerInterface> eventType, T target) {
    super(eventType, target);
    this.switchState = 0;
  }

  public static void subscribe(
      EventBus eventBus, BasicClearcutControllerImpl.ParametersListener listener) {
    MultimapBuilderHolder.Builder handlerMapBuilder = new Multimap.Builder<>();
    handlerMapBuilder.put(ConfigHolder.class, new ClearcutSubscriber<>(0, ConfigHolder.class, listener));
    // The listener is passed as the registration key together with the map, so it is also what the
    // bus is given for this set of handlers.
    eventBus.register(listener, (Multimap) handlerMapBuilder.build());
  }
}
