/*
 * Builds a km.c each time a() is called by pulling fifteen dependencies from the suppliers in
 * fields a through o and handing them, in a fixed order, to ae.a, whose result passes through i.b
 * before return. The constructor is private, so other classes create instances through the static
 * factory a(...), which stores the suppliers without calling any of them. On each a() call, b()
 * fetches most suppliers at once, passes the router and viewport suppliers through e.a instead of
 * fetching them, and forwards the client-config supplier n itself. Nothing is kept between calls,
 * so every a() repeats the fetch and the build.
 */
package com.google.android.libraries.navigation.internal.kt;

import com.google.android.libraries.navigation.internal.ace.bf;
import com.google.android.libraries.navigation.internal.protos.ec;
import com.google.android.libraries.navigation.internal.ahb.cg;
import com.google.android.libraries.navigation.internal.ain.d;

import java.util.List;
import java.util.Map;

/**
 * Implements d by exposing a(), which returns the built km.c typed as Object, so a caller that
 * needs the concrete type has to cast.
 */
public final class ai implements d {
    /**
     * Router supplier; b() never calls a() on it and hands it to e.a instead, so b() itself does
     * not fetch the router.
     */
    private final com.google.android.libraries.navigation.internal.ajn.a_2<com.google.android.libraries.navigation.internal.kw.l> a;
    /**
     * Like a, this viewport supplier is not fetched in b() but passed through e.a before it
     * reaches the builder.
     */
    private final com.google.android.libraries.navigation.internal.ajn.a_2<com.google.android.libraries.navigation.internal.kv.ae> b;
    private final com.google.android.libraries.navigation.internal.ajn.a_2<com.google.android.libraries.navigation.internal.jw.ao> c;
    private final com.google.android.libraries.navigation.internal.ajn.a_2<com.google.android.libraries.navigation.internal.nr.b> d;
    private final com.google.android.libraries.navigation.internal.ajn.a_2<com.google.android.libraries.navigation.internal.qh.a_2> e_3;
    private final com.google.android.libraries.navigation.internal.ajn.a_2<com.google.android.libraries.navigation.internal.lf.d> f;
    private final com.google.android.libraries.navigation.internal.ajn.a_2<ba> g;
    private final com.google.android.libraries.navigation.internal.ajn.a_2<com.google.android.libraries.navigation.internal.lk.p> h;
    private final com.google.android.libraries.navigation.internal.ajn.a_2<bf> i_2;
    private final com.google.android.libraries.navigation.internal.ajn.a_2<com.google.android.libraries.navigation.internal.jl.i> j;
    private final com.google.android.libraries.navigation.internal.ajn.a_2<List<String>> k;
    private final com.google.android.libraries.navigation.internal.ajn.a_2<com.google.android.libraries.navigation.internal.ez.a_2> l;
    private final com.google.android.libraries.navigation.internal.ajn.a_2<com.google.android.libraries.navigation.internal.abb.as<az<com.google.android.libraries.navigation.internal.kn.d>>> m;
    /**
     * Unlike every other field, b() passes this supplier itself rather than its value, so b() does
     * not read the client config; any read happens through the supplier after it has been handed
     * on.
     */
    private final com.google.android.libraries.navigation.internal.ajn.a_2<ec> n;
    /**
     * The map fetched from this supplier holds further suppliers as its values, keyed by Class, so
     * fetching the map in b() does not resolve any km.f inside it.
     */
    private final com.google.android.libraries.navigation.internal.ajn.a_2<Map<Class<?>, com.google.android.libraries.navigation.internal.ajn.a_2<com.google.android.libraries.navigation.internal.km.f<cg, cg>>>> o;

