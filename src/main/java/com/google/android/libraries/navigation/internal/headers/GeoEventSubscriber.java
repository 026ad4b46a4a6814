/*
 * Routes three location event types from the event bus to the matching GeoHeaderProvider2
 * callback. register builds a map from each event class to a subscriber carrying a callback id,
 * then registers the map under the provider. On delivery, dispatch switches on that id, casts
 * target and event, and calls onGeoUpdate, onSessionUpdate or onLocationUpdate.
 */
package com.google.android.libraries.navigation.internal.headers;

import com.google.android.libraries.navigation.internal.abd.eq;
import com.google.android.libraries.navigation.internal.abd.ew;
import com.google.android.libraries.navigation.internal.eventbus.EventBus;
import com.google.android.libraries.navigation.internal.eventbus.Subscriber;
import com.google.android.libraries.navigation.internal.jn.MarkerInterface;
import com.google.android.libraries.navigation.internal.location.ExtendedLocationHolder;
import com.google.android.libraries.navigation.internal.location.LocationEvent;
import com.google.android.libraries.navigation.internal.location.SessionLocationEvent;

/**
 * Maps Geo events to {@link GeoHeaderProvider2}.
 *
 * @param <T> the type of listener, always {@link GeoHeaderProvider2}.
 */
public final class GeoEventSubscriber<T> extends Subscriber<T> {

  /**
   * Each id selects one callback in dispatch and must stay paired in register with the event class
   * that callback casts to; a mismatch throws ClassCastException on delivery.
   */
  private static final int ON_GEO_UPDATE = 0;
  private static final int ON_SESSION_UPDATE = 1;
  private static final int ON_LOCATION_UPDATE = 2;

  private final int callbackId;

  private GeoEventSubscriber(
      int callbackId, Class<? extends MarkerInterface> eventClass, T geoHeaderProvider) {
    super(eventClass, geoHeaderProvider);
    this.callbackId = callbackId;
  }

  @Override
  public void dispatch(MarkerInterface event) {
    // The id was fixed at construction, so each subscriber instance only ever takes one branch.
    switch (callbackId) {
      case ON_GEO_UPDATE:
        ((GeoHeaderProvider2) target).onGeoUpdate((ExtendedLocationHolder) event);
        return;
      case ON_SESSION_UPDATE:
        ((GeoHeaderProvider2) target).onSessionUpdate((SessionLocationEvent) event);
        return;
      case ON_LOCATION_UPDATE:
        ((GeoHeaderProvider2) target).onLocationUpdate((LocationEvent) event);
        return;
      default:
        // Reached only when an id outside the three constants reaches dispatch.
        throw new IllegalStateException(
            "SubscriberGenerator codegenned incomplete switch statement!");
    }
  }

  /**
   * Called from the provider's own one-time registration guard, so a provider is registered here
   * once.
   */
  public static void register(EventBus eventBus, GeoHeaderProvider2 geoHeaderProvider) {
    eq.b builder = new ew.b<>();
    builder.b(
        ExtendedLocationHolder.class,
        new GeoEventSubscriber<>(ON_GEO_UPDATE, ExtendedLocationHolder.class, geoHeaderProvider));
    builder.b(
        SessionLocationEvent.class,
        new GeoEventSubscriber<>(ON_SESSION_UPDATE, SessionLocationEvent.class, geoHeaderProvider));
    builder.b(
        LocationEvent.class,
        new GeoEventSubscriber<>(ON_LOCATION_UPDATE, LocationEvent.class, geoHeaderProvider));
    // All three subscribers go in as one map keyed by the provider.
    eventBus.register(geoHeaderProvider, (ew) builder.a());
  }
}
