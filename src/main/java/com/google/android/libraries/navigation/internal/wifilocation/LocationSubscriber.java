/*
 * Connects a WifiLocationController.SpeedListener to eventBus so that each ac event reaches
 * onSpeedChanged. register builds a one-entry map from ac.class to a subscriber that wraps the
 * listener with the LOCATION_DISPATCHER thread type. It passes that map to eventBus.a keyed by the
 * listener, and the bus then calls a() with each matching event.
 */
package com.google.android.libraries.navigation.internal.wifilocation;

import com.google.android.libraries.navigation.internal.abd.eq;
import com.google.android.libraries.navigation.internal.abd.ew;
import com.google.android.libraries.navigation.internal.gnss.ac;
import com.google.android.libraries.navigation.internal.jm.e;
import com.google.android.libraries.navigation.internal.threading.bh;

public final class LocationSubscriber<T> extends com.google.android.libraries.navigation.internal.jm.a_2<T> {
    private final int switchState;

    private LocationSubscriber(int index, Class<? extends com.google.android.libraries.navigation.internal.jn.a_2> cls, T target, bh threadType) {
        super(cls, target, threadType);
        this.switchState = 0;
    }

    @Override // com.google.android.libraries.navigation.internal.jm.a_2
    public final void a(com.google.android.libraries.navigation.internal.jn.a_2 markerInterface) {
        if (this.switchState != 0) {
            throw new IllegalStateException("SubscriberGenerator codegenned incomplete switch statement!");
        }
        ((WifiLocationController.SpeedListener) this.a).onSpeedChanged((ac) markerInterface);
    }

    public static void register(e eventBus, WifiLocationController.SpeedListener speedListener) {
        eq.b builder = new ew.b<>();
        // The index argument is not used by the constructor. The map key and the cls argument are
        // both ac.class, which keeps the cast in a() consistent with the events delivered.
        builder.b(ac.class, new LocationSubscriber<>(0, ac.class, speedListener, bh.LOCATION_DISPATCHER));
        eventBus.a(speedListener, (ew) builder.a());
    }
}