    /**
     * Being static, this reads no instance state; everything arrives as arguments, and all fifteen
     * are forwarded to ae.a in the same order they are received.
     */
    private static com.google.android.libraries.navigation.internal.km.c a(com.google.android.libraries.navigation.internal.aim.a_2<com.google.android.libraries.navigation.internal.kw.l> lazyRouter,
            com.google.android.libraries.navigation.internal.aim.a_2<com.google.android.libraries.navigation.internal.kv.ae> lazyViewport,
            com.google.android.libraries.navigation.internal.jw.ao contextInitializer,
            com.google.android.libraries.navigation.internal.nr.b metricRecorder,
            com.google.android.libraries.navigation.internal.qh.a_2 authenticator,
            com.google.android.libraries.navigation.internal.lf.d enablement, ba routeSource,
            com.google.android.libraries.navigation.internal.lk.p clock, bf sessionStore,
            com.google.android.libraries.navigation.internal.jl.i networkState, List<String> locales,
            com.google.android.libraries.navigation.internal.ez.a_2 account,
            com.google.android.libraries.navigation.internal.abb.as<az<com.google.android.libraries.navigation.internal.kn.d>> requestConfigs,
            com.google.android.libraries.navigation.internal.ajn.a_2<ec> clientConfigSupplier,
            Map<Class<?>, com.google.android.libraries.navigation.internal.ajn.a_2<com.google.android.libraries.navigation.internal.km.f<cg, cg>>> rpcLookups) {
        return com.google.android.libraries.navigation.internal.ain.i.b(ae.a(lazyRouter, lazyViewport, contextInitializer,
                metricRecorder, authenticator, enablement, routeSource, clock, sessionStore, networkState, locales, account,
                requestConfigs, clientConfigSupplier, rpcLookups));
    }

    /**
     * Java evaluates arguments left to right, so each call first wraps a and b, then fetches c, d,
     * e_3, f, g, h, i_2, j, k, l and m in that order, passes n untouched and fetches o last. If
     * any supplier throws, the later ones are not fetched and the static builder is never reached.
     */
    private final com.google.android.libraries.navigation.internal.km.c b() {
        return a(com.google.android.libraries.navigation.internal.ain.e.a(a),
                com.google.android.libraries.navigation.internal.ain.e.a(b), c.a(), d.a(), e_3.a(), f.a(), g.a(), h.a(),
                i_2.a(), j.a(), k.a(), l.a(), m.a(), n, o.a());
    }

    /**
     * Stores the fifteen suppliers without calling any of them, so a supplier whose value is not
     * ready yet can still be passed here as long as it can deliver by the first a() call.
     */
    public static ai a(com.google.android.libraries.navigation.internal.ajn.a_2<com.google.android.libraries.navigation.internal.kw.l> routerSupplier,
            com.google.android.libraries.navigation.internal.ajn.a_2<com.google.android.libraries.navigation.internal.kv.ae> viewportSupplier,
            com.google.android.libraries.navigation.internal.ajn.a_2<com.google.android.libraries.navigation.internal.jw.ao> contextInitializerSupplier,
            com.google.android.libraries.navigation.internal.ajn.a_2<com.google.android.libraries.navigation.internal.nr.b> metricRecorderSupplier,
            com.google.android.libraries.navigation.internal.ajn.a_2<com.google.android.libraries.navigation.internal.qh.a_2> authenticatorSupplier,
            com.google.android.libraries.navigation.internal.ajn.a_2<com.google.android.libraries.navigation.internal.lf.d> enablementSupplier,
            com.google.android.libraries.navigation.internal.ajn.a_2<ba> routeSourceSupplier,
            com.google.android.libraries.navigation.internal.ajn.a_2<com.google.android.libraries.navigation.internal.lk.p> clockSupplier,
            com.google.android.libraries.navigation.internal.ajn.a_2<bf> sessionStoreSupplier,
            com.google.android.libraries.navigation.internal.ajn.a_2<com.google.android.libraries.navigation.internal.jl.i> networkStateSupplier,
            com.google.android.libraries.navigation.internal.ajn.a_2<List<String>> localesSupplier,
            com.google.android.libraries.navigation.internal.ajn.a_2<com.google.android.libraries.navigation.internal.ez.a_2> accountSupplier,
            com.google.android.libraries.navigation.internal.ajn.a_2<com.google.android.libraries.navigation.internal.abb.as<az<com.google.android.libraries.navigation.internal.kn.d>>> requestConfigsSupplier,
            com.google.android.libraries.navigation.internal.ajn.a_2<ec> clientConfigSupplier,
            com.google.android.libraries.navigation.internal.ajn.a_2<Map<Class<?>, com.google.android.libraries.navigation.internal.ajn.a_2<com.google.android.libraries.navigation.internal.km.f<cg, cg>>>> rpcLookupsSupplier) {
        return new ai(routerSupplier, viewportSupplier, contextInitializerSupplier, metricRecorderSupplier,
                authenticatorSupplier, enablementSupplier, routeSourceSupplier, clockSupplier, sessionStoreSupplier,
                networkStateSupplier, localesSupplier, accountSupplier, requestConfigsSupplier, clientConfigSupplier,
                rpcLookupsSupplier);
    }

