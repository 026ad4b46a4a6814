/*
 * Routes event bus events to one m. The static a builds one q per event type, each with an index
 * from 0 to 8 and the UI_THREAD thread type. It collects them keyed by event class and registers
 * the collection with the bus for that m. When an event comes in, the switch on the stored index
 * casts the target and the event and calls the m handler for that type.
 */
package com.google.android.libraries.navigation.internal.wc;

import com.google.android.libraries.navigation.internal.abd.eq;
import com.google.android.libraries.navigation.internal.abd.ew;
import com.google.android.libraries.navigation.internal.abu.routing.aw;
import com.google.android.libraries.navigation.internal.threading.bh;
import com.google.android.libraries.navigation.internal.event.i;

public final class q<T> extends com.google.android.libraries.navigation.internal.jm.a_2<T> {
    /**
     * Picks the switch branch in a(event); it must agree with the class this q was created for, or
     * the cast in that branch throws ClassCastException.
     */
    private final int d;

    /**
     * Private, so indexes come only from the static a, which uses 0 to 8.
     */
    private q(int index, Class<? extends com.google.android.libraries.navigation.internal.jn.a_2> cls, T target, bh threadType) {
        super(cls, target, threadType);
        this.d = index;
    }

    // Hands the event to the route manager handler picked by this subscriber's index.
    @Override
    public final void a(com.google.android.libraries.navigation.internal.jn.a_2 event) {
        switch (this.d) {
            // No handler call here; this event only clears the e_3 flag on m.
            case 0: {
                m routeManager = (m) this.a;
                com.google.android.libraries.navigation.internal.gp.a_2 ignored = (com.google.android.libraries.navigation.internal.gp.a_2) event;
                routeManager.e_3 = false;
                return;
            }
            case 1:
                ((m) this.a).a((com.google.android.libraries.navigation.internal.wd.l) event);
                return;
            case 2:
                ((m) this.a).a((com.google.android.libraries.navigation.internal.wq.a_2) event);
                return;
            // As with case 0, the event's content is not read; the field a on m is set to
            // FREE_NAV.
            case 3: {
                m routeManager = (m) this.a;
                com.google.android.libraries.navigation.internal.vq.a_2 ignored = (com.google.android.libraries.navigation.internal.vq.a_2) event;
                routeManager.a = aw.g.FREE_NAV;
                return;
            }
            case 4:
                ((m) this.a).a((com.google.android.libraries.navigation.internal.ey.a_2) event);
                return;
            case 5:
                ((m) this.a).a((com.google.android.libraries.navigation.internal.es.m) event);
                return;
            case 6:
                ((m) this.a).a((com.google.android.libraries.navigation.internal.wd.a_2) event);
                return;
            case 7:
                ((m) this.a).a((com.google.android.libraries.navigation.internal.wd.b) event);
                return;
            case 8:
                ((m) this.a).a((i) event);
                return;
            // Not reached through the static a, which never passes an index outside 0 to 8.
            default:
                throw new IllegalStateException("SubscriberGenerator codegenned incomplete switch statement!");
        }
    }

    // Subscribes the route manager to each event type, all delivered on the UI thread.
    public static void a(com.google.android.libraries.navigation.internal.jm.e eventBus, m routeManager) {
        // Each entry maps an event class to the q that handles it, with the same class given both
        // as the key and as the constructor argument.
        eq.b builder = new ew.b<>();
        // To add an event type, add a builder line with the next index and a matching case in
        // a(event); an index with no case falls to default and throws.
        builder.b(com.google.android.libraries.navigation.internal.gp.a_2.class, new q<>(0, com.google.android.libraries.navigation.internal.gp.a_2.class, routeManager, bh.UI_THREAD));
        builder.b(com.google.android.libraries.navigation.internal.wd.l.class, new q<>(1, com.google.android.libraries.navigation.internal.wd.l.class, routeManager, bh.UI_THREAD));
        builder.b(com.google.android.libraries.navigation.internal.wq.a_2.class, new q<>(2, com.google.android.libraries.navigation.internal.wq.a_2.class, routeManager, bh.UI_THREAD));
        builder.b(com.google.android.libraries.navigation.internal.vq.a_2.class, new q<>(3, com.google.android.libraries.navigation.internal.vq.a_2.class, routeManager, bh.UI_THREAD));
        builder.b(com.google.android.libraries.navigation.internal.ey.a_2.class, new q<>(4, com.google.android.libraries.navigation.internal.ey.a_2.class, routeManager, bh.UI_THREAD));
        builder.b(com.google.android.libraries.navigation.internal.es.m.class, new q<>(5, com.google.android.libraries.navigation.internal.es.m.class, routeManager, bh.UI_THREAD));
        builder.b(com.google.android.libraries.navigation.internal.wd.a_2.class, new q<>(6, com.google.android.libraries.navigation.internal.wd.a_2.class, routeManager, bh.UI_THREAD));
        builder.b(com.google.android.libraries.navigation.internal.wd.b.class, new q<>(7, com.google.android.libraries.navigation.internal.wd.b.class, routeManager, bh.UI_THREAD));
        builder.b(i.class, new q<>(8, i.class, routeManager, bh.UI_THREAD));
        // Hands the bus the m together with all nine subscribers in a single call.
        eventBus.a(routeManager, (ew) builder.a());
    }
}
