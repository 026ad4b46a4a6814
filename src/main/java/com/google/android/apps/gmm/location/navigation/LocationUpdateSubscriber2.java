/*
 * Routes two event types to a QuirkAwareLocationFilter. register makes one subscriber per event
 * class, each carrying a kind number and the LOCATION_DISPATCHER thread type, and passes the
 * class-to-subscriber map with the filter to eventBus.a. When an event is delivered, a uses the
 * kind to choose which filter handler to call.
 */
package com.google.android.apps.gmm.location.navigation;

import com.google.android.libraries.navigation.internal.abd.eq;
import com.google.android.libraries.navigation.internal.abd.ew;

public final class LocationUpdateSubscriber2<T>
    extends com.google.android.libraries.navigation.internal.jm.a_2<T> {
  private final int kind;

  private LocationUpdateSubscriber2(
      int i,
      Class<? extends com.google.android.libraries.navigation.internal.jn.a_2> clazz,
      T obj,
      com.google.android.libraries.navigation.internal.lr.bh threadType) {
    super(clazz, obj, threadType);
    kind = i;
  }

  @Override
  public final void a(com.google.android.libraries.navigation.internal.jn.a_2 obj) {
    // Kind 0 must be registered for bx.m and kind 1 for bx.i, because the event is cast to the
    // chosen handler's parameter type. Swapping them would throw ClassCastException on the first
    // delivery.
    switch (this.kind) {
      case 0:
        T t = this.a;
        ((QuirkAwareLocationFilter) t)
            .onVehicleInfo((com.google.android.libraries.navigation.internal.bx.m) obj);
        return;
      case 1:
        T t2 = this.a;
        ((QuirkAwareLocationFilter) t2)
            .onFixEvent((com.google.android.libraries.navigation.internal.bx.i) obj);
        return;
      // The private constructor is called only from register with kinds 0 and 1, so the shown code
      // never takes this branch.
      default:
        throw new IllegalStateException(
            "SubscriberGenerator codegenned" + " incomplete switch statement!");
    }
  }

  public static void register(
      com.google.android.libraries.navigation.internal.jm.e eventBus,
      QuirkAwareLocationFilter quirkAwareLocationFilter) {
    eq.b builder = new ew.b<>();
    builder.b(
        com.google.android.libraries.navigation.internal.bx.m.class,
        new LocationUpdateSubscriber2<>(
            0,
            com.google.android.libraries.navigation.internal.bx.m.class,
            quirkAwareLocationFilter,
            com.google.android.libraries.navigation.internal.lr.bh.LOCATION_DISPATCHER));
    builder.b(
        com.google.android.libraries.navigation.internal.bx.i.class,
        new LocationUpdateSubscriber2<>(
            1,
            com.google.android.libraries.navigation.internal.bx.i.class,
            quirkAwareLocationFilter,
            com.google.android.libraries.navigation.internal.lr.bh.LOCATION_DISPATCHER));
    eventBus.a(quirkAwareLocationFilter, (ew) builder.a());
  }
}
