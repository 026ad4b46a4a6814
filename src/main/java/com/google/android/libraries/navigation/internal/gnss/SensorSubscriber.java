/*
 * Bus subscriber that routes three event types to a SensorHub. register builds one subscriber per
 * event class, each tagged with an integer code, and registers the set for the hub on the
 * location-sensors thread. dispatch switches on that code to call the matching hub method.
 */
package com.google.android.libraries.navigation.internal.gnss;

import com.google.android.libraries.navigation.internal.abd.eq;
import com.google.android.libraries.navigation.internal.abd.ew;
import com.google.android.libraries.navigation.internal.jn.MarkerInterface;
import com.google.android.libraries.navigation.internal.eventbus.EventBus;
import com.google.android.libraries.navigation.internal.eventbus.Subscriber;
import com.google.android.libraries.navigation.internal.sensordata.VectorSample;
import com.google.android.libraries.navigation.internal.threading.ThreadType;

public final class SensorSubscriber<T> extends Subscriber<T> {
  /**
   * Selects the hub method in dispatch: 0 for RotationEvent, 1 for VectorSample and 2 for
   * LocationSnapshot.
   */
  private final int eventType;

  private SensorSubscriber(
      int eventType,
      Class<? extends MarkerInterface> eventClass,
      T target,
      ThreadType threadType) {
    super(eventClass, target, threadType);
    this.eventType = eventType;
  }

  @Override
  public final void dispatch(MarkerInterface event) {
    // The cast assumes the target is a SensorHub, which register guarantees because the
    // constructor is private.
    switch (this.eventType) {
      case 0:
        ((SensorHub) target).onTiltEvent((RotationEvent) event);
        break;
      case 1:
        ((SensorHub) target).onVectorSample((VectorSample) event);
        break;
      case 2:
        ((SensorHub) target).onLocation((LocationSnapshot) event);
        break;
      // Reached only if a code outside 0 to 2 is given, which register never does.
      default:
        throw new IllegalStateException(
            "SubscriberGenerator codegenned incomplete switch statement!");
    }
  }

  public static void register(EventBus bus, SensorHub hub) {
    eq.b builder = new ew.b<>();
    builder.b(
        RotationEvent.class,
        new SensorSubscriber<>(0, RotationEvent.class, hub, ThreadType.LOCATION_SENSORS));
    builder.b(
        VectorSample.class,
        new SensorSubscriber<>(1, VectorSample.class, hub, ThreadType.LOCATION_SENSORS));
    builder.b(
        LocationSnapshot.class,
        new SensorSubscriber<>(2, LocationSnapshot.class, hub, ThreadType.LOCATION_SENSORS));
    // The map from event class to subscriber is registered under the hub, which SensorHub.stop
    // later unregisters.
    bus.register(hub, (ew) builder.a());
  }
}
