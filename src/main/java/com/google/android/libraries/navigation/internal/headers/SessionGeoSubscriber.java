/*
 * Routes two event types from the event bus to SessionGeoHeaderProvider. register maps
 * ExtendedLocationHolder to a subscriber with id ON_GEO_UPDATE and SessionGeoEvent to one with
 * ON_SESSION_UPDATE, then registers that map under the provider. On delivery, dispatch switches on
 * the stored id, casts target and event, and calls onGeoUpdate or onSessionUpdate.
 */
package com.google.android.libraries.navigation.internal.headers;

import com.google.android.libraries.navigation.internal.abd.eq;
import com.google.android.libraries.navigation.internal.abd.ew;
import com.google.android.libraries.navigation.internal.eventbus.EventBus;
import com.google.android.libraries.navigation.internal.eventbus.Subscriber;
import com.google.android.libraries.navigation.internal.jn.MarkerInterface;
import com.google.android.libraries.navigation.internal.location.ExtendedLocationHolder;
import com.google.android.libraries.navigation.internal.location.SessionGeoEvent;

/**
 * Maps Session events to {@link SessionGeoHeaderProvider}.
 *
 * @param <T> the type of SessionGeoHeaderProvider.
 */
public final class SessionGeoSubscriber<T> extends Subscriber<T> {

  /**
   * Each id must stay paired in register with the event class its dispatch branch casts to;
   * swapping them would throw ClassCastException when an event arrives.
   */
  private static final int ON_GEO_UPDATE = 0;
  private static final int ON_SESSION_UPDATE = 1;

  private final int eventType;

  private SessionGeoSubscriber(
      int eventType, Class<? extends MarkerInterface> eventClass, T sessionGeoHeaderProvider) {
    super(eventClass, sessionGeoHeaderProvider);
    this.eventType = eventType;
  }

  @Override
  public void dispatch(MarkerInterface event) {
    // The id is fixed at construction, so each instance always follows the same branch.
    switch (eventType) {
      case ON_GEO_UPDATE:
        ((SessionGeoHeaderProvider) target).onGeoUpdate((ExtendedLocationHolder) event);
        return;
      case ON_SESSION_UPDATE:
        ((SessionGeoHeaderProvider) target).onSessionUpdate((SessionGeoEvent) event);
        return;
      default:
        // Reached only when an id other than the two constants reaches dispatch.
        throw new IllegalStateException(
            "SubscriberGenerator codegenned incomplete switch statement!");
    }
  }

  /**
   * Called from the provider's one-time register guard, so each provider is subscribed once.
   */
  public static void register(EventBus eventBus, SessionGeoHeaderProvider sessionGeoHeaderProvider) {
    eq.b builder = new ew.b<>();
    builder.b(
        ExtendedLocationHolder.class,
        new SessionGeoSubscriber<>(
            ON_GEO_UPDATE, ExtendedLocationHolder.class, sessionGeoHeaderProvider));
    builder.b(
        SessionGeoEvent.class,
        new SessionGeoSubscriber<>(
            ON_SESSION_UPDATE, SessionGeoEvent.class, sessionGeoHeaderProvider));
    // Both subscribers are registered together as one map keyed by the provider.
    eventBus.register(sessionGeoHeaderProvider, (ew) builder.a());
  }
}
