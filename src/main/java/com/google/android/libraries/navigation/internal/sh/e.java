/*
 * Creates line-overlay renderers and tracks which overlay renderables are registered. The
 * screen-space factory picks a group from the style owner `gr` by view state and builds an `ab`
 * with the SCREEN_SPACE_FLOAT projection. The world-space factory picks a group from the style,
 * derives a view state from it and builds an `aa` with a lat/lng projection. Both factories pass
 * the same shared collaborators. Register, unregister and remove calls mutate a `HashSet` under
 * its own monitor and notify the renderable, while `l_` calls `e()` on every registered
 * renderable. Scheduler events of type `mapevents2.a` forward a tap to their overlay when that
 * overlay is a `b`.
 */
package com.google.android.libraries.navigation.internal.sh;

import android.content.Context;

import com.google.android.libraries.navigation.internal.abb.av;
import com.google.android.libraries.navigation.internal.linestyle.bo;
import com.google.android.libraries.navigation.internal.linestyle.bp;
import com.google.android.libraries.navigation.internal.linestyle.dn;
import com.google.android.libraries.navigation.internal.linestyle.s;
import com.google.android.libraries.navigation.internal.ahb.ar;
import com.google.android.libraries.navigation.internal.overlay4.ae;
import com.google.android.libraries.navigation.internal.overlay4.m;
import com.google.android.libraries.navigation.internal.camera7.y;
import com.google.android.libraries.navigation.internal.mapevents2.a;
import com.google.android.libraries.navigation.internal.style.by;
import com.google.android.libraries.navigation.internal.style.v;

