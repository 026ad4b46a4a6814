/*
 * Creates e presenters. Fifteen shared dependencies are held as providers, each checked for null
 * once in the constructor. Each call to a(...) checks the per-alert arguments, fetches every
 * provider's current value, checks it and passes everything to e's constructor. A null value fails
 * fast with a NullPointerException that reports its argument index.
 */
package com.google.android.libraries.navigation.internal.hc;

import android.content.Context;

import java.util.concurrent.Executor;

public final class g {
    private final com.google.android.libraries.navigation.internal.ajn.a_2<com.google.android.libraries.navigation.internal.dd.a_2> l;
    private final com.google.android.libraries.navigation.internal.ajn.a_2<com.google.android.libraries.navigation.internal.jm.e> a;
    private final com.google.android.libraries.navigation.internal.ajn.a_2<c.a_2> k;
    private final com.google.android.libraries.navigation.internal.ajn.a_2<Boolean> m;
    private final com.google.android.libraries.navigation.internal.ajn.a_2<com.google.android.libraries.navigation.internal.vj.a_2> b;
    private final com.google.android.libraries.navigation.internal.ajn.a_2<com.google.android.libraries.navigation.internal.ka.h> e;
    private final com.google.android.libraries.navigation.internal.ajn.a_2<Context> d;
    private final com.google.android.libraries.navigation.internal.ajn.a_2<com.google.android.libraries.navigation.internal.bx.o> h;
    private final com.google.android.libraries.navigation.internal.ajn.a_2<Executor> j;
    private final com.google.android.libraries.navigation.internal.ajn.a_2<com.google.android.libraries.navigation.internal.ace.bf> i;
    private final com.google.android.libraries.navigation.internal.ajn.a_2<com.google.android.libraries.navigation.internal.t.a_2> n;
    private final com.google.android.libraries.navigation.internal.ajn.a_2<com.google.android.libraries.navigation.internal.na.h> g;
    private final com.google.android.libraries.navigation.internal.ajn.a_2<com.google.android.libraries.navigation.internal.qh.a_2> c;
    private final com.google.android.libraries.navigation.internal.ajn.a_2<com.google.android.libraries.navigation.internal.na.l> f;
    private final com.google.android.libraries.navigation.internal.ajn.a_2<com.google.android.libraries.navigation.internal.lf.d> o;

    /**
     * The indexes follow e's parameter order: time is primitive, so index 3 is never checked, and
     * the provider values take 5 through 19. The isEnabled value is checked at index 17 before
     * booleanValue(), so a null provider result raises the indexed exception instead of an
     * unboxing failure.
     */
    public final e a(com.google.android.libraries.navigation.internal.wh.c betterRouteAlert,
            com.google.android.libraries.navigation.internal.hd.b.b_2 etaProvider, long time,
            com.google.android.libraries.navigation.internal.abb.as<com.google.android.libraries.navigation.internal.gg.b> stateController) {
        return new e(a(betterRouteAlert, 1), a(etaProvider, 2), time, a(stateController, 4), a(this.a.a(), 5), a(this.b.a(), 6), a(this.c.a(), 7), a(this.d.a(), 8), a(this.e.a(), 9), a(this.f.a(), 10), a(this.g.a(), 11), a(this.h.a(), 12), a(this.i.a(), 13), a(this.j.a(), 14), a(this.k.a(), 15), a(this.l.a(), 16), a(this.m.a(), 17).booleanValue(), a(this.n.a(), 18), a(this.o.a(), 19));
    }

    // Rejects a null argument, reporting its index.
    private static <T> T a(T value, int index) {
        if (value == null) {
            throw new NullPointerException("@AutoFactory method argument is null but is not marked @Nullable. Argument index: "
                    + index);
        }
        return value;
    }

    public g(com.google.android.libraries.navigation.internal.ajn.a_2<com.google.android.libraries.navigation.internal.jm.e> eventBus,
            com.google.android.libraries.navigation.internal.ajn.a_2<com.google.android.libraries.navigation.internal.vj.a_2> clock,
            com.google.android.libraries.navigation.internal.ajn.a_2<com.google.android.libraries.navigation.internal.qh.a_2> routeStore,
            com.google.android.libraries.navigation.internal.ajn.a_2<Context> context,
            com.google.android.libraries.navigation.internal.ajn.a_2<com.google.android.libraries.navigation.internal.ka.h> settings,
            com.google.android.libraries.navigation.internal.ajn.a_2<com.google.android.libraries.navigation.internal.na.l> routeEngine,
            com.google.android.libraries.navigation.internal.ajn.a_2<com.google.android.libraries.navigation.internal.na.h> routeMonitor,
            com.google.android.libraries.navigation.internal.ajn.a_2<com.google.android.libraries.navigation.internal.bx.o> projectedModeController,
            com.google.android.libraries.navigation.internal.ajn.a_2<com.google.android.libraries.navigation.internal.ace.bf> executor,
            com.google.android.libraries.navigation.internal.ajn.a_2<Executor> executorService,
            com.google.android.libraries.navigation.internal.ajn.a_2<c.a_2> cardOptionsProvider,
            com.google.android.libraries.navigation.internal.ajn.a_2<com.google.android.libraries.navigation.internal.dd.a_2> tileCacheProvider,
            com.google.android.libraries.navigation.internal.ajn.a_2<Boolean> isEnabledProvider,
            com.google.android.libraries.navigation.internal.ajn.a_2<com.google.android.libraries.navigation.internal.t.a_2> config,
            com.google.android.libraries.navigation.internal.ajn.a_2<com.google.android.libraries.navigation.internal.lf.d> flags) {
        // Indexes 1 through 15 follow this constructor's parameter order, so an exception names
        // the failing provider.
        this.a = a(eventBus, 1);
        this.b = a(clock, 2);
        this.c = a(routeStore, 3);
        this.d = a(context, 4);
        this.e = a(settings, 5);
        this.f = a(routeEngine, 6);
        this.g = a(routeMonitor, 7);
        this.h = a(projectedModeController, 8);
        this.i = a(executor, 9);
        this.j = a(executorService, 10);
        this.k = a(cardOptionsProvider, 11);
        this.l = a(tileCacheProvider, 12);
        this.m = a(isEnabledProvider, 13);
        this.n = a(config, 14);
        this.o = a(flags, 15);
    }
}
