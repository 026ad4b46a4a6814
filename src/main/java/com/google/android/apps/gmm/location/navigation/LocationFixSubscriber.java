/*
 * Delivers WifiLocationUpdate events from the event bus to RouteSnapper's location-fix listener,
 * which turns accurate Wi-Fi fixes into candidate positions. register creates the single
 * subscriber on the LOCATION_DISPATCHER thread type and registers it with the bus alongside the
 * listener; handle casts each event and forwards it.
 */
package com.google.android.apps.gmm.location.navigation;

import com.google.android.libraries.navigation.internal.abd.eq;
import com.google.android.libraries.navigation.internal.abd.ew;
import com.google.android.libraries.navigation.internal.jn.MarkerInterface;
import com.google.android.libraries.navigation.internal.eventbus.EventBus;
import com.google.android.libraries.navigation.internal.eventbus.Subscriber;
import com.google.android.libraries.navigation.internal.threading.ThreadType;
import com.google.android.libraries.navigation.internal.wifilocation.WifiLocationUpdate;

public final class LocationFixSubscriber<T> extends Subscriber<T> {
  private final int kind;       

  private LocationFixSubscriber(int kind, Class<? extends MarkerInterface> cls, T obj, ThreadType threadType) {
    super(cls, obj, threadType);
    // The kind is set to 0 whatever is passed, so handle always takes the WifiLocationUpdate
    // branch.
    this.kind = 0;
  }
  
  @Override
  public final void handle(MarkerInterface event) {
    switch (this.kind) {
        case 0: 
            ((RouteSnapper.LocationFixListener)this.target).onLocationFix((WifiLocationUpdate)event);
            break;
        default:
            throw new IllegalStateException("SubscriberGenerator codegenned incomplete switch statement!");
    }
  }

  public static void register(EventBus eventBus, RouteSnapper.LocationFixListener listener) {
    eq.b builder = new ew.b<>();
    builder.b(WifiLocationUpdate.class, new LocationFixSubscriber<>(0, WifiLocationUpdate.class, listener, ThreadType.LOCATION_DISPATCHER));
    eventBus.register(listener, (ew) builder.a());
  }
}
