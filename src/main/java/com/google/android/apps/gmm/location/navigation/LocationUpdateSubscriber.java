/*
 * Delivers GnssStatusEvent events from the event bus to RouteSnapper's accuracy listener, which
 * builds the indoor/outdoor history from GNSS accuracy readings. register creates the single
 * subscriber on the LOCATION_DISPATCHER thread type and registers it with the bus alongside the
 * listener; handle casts each event and forwards it.
 */
package com.google.android.apps.gmm.location.navigation;

import com.google.android.libraries.navigation.internal.abd.eq;
import com.google.android.libraries.navigation.internal.abd.ew;
import com.google.android.libraries.navigation.internal.jn.MarkerInterface;
import com.google.android.libraries.navigation.internal.eventbus.EventBus;
import com.google.android.libraries.navigation.internal.eventbus.Subscriber;
import com.google.android.libraries.navigation.internal.gnss.GnssStatusEvent;
import com.google.android.libraries.navigation.internal.threading.ThreadType;

public final class LocationUpdateSubscriber<T> extends Subscriber<T> {
  private final int kind;       

  private LocationUpdateSubscriber(int kind, Class<? extends MarkerInterface> cls, T obj, ThreadType threadType) {
    super(cls, obj, threadType);
    // Kind is 0 regardless of the argument, so every event goes to onAccuracy and the default
    // branch is not reached.
    this.kind = 0;
  }
  
  @Override
  public final void handle(MarkerInterface event) {
    switch (this.kind) {
        case 0: 
            ((RouteSnapper.AccuracyListener)this.target).onAccuracy((GnssStatusEvent)event);
            break;
        default:
            throw new IllegalStateException("SubscriberGenerator codegenned incomplete switch statement!");
    }
  }

  public static void register(EventBus eventBus, RouteSnapper.AccuracyListener listener) {
    eq.b builder = new ew.b<>();
    builder.b(GnssStatusEvent.class, new LocationUpdateSubscriber<>(0, GnssStatusEvent.class, listener, ThreadType.LOCATION_DISPATCHER));
    eventBus.register(listener, (ew) builder.a());
  }
}
