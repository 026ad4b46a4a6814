/*
 * Connects the event bus to SpeedLimitTracker. The register method builds one subscriber for
 * LocationUpdate, bound to the tracker on the UI thread type, and registers that map with the
 * tracker as owner. When the bus delivers an event, handle casts the target and the event and
 * calls onLocationChanged. SpeedLimitTracker.addListener calls register when its first listener
 * arrives, and removeListener unregisters the tracker when the last one leaves.
 */
package com.google.android.libraries.navigation.internal.speed;

import com.google.android.libraries.navigation.internal.collect.Multimap;
import com.google.android.libraries.navigation.internal.collect.MultimapBase;
import com.google.android.libraries.navigation.internal.eventbus.EventBus;
import com.google.android.libraries.navigation.internal.eventbus.Subscriber;
import com.google.android.libraries.navigation.internal.jn.MarkerInterface;
import com.google.android.libraries.navigation.internal.location.LocationUpdate;
import com.google.android.libraries.navigation.internal.threading.ThreadType;

/**
 * Generated subscriber that forwards {@link LocationUpdate} events from the event bus to a
 * {@link SpeedLimitTracker} on the UI thread.
 */
public final class SpeedSubscriber<T> extends Subscriber<T> {

  private SpeedSubscriber(int switchCase, Class<? extends MarkerInterface> eventClass, T target, ThreadType threadType) {
    super(eventClass, target, threadType);
    this.switchState = 0;
  }

  private final int switchState;

  @Override
  public final void handle(MarkerInterface event) {
    // The constructor always sets switchState to 0, so every event takes the first branch.
    switch(switchState) {
      case 0:
        ((SpeedLimitTracker) target).onLocationChanged((LocationUpdate) event);
        return;
      default:
        throw new IllegalStateException("SubscriberGenerator codegenned incomplete switch statement!");
    }
  }

  public static void register(EventBus eventBus, SpeedLimitTracker target) {
    MultimapBase.Builder multimapBuilder = new Multimap.Builder<>();
    SpeedSubscriber subscriber;
    subscriber = new SpeedSubscriber<SpeedLimitTracker>(
        0, LocationUpdate.class, target, ThreadType.UI_THREAD);
    Multimap.Builder putResult = (Multimap.Builder) multimapBuilder.put(LocationUpdate.class, subscriber);
    eventBus.register(target, (Multimap) multimapBuilder.build());
  }
}
