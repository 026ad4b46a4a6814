/*
 * Wraps a RouteGuiderJni built for one ap route and turns its results into Java values. Each
 * location goes through b(k): it keeps the location's speed limits when non-empty, asks the native
 * guider for guidance events and converts them into a d response. The navigation state from c() is
 * built lazily from the native guider and cached until the next location or d() clears it, and it
 * reuses the speed limits kept by b(k). Step indices in native results are looked up in one list
 * of every leg's steps in route order.
 */
package com.google.android.libraries.navigation.internal.uw;

import com.google.android.libraries.geo.mapcore.api.model.an;
import com.google.android.libraries.geo.mapcore.api.model.s;
import com.google.android.libraries.geo.mapcore.api.model.z;
import com.google.android.libraries.geo.navcore.guider.jni.RouteGuiderJni;
import com.google.android.libraries.navigation.internal.abb.as;
import com.google.android.libraries.navigation.internal.abd.dz;
import com.google.android.libraries.navigation.internal.routing6.f;
import com.google.android.libraries.navigation.internal.directions.ap;
import com.google.android.libraries.navigation.internal.directions.bb;
import com.google.android.libraries.navigation.internal.directions.bd;
import com.google.android.libraries.navigation.internal.location.k;
import com.google.android.libraries.navigation.internal.location.r;
import com.google.android.libraries.navigation.internal.location.v;
import com.google.android.libraries.navigation.internal.threading.bh;

import java.util.ArrayList;
import java.util.List;

public class e {
    private static final com.google.android.libraries.navigation.internal.abf.c d_3 = com.google.android.libraries.navigation.internal.abf.c.a("com/google/android/libraries/navigation/internal/uw/e");
    // Last non-zero value seen; reused for locations that carry none.
    private static final v e_3 = new v();
    public s a;
    /**
     * Cached result of c(); null means it must be rebuilt from the native guider.
     */
    private com.google.android.libraries.navigation.internal.uy.a_2 f;
    /**
     * Speed limits from the latest location, or null when absent, empty or dropped after a
     * projection fallback; attached to events and to the navigation state.
     */
    private r g;
    private final dz<bb> h;
    /**
     * Steps of all legs concatenated in order, so native step indices count across legs.
     */
    private final dz<bd> i;
    public final ap c_3;
    public final RouteGuiderJni b_4;

    /**
     * Returns the shared cache's a field: a non-zero a on the location refreshes the static e_3,
     * while a zero one reuses whatever was cached earlier. A null location or missing w gives 0.
     * The cache is static, so it is shared by every e.
     */
    public static long a(k location) {
        bh.NAVIGATION_INTERNAL.a(true);
        if (location == null) {
            return 0;
        }
        v value = location.e().w;
        if (value == null) {
            return 0;
        }
        if (value.a != 0) {
            e_3.a(value);
        }
        return e_3.a;
    }

    /**
     * Converts the native guider's current projection; null when the guider reports none.
     */
    public final an a() {
        f currentProjection = this.b_4.j();
        return currentProjection != null ? a(currentProjection) : null;
    }

    private static an a(f locationUpdate) {
        // An absent location falls back to the default aig.a_2.a, and d is used only when bit 2 of
        // b is set, else 0.0.
        com.google.android.libraries.navigation.internal.aig.a_2 location = locationUpdate.c == null ? com.google.android.libraries.navigation.internal.aig.a_2.a : locationUpdate.c;
        double presentOrZero = (locationUpdate.b & 2) != 0 ? locationUpdate.d : 0.0d;
        return new an(z.a(location.b, location.c), presentOrZero, locationUpdate.e, locationUpdate.f_3);
    }

    /**
     * Speed limits, the position a and the cached state are reset before the native call, so
     * events built in a(event) see this location's limits.
     */
    public d b(k location) {
        r speedLimits = location.e().h;
        // a(r) keeps limits only when c_3 is non-empty; empty ones are stored as null.
        if (!a(speedLimits)) {
            speedLimits = null;
        }
        this.g = speedLimits;
        this.a = location.f();
        this.f = null;
        long timestamp = a(location);
        // A non-zero value from a(k) makes the guider use it with location.d().b; 0 falls back to
        // passing the whole location.
        d response = timestamp != 0 ? a(this.b_4.a(timestamp, location.d().b)) : a(this.b_4.a(location));
        // Limits are dropped only after the events are built, so this response still carries them
        // while later c() and b() calls do not.
        if (response.c()) {
            this.g = null;
        }
        return response;
    }

