/*
 * Registers one callback object for six event types on an event bus, each delivered on the UI
 * thread. The static a builds one subscriber per event class, each tagged with an index from 0 to
 * 5, collects them keyed by event class and registers that collection on the bus under the
 * callback. When the bus delivers an event, the subscriber's a(event) uses its index to cast the
 * event and call the matching callback method.
 */
package com.google.android.libraries.navigation.internal.gr;

import com.google.android.libraries.navigation.internal.abd.eq;
import com.google.android.libraries.navigation.internal.abd.ew;
import com.google.android.libraries.navigation.internal.threading.bh;
import com.google.android.libraries.navigation.internal.event.s;
import com.google.android.libraries.navigation.internal.event.v;

public final class e<T> extends com.google.android.libraries.navigation.internal.jm.a_2<T> {
    /**
     * Index from 0 to 5, set by the static a, that picks which callback method a(event) invokes;
     * it must stay in step with the event class the subscriber is registered for.
     */
    private final int d;

    private e(int index, Class<? extends com.google.android.libraries.navigation.internal.jn.a_2> eventType, T target, bh thread) {
        super(eventType, target, thread);
        this.d = index;
    }

    // Routes the event to the callback method selected by this subscriber's index.
    @Override
    public final void a(com.google.android.libraries.navigation.internal.jn.a_2 event) {
        int selector = this.d;
        // Index 0 handles vp.g, 1 vp.j, 2 vb.f and 3 s, each passing the cast event to the
        // callback; index 4 (mp.a_2) and 5 (v) call no-argument callback methods.
        if (selector != 0) {
            if (selector != 1) {
                if (selector != 2) {
                    if (selector != 3) {
                        if (selector != 4) {
                            if (selector != 5) {
                                // Only an index outside 0 to 5 reaches this throw, and the static
                                // a creates none.
                                throw new IllegalStateException("SubscriberGenerator codegenned incomplete switch statement!");
                            }
                            a_2.a_3 callback = (a_2.a_3) this.a;
                            v typedEvent = (v) event;
                            callback.b();
                            return;
                        }
                        a_2.a_3 callback = (a_2.a_3) this.a;
                        com.google.android.libraries.navigation.internal.mp.a_2 typedEvent = (com.google.android.libraries.navigation.internal.mp.a_2) event;
                        callback.a();
                        return;
                    }
                    ((a_2.a_3) this.a).a((s) event);
                    return;
                }
                ((a_2.a_3) this.a).a((com.google.android.libraries.navigation.internal.vb.f) event);
                return;
            }
            ((a_2.a_3) this.a).a((com.google.android.libraries.navigation.internal.vp.j) event);
            return;
        }
        ((a_2.a_3) this.a).a((com.google.android.libraries.navigation.internal.vp.g) event);
    }

    /**
     * Each index passed here must match its event class, because a(event) casts by index; a
     * mismatch would raise ClassCastException on delivery.
     */
    public static void a(com.google.android.libraries.navigation.internal.jm.e eventBus, a_2.a_3 callback) {
        eq.b builder = new ew.b<>();
        builder.b(com.google.android.libraries.navigation.internal.vp.g.class,
                new e<>(0, com.google.android.libraries.navigation.internal.vp.g.class, callback, bh.UI_THREAD));
        builder.b(com.google.android.libraries.navigation.internal.vp.j.class,
                new e<>(1, com.google.android.libraries.navigation.internal.vp.j.class, callback, bh.UI_THREAD));
        builder.b(com.google.android.libraries.navigation.internal.vb.f.class,
                new e<>(2, com.google.android.libraries.navigation.internal.vb.f.class, callback, bh.UI_THREAD));
        builder.b(s.class, new e<>(3, s.class, callback, bh.UI_THREAD));
        builder.b(com.google.android.libraries.navigation.internal.mp.a_2.class,
                new e<>(4, com.google.android.libraries.navigation.internal.mp.a_2.class, callback, bh.UI_THREAD));
        builder.b(v.class, new e<>(5, v.class, callback, bh.UI_THREAD));
        eventBus.a(callback, (ew) builder.a());
    }
}
