/*
 * Registers a target on an event bus so that z events reach the target's a method. subscribe maps
 * z to a new subscriber wrapping the target and passes that map to the bus. When the bus delivers
 * an event, a(event) switches on the stored state, casts the target and the event, and forwards
 * them.
 */
package com.google.android.libraries.navigation.internal.mapcontrols;

import com.google.android.libraries.navigation.internal.abd.ew;
import com.google.android.libraries.navigation.internal.jm.a_2;
import com.google.android.libraries.navigation.internal.mapevents2.z;
import com.google.android.libraries.navigation.internal.mapcontrols.ea;

/**
 * Subscriber that forwards events of a single type to its target. Use {@link
 * #subscribe(com.google.android.libraries.navigation.internal.jm.e, ea.d)} to register a target.
 */
public final class SwitchSubscriber<T> extends a_2<T> {

  public static void subscribe(
      com.google.android.libraries.navigation.internal.jm.e eventBus,
      @SuppressWarnings("rawtypes") ea.d object) {
    // The map holds a single entry, from z.class to one subscriber.
    com.google.android.libraries.navigation.internal.abd.eq.b builder = new ew.b<>();
    builder.b(
        z.class,
        new SwitchSubscriber<>(
            /* state= */ 0,
            z.class,
            object));
    eventBus.a(object, (ew) builder.a());
  }

  private final int state;

  private SwitchSubscriber(
      int state,
      Class<? extends com.google.android.libraries.navigation.internal.jn.a_2> eventType,
      T instance) {
    super(eventType, instance);
    // The state argument is not stored: the field is always 0, so a always takes case 0 and the
    // default branch cannot be reached.
    this.state = 0;
  }

  @SuppressWarnings("unchecked")
  @Override
  public void a(com.google.android.libraries.navigation.internal.jn.a_2 event) {
    switch (state) {
      case 0:
        ((ea.d) a).a((z) event);
        return;
      default:
        throw new IllegalStateException(
            "SubscriberGenerator codegenned incomplete switch statement!");
    }
  }
}
