/*
 * Builds an f on each a() call from fourteen dependencies held as suppliers in fields a through n.
 * The static factory a(...) stores the suppliers unfetched; when a() runs, b() fetches eight of
 * them directly (a through g, plus n), passes the six in h through m through e.a without fetching
 * them, and hands all fourteen to the static builder a(...). That builder forwards them in the
 * same order to ae.a and returns the result after i.b. No state changes after construction, and
 * every a() call repeats the whole fetch and build.
 */
package com.google.android.libraries.navigation.internal.kt;

import android.content.Context;

import com.google.android.libraries.navigation.internal.protos.ec;
import com.google.android.libraries.navigation.internal.ain.d;
import com.google.android.libraries.navigation.internal.telemetry.r;

import java.util.concurrent.Executor;

public final class am implements d {
    /**
     * Two separate Context suppliers, fetched in this order and passed as appContext and then
     * hostContext; because both have the same type, the compiler cannot catch a swap in the
     * factory call, the constructor or b().
     */
    private final com.google.android.libraries.navigation.internal.ajn.a_2<Context> a;
    private final com.google.android.libraries.navigation.internal.ajn.a_2<Context> b;
    private final com.google.android.libraries.navigation.internal.ajn.a_2<r> c;
    private final com.google.android.libraries.navigation.internal.ajn.a_2<com.google.android.libraries.navigation.internal.kq.b> d;
    private final com.google.android.libraries.navigation.internal.ajn.a_2<com.google.android.libraries.navigation.internal.jl.h> e_3;
    private final com.google.android.libraries.navigation.internal.ajn.a_2<Executor> f;
    /**
     * b() unboxes this value with booleanValue(), so a supplier that yields null makes b() throw
     * NullPointerException before the builder runs.
     */
    private final com.google.android.libraries.navigation.internal.ajn.a_2<Boolean> g;
    /**
     * These six suppliers, h through m, are not fetched by b(); each goes through e.a and reaches
     * the builder in that wrapped form.
     */
    private final com.google.android.libraries.navigation.internal.ajn.a_2<com.google.android.libraries.navigation.internal.jw.ad> h;
    private final com.google.android.libraries.navigation.internal.ajn.a_2<com.google.android.libraries.navigation.internal.jw.o> i_2;
    private final com.google.android.libraries.navigation.internal.ajn.a_2<j> j;
    private final com.google.android.libraries.navigation.internal.ajn.a_2<l> k;
    private final com.google.android.libraries.navigation.internal.ajn.a_2<ec> l;
    private final com.google.android.libraries.navigation.internal.ajn.a_2<com.google.android.libraries.navigation.internal.lf.d> m;
    /**
     * Fetched directly, and last of all, after the six wrappers for h through m have been made.
     */
    private final com.google.android.libraries.navigation.internal.ajn.a_2<com.google.android.libraries.navigation.internal.nr.b> n;

    /**
     * Left-to-right evaluation fixes the order: a, b, c, d, e_3, f and g are fetched, h through m
     * are wrapped, then n is fetched. An exception from any supplier stops the rest, and no f is
     * built.
     */
    private final f b() {
        return a(a.a(), b.a(), c.a(), d.a(), e_3.a(), f.a(), g.a().booleanValue(),
                com.google.android.libraries.navigation.internal.ain.e.a(h),
                com.google.android.libraries.navigation.internal.ain.e.a(i_2),
                com.google.android.libraries.navigation.internal.ain.e.a(j),
                com.google.android.libraries.navigation.internal.ain.e.a(k),
                com.google.android.libraries.navigation.internal.ain.e.a(l),
                com.google.android.libraries.navigation.internal.ain.e.a(m), n.a());
    }

    /**
     * Being static, it sees only what b() handed it and forwards all fourteen arguments to ae.a in
     * the order received, so this list, b() and ae.a must stay aligned.
     */
    private static f a(Context appContext, Context hostContext, r telemetryConfig,
            com.google.android.libraries.navigation.internal.kq.b serviceUrls,
            com.google.android.libraries.navigation.internal.jl.h deviceStateListener, Executor executor, boolean flag,
            com.google.android.libraries.navigation.internal.aim.a_2<com.google.android.libraries.navigation.internal.jw.ad> lazyNetworkStats,
            com.google.android.libraries.navigation.internal.aim.a_2<com.google.android.libraries.navigation.internal.jw.o> lazyDomainLogger,
            com.google.android.libraries.navigation.internal.aim.a_2<j> lazySessionState,
            com.google.android.libraries.navigation.internal.aim.a_2<l> lazyStaleDnsSettings,
            com.google.android.libraries.navigation.internal.aim.a_2<ec> lazyClientConfig,
            com.google.android.libraries.navigation.internal.aim.a_2<com.google.android.libraries.navigation.internal.lf.d> lazyEnablement,
            com.google.android.libraries.navigation.internal.nr.b metricRecorder) {
        return com.google.android.libraries.navigation.internal.ain.i.b(ae.a(appContext, hostContext, telemetryConfig,
                serviceUrls, deviceStateListener, executor, flag, lazyNetworkStats, lazyDomainLogger, lazySessionState,
                lazyStaleDnsSettings, lazyClientConfig, lazyEnablement, metricRecorder));
    }