import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public final class e implements com.google.android.libraries.navigation.internal.rm.c,
        com.google.android.libraries.navigation.internal.sc.j.b,
        com.google.android.libraries.navigation.internal.tn.p.a {
    /**
     * Registered renderables. Every add, remove and iteration holds this set's monitor. `q`, `p`
     * and `j_` are called after the lock is released, while `l_` calls `e()` with the lock held.
     */
    private final Set<com.google.android.libraries.navigation.internal.si.c> a = new HashSet<>();
    private final gr b;
    /**
     * One projection per encoding. Each lookup passes through `av.a` before the cast to `j`.
     */
    private final Map<com.google.android.libraries.navigation.internal.afs.dt, com.google.android.libraries.geo.mapcore.api.model.n> c;
    private final com.google.android.libraries.geo.mapcore.renderer.ay d;
    private final com.google.android.libraries.navigation.internal.ri.o f;
    private final y g;
    private final com.google.android.libraries.navigation.internal.sc.j e;
    private final com.google.android.libraries.navigation.internal.tg.cb h;
    private final o.b i;
    /**
     * Passed unchanged into every `aa` and `ab` this class builds.
     */
    private final boolean j;

    @Override
    public final com.google.android.libraries.navigation.internal.rm.l a(s style,
            com.google.android.libraries.navigation.internal.rm.bd viewState) {
        // Here the group depends only on the view state; see `a(bd)` for the order of choice.
        return this.a(style, viewState, this.a(viewState));
    }

    private final com.google.android.libraries.navigation.internal.rm.l a(s style,
            com.google.android.libraries.navigation.internal.rm.bd viewState,
            com.google.android.libraries.navigation.internal.si.g group) {
        // Screen-space renderers always use the SCREEN_SPACE_FLOAT projection, whatever the style.
        com.google.android.libraries.geo.mapcore.api.model.j projection = (com.google.android.libraries.geo.mapcore.api.model.j) av.a(this.c.get(com.google.android.libraries.navigation.internal.afs.dt.SCREEN_SPACE_FLOAT));
        return new ab(style, projection, group, this.h, viewState, this.b, this.i, this.d, this.g, this.f, this.e, this, this.j);
    }

    @Override
    public final m a(s style, com.google.android.libraries.navigation.internal.afs.dt encoding) {
        // For world-space output the style chooses the group through `a(s)`, and the view state is
        // then derived from that group.
        return this.a(style, this.a(style), encoding);
    }

    private final m a(s style, com.google.android.libraries.navigation.internal.rm.bm provider,
            com.google.android.libraries.navigation.internal.afs.dt encoding) {
        // The cast holds because the public caller passes the result of `a(s)`, which is always
        // one of `gr`'s `g` fields.
        final com.google.android.libraries.navigation.internal.si.g group = (com.google.android.libraries.navigation.internal.si.g) provider;
        // `e.a(style, group)` turns a long taken from the style into a view state through
        // `group.a(long)`.
        return this.a(style, e.a(style, group), group, encoding);
    }

    private final m a(s style, com.google.android.libraries.navigation.internal.rm.bd viewState,
            com.google.android.libraries.navigation.internal.si.g group,
            com.google.android.libraries.navigation.internal.afs.dt encoding) {
        // Only the lat/lng E7 and lat/lng double encodings pass the check; any other value,
        // SCREEN_SPACE_FLOAT included, gives `av.b` false.
        av.b(encoding == com.google.android.libraries.navigation.internal.afs.dt.WORLD_ENCODING_LAT_LNG_E7
                || encoding == com.google.android.libraries.navigation.internal.afs.dt.WORLD_ENCODING_LAT_LNG_DOUBLE);
        com.google.android.libraries.geo.mapcore.api.model.j projection = (com.google.android.libraries.geo.mapcore.api.model.j) av.a(this.c.get(encoding));
        return new aa(style, projection, group, this.h, viewState, this.b, this.i, this.d, this.g, this.f, this.e, this, this.j);
    }

    /**
     * Chooses the long handed to `group.a`. It is the extension's `bo.c` when the `bp.b` extension
     * is present, otherwise `j` when bit 256 of `b` is set, otherwise `i` widened to long.
     * Example: no extension, `b` = 0x100 and `j` = 42 give `group.a(42)`.
     */
    private static com.google.android.libraries.navigation.internal.rm.bd a(s style,
            com.google.android.libraries.navigation.internal.si.g group) {
        ar.h extension = ar.a(bp.b);
        style.a(extension);
        if (style.v.c(extension.d)) {
            // Reads the extension again with a fresh descriptor; a null stored value falls back to
            // the descriptor's `b` before the cast to `bo`.
            ar.h storedExtension = ar.a(bp.b);
            style.a(storedExtension);
            Object value = style.v.a(storedExtension.d);
            return group.a((long) ((bo) (value == null ? storedExtension.b : storedExtension.a(value))).c);
        }
        if ((style.b & 256) != 0) {
            return group.a(style.j);
        }
        return group.a((long) style.i);
    }

    /**
     * Accepts only `si.c` overlays; the check runs before the cast.
     */
    private static com.google.android.libraries.navigation.internal.si.c d(com.google.android.libraries.navigation.internal.rm.i overlay) {
        av.b(overlay instanceof com.google.android.libraries.navigation.internal.si.c);
        return (com.google.android.libraries.navigation.internal.si.c) overlay;
    }

    /**
     * Priority: group `e` when `viewState.e()` is non-null, then the group carried by a `do_` view
     * state, else the default group `c`.
     */
    private final com.google.android.libraries.navigation.internal.si.g a(com.google.android.libraries.navigation.internal.rm.bd viewState) {
        if (viewState.e() != null) {
            return this.b.e;
        }
        if (viewState instanceof do_) {
            return ((do_) viewState).a;
        }
        return this.b.c;
    }

    /**
     * Priority: group `e` when the `bp.b` extension is present, group `d` when `j` is not -1,
     * otherwise `c`. Example: no extension and `j` = -1 give `c`.
     */
    private final com.google.android.libraries.navigation.internal.si.g a(s style) {
        ar.h extension = ar.a(bp.b);
        style.a(extension);
        if (style.v.c(extension.d)) {
            return this.b.e;
        }
        if (style.j != -1L) {
            return this.b.d;
        }
        return this.b.c;
    }

    public e(gr styleOwner, dl loader,
            Map<com.google.android.libraries.navigation.internal.afs.dt, com.google.android.libraries.geo.mapcore.api.model.n> layerMap,
            com.google.android.libraries.geo.mapcore.renderer.ay renderer,
            com.google.android.libraries.navigation.internal.ri.o dataSource, y viewport,
            com.google.android.libraries.navigation.internal.sc.j scheduler, Context context, boolean enabled) {
        // Supplies a `cb` built from `by(0, 0, 0)`, a new `v`, -1 and unknown encoding and
        // resolution. It also supplies an `h` listener binder built from the loader, the same
        // renderer, data source, scheduler and viewport, and the context.
        this(styleOwner, layerMap, renderer, dataSource, viewport, scheduler,
                new com.google.android.libraries.navigation.internal.tg.cb(new by(0, 0, 0), new v(), -1,
                        dn.ENCODING_UNKNOWN, com.google.android.libraries.navigation.internal.afs.dp.RESOLUTION_UNKNOWN),
                new h(loader, renderer, dataSource, scheduler, viewport, context), enabled);
    }

    private e(gr styleOwner,
            Map<com.google.android.libraries.navigation.internal.afs.dt, com.google.android.libraries.geo.mapcore.api.model.n> layerMap,
            com.google.android.libraries.geo.mapcore.renderer.ay renderer,
            com.google.android.libraries.navigation.internal.ri.o dataSource, y viewport,
            com.google.android.libraries.navigation.internal.sc.j scheduler,
            com.google.android.libraries.navigation.internal.tg.cb config, o.b listenerBinder, boolean enabled) {
        this.b = styleOwner;
        this.c = layerMap;
        this.d = renderer;
        this.f = dataSource;
        this.g = viewport;
        this.e = scheduler;
        this.h = config;
        this.i = listenerBinder;
        this.j = enabled;
    }

    @Override
    public final void a(com.google.android.libraries.navigation.internal.rm.i overlay) {
        // Removes without checking membership and calls `j_()` even when the overlay was never
        // registered.
        com.google.android.libraries.navigation.internal.si.c renderable = e.d(overlay);
        synchronized (this.a) {
            this.a.remove(renderable);
        }
        renderable.j_();
    }

    @Override
    public final void b(com.google.android.libraries.navigation.internal.rm.i overlay) {
        com.google.android.libraries.navigation.internal.si.c renderable = e.d(overlay);
        boolean removed;
        synchronized (this.a) {
            // The lock covers only the set change. `p()` runs only when the overlay was present,
            // so a repeated unregister does nothing.
            removed = this.a.remove(renderable);
        }
        if (removed) {
            renderable.p();
        }
    }

    private static void a(a event) {
        com.google.android.libraries.navigation.internal.rm.i overlay = event.a(com.google.android.libraries.navigation.internal.rm.i.class);
        // Events whose overlay is not a `b` are dropped.
        if (overlay instanceof b) {
            ((b) overlay).a(ae.TAP);
        }
    }

    @Override
    public final void l_() {
        // Each `e()` call runs while the set's lock is held, so concurrent register and unregister
        // calls wait until the loop ends.
        synchronized (this.a) {
            for (com.google.android.libraries.navigation.internal.si.c renderable : this.a) {
                renderable.e();
            }
        }
    }

    @Override
    public final void a(com.google.android.libraries.navigation.internal.sc.w event) {
        // Other scheduler events are ignored.
        if (event instanceof a) {
            e.a((a) event);
        }
    }

    @Override
    public final void c(com.google.android.libraries.navigation.internal.rm.i overlay) {
        com.google.android.libraries.navigation.internal.si.c renderable = e.d(overlay);
        boolean added;
        synchronized (this.a) {
            // `HashSet.add` returns false for a duplicate, so `q()` runs once per registration,
            // not once per call.
            added = this.a.add(renderable);
        }
        if (added) {
            renderable.q();
        }
    }
}