    @Override
    public final Object a() {
        return b();
    }

    /**
     * Parameter order here matches the factory and b(), and fields a through o are assigned one to
     * one, so reordering a dependency in one place has to be mirrored in the others.
     */
    private ai(com.google.android.libraries.navigation.internal.ajn.a_2<com.google.android.libraries.navigation.internal.kw.l> routerSupplier,
            com.google.android.libraries.navigation.internal.ajn.a_2<com.google.android.libraries.navigation.internal.kv.ae> viewportSupplier,
            com.google.android.libraries.navigation.internal.ajn.a_2<com.google.android.libraries.navigation.internal.jw.ao> contextInitializerSupplier,
            com.google.android.libraries.navigation.internal.ajn.a_2<com.google.android.libraries.navigation.internal.nr.b> metricRecorderSupplier,
            com.google.android.libraries.navigation.internal.ajn.a_2<com.google.android.libraries.navigation.internal.qh.a_2> authenticatorSupplier,
            com.google.android.libraries.navigation.internal.ajn.a_2<com.google.android.libraries.navigation.internal.lf.d> enablementSupplier,
            com.google.android.libraries.navigation.internal.ajn.a_2<ba> routeSourceSupplier,
            com.google.android.libraries.navigation.internal.ajn.a_2<com.google.android.libraries.navigation.internal.lk.p> clockSupplier,
            com.google.android.libraries.navigation.internal.ajn.a_2<bf> sessionStoreSupplier,
            com.google.android.libraries.navigation.internal.ajn.a_2<com.google.android.libraries.navigation.internal.jl.i> networkStateSupplier,
            com.google.android.libraries.navigation.internal.ajn.a_2<List<String>> localesSupplier,
            com.google.android.libraries.navigation.internal.ajn.a_2<com.google.android.libraries.navigation.internal.ez.a_2> accountSupplier,
            com.google.android.libraries.navigation.internal.ajn.a_2<com.google.android.libraries.navigation.internal.abb.as<az<com.google.android.libraries.navigation.internal.kn.d>>> requestConfigsSupplier,
            com.google.android.libraries.navigation.internal.ajn.a_2<ec> clientConfigSupplier,
            com.google.android.libraries.navigation.internal.ajn.a_2<Map<Class<?>, com.google.android.libraries.navigation.internal.ajn.a_2<com.google.android.libraries.navigation.internal.km.f<cg, cg>>>> rpcLookupsSupplier) {
        this.a = routerSupplier;
        this.b = viewportSupplier;
        this.c = contextInitializerSupplier;
        this.d = metricRecorderSupplier;
        this.e_3 = authenticatorSupplier;
        this.f = enablementSupplier;
        this.g = routeSourceSupplier;
        this.h = clockSupplier;
        this.i_2 = sessionStoreSupplier;
        this.j = networkStateSupplier;
        this.k = localesSupplier;
        this.l = accountSupplier;
        this.m = requestConfigsSupplier;
        this.n = clientConfigSupplier;
        this.o = rpcLookupsSupplier;
    }
}
