/*
 * Routes event-bus deliveries to j. The static a(...) builds four n instances, one per event
 * class, each tagged with an index from 0 to 3, and registers them with the bus under the handler.
 * When the bus calls a(event), the index selects which j overload receives the event after a cast
 * to that overload's class.
 */
package com.google.android.libraries.navigation.internal.ew;

import com.google.android.libraries.navigation.internal.abd.eq;
import com.google.android.libraries.navigation.internal.abd.ew;

/**
 * Dispatches bus events to the matching handler method of j.
 */
public final class n<T> extends com.google.android.libraries.navigation.internal.jm.a_2<T> {
    /**
     * Index of the target j overload. It must match the event class it was built with in
     * a(eventBus, handler), or the cast below fails.
     */
    private final int d;

    private n(int d, Class<? extends com.google.android.libraries.navigation.internal.jn.a_2> eventClass, T target) {
        super(eventClass, target);
        this.d = d;
    }

    @Override
    public final void a(com.google.android.libraries.navigation.internal.jn.a_2 event) {
        switch (this.d) {
            case 0: {
                ((j) this.a).a((com.google.android.libraries.navigation.internal.bx.m) event);
                break;
            }
            case 1: {
                ((j) this.a).a((com.google.android.libraries.navigation.internal.vq.a_2) event);
                break;
            }
            case 2: {
                ((j) this.a).a((com.google.android.libraries.navigation.internal.eq.a_2) event);
                break;
            }
            case 3: {
                ((j) this.a).a((com.google.android.libraries.navigation.internal.eq.b) event);
                break;
            }
            // Not reached by instances built in a(eventBus, handler), which only uses the indexes
            // 0 to 3.
            default: {
                throw new IllegalStateException("SubscriberGenerator codegenned incomplete switch statement!");
            }
        }
    }

    public static void a(com.google.android.libraries.navigation.internal.jm.e eventBus, j handler) {
        eq.b builder = new ew.b<>();
        builder.b(com.google.android.libraries.navigation.internal.bx.m.class,
                new n<>(0, com.google.android.libraries.navigation.internal.bx.m.class, handler));
        builder.b(com.google.android.libraries.navigation.internal.vq.a_2.class,
                new n<>(1, com.google.android.libraries.navigation.internal.vq.a_2.class, handler));
        builder.b(com.google.android.libraries.navigation.internal.eq.a_2.class,
                new n<>(2, com.google.android.libraries.navigation.internal.eq.a_2.class, handler));
        builder.b(com.google.android.libraries.navigation.internal.eq.b.class,
                new n<>(3, com.google.android.libraries.navigation.internal.eq.b.class, handler));
        // Registers the map, keyed by event class, with handler as the owning subscriber.
        eventBus.a(handler, (ew) builder.a());
    }
}
