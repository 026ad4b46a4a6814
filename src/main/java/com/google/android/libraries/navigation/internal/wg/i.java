/*
 * Routes twenty-nine event types from an event bus to one reporter object of type f, with every
 * subscriber using the NAVIGATION_INTERNAL thread type. The static registration method makes one
 * instance of this class per event class, tags each with an index from 0 to 28, collects them in a
 * builder keyed by event class, and passes the built result to the bus with the reporter. When an
 * event arrives, the instance switches on its stored index, casts the event to the matching class
 * and calls the matching handler on f. The index, the key class and the class given to the
 * constructor must all agree with the switch case, or the cast throws ClassCastException.
 */
package com.google.android.libraries.navigation.internal.wg;

import com.google.android.libraries.navigation.internal.abd.eq;
import com.google.android.libraries.navigation.internal.abd.ew;
import com.google.android.libraries.navigation.internal.eo.l;
import com.google.android.libraries.navigation.internal.gnss.w;
import com.google.android.libraries.navigation.internal.jm.e;
import com.google.android.libraries.navigation.internal.threading.bh;
import com.google.android.libraries.navigation.internal.event.v;
import com.google.android.libraries.navigation.internal.wd.h;

/**
 * Each instance links one event class to the shared reporter; the reporter is read back through
 * the inherited field a and cast to f on every delivery.
 */
public final class i<T> extends com.google.android.libraries.navigation.internal.jm.a_2<T> {
    // Selects which handler of the target receives the event.
    private final int d;

    /**
     * Private, so instances come only from the static registration method, which keeps each index
     * paired with the event class its switch case expects.
     */
    private i(int i, Class<? extends com.google.android.libraries.navigation.internal.jn.a_2> cls, T target, bh threadType) {
        super(cls, target, threadType);
        this.d = i;
    }

    /**
     * Gets the event typed only as the marker interface; the stored index picks the concrete class
     * to cast to and the handler on f to call.
     */
    @Override
    public final void a(com.google.android.libraries.navigation.internal.jn.a_2 markerInterface) {
        // Every case returns right after its call, so one event reaches exactly one handler and
        // never falls through to the next case.
        switch (this.d) {
            case 0:
                ((f) this.a).a((com.google.android.libraries.navigation.internal.vp.a_2) markerInterface);
                return;
            case 1:
                ((f) this.a).a((com.google.android.libraries.navigation.internal.vr.d) markerInterface);
                return;
            case 2:
                {
                    f target = (f) this.a;
                    h event = (h) markerInterface;
                    target.a();
                    return;
                }
            case 3:
                ((f) this.a).a((com.google.android.libraries.navigation.internal.es.m) markerInterface);
                return;
            case 4:
                ((f) this.a).a((com.google.android.libraries.navigation.internal.vp.h) markerInterface);
                return;
            case 5:
                ((f) this.a).a((com.google.android.libraries.navigation.internal.vv.b) markerInterface);
                return;
            case 6:
                ((f) this.a).a((com.google.android.libraries.navigation.internal.vv.a_2) markerInterface);
                return;
            case 7:
                ((f) this.a).a((com.google.android.libraries.navigation.internal.wd.a_2) markerInterface);
                return;
            case 8:
                ((f) this.a).a((com.google.android.libraries.navigation.internal.vk.d) markerInterface);
                return;
            case 9:
                ((f) this.a).a((com.google.android.libraries.navigation.internal.vk.b) markerInterface);
                return;
            case 10:
                ((f) this.a).a((com.google.android.libraries.navigation.internal.vv.k) markerInterface);
                return;
            case 11:
                ((f) this.a).a((com.google.android.libraries.navigation.internal.ey.m) markerInterface);
                return;
            case 12:
                ((f) this.a).a((w) markerInterface);
                return;
            case 13:
                ((f) this.a).a((com.google.android.libraries.navigation.internal.go.c) markerInterface);
                return;
            case 14:
                ((f) this.a).a((com.google.android.libraries.navigation.internal.eo.f) markerInterface);
                return;
            case 15:
                ((f) this.a).a((com.google.android.libraries.navigation.internal.fy.b) markerInterface);
                return;
            case 16:
                ((f) this.a).a((com.google.android.libraries.navigation.internal.fy.a_2) markerInterface);
                return;
            case 17:
                ((f) this.a).a((com.google.android.libraries.navigation.internal.eo.i) markerInterface);
                return;
            case 18:
                ((f) this.a).a((com.google.android.libraries.navigation.internal.vp.c) markerInterface);
                return;
            case 19:
                {
                    f target = (f) this.a;
                    v event = (v) markerInterface;
                    target.c();
                    return;
                }
            case 20:
                ((f) this.a).a((com.google.android.libraries.navigation.internal.eo.o) markerInterface);
                return;
            case 21:
                ((f) this.a).a((com.google.android.libraries.navigation.internal.wd.g) markerInterface);
                return;
            case 22:
                ((f) this.a).a((com.google.android.libraries.navigation.internal.wd.i) markerInterface);
                return;
            case 23:
                ((f) this.a).a((com.google.android.libraries.navigation.internal.wd.k) markerInterface);
                return;
            case 24:
                ((f) this.a).a((com.google.android.libraries.navigation.internal.eo.n) markerInterface);
                return;
            case 25:
                ((f) this.a).a((l) markerInterface);
                return;
            case 26:
                ((f) this.a).a((com.google.android.libraries.navigation.internal.wd.c) markerInterface);
                return;
            case 27:
                ((f) this.a).a((com.google.android.libraries.navigation.internal.wd.d) markerInterface);
                return;
            case 28:
                ((f) this.a).a((com.google.android.libraries.navigation.internal.wd.f) markerInterface);
                return;
            // Reached only for an index outside 0 to 28; since every instance comes from the
            // registration method, that happens only when a registration is added without a
            // matching case here.
            default:
                // The message names the switch as generated; it is raised the moment a delivery
                // hits a missing case, not at registration.
                throw new IllegalStateException("SubscriberGenerator codegenned incomplete switch statement!");
        }
    }

