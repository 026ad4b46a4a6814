/*
 * Routes an alert to the handler that matches its runtime type and returns that handler's hd.b, or
 * null when none applies. The checks run in a fixed order, so an alert that matches several types
 * goes to the first: ae, z, wh.c, wh.d, then m and n. The handlers for m and n are optional, and a
 * null one makes those alerts fall through to null.
 */
package com.google.android.libraries.navigation.internal.xb;

import com.google.android.libraries.navigation.internal.abb.as;
import com.google.android.libraries.navigation.internal.abb.av;
import com.google.android.libraries.navigation.internal.guidance2.cs;
import com.google.android.libraries.navigation.internal.eta.display.aj;
import com.google.android.libraries.navigation.internal.eta.display.aw;
import com.google.android.libraries.navigation.internal.eta.display.g;
import com.google.android.libraries.navigation.internal.eta.display.t;
import com.google.android.libraries.navigation.internal.eta.display.x;
import com.google.android.libraries.navigation.internal.config.h;
import com.google.android.libraries.navigation.internal.alerts.ae;
import com.google.android.libraries.navigation.internal.alerts.m;
import com.google.android.libraries.navigation.internal.alerts.n;
import com.google.android.libraries.navigation.internal.alerts.u;
import com.google.android.libraries.navigation.internal.alerts.z;

import java.util.concurrent.TimeUnit;

public final class b {
    private final h a;
    private final aw b;
    private final aj c;
    private final g d;
    private final x f;
    private final t g;
    /**
     * Listeners are passed only to the reroute handler.
     */
    private final as<com.google.android.libraries.navigation.internal.gg.b> e;

    public final com.google.android.libraries.navigation.internal.hd.b a(u alert,
            com.google.android.libraries.navigation.internal.hd.b.b_2 etaProvider, boolean extendedTimeout) {
        boolean isSessionAlert = alert instanceof ae;
        // Default timeout of 6000 ms; ae alerts get 30000 ms instead when extendedTimeout is set.
        long timeoutMillis = 6000L;
        if (isSessionAlert) {
            return b.a((ae) alert, av.a(etaProvider), extendedTimeout ? 30000L : timeoutMillis);
        }
        if (alert instanceof z) {
            return c.a((z) alert);
        }
        if (alert instanceof com.google.android.libraries.navigation.internal.wh.c) {
            g rerouteHandler = d;
            com.google.android.libraries.navigation.internal.wh.c rerouteAlert = (com.google.android.libraries.navigation.internal.wh.c) alert;
            com.google.android.libraries.navigation.internal.hd.b.b_2 checkedEtaProvider = av.a(etaProvider);
            // A mode code the lookup doesn't recognize comes back null and is treated as REJECT,
            // so it takes the configured timeout. Example: a configured 20 seconds gives 20000 ms,
            // while FORCE keeps the 6000 ms default.
            cs.a_2.a_3 mode = cs.a_2.a_3.a(rerouteAlert.a.d);
            // Unless forced, the timeout comes from the configured number of seconds.
            return rerouteHandler.a(rerouteAlert, checkedEtaProvider,
                    (mode == null ? cs.a_2.a_3.REJECT : mode) != cs.a_2.a_3.FORCE
                            ? TimeUnit.SECONDS.toMillis(a.c().c()) : timeoutMillis,
                    e);
        }
        if (alert instanceof com.google.android.libraries.navigation.internal.wh.d) {
            // wh.d alerts are matched here so that they yield null rather than reaching the later
            // checks.
            return null;
        }
        // m and n alerts use a fixed 6000 ms and ignore the extendedTimeout flag.
        x cacheRouter = this.f;
        if (cacheRouter != null && alert instanceof m) {
            return cacheRouter.a((m) alert, 6000L);
        }
        t fetchRouter = g;
        if (fetchRouter != null && alert instanceof n) {
            return fetchRouter.a((n) alert, 6000L);
        }
        return null;
    }

    public b(h config, aw sessionHandler, aj incidentHandler, g rerouteHandler,
            as<com.google.android.libraries.navigation.internal.gg.b> listeners, x cacheRouter, t fetchRouter) {
        this.a = config;
        this.b = sessionHandler;
        this.c = incidentHandler;
        this.d = rerouteHandler;
        this.f = cacheRouter;
        this.g = fetchRouter;
        this.e = listeners;
    }
}
