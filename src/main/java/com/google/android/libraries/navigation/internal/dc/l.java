/*
 * Connects a map and its viewport to route-guide results. Route requests and map events go to the
 * guide listener, and its results come back through the m callback. That callback installs the
 * alternate-route controller, incident layer and viewport items here, and they stay until a()
 * clears them. The route-request builder f exists only between c() and d(), and the theme observer
 * n and the stop methods reach it only under the lock e. Most entry points assert the UI thread,
 * but map, building and update events are re-posted to the executor q before the guide is
 * re-queried.
 */
package com.google.android.libraries.navigation.internal.dc;

import android.content.res.Resources;

import com.google.android.libraries.geo.mapcore.api.model.ar;
import com.google.android.libraries.navigation.internal.routecallout.k;
import com.google.android.libraries.navigation.internal.overlay4.bh;
import com.google.android.libraries.navigation.internal.overlay4.bo;
import com.google.android.libraries.navigation.internal.overlay4.q;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

import org.joda.time.Instant;

public class l implements com.google.android.libraries.navigation.internal.cm.f, bo,
        com.google.android.libraries.navigation.internal.sj.b {
    private static final com.google.android.libraries.navigation.internal.abf.c l = com.google.android.libraries.navigation.internal.abf.c.a("com/google/android/libraries/navigation/internal/dc/l");
    /**
     * Lock guarding f, because the theme observer n may run on whatever thread fires the theme
     * change, not only the UI thread.
     */
    public final Object e = new Object();
    public final com.google.android.libraries.navigation.internal.rh.h a;
    public final com.google.android.libraries.navigation.internal.ao.a_2 b;
    public final com.google.android.libraries.navigation.internal.aim.a_2<com.google.android.libraries.navigation.internal.is.a_2> c_3;
    public final com.google.android.libraries.navigation.internal.jm.e d;
    /**
     * Viewport items added for the last route result; they are handed back to the viewport b for
     * removal on clear or replacement.
     */
    public final List<com.google.android.libraries.navigation.internal.ao.b> g = new ArrayList();
    /**
     * j, k and i are set by the m callback when a result arrives and nulled again by a clear.
     */
    public com.google.android.libraries.navigation.internal.de.b j;
    public com.google.android.libraries.navigation.internal.de.r k;
    public ar i;
    /**
     * Pending icon request: set when b() finds no point yet, or from the route params' G(); the
     * next result with a point calls a(point, ...), which resets it.
     */
    public boolean h;
    /**
     * Route-request builder; non-null only between c() and d(), and read or written only while
     * holding e.
     */
    public al f;

    private final o n;
    private final b o;
    private final Executor q;
    private final Resources m;
    private final com.google.android.libraries.navigation.internal.hl.d p;
    private final ah s;
    private final com.google.android.libraries.navigation.internal.xl.m<Boolean> r;

    public l(Resources resources2, com.google.android.libraries.navigation.internal.rh.h mapContext2, com.google.android.libraries.navigation.internal.ao.a_2 viewportController2, com.google.android.libraries.navigation.internal.aim.a_2<com.google.android.libraries.navigation.internal.is.a_2> directionRenderingListenerProvider, o guideListener2, com.google.android.libraries.navigation.internal.jm.e clock2, com.google.android.libraries.navigation.internal.hl.d themeStatus, b directionsIconManager, Executor executor2) {
        // r pushes theme changes into f, and s receives route results and installs them on this
        // object.
        this.r = new n(this);
        this.s = new m(this);
        this.a = mapContext2;
        this.b = viewportController2;
        this.c_3 = null;
        this.n = guideListener2;
        this.o = directionsIconManager;
        this.d = clock2;
        this.m = resources2;
        this.p = themeStatus;
        this.q = executor2;
    }

    @Override
    public void a() {
        com.google.android.libraries.navigation.internal.lr.bh.UI_THREAD.a(true);
        a(true);
    }

    private final void a(boolean waitForRequest) {
        com.google.android.libraries.navigation.internal.lr.bh.UI_THREAD.a(true);
        // Clearing happens only once the map context future b_4 has completed; otherwise the call
        // does nothing.
        if (this.a.b_4.isDone()) {
            if (this.c_3 != null) {
                // Not reached: the provider field is always null.
                com.google.android.libraries.navigation.internal.is.a_2 value = this.c_3.a();
                throw new NoSuchMethodError();
            }
            // The guide listener is told first, before any map state is removed.
            this.n.a();
            com.google.android.libraries.navigation.internal.de.b alternateRouteController = this.j;
            if (alternateRouteController != null) {
                // Remove the previous alternate-route controller from the map and turn off the two
                // map flags that m set from it.
                this.a.a(alternateRouteController);
                this.a.g(false);
                this.a.f(false);
            }
            com.google.android.libraries.navigation.internal.de.r incidentLayer = this.k;
            if (incidentLayer != null) {
                this.a.a(incidentLayer);
            }
            // The items must be handed to the viewport before g is cleared, or they would be lost
            // and stay on the map.
            this.b.a(this.g);
            this.g.clear();
            this.b.c();
            // With i nulled, a later b() sets h instead of showing icons for a stale point.
            this.j = null;
            this.k = null;
            this.i = null;
            Instant.now();
        }
    }

    @Override
    public final void b() {
        com.google.android.libraries.navigation.internal.lr.bh.UI_THREAD.a(true);
        // With a point from the last result, icons are shown now; otherwise h defers the request
        // until m delivers a point.
        ar metricsRecorder = this.i;
        if (metricsRecorder != null) {
            a(metricsRecorder, true);
        } else {
            this.h = true;
        }
    }

    /**
     * Passes the point to the icon manager and clears h, so a deferred request is served at most
     * once.
     */
    final void a(ar geoPoint, boolean hasAlternates) {
        com.google.android.libraries.navigation.internal.lr.bh.UI_THREAD.a(true);
        this.o.a(geoPoint, hasAlternates);
        this.h = false;
    }

    @Override
    public final void c() {
        com.google.android.libraries.navigation.internal.lr.bh.UI_THREAD.a(true);
        // r is registered before f exists; n checks f for null under e, so an early theme change
        // is simply dropped.
        this.p.a().c(this.r, com.google.android.libraries.navigation.internal.ace.ab.INSTANCE);
        this.a.e.a(this);
        synchronized (this.e) {
            this.f = new al(this.a.c(), this.m);
        }
        this.a.c().B().a(this);
        this.n.b();
    }

    @Override
    public final void d() {
        com.google.android.libraries.navigation.internal.lr.bh.UI_THREAD.a(true);
        this.p.a().a(this.r);
        this.a.e.b(this);
        synchronized (this.e) {
            al routeRequestBuilder = this.f;
            if (routeRequestBuilder != null) {
                // The builder is released and nulled under the lock, so stop requests arriving
                // later see null and do nothing.
                routeRequestBuilder.a();
                this.f = null;
            }
        }
        this.a.c().B().b(this);
        this.n.c();
    }

    @Override
    public final void f() {
        // Map, building and update events all post the same re-query to q rather than running it
        // on the calling thread.
        this.q.execute(new Runnable() {
            @Override
            public final void run() {
                l.this.i();
            }
        });
    }

    @Override
    public final void a(com.google.android.libraries.navigation.internal.sm.a_2 building) {
        this.q.execute(new Runnable() {
            @Override
            public final void run() {
                l.this.i();
            }
        });
    }

    @Override
    public final void h() {
        this.q.execute(new Runnable() {
            @Override
            public final void run() {
                l.this.i();
            }
        });
    }

    @Override
    public final void a(com.google.android.libraries.navigation.internal.afu.ak.a_2 update, int i) {
        this.q.execute(new Runnable() {
            @Override
            public final void run() {
                l.this.i();
            }
        });
    }

    /**
     * Re-queries the guide listener with s, so a fresh result arrives through m.
     */
    void i() {
        this.n.a(this.s);
        Instant.now();
    }

    @Override
    public final void a(com.google.android.libraries.navigation.internal.ea.h calloutDisplayMode, boolean visible) {
        com.google.android.libraries.navigation.internal.lr.bh.UI_THREAD.a(true);
        com.google.android.libraries.navigation.internal.de.b alternateRouteController = this.j;
        if (alternateRouteController != null) {
            alternateRouteController.a(calloutDisplayMode, visible);
        }
        com.google.android.libraries.navigation.internal.de.r incidentLayer = this.k;
        if (incidentLayer != null) {
            incidentLayer.a(visible);
        }
    }

    @Override
    public final void a(k calloutInfoFormat) {
        com.google.android.libraries.navigation.internal.lr.bh.UI_THREAD.a(true);
        com.google.android.libraries.navigation.internal.de.b alternateRouteController = this.j;
        if (alternateRouteController != null) {
            alternateRouteController.a(calloutInfoFormat);
        }
    }

    @Override
    public void a(com.google.android.libraries.navigation.internal.dj.b routeParams) {
        com.google.android.libraries.navigation.internal.lr.bh.UI_THREAD.a(true);
        // h is taken from the params, so m shows icons for this result's point as soon as it
        // arrives.
        this.h = routeParams.G();
        this.n.a(routeParams, this.s);
        Instant.now();
    }

    @Override
    public final void a(com.google.android.libraries.navigation.internal.df.bo routeStop) {
        com.google.android.libraries.navigation.internal.lr.bh.UI_THREAD.a(true);
        // The per-stop callback is built outside the lock; the request is sent only if the builder
        // still exists, along with the theme status's e().
        bh<q> createCallback = b(routeStop);
        synchronized (this.e) {
            al routeRequestBuilder = this.f;
            if (routeRequestBuilder != null) {
                routeRequestBuilder.a(routeStop, createCallback, this.p.e());
            }
        }
    }

    @Override
    public final boolean e() {
        // Returns false when the builder is absent, before c() or after d().
        com.google.android.libraries.navigation.internal.lr.bh.UI_THREAD.a(true);
        synchronized (this.e) {
            al routeRequestBuilder = this.f;
            if (routeRequestBuilder != null) {
                return routeRequestBuilder.b();
            }
            return false;
        }
    }

    @Override
    public final void g() {
    }

    private final bh<q> b(com.google.android.libraries.navigation.internal.df.bo destination) {
        return new p(this, destination);
    }
}
