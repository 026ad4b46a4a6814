/*
 * Routes event-bus events to GuidanceManager. register builds one subscriber per event type,
 * WaypointEvent as kind 0 and Token as kind 1, both on the UI thread, and registers them under the
 * manager. dispatch switches on the kind to call onTaskStopped or onStatusChanged, and throws
 * IllegalStateException for any other kind.
 */
package com.google.android.libraries.navigation.internal.guidance6;

import com.google.android.libraries.navigation.internal.abd.eq;
import com.google.android.libraries.navigation.internal.abd.ew;
import com.google.android.libraries.navigation.internal.jn.MarkerInterface;
import com.google.android.libraries.navigation.internal.event.WaypointEvent;
import com.google.android.libraries.navigation.internal.eventbus.EventBus;
import com.google.android.libraries.navigation.internal.eventbus.Subscriber;
import com.google.android.libraries.navigation.internal.speechevents.Token;
import com.google.android.libraries.navigation.internal.threading.ThreadType;

/** Event subscribers for {@link GuidanceManager}. */
public final class GuidanceSubscriber<T> extends Subscriber<T> {
  // Selects the handler that receives the event.
  private final int kind;
  private GuidanceSubscriber(
      int kind,
      Class<? extends MarkerInterface> clazz,
      T listener,
      ThreadType threadType) {
    super(clazz, listener, threadType);
    this.kind = kind;
  }

  @Override
  public final void dispatch(MarkerInterface event) {
    // The kind is fixed at construction; each cast relies on the event matching the class the
    // subscriber was registered for.
    switch (kind) {
      case 0:
        ((GuidanceManager) target).onTaskStopped((WaypointEvent) event);
        return;
      case 1:
        ((GuidanceManager) target).onStatusChanged((Token) event);
        return;
    }
    // Reached only for a kind other than 0 or 1, which register never creates.
    throw new IllegalStateException(
        "SubscriberGenerator codegenned incomplete switch statement!");
  }

  public static void register(EventBus eventBus, GuidanceManager manager) {
    eq.b builder = new ew.b<>();
    builder =
        builder.b(
            WaypointEvent.class,
            new GuidanceSubscriber<>(
                0, WaypointEvent.class, manager, ThreadType.UI_THREAD));
    builder =
        builder.b(
            Token.class,
            new GuidanceSubscriber<>(
                1, Token.class, manager, ThreadType.UI_THREAD));
    // The map is keyed by event class, with one subscriber each for WaypointEvent and Token.
    eventBus.register(manager, (ew) builder.a());
  }
}
