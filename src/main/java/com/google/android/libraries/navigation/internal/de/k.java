/*
 * Shows up to three callouts for anchor segment c_3, kept in window h and drawn from list a, which
 * is sorted by distance. Cursor i walks the list, and i() adds the next callout whose distance
 * lies beyond the current distance f. a(av) updates f and drops window entries whose gate a(f) is
 * false, refilling as it goes. Flag g decides whether the window's overlays go to b.c or b.b. The
 * public and interface entry points touch h and i only through tasks on executor e; f and g are
 * volatile because callers write them before those tasks run.
 */
package com.google.android.libraries.navigation.internal.de;

import com.google.android.libraries.navigation.internal.abd.dz;
import com.google.android.libraries.navigation.internal.linestyle.bg;
import com.google.android.libraries.navigation.internal.linestyle.dt;
import com.google.android.libraries.navigation.internal.guidance2.ax;
import com.google.android.libraries.navigation.internal.directions.ap;
import com.google.android.libraries.navigation.internal.directions.av;
import com.google.android.libraries.navigation.internal.overlay4.am;
import com.google.android.libraries.navigation.internal.labels.bo;
import com.google.android.libraries.navigation.internal.labels.db;
import com.google.android.libraries.navigation.internal.labels.de_2;

import java.util.ArrayDeque;
import java.util.List;
import java.util.concurrent.Executor;

public final class k
implements db {
    private final com.google.android.libraries.navigation.internal.ec.b d;
    private final ArrayDeque<com.google.android.libraries.navigation.internal.ec.a_2> h;
    private final dz<ax> a;
    private final am b;
    private final ap c_3;
    private final Executor e;
    private volatile double f;
    private volatile boolean g;
    /**
     * Index into a of the next callout to consider; only c() sets it back to 0.
     */
    private int i;

    public static k a(List<ax> list, com.google.android.libraries.navigation.internal.rh.g context, ap anchor, Executor executor, boolean visible) {
        com.google.android.libraries.navigation.internal.ec.b styleBuilder = new com.google.android.libraries.navigation.internal.ec.b(context.B());
        return new k(list, context.z(), anchor, styleBuilder, executor, visible);
    }

    private k(List<ax> items, am camera, ap anchor, com.google.android.libraries.navigation.internal.ec.b tracker, Executor executor, boolean visible) {
        this.f = 0.0;
        this.g = false;
        this.h = new ArrayDeque<>(3);
        this.i = 0;
        // Sorted by the distance value of each callout.
        this.a = dz.a((callout, comparison) -> {
            ax.c first = callout.c_3 == 31 ? (ax.c) callout.d_3 : ax.c.a;
            double firstDistance = (first.c_3 == null ? com.google.android.libraries.navigation.internal.agc.ab.a : first.c_3).c;
            ax.c second = comparison.c_3 == 31 ? (ax.c) comparison.d_3 : ax.c.a;
            return Double.compare(firstDistance,
                    (second.c_3 == null ? com.google.android.libraries.navigation.internal.agc.ab.a : second.c_3).c);
        }, items);
        this.b = camera;
        this.c_3 = anchor;
        this.d = tracker;
        this.e = executor;
        this.g = visible;
    }

    @Override
    public final boolean d() {
        return true;
    }

    @Override
    public final com.google.android.libraries.navigation.internal.afu.u a() {
        return null;
    }

    @Override
    public final void a(bo renderLayer) {
        // Each call rebuilds the window from scratch through e().
        this.e.execute(this::e);
    }

    public final void a(boolean visible) {
        this.g = visible;
        // g is set at once but read again inside the queued task, so after quick toggles the value
        // at run time chooses between h and b.
        this.e.execute(() -> {
            if (this.g) {
                this.e.execute(this::h);
            } else {
                this.e.execute(this::b);
            }
        });
    }

    @Override
    public final void b(bo renderLayer) {
        this.e.execute(this::c);
    }

    public final void a(av distances) {
        if (distances == null) {
            return;
        }
        if (distances.a(this.c_3.N) == null) {
            return;
        }
        this.f = com.google.android.libraries.navigation.internal.abb.av.a(distances.a(this.c_3.N)).doubleValue();
        this.e.execute(() -> {
            // Each removal frees a slot that i() may refill; when visible, only that newest gate
            // is shown.
            while (!this.h.isEmpty() && !com.google.android.libraries.navigation.internal.abb.av.a(this.h.peek()).a(this.f)) {
                this.a(this.h.remove().a);
                if (!this.i() || !this.g) continue;
                this.b.c(this.h.getLast().a);
            }
        });
    }

    @Override
    public final void a(de_2 labelBatch) {
    }

    final void b() {
        for (com.google.android.libraries.navigation.internal.ec.a_2 gate : this.h) {
            this.b.b(gate.a);
        }
    }

    final void c() {
        for (com.google.android.libraries.navigation.internal.ec.a_2 gate : this.h) {
            this.a(gate.a);
        }
        this.h.clear();
        this.i = 0;
    }

    final void e() {
        this.c();
        // The loop body is empty because i() adds one callout each time it returns true.
        while (this.h.size() < 3 && this.i()) {
        }
        if (this.g) {
            this.h();
        }
    }

    final void h() {
        for (com.google.android.libraries.navigation.internal.ec.a_2 gate : this.h) {
            this.b.c(gate.a);
        }
    }

    private final boolean i() {
        while (this.i < this.a.size()) {
            // The cursor also advances past skipped callouts, which are not reconsidered until c()
            // resets i. With distances 100, 200, 300, 400 and f 250, one call skips 100 and 200,
            // adds 300 and leaves i at 3.
            ax icon = this.a.get(this.i);
            this.i++;
            // If the window is already full, every remaining entry is passed over, the cursor
            // reaches the end and false is returned.
            if (this.h.size() >= 3) continue;
            // Case 31 selects d_3 as details, otherwise the default ax.c.a; a missing c_3 falls
            // back to agc.ab.a.
            ax.c details = icon.c_3 == 31 ? (ax.c) icon.d_3 : ax.c.a;
            if (!((details.c_3 == null ? com.google.android.libraries.navigation.internal.agc.ab.a : details.c_3).c > this.f)) continue;
            this.a(icon);
            return true;
        }
        return false;
    }

    private final void a(ax icon) {
        bg style = this.d.a(icon.c_3 == 31 ? (ax.c) icon.d_3 : ax.c.a, this.c_3);
        // The overlay is created but not shown here; h() or the loop in a(av) passes it to b.c.
        com.google.android.libraries.navigation.internal.rm.x overlay = this.b.c(style, dt.WORLD_ENCODING_LAT_LNG_E7);
        this.h.add(new com.google.android.libraries.navigation.internal.ec.a_2(icon, overlay));
    }

    /**
     * Calls b.b and then b.a on an overlay; c() and a(av) use it for each gate they drop.
     */
    private final void a(com.google.android.libraries.navigation.internal.rm.x overlay) {
        this.b.b(overlay);
        this.b.a(overlay);
    }
}
