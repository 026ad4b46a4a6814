/*
 * Connects a RouteController to an EventBus. register builds one subscriber per event class, each
 * tagged with a small integer, and dispatch uses that integer to cast the incoming message and
 * call the matching controller handler. All three subscribers ask for ThreadType.UI_THREAD, and
 * RouteController.cancel is the caller of register.
 */
package com.google.android.libraries.navigation.internal.routing5;

import com.google.android.libraries.navigation.internal.abd.eq;
import com.google.android.libraries.navigation.internal.abd.ew;
import com.google.android.libraries.navigation.internal.eventbus.EventBus;
import com.google.android.libraries.navigation.internal.eventbus.Subscriber;
import com.google.android.libraries.navigation.internal.jn.MarkerInterface;
import com.google.android.libraries.navigation.internal.location.LocationChangedEvent;
import com.google.android.libraries.navigation.internal.locationstate.LocationStateEvent;
import com.google.android.libraries.navigation.internal.response.ResponseEnvelope;
import com.google.android.libraries.navigation.internal.threading.ThreadType;

/** Generated subscriber that dispatches events to a {@link RouteController}. */
public final class RouteEventSubscriber<T> extends Subscriber<T> {
  private RouteEventSubscriber(
      int eventType, Class<? extends MarkerInterface> eventClass, T target, ThreadType threadType) {
    super(eventClass, target, threadType);
    this.eventType = eventType;
  }

  /**
   * Selects the branch in dispatch: 0 for location state, 1 for location updates, 2 for route
   * responses. It must agree with the event class passed beside it in register, or the cast in
   * dispatch fails.
   */
  private final int eventType;

  @Override
  public final void dispatch(MarkerInterface message) {
    switch (this.eventType) {
      case 0:
        ((RouteController) this.target).onLocationStateChanged((LocationStateEvent) message);
        return;
      case 1:
        ((RouteController) this.target).onLocationUpdate((LocationChangedEvent) message);
        return;
      case 2:
        ((RouteController) this.target).onRouteResponse((ResponseEnvelope) message);
        return;
    }
    // Reached only when eventType is outside 0 to 2, a value that register never creates.
    throw new IllegalStateException("SubscriberGenerator codegenned incomplete switch statement!");
  }

  public static void register(EventBus eventBus, RouteController routeController) {
    eq.b builder = new ew.b<>();
    // Each entry pairs an event class with the subscriber whose eventType expects that class, so,
    // for example, a LocationChangedEvent goes to subscriber 1 and then to onLocationUpdate.
    builder.b(
        LocationStateEvent.class,
        new RouteEventSubscriber(
            0,
            LocationStateEvent.class,
            routeController,
            ThreadType.UI_THREAD));
    builder.b(
        LocationChangedEvent.class,
        new RouteEventSubscriber(
            1,
            LocationChangedEvent.class,
            routeController,
            ThreadType.UI_THREAD));
    builder.b(
        ResponseEnvelope.class,
        new RouteEventSubscriber(
            2,
            ResponseEnvelope.class,
            routeController,
            ThreadType.UI_THREAD));
    // The controller is passed along with the built collection, so all three subscribers are
    // registered for the same target in one call.
    eventBus.registerSubscribers(routeController, (ew) builder.a());
  }
}
