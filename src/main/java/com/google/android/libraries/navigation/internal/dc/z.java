/*
 * Handles an overlay group passed to a(Object) for the directions segment a. It queues on the
 * owner's executor e_3 a lookup in the owner's map z, keyed by the hash code of the group's k().
 * If a polyline is found there, it is reported to t with an event marked T or U by flag b, and the
 * entry is removed. The calling thread then posts an aa event and a dy.h event for the segment.
 */
package com.google.android.libraries.navigation.internal.dc;

import com.google.android.libraries.navigation.internal.abb.av;
import com.google.android.libraries.navigation.internal.abd.fm;
import com.google.android.libraries.navigation.internal.directions.ap;
import com.google.android.libraries.navigation.internal.overlay4.bg;
import com.google.android.libraries.navigation.internal.overlay4.t;
import com.google.android.libraries.navigation.internal.mapevents2.aa;

final class z extends bg {
    private final ap a;
    private final boolean b;
    private final o c;

    @Override
    public final void a(Object object) {
        t overlayGroup = (t) object;
        // Only the lookup and report run later on e_3; the posts below run straight away, so they
        // may reach b_4 and d_3 before the map entry is removed.
        this.c.e_3.execute(() -> {
            int groupKey = overlayGroup.k().hashCode();
            com.google.android.libraries.navigation.internal.na.e polyline = this.c.z.get(groupKey);
            if (polyline != null) {
                com.google.android.libraries.navigation.internal.ni.ao.b event = com.google.android.libraries.navigation.internal.ni.ao.a()
                        .a(this.a.c_3.a.e);
                event.d = this.b ? com.google.android.libraries.navigation.internal.ahz.t.T
                        : com.google.android.libraries.navigation.internal.ahz.t.U;
                this.c.t.a(polyline, event.a());
                this.c.z.remove(groupKey);
            }
        });
        com.google.android.libraries.geo.mapcore.api.model.z firstPoint =
                (com.google.android.libraries.geo.mapcore.api.model.z) fm.a(this.a.i_2.f(), null);
        av.a(firstPoint);
        this.c.b_4.a(aa.INSTANCE.a(firstPoint, this.a));
        this.c.d_3.a(new com.google.android.libraries.navigation.internal.dy.h(this.a));
    }

    z(o owner, ap request, boolean dark) {
        this.c = owner;
        this.a = request;
        this.b = dark;
    }
}