    /**
     * Turns a native event into a d. Payloads of other kinds are skipped, and because the builder
     * keeps only one of each event, a later payload of the same kind replaces an earlier one.
     */
    private d a(com.google.android.libraries.navigation.internal.aez.e event) {
        bd step;
        c builder = d.d();
        for (com.google.android.libraries.navigation.internal.aez.e.b guidancePayload : event.c) {
            if (com.google.android.libraries.navigation.internal.aez.e.b.b_2.a(guidancePayload.c) == com.google.android.libraries.navigation.internal.aez.e.b.b_2.GUIDANCE_EVENT) {
                // Payload case 1 holds a guidance event; otherwise the default aez.c.a is used.
                com.google.android.libraries.navigation.internal.aez.c guidanceEvent = guidancePayload.c == 1 ? (com.google.android.libraries.navigation.internal.aez.c) guidancePayload.d : com.google.android.libraries.navigation.internal.aez.c.a;
                // c_3 is an index into the flattened step list i.
                step = this.i.get(guidanceEvent.c_3);
                builder.a(new com.google.android.libraries.navigation.internal.ux.b(step, guidanceEvent.d, guidanceEvent.e, guidanceEvent.f, this.g, guidanceEvent.g));
            } else if (com.google.android.libraries.navigation.internal.aez.e.b.b_2.a(guidancePayload.c) == com.google.android.libraries.navigation.internal.aez.e.b.b_2.APPROACHING_GUIDANCE_EVENT) {
                com.google.android.libraries.navigation.internal.aez.a_2 approachingEvent = guidancePayload.c == 2 ? (com.google.android.libraries.navigation.internal.aez.a_2) guidancePayload.d : com.google.android.libraries.navigation.internal.aez.a_2.a;
                step = this.i.get(approachingEvent.c);
                r speedLimits = this.g;
                if (speedLimits != null) {
                    // The adjusted limits go into a local, so the shared g is not reassigned.
                    speedLimits = speedLimits.a((double) approachingEvent.f);
                }
                builder.a(new com.google.android.libraries.navigation.internal.ux.a_2(step, approachingEvent.d, speedLimits, approachingEvent.e));
            }
        }
        // event.d becomes usedProjectionFallback, which b(k) checks to drop the speed limits.
        builder.a(event.d);
        return builder.a();
    }

    /**
     * Builds a response from the native guider's i() result without a new location, using whatever
     * limits the last location left.
     */
    public final d b() {
        return a(this.b_4.i());
    }

    public static e a(ap route, com.google.android.libraries.navigation.internal.ka.r options, k location) {
        return new e(route, options, location);
    }

    /**
     * Lazily converts b_4.k() settings; the cache is cleared by b(k) and d().
     */
    public final com.google.android.libraries.navigation.internal.uy.a_2 c() {
        if (this.f == null) {
            this.f = a(this.b_4.k());
        }
        return this.f;
    }

    /**
     * Fills the state builder from native settings. The route-position fields are set only when
     * the leg index d is non-negative; a negative one leaves them unset, so only route, l, m, e, d
     * and the speed limits are filled.
     */
    private final com.google.android.libraries.navigation.internal.uy.a_2 a(com.google.android.libraries.navigation.internal.aez.k navSettings) {
        com.google.android.libraries.navigation.internal.uy.a_2.a_3 builder = new com.google.android.libraries.navigation.internal.uy.a_2.a_3();
        builder.a = this.c_3;
        builder.l = navSettings.g;
        builder.m = navSettings.f;
        builder.e = navSettings.c;
        builder.d = navSettings.e;
        int i = navSettings.d;
        if (i >= 0) {
            bb routeOverlay = this.h.get(i);
            builder.b = routeOverlay;
            // With e = 4 and the leg step's f = 5, 5 > 5 gives false; e = 5 gives true, as does a
            // leg with no d() step.
            builder.c = a(routeOverlay, navSettings.e + 1);
            builder.f = navSettings.h;
            builder.h = navSettings.i;
            // Shifts j by the route's y_2 minus c_3.a().
            builder.i = (navSettings.j + this.c_3.y_2) - this.c_3.a();
            builder.g = navSettings.k_2;
            com.google.android.libraries.navigation.internal.aez.b latLngPoint = navSettings.l == null ? com.google.android.libraries.navigation.internal.aez.b.a : navSettings.l;
            com.google.android.libraries.navigation.internal.df.v.a_2 builder2 = com.google.android.libraries.navigation.internal.df.v.a(latLngPoint.c);
            // builder2.b is set only for a non-negative d; a negative d leaves it unset.
            if (latLngPoint.d >= 0.0d) {
                builder2.b = as.c(Double.valueOf(latLngPoint.d));
            }
            builder.k = builder2.a();
            // Passes c_3.a() minus k_2 to c_3.e.
            builder.j = this.c_3.e(this.c_3.a() - navSettings.k_2);
        }
        r speedLimits = this.g;
        // Null limits leave n unset.
        if (speedLimits != null) {
            builder.n = speedLimits;
        }
        return builder.a();
    }

    /**
     * Calls b_4.l() when the garbage collector finalizes this object.
     */
    @Override
    public void finalize() {
        this.b_4.l();
    }

    /**
     * Drops the cached state so c() rebuilds it after the native guider is given c_3.n.
     */
    public final void d() {
        this.f = null;
        this.b_4.a(this.c_3.n);
    }

    /**
     * Reached through the static factory a(ap, r, k). i is derived from h, so h must be assigned
     * first.
     */
    private e(ap route, com.google.android.libraries.navigation.internal.ka.r options, k location) {
        this.c_3 = route;
        this.b_4 = new RouteGuiderJni(route, location, false, false, options.a());
        this.h = dz.b(route.J());
        this.i = a(this.h);
    }

    // The caller's thresholds are passed to the native guider.
    public final boolean a(double first, double second) {
        return this.b_4.a(first, second);
    }

    /**
     * True when the leg has no d() step or i exceeds that step's f.
     */
    private static boolean a(bb routeOverlay, int i) {
        bd step = routeOverlay.d();
        return step == null || i > step.f;
    }

    /**
     * Concatenates each leg's C steps in order; legs with 3 and 2 steps give indices 0 to 2 for
     * the first and 3 to 4 for the second.
     */
    private static dz<bd> a(dz<bb> legs) {
        List arrayList = new ArrayList();
        int size = legs.size();
        int i = 0;
        while (i < size) {
            int i2 = i + 1;
            arrayList.addAll(legs.get(i).C);
            i = i2;
        }
        return dz.a(arrayList);
    }

    private static boolean a(r speedLimits) {
        // true ^ x is !x, so limits count only when c_3 has entries.
        return true ^ speedLimits.c_3.isEmpty();
    }
}