    // Registers one subscriber per handled event type with the given bus.
    public static void a(e eventBus, f navigationEventReporter) {
        // Collects the subscriber for each event class before anything reaches the bus, so the bus
        // gets the whole set in one call.
        eq.b builder = new ew.b<>();
        // Each entry repeats the event class twice, once as the key and once for the superclass,
        // and the index passed alongside must be the switch case that casts to that same class.
        builder.b(com.google.android.libraries.navigation.internal.vp.a_2.class, new i<>(0, com.google.android.libraries.navigation.internal.vp.a_2.class, navigationEventReporter, bh.NAVIGATION_INTERNAL));
        builder.b(com.google.android.libraries.navigation.internal.vr.d.class, new i<>(1, com.google.android.libraries.navigation.internal.vr.d.class, navigationEventReporter, bh.NAVIGATION_INTERNAL));
        // The index 2 subscriber for h is built like all the others even though its handler
        // ignores the event contents.
        builder.b(h.class, new i<>(2, h.class, navigationEventReporter, bh.NAVIGATION_INTERNAL));
        builder.b(com.google.android.libraries.navigation.internal.es.m.class, new i<>(3, com.google.android.libraries.navigation.internal.es.m.class, navigationEventReporter, bh.NAVIGATION_INTERNAL));
        builder.b(com.google.android.libraries.navigation.internal.vp.h.class, new i<>(4, com.google.android.libraries.navigation.internal.vp.h.class, navigationEventReporter, bh.NAVIGATION_INTERNAL));
        builder.b(com.google.android.libraries.navigation.internal.vv.b.class, new i<>(5, com.google.android.libraries.navigation.internal.vv.b.class, navigationEventReporter, bh.NAVIGATION_INTERNAL));
        builder.b(com.google.android.libraries.navigation.internal.vv.a_2.class, new i<>(6, com.google.android.libraries.navigation.internal.vv.a_2.class, navigationEventReporter, bh.NAVIGATION_INTERNAL));
        builder.b(com.google.android.libraries.navigation.internal.wd.a_2.class, new i<>(7, com.google.android.libraries.navigation.internal.wd.a_2.class, navigationEventReporter, bh.NAVIGATION_INTERNAL));
        builder.b(com.google.android.libraries.navigation.internal.vk.d.class, new i<>(8, com.google.android.libraries.navigation.internal.vk.d.class, navigationEventReporter, bh.NAVIGATION_INTERNAL));
        builder.b(com.google.android.libraries.navigation.internal.vk.b.class, new i<>(9, com.google.android.libraries.navigation.internal.vk.b.class, navigationEventReporter, bh.NAVIGATION_INTERNAL));
        builder.b(com.google.android.libraries.navigation.internal.vv.k.class, new i<>(10, com.google.android.libraries.navigation.internal.vv.k.class, navigationEventReporter, bh.NAVIGATION_INTERNAL));
        builder.b(com.google.android.libraries.navigation.internal.ey.m.class, new i<>(11, com.google.android.libraries.navigation.internal.ey.m.class, navigationEventReporter, bh.NAVIGATION_INTERNAL));
        // w is imported from the gnss package; its handler is case 12.
        builder.b(w.class, new i<>(12, w.class, navigationEventReporter, bh.NAVIGATION_INTERNAL));
        builder.b(com.google.android.libraries.navigation.internal.go.c.class, new i<>(13, com.google.android.libraries.navigation.internal.go.c.class, navigationEventReporter, bh.NAVIGATION_INTERNAL));
        builder.b(com.google.android.libraries.navigation.internal.eo.f.class, new i<>(14, com.google.android.libraries.navigation.internal.eo.f.class, navigationEventReporter, bh.NAVIGATION_INTERNAL));
        builder.b(com.google.android.libraries.navigation.internal.fy.b.class, new i<>(15, com.google.android.libraries.navigation.internal.fy.b.class, navigationEventReporter, bh.NAVIGATION_INTERNAL));
        builder.b(com.google.android.libraries.navigation.internal.fy.a_2.class, new i<>(16, com.google.android.libraries.navigation.internal.fy.a_2.class, navigationEventReporter, bh.NAVIGATION_INTERNAL));
        builder.b(com.google.android.libraries.navigation.internal.eo.i.class, new i<>(17, com.google.android.libraries.navigation.internal.eo.i.class, navigationEventReporter, bh.NAVIGATION_INTERNAL));
        builder.b(com.google.android.libraries.navigation.internal.vp.c.class, new i<>(18, com.google.android.libraries.navigation.internal.vp.c.class, navigationEventReporter, bh.NAVIGATION_INTERNAL));
        // The index 19 subscriber for v, whose case calls c() instead of passing the event on.
        builder.b(v.class, new i<>(19, v.class, navigationEventReporter, bh.NAVIGATION_INTERNAL));
        builder.b(com.google.android.libraries.navigation.internal.eo.o.class, new i<>(20, com.google.android.libraries.navigation.internal.eo.o.class, navigationEventReporter, bh.NAVIGATION_INTERNAL));
        builder.b(com.google.android.libraries.navigation.internal.wd.g.class, new i<>(21, com.google.android.libraries.navigation.internal.wd.g.class, navigationEventReporter, bh.NAVIGATION_INTERNAL));
        builder.b(com.google.android.libraries.navigation.internal.wd.i.class, new i<>(22, com.google.android.libraries.navigation.internal.wd.i.class, navigationEventReporter, bh.NAVIGATION_INTERNAL));
        builder.b(com.google.android.libraries.navigation.internal.wd.k.class, new i<>(23, com.google.android.libraries.navigation.internal.wd.k.class, navigationEventReporter, bh.NAVIGATION_INTERNAL));
        builder.b(com.google.android.libraries.navigation.internal.eo.n.class, new i<>(24, com.google.android.libraries.navigation.internal.eo.n.class, navigationEventReporter, bh.NAVIGATION_INTERNAL));
        // l is imported from the eo package and handled by case 25.
        builder.b(l.class, new i<>(25, l.class, navigationEventReporter, bh.NAVIGATION_INTERNAL));
        builder.b(com.google.android.libraries.navigation.internal.wd.c.class, new i<>(26, com.google.android.libraries.navigation.internal.wd.c.class, navigationEventReporter, bh.NAVIGATION_INTERNAL));
        builder.b(com.google.android.libraries.navigation.internal.wd.d.class, new i<>(27, com.google.android.libraries.navigation.internal.wd.d.class, navigationEventReporter, bh.NAVIGATION_INTERNAL));
        // Index 28 is the last one used, matching the highest case in the switch, so a new event
        // type would take index 29 and need a case there.
        builder.b(com.google.android.libraries.navigation.internal.wd.f.class, new i<>(28, com.google.android.libraries.navigation.internal.wd.f.class, navigationEventReporter, bh.NAVIGATION_INTERNAL));
        // The built result is cast to ew and registered together with the reporter itself, so the
        // bus gets both the target and every subscriber that forwards to it.
        eventBus.a(navigationEventReporter, (ew) builder.a());
    }
}