    /**
     * Stores the suppliers only, calling none of them, so their values are first read on the first
     * a() call; the parameter order must match the constructor and the fields.
     */
    public static am a(com.google.android.libraries.navigation.internal.ajn.a_2<Context> appContextSupplier,
            com.google.android.libraries.navigation.internal.ajn.a_2<Context> hostContextSupplier,
            com.google.android.libraries.navigation.internal.ajn.a_2<r> telemetryConfigSupplier,
            com.google.android.libraries.navigation.internal.ajn.a_2<com.google.android.libraries.navigation.internal.kq.b> serviceUrlsSupplier,
            com.google.android.libraries.navigation.internal.ajn.a_2<com.google.android.libraries.navigation.internal.jl.h> deviceStateListenerSupplier,
            com.google.android.libraries.navigation.internal.ajn.a_2<Executor> executorSupplier,
            com.google.android.libraries.navigation.internal.ajn.a_2<Boolean> flagSupplier,
            com.google.android.libraries.navigation.internal.ajn.a_2<com.google.android.libraries.navigation.internal.jw.ad> networkStatsSupplier,
            com.google.android.libraries.navigation.internal.ajn.a_2<com.google.android.libraries.navigation.internal.jw.o> domainLoggerSupplier,
            com.google.android.libraries.navigation.internal.ajn.a_2<j> sessionStateSupplier,
            com.google.android.libraries.navigation.internal.ajn.a_2<l> staleDnsSettingsSupplier,
            com.google.android.libraries.navigation.internal.ajn.a_2<ec> clientConfigSupplier,
            com.google.android.libraries.navigation.internal.ajn.a_2<com.google.android.libraries.navigation.internal.lf.d> enablementSupplier,
            com.google.android.libraries.navigation.internal.ajn.a_2<com.google.android.libraries.navigation.internal.nr.b> metricRecorderSupplier) {
        return new am(appContextSupplier, hostContextSupplier, telemetryConfigSupplier, serviceUrlsSupplier,
                deviceStateListenerSupplier, executorSupplier, flagSupplier, networkStatsSupplier, domainLoggerSupplier,
                sessionStateSupplier, staleDnsSettingsSupplier, clientConfigSupplier, enablementSupplier,
                metricRecorderSupplier);
    }

    @Override
    public final Object a() {
        return b();
    }

    /**
     * Assigns the suppliers to fields a through n in parameter order; b() relies on that mapping
     * when it picks which supplier to fetch and which to wrap.
     */
    private am(com.google.android.libraries.navigation.internal.ajn.a_2<Context> appContextSupplier,
            com.google.android.libraries.navigation.internal.ajn.a_2<Context> hostContextSupplier,
            com.google.android.libraries.navigation.internal.ajn.a_2<r> telemetryConfigSupplier,
            com.google.android.libraries.navigation.internal.ajn.a_2<com.google.android.libraries.navigation.internal.kq.b> serviceUrlsSupplier,
            com.google.android.libraries.navigation.internal.ajn.a_2<com.google.android.libraries.navigation.internal.jl.h> deviceStateListenerSupplier,
            com.google.android.libraries.navigation.internal.ajn.a_2<Executor> executorSupplier,
            com.google.android.libraries.navigation.internal.ajn.a_2<Boolean> flagSupplier,
            com.google.android.libraries.navigation.internal.ajn.a_2<com.google.android.libraries.navigation.internal.jw.ad> networkStatsSupplier,
            com.google.android.libraries.navigation.internal.ajn.a_2<com.google.android.libraries.navigation.internal.jw.o> domainLoggerSupplier,
            com.google.android.libraries.navigation.internal.ajn.a_2<j> sessionStateSupplier,
            com.google.android.libraries.navigation.internal.ajn.a_2<l> staleDnsSettingsSupplier,
            com.google.android.libraries.navigation.internal.ajn.a_2<ec> clientConfigSupplier,
            com.google.android.libraries.navigation.internal.ajn.a_2<com.google.android.libraries.navigation.internal.lf.d> enablementSupplier,
            com.google.android.libraries.navigation.internal.ajn.a_2<com.google.android.libraries.navigation.internal.nr.b> metricRecorderSupplier) {
        this.a = appContextSupplier;
        this.b = hostContextSupplier;
        this.c = telemetryConfigSupplier;
        this.d = serviceUrlsSupplier;
        this.e_3 = deviceStateListenerSupplier;
        this.f = executorSupplier;
        this.g = flagSupplier;
        this.h = networkStatsSupplier;
        this.i_2 = domainLoggerSupplier;
        this.j = sessionStateSupplier;
        this.k = staleDnsSettingsSupplier;
        this.l = clientConfigSupplier;
        this.m = enablementSupplier;
        this.n = metricRecorderSupplier;
    }
}
