/*
 * Routes event bus deliveries to a NavigationSessionController, with one subscriber instance per
 * event type. register builds a map from event class to a subscriber tagged with an integer mode
 * and hands it to the bus. When an event arrives, handle switches on that mode to cast the event
 * and call the matching controller method. Location updates use the bus's default thread choice,
 * while mode events are requested on the UI thread.
 */
package com.google.android.libraries.navigation.internal.follow;

import com.google.android.libraries.navigation.internal.display.ModeEvent;
import com.google.android.libraries.navigation.internal.eventbus.EventBus;
import com.google.android.libraries.navigation.internal.eventbus.Subscriber;
import com.google.android.libraries.navigation.internal.location.LocationUpdate;
import com.google.android.libraries.navigation.internal.jn.MarkerInterface;
import com.google.android.libraries.navigation.internal.threading.ThreadType;

// Generated subscriber that dispatches bus events to a NavigationSessionController.
public final class EventSubscriber<T> extends Subscriber<T> {
  @Override
  public final void handle(MarkerInterface markerInterface) {
    // register pairs mode 0 with LocationUpdate and mode 1 with ModeEvent, so each cast matches
    // the event type the instance was built for.
    switch (mode) {
      case 0:
        NavigationSessionController controller = (NavigationSessionController) target;
        controller.updateFromState((LocationUpdate) markerInterface);
        return;
      case 1:
        NavigationSessionController session = (NavigationSessionController) target;
        ModeEvent event = (ModeEvent) markerInterface;
        // The event's contents are not passed on; any ModeEvent simply starts tracking.
        session.startTracking();
        return;
      default:
        // Reached only by an instance whose mode is neither 0 nor 1; register creates no such
        // instance.
        throw new IllegalStateException("SubscriberGenerator codegenned incomplete switch "
                + "statement!");
    }
  }

  private EventSubscriber(
      int mode, Class<? extends MarkerInterface> type, T target, ThreadType thread) {
    super(type, target, thread);
    this.mode = mode;
  }

  private EventSubscriber(int mode, Class<? extends MarkerInterface> type, T target) {
    super(type, target);
    this.mode = mode;
  }

  private final int mode;

  public static void register(EventBus bus, NavigationSessionController subscriber) {
    com.google.android.libraries.navigation.internal.abd.eq.b builder =
        new com.google.android.libraries.navigation.internal.abd.ew.b<>();

    builder.b(LocationUpdate.class,
        new EventSubscriber<>(0, LocationUpdate.class, subscriber));
    builder.b(ModeEvent.class,
        new EventSubscriber<>(1, ModeEvent.class, subscriber, ThreadType.UI_THREAD));

    bus.register(subscriber,
        (com.google.android.libraries.navigation.internal.abd.ew) builder.a());
  }
}
