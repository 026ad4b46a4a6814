/*
 * Delivers three kinds of bus events to a NavigationModeController. registerSubscribers builds one
 * EventSubscriber per event class, each tagged with an integer (0, 1 or 2), the controller and
 * bh.NAVIGATION_INTERNAL, gathers them in a multimap keyed by event class and hands it to
 * eventBus.a together with the controller. When an event reaches a, the switch on the tag casts
 * the event to its class and calls onFreeNavRouteReady, onRouteChanged or onGuidedModeUpdate.
 */
package com.google.android.libraries.geo.navcore.service.base;

import com.google.android.libraries.navigation.internal.abd.eq;
import com.google.android.libraries.navigation.internal.abd.ew;
import com.google.android.libraries.navigation.internal.threading.bh;
import com.google.android.libraries.navigation.internal.event.w;

public final class EventSubscriber<T> extends com.google.android.libraries.navigation.internal.jm.a_2<T>
{
    /**
     * Tag fixed at construction that picks the case in a; registerSubscribers is the only caller
     * of the private constructor and uses only 0, 1 and 2.
     */
    private final int eventType;

    @Override
    public final void a(com.google.android.libraries.navigation.internal.jn.a_2 event) {
        switch (this.eventType) {
            case 0: {
                ((NavigationModeController)this.a).onFreeNavRouteReady((com.google.android.libraries.navigation.internal.vp.t)event);
                break;
            }
            case 1: {
                ((NavigationModeController)this.a).onRouteChanged((com.google.android.libraries.navigation.internal.es.m)event);
                break;
            }
            case 2: {
                ((NavigationModeController)this.a).onGuidedModeUpdate((w)event);
                break;
            }
            default: {
                // Unreachable for instances built by registerSubscribers, since it passes no tag
                // outside 0 to 2.
                throw new IllegalStateException("SubscriberGenerator codegenned incomplete switch statement!");
            }
        }
    }

    private EventSubscriber(int eventType, Class<? extends com.google.android.libraries.navigation.internal.jn.a_2> eventClass, T target, bh threadType) {
        super(eventClass, target, threadType);
        this.eventType = eventType;
    }

    public static void registerSubscribers(com.google.android.libraries.navigation.internal.jm.e eventBus, NavigationModeController controller) {
        final eq.b multimap = new ew.b<>();
        // The multimap key, the class given to the constructor and the cast in the matching case
        // of a must all name the same class; for example tag 1 is built with es.m, and case 1
        // casts to es.m and calls onRouteChanged.
        multimap.b(com.google.android.libraries.navigation.internal.vp.t.class, new EventSubscriber<>(0, com.google.android.libraries.navigation.internal.vp.t.class, controller, bh.NAVIGATION_INTERNAL));
        multimap.b(com.google.android.libraries.navigation.internal.es.m.class, new EventSubscriber<>(1, com.google.android.libraries.navigation.internal.es.m.class, controller, bh.NAVIGATION_INTERNAL));
        multimap.b(w.class, new EventSubscriber<>(2, w.class, controller, bh.NAVIGATION_INTERNAL));
        eventBus.a(controller, (ew) multimap.a());
    }
}
