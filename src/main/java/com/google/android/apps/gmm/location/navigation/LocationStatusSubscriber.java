/*
 * Routes two event types to a HeadingTracker. register creates one subscriber per event class,
 * tagged with a kind number and bound to the LOCATION_DISPATCHER thread type, and hands the
 * class-to-subscriber map with the tracker to eventBus.a. On each event, a uses the kind to pick
 * which tracker handler receives it.
 */
package com.google.android.apps.gmm.location.navigation;

import com.google.android.libraries.navigation.internal.abd.eq;
import com.google.android.libraries.navigation.internal.abd.ew;

public final class LocationStatusSubscriber<T>
    extends com.google.android.libraries.navigation.internal.jm.a_2<T> {
  private final int kind;

  private LocationStatusSubscriber(
      int i,
      Class<? extends com.google.android.libraries.navigation.internal.jn.a_2> clazz,
      T obj,
      com.google.android.libraries.navigation.internal.lr.bh threadType) {
    super(clazz, obj, threadType);
    kind = i;
  }

  @Override
  public final void a(com.google.android.libraries.navigation.internal.jn.a_2 obj) {
    // Kind 0 must be registered for bx.c and kind 1 for bx.m, since the event is cast to the
    // handler's parameter type. Pairing a kind with the wrong class would throw ClassCastException
    // on delivery.
    switch (this.kind) {
      case 0:
        T t = this.a;
        ((HeadingTracker) t)
            .onGyroSample((com.google.android.libraries.navigation.internal.bx.c) obj);
        return;
      case 1:
        T t2 = this.a;
        ((HeadingTracker) t2)
            .onVehicleInfo((com.google.android.libraries.navigation.internal.bx.m) obj);
        return;
      // Only register creates instances and it uses kinds 0 and 1 alone, so this throw is not
      // reached by the shown code.
      default:
        throw new IllegalStateException(
            "SubscriberGenerator codegenned" + " incomplete switch statement!");
    }
  }

  public static void register(
      com.google.android.libraries.navigation.internal.jm.e eventBus,
      HeadingTracker headingTracker) {
    eq.b builder = new ew.b<>();
    builder.b(
        com.google.android.libraries.navigation.internal.bx.c.class,
        new LocationStatusSubscriber<>(
            0,
            com.google.android.libraries.navigation.internal.bx.c.class,
            headingTracker,
            com.google.android.libraries.navigation.internal.lr.bh.LOCATION_DISPATCHER));
    builder.b(
        com.google.android.libraries.navigation.internal.bx.m.class,
        new LocationStatusSubscriber<>(
            1,
            com.google.android.libraries.navigation.internal.bx.m.class,
            headingTracker,
            com.google.android.libraries.navigation.internal.lr.bh.LOCATION_DISPATCHER));
    eventBus.a(headingTracker, (ew) builder.a());
  }
}
