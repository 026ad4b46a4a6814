/*
 * Connects a WifiLocationController.ActiveListener to eventBus so that each sk.a_2 event triggers
 * onReady. register maps sk.a_2.class to one subscriber that wraps the listener with the
 * LOCATION_DISPATCHER thread type, and passes the map to eventBus.a keyed by the listener.
 */
package com.google.android.libraries.navigation.internal.wifilocation;

import com.google.android.libraries.navigation.internal.abd.eq;
import com.google.android.libraries.navigation.internal.abd.ew;
import com.google.android.libraries.navigation.internal.jm.e;
import com.google.android.libraries.navigation.internal.threading.bh;

public final class WifiEventSubscriber<T> extends com.google.android.libraries.navigation.internal.jm.a_2<T> {
    private final int switchState;

    private WifiEventSubscriber(int index, Class<? extends com.google.android.libraries.navigation.internal.jn.a_2> cls, T target, bh threadType) {
        super(cls, target, threadType);
        this.switchState = 0;
    }

    @Override // com.google.android.libraries.navigation.internal.jm.a_2
    public final void a(com.google.android.libraries.navigation.internal.jn.a_2 markerInterface) {
        // The event is cast but its contents are never read: onReady takes no arguments, so any
        // sk.a_2 event only signals readiness. The constructor fixes switchState at 0, so this
        // branch is the one taken.
        if (this.switchState == 0) {
            WifiLocationController.ActiveListener activeListener = (WifiLocationController.ActiveListener) this.a;
            com.google.android.libraries.navigation.internal.sk.a_2 providerList = (com.google.android.libraries.navigation.internal.sk.a_2) markerInterface;
            activeListener.onReady();
            return;
        }
        throw new IllegalStateException("SubscriberGenerator codegenned incomplete switch statement!");
    }

    public static void register(e eventBus, WifiLocationController.ActiveListener activeListener) {
        eq.b builder = new ew.b<>();
        builder.b(com.google.android.libraries.navigation.internal.sk.a_2.class, new WifiEventSubscriber<>(0, com.google.android.libraries.navigation.internal.sk.a_2.class, activeListener, bh.LOCATION_DISPATCHER));
        // The listener object itself is the registration key, which is what
        // WifiLocationController.b() passes to eventBus.a to unregister it.
        eventBus.a(activeListener, (ew) builder.a());
    }
}
