/*
 * Event subscriber bound to aw. Each ay wraps a handler for one event type and thread, and its
 * a(event) switch routes events to aw's location method. The static a builds a map from the es.m
 * event class to one such subscriber and registers it with the bus under the handler.
 */
package com.google.android.libraries.navigation.internal.guidance6;

import com.google.android.libraries.navigation.internal.abd.eq;
import com.google.android.libraries.navigation.internal.abd.ew;
import com.google.android.libraries.navigation.internal.jm.e;
import com.google.android.libraries.navigation.internal.threading.bh;

public final class ay<T> extends com.google.android.libraries.navigation.internal.jm.a_2<T> {
  private final int d;

  private ay(int id, Class<? extends com.google.android.libraries.navigation.internal.jn.a_2> eventType, T handler,
      bh threadType) {
    super(eventType, handler, threadType);
    // The id argument is ignored and d is always 0, so dispatch always takes case 0.
    this.d = 0;
  }

  @Override
  public final void a(com.google.android.libraries.navigation.internal.jn.a_2 event) {
    switch (this.d) {
      case 0:
        ((aw) this.a).a((com.google.android.libraries.navigation.internal.es.m) event);
        return;
      default:
        throw new IllegalStateException(
            "SubscriberGenerator codegenned incomplete switch statement!");
    }
  }

  /** Subscribes the coordinator to location events on the given bus. */
  public static void a(e bus, aw handler) {
    eq.b subscribers = new ew.b<>();
    ew.b chained = (ew.b) subscribers.b(
        com.google.android.libraries.navigation.internal.es.m.class,
        new ay<>(0, com.google.android.libraries.navigation.internal.es.m.class, handler,
            bh.NAVIGATION_INTERNAL));
    bus.a(handler, (ew) subscribers.a());
  }
}
