/*
 * Binds one SnappingTracker to an event bus so that each of six event types reaches its own
 * recording method. register builds a map from event class to an EventSubscriber wrapper carrying
 * a fixed index, then passes the tracker and the built map to the bus. When an event arrives,
 * a(event) switches on that index, casts the inherited field to SnappingTracker and the event to
 * the type tied to that index, and calls the matching record method. Index and event class must be
 * paired the same way in register and in the switch, or a cast fails when an event is delivered.
 */
package com.google.android.apps.gmm.location.navigation;

import com.google.android.libraries.navigation.internal.abd.eq;
import com.google.android.libraries.navigation.internal.abd.ew;

/**
 * Dispatches bus events to a {@link SnappingTracker} by event index.
 */
public final class EventSubscriber<T> extends com.google.android.libraries.navigation.internal.jm.a_2<T> {
    /**
     * Set by register to a value from 0 to 5. It selects the switch case in a(event), so it must
     * agree with the event class this wrapper was registered under.
     */
    private final int eventIndex;

    private EventSubscriber(int i, Class<? extends com.google.android.libraries.navigation.internal.jn.a_2> eventType, T subscriber,
            com.google.android.libraries.navigation.internal.lr.bh threadType) {
        super(eventType, subscriber, threadType);
        this.eventIndex = i;
    }

    @Override
    public final void a(com.google.android.libraries.navigation.internal.jn.a_2 event) {
        // Every case returns straight after its call, so no case falls through. For example, a
        // wrapper built with index 2 only ever casts to vk.d and calls recordProgress.
        switch (eventIndex) {
        case 0:
            ((SnappingTracker) a).recordEvent((com.google.android.libraries.navigation.internal.vq.a_2) event);
            return;
        case 1:
            ((SnappingTracker) a).recordRouteEvent((com.google.android.libraries.navigation.internal.vk.e) event);
            return;

        case 2:
            ((SnappingTracker) a).recordProgress((com.google.android.libraries.navigation.internal.vk.d) event);
            return;

        case 3:
            ((SnappingTracker) a).recordCorrection((com.google.android.libraries.navigation.internal.vk.b) event);
            return;

        case 4:
            ((SnappingTracker) a).recordStateEvent((com.google.android.libraries.navigation.internal.fy.b) event);
            return;

        case 5:
            ((SnappingTracker) a).recordSnappingStats((com.google.android.libraries.navigation.internal.bx.m) event);
            return;

        // Reached only for an index outside 0 to 5, which register never passes.
        default:
            throw new IllegalStateException(
                    "SubscriberGenerator codegenned incomplete switch statement!");
        }
    }

    public static void register(com.google.android.libraries.navigation.internal.jm.e eventBus, SnappingTracker subscriber) {
        // All six entries go into this one builder, each with the same tracker and the
        // LOCATION_DISPATCHER thread type. A new event type needs an entry here and a switch case
        // with the same index.
        eq.b builder = new ew.b<>();
        ew.b builder2 = (ew.b) builder.b(com.google.android.libraries.navigation.internal.vq.a_2.class, new EventSubscriber<>(0,
                com.google.android.libraries.navigation.internal.vq.a_2.class, subscriber,
                com.google.android.libraries.navigation.internal.lr.bh.LOCATION_DISPATCHER));
        ew.b builder3 = (ew.b) builder.b(
                com.google.android.libraries.navigation.internal.vk.e.class,
                new EventSubscriber<>(1,
                        com.google.android.libraries.navigation.internal.vk.e.class, subscriber,
                        com.google.android.libraries.navigation.internal.lr.bh.LOCATION_DISPATCHER));
        ew.b builder4 = (ew.b) builder.b(com.google.android.libraries.navigation.internal.vk.d.class, new EventSubscriber<>(2,
                com.google.android.libraries.navigation.internal.vk.d.class, subscriber,
                com.google.android.libraries.navigation.internal.lr.bh.LOCATION_DISPATCHER));
        ew.b builder5 = (ew.b) builder.b(com.google.android.libraries.navigation.internal.vk.b.class, new EventSubscriber<>(3,
                com.google.android.libraries.navigation.internal.vk.b.class, subscriber,
                com.google.android.libraries.navigation.internal.lr.bh.LOCATION_DISPATCHER));
        ew.b builder6 = (ew.b) builder.b(
                com.google.android.libraries.navigation.internal.fy.b.class,
                new EventSubscriber<>(4,
                        com.google.android.libraries.navigation.internal.fy.b.class, subscriber,
                        com.google.android.libraries.navigation.internal.lr.bh.LOCATION_DISPATCHER));
        ew.b builder7 = (ew.b) builder.b(com.google.android.libraries.navigation.internal.bx.m.class, new EventSubscriber<>(5,
                com.google.android.libraries.navigation.internal.bx.m.class, subscriber,
                com.google.android.libraries.navigation.internal.lr.bh.LOCATION_DISPATCHER));
        // Registration happens once, after every entry has been added, using the map built from
        // the builder.
        eventBus.a(subscriber, (ew) builder.a());
    }
}
