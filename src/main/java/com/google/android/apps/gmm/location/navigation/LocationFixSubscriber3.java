/*
 * Routes two event types to a LocationTracker. register builds one subscriber per event class,
 * each tagged with a kind number and bound to the LOCATION_DISPATCHER thread type, and passes the
 * class-to-subscriber map together with the tracker to eventBus.a. When an event arrives, a
 * switches on the stored kind to call the matching tracker handler.
 */
package com.google.android.apps.gmm.location.navigation;

import com.google.android.libraries.navigation.internal.abd.eq;
import com.google.android.libraries.navigation.internal.abd.ew;
import com.google.android.libraries.navigation.internal.gnss.ac;

public final class LocationFixSubscriber3<T>
    extends com.google.android.libraries.navigation.internal.jm.a_2<T> {
  private final int kind;

  private LocationFixSubscriber3(
      int i,
      Class<? extends com.google.android.libraries.navigation.internal.jn.a_2> clazz,
      T obj,
      com.google.android.libraries.navigation.internal.lr.bh threadType) {
    super(clazz, obj, threadType);
    kind = i;
  }

  @Override
  public final void a(com.google.android.libraries.navigation.internal.jn.a_2 obj) {
    // The kind must agree with the class it was registered under, because the event is cast to
    // that handler's parameter type. Kind 0 pairs with bx.i and kind 1 with ac; a mismatch would
    // fail the cast at dispatch time.
    switch (this.kind) {
      case 0:
        T t = this.a;
        ((LocationTracker) t)
            .onFixUpdate((com.google.android.libraries.navigation.internal.bx.i) obj);
        return;
      case 1:
        T t2 = this.a;
        ((LocationTracker) t2).onLocationUpdate((ac) obj);
        return;
      // The constructor is private and register passes only 0 or 1, so the shown code never
      // reaches this throw.
      default:
        throw new IllegalStateException(
            "SubscriberGenerator codegenned" + " incomplete switch statement!");
    }
  }

  public static void register(
      com.google.android.libraries.navigation.internal.jm.e eventBus,
      LocationTracker locationTracker) {
    eq.b builder = new ew.b<>();
    builder.b(
        com.google.android.libraries.navigation.internal.bx.i.class,
        new LocationFixSubscriber3<>(
            0,
            com.google.android.libraries.navigation.internal.bx.i.class,
            locationTracker,
            com.google.android.libraries.navigation.internal.lr.bh.LOCATION_DISPATCHER));
    builder.b(
        ac.class,
        new LocationFixSubscriber3<>(
            1,
            ac.class,
            locationTracker,
            com.google.android.libraries.navigation.internal.lr.bh.LOCATION_DISPATCHER));
    eventBus.a(locationTracker, (ew) builder.a());
  }
}
