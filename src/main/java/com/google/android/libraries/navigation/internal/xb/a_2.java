/*
 * Builds a new b each time it is asked for one, from seven stored providers. The static a(...) is
 * the only way to create it, and the private constructor keeps each provider in its own field.
 * Each call to a() calls a() on every provider in a fixed order: config, session, incident,
 * reroute, listeners, cache router, fetch router. It hands the results to b's constructor in that
 * same order.
 */
package com.google.android.libraries.navigation.internal.xb;

import com.google.android.libraries.navigation.internal.abb.as;
import com.google.android.libraries.navigation.internal.eta.display.aj;
import com.google.android.libraries.navigation.internal.eta.display.aw;
import com.google.android.libraries.navigation.internal.eta.display.g;
import com.google.android.libraries.navigation.internal.eta.display.t;
import com.google.android.libraries.navigation.internal.eta.display.x;
import com.google.android.libraries.navigation.internal.config.h;

public final class a_2 implements com.google.android.libraries.navigation.internal.ain.d {
    /**
     * Providers are held rather than their values, so each b that is built gets whatever the
     * providers yield at that time.
     */
    private final com.google.android.libraries.navigation.internal.ajn.a_2<h> a;
    private final com.google.android.libraries.navigation.internal.ajn.a_2<aw> b;
    private final com.google.android.libraries.navigation.internal.ajn.a_2<aj> c;
    private final com.google.android.libraries.navigation.internal.ajn.a_2<g> d;
    private final com.google.android.libraries.navigation.internal.ajn.a_2<as<com.google.android.libraries.navigation.internal.gg.b>> e;
    private final com.google.android.libraries.navigation.internal.ajn.a_2<x> f;
    private final com.google.android.libraries.navigation.internal.ajn.a_2<t> g;

    /**
     * Each field letter a to g lines up with the matching argument position in the helper below,
     * so any reordering here must match b's constructor.
     */
    private final b b() {
        return a(a.a(), b.a(), c.a(), d.a(), e.a(), f.a(), g.a());
    }

    /**
     * Plain pass-through to b's constructor. Nulls in the cache or fetch router slot are accepted,
     * and b then skips those alert kinds.
     */
    private static b a(h config, aw sessionHandler, aj incidentHandler, g rerouteHandler,
            as<com.google.android.libraries.navigation.internal.gg.b> listeners, x cacheRouter, t fetchRouter) {
        return new b(config, sessionHandler, incidentHandler, rerouteHandler, listeners, cacheRouter, fetchRouter);
    }

    /**
     * Arguments are stored as given, with no null checks; a null provider only fails later, when
     * b() calls a() on it.
     */
    public static a_2 a(com.google.android.libraries.navigation.internal.ajn.a_2<h> configProvider,
            com.google.android.libraries.navigation.internal.ajn.a_2<aw> sessionProvider,
            com.google.android.libraries.navigation.internal.ajn.a_2<aj> incidentProvider,
            com.google.android.libraries.navigation.internal.ajn.a_2<g> rerouteProvider,
            com.google.android.libraries.navigation.internal.ajn.a_2<as<com.google.android.libraries.navigation.internal.gg.b>> listenersProvider,
            com.google.android.libraries.navigation.internal.ajn.a_2<x> cacheRouterProvider,
            com.google.android.libraries.navigation.internal.ajn.a_2<t> fetchRouterProvider) {
        return new a_2(configProvider, sessionProvider, incidentProvider, rerouteProvider, listenersProvider,
                cacheRouterProvider, fetchRouterProvider);
    }

    /**
     * Returns Object because of the interface; the value is always a newly constructed b.
     */
    @Override
    public final Object a() {
        return b();
    }

    private a_2(com.google.android.libraries.navigation.internal.ajn.a_2<h> configProvider,
            com.google.android.libraries.navigation.internal.ajn.a_2<aw> sessionProvider,
            com.google.android.libraries.navigation.internal.ajn.a_2<aj> incidentProvider,
            com.google.android.libraries.navigation.internal.ajn.a_2<g> rerouteProvider,
            com.google.android.libraries.navigation.internal.ajn.a_2<as<com.google.android.libraries.navigation.internal.gg.b>> listenersProvider,
            com.google.android.libraries.navigation.internal.ajn.a_2<x> cacheRouterProvider,
            com.google.android.libraries.navigation.internal.ajn.a_2<t> fetchRouterProvider) {
        this.a = configProvider;
        this.b = sessionProvider;
        this.c = incidentProvider;
        this.d = rerouteProvider;
        this.e = listenersProvider;
        this.f = cacheRouterProvider;
        this.g = fetchRouterProvider;
    }
}
