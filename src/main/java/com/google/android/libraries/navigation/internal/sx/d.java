/*
 * Draws a polyline overlay. b() registers it with the target c as a polyline, uploads the geometry
 * through the ae helper, clips it to the current viewport and schedules i through g. i then
 * re-clips only when the clipper a reports it should, and hands itself back to g.b on each run
 * while e is set. g() clears e and calls c.c(), after which i returns at once.
 */
package com.google.android.libraries.navigation.internal.sx;

import com.google.android.libraries.geo.mapcore.renderer.ay;
import com.google.android.libraries.geo.mapcore.renderer.cp;
import com.google.android.libraries.geo.mapcore.renderer.eg;
import com.google.android.libraries.navigation.internal.abb.av;
import com.google.android.libraries.navigation.internal.style.as;

/** Draws polylines on the map.
 *
 * <p>The polyline segments are clipped to the current viewport and clipped again whenever the
 * viewport changes.
 */
public final class d extends a_2 {
    private final l c;
    private final ay h;
    private final com.google.android.libraries.navigation.internal.ri.o g;
    private final af b;
    private final i a = new i();
    private final cp f;

    /**
     * Kept in a field so that the same Runnable is passed to g.b on every scheduling.
     */
    private final Runnable d = this::i;

    /**
     * True from b() until g(); i does nothing while it is false.
     */
    private boolean e = false;
    public d(
            as[] segments,
            q target,
            ay mapRenderer,
            com.google.android.libraries.navigation.internal.ri.o scheduler) {
        this.c = target;
        this.h = mapRenderer;
        this.g = scheduler;
        this.b = new ae(target, segments);
        this.f = cp.POLYLINE;
    }

    public final synchronized void f() {
        com.google.android.libraries.navigation.internal.rv.y viewport =
                av.a((com.google.android.libraries.navigation.internal.rv.y) h.b_4);
        if (viewport != null) {
            // Refreshes the target with the clipper's current state and reschedules i, without
            // clipping again.
            c.b_4 = true;
            c.a(viewport, a.a);
            c.a();
            g.b(d);
            g.a();
        }
    }

    @Override
    public final synchronized void b() {
        c.a(f);
        // Upload the polyline geometry.
        b.a();
        e = true;

        com.google.android.libraries.navigation.internal.rv.y viewport =
                (com.google.android.libraries.navigation.internal.rv.y) h.b_4;
        if (viewport != null) {
            if (!eg.d()) {
                viewport = viewport.b();
            }
            // Clips only when the clipper accepts this viewport; c still receives a.a either way.
            if (this.a.a(viewport)) {
                b.a(viewport, a);
            }
            c.a(viewport, this.a.a);
        }

        g.b(d);
        g.a();
    }

    @Override
    public final void c() {
        g.a();
    }

    @Override
    public final void e() {
        g();
    }

    @Override
    public final synchronized void g() {
        c.c();
        e = false;
    }

    public final synchronized void h() {
        c.e();
        g.a();
    }

    /**
     * Re-clips the line segments of this overlay when the viewport has changed. */
    final synchronized void i() {
        if (!e) {
            return;
        }

        com.google.android.libraries.navigation.internal.rv.y viewport =
                av.a((com.google.android.libraries.navigation.internal.rv.y) h.b_4);
        if (viewport == null) {
            return;
        }

        // When a.a(viewport) returns false, no clipping or g.a() call happens, but c.a and the
        // reschedule below still run.
        if (this.a.a(viewport)) {
            b.a(viewport, a);
            g.a();
        }
        c.a(viewport, this.a.a);
        // Passes d back to g so this check runs again; the cycle stops only once e is false or no
        // viewport is available.
        g.b(d);
    }
}
