/*
 * Builds a_2 controllers from thirteen injected providers plus two caller arguments. The
 * constructor keeps the providers and rejects any null one. Each call to a(mapContext, options)
 * asks every provider for a value, null-checks each value and both arguments through the static a,
 * and builds the a_2 from them. Every failed check names a 1-based argument index in its message,
 * so the missing dependency can be found.
 */
package com.google.android.libraries.navigation.internal.gr;

import com.google.android.libraries.navigation.internal.abb.as;

import java.util.concurrent.Executor;

public final class f {
    /**
     * Checks run in a fixed order, so when several values are null the lowest index checked first
     * is reported: a null bus and null options fail at index 1, before options (13) is reached.
     */
    public final a_2 a(com.google.android.libraries.navigation.internal.gq.b mapContext, a_2.c options) {
        com.google.android.libraries.navigation.internal.jm.e bus = a(this.a.a(), 1);
        com.google.android.libraries.navigation.internal.ka.h handler = a(this.b.a(), 2);
        com.google.android.libraries.navigation.internal.na.l location = a(this.c.a(), 3);
        com.google.android.libraries.navigation.internal.md.b map = a(this.d.a(), 4);
        as optional = a(this.e.a(), 5);
        com.google.android.libraries.navigation.internal.hl.d settings = a(this.f.a(), 6);
        Executor executor = a(this.g.a(), 7);
        com.google.android.libraries.navigation.internal.vy.f clock = a(this.h.a(), 8);
        com.google.android.libraries.navigation.internal.vy.d timer = a(this.i.a(), 9);
        com.google.android.libraries.navigation.internal.fw.b storage = a(this.j.a(), 10);
        com.google.android.libraries.navigation.internal.xl.h flag = a(this.k.a(), 11);
        com.google.android.libraries.navigation.internal.gq.b checkedMapContext = a(mapContext, 12);
        a_2.c checkedOptions = a(options, 13);
        com.google.android.libraries.navigation.internal.gn.b config = a(this.l.a(), 14);
        com.google.android.libraries.navigation.internal.uo.i route = a(this.m.a(), 15);
        // The a_2 constructor takes mapContext and options between flag and config, not at the
        // end.
        return new a_2(bus, handler, map, optional, settings, executor, clock, timer, storage, flag, checkedMapContext, checkedOptions, config, route);
    }

    /**
     * Returns t unchanged when non-null so the check can sit inside an assignment; i only feeds
     * the message, so a(null, 7) throws with a message ending in "Argument index: 7".
     */
    private static <T> T a(T t, int i) {
        if (t != null) {
            return t;
        }
        throw new NullPointerException("@AutoFactory method argument is null but is not marked @Nullable. Argument index: " + i);
    }

    /**
     * Providers are stored rather than their values, so each call to the public a asks them again
     * instead of reusing values from construction.
     */
    private final com.google.android.libraries.navigation.internal.ajn.a_2<com.google.android.libraries.navigation.internal.jm.e> a;
    private final com.google.android.libraries.navigation.internal.ajn.a_2<com.google.android.libraries.navigation.internal.ka.h> b;
    private final com.google.android.libraries.navigation.internal.ajn.a_2<com.google.android.libraries.navigation.internal.na.l> c;
    private final com.google.android.libraries.navigation.internal.ajn.a_2<com.google.android.libraries.navigation.internal.md.b> d;
    private final com.google.android.libraries.navigation.internal.ajn.a_2<as<com.google.android.libraries.navigation.internal.fy.c>> e;
    private final com.google.android.libraries.navigation.internal.ajn.a_2<com.google.android.libraries.navigation.internal.hl.d> f;
    private final com.google.android.libraries.navigation.internal.ajn.a_2<Executor> g;
    private final com.google.android.libraries.navigation.internal.ajn.a_2<com.google.android.libraries.navigation.internal.vy.f> h;
    private final com.google.android.libraries.navigation.internal.ajn.a_2<com.google.android.libraries.navigation.internal.vy.d> i;
    private final com.google.android.libraries.navigation.internal.ajn.a_2<com.google.android.libraries.navigation.internal.fw.b> j;
    private final com.google.android.libraries.navigation.internal.ajn.a_2<com.google.android.libraries.navigation.internal.xl.h<Boolean>> k;
    private final com.google.android.libraries.navigation.internal.ajn.a_2<com.google.android.libraries.navigation.internal.gn.b> l;
    private final com.google.android.libraries.navigation.internal.ajn.a_2<com.google.android.libraries.navigation.internal.uo.i> m;

    /**
     * Each provider is null-checked here, numbered 1 to 13 in parameter order, so a missing
     * provider fails when the factory is built rather than when a controller is first requested.
     */
    public f(com.google.android.libraries.navigation.internal.ajn.a_2<com.google.android.libraries.navigation.internal.jm.e> busProvider,
            com.google.android.libraries.navigation.internal.ajn.a_2<com.google.android.libraries.navigation.internal.ka.h> handlerProvider,
            com.google.android.libraries.navigation.internal.ajn.a_2<com.google.android.libraries.navigation.internal.na.l> locationProvider,
            com.google.android.libraries.navigation.internal.ajn.a_2<com.google.android.libraries.navigation.internal.md.b> mapProvider,
            com.google.android.libraries.navigation.internal.ajn.a_2<as<com.google.android.libraries.navigation.internal.fy.c>> optionalProvider,
            com.google.android.libraries.navigation.internal.ajn.a_2<com.google.android.libraries.navigation.internal.hl.d> settingsProvider,
            com.google.android.libraries.navigation.internal.ajn.a_2<Executor> executorProvider,
            com.google.android.libraries.navigation.internal.ajn.a_2<com.google.android.libraries.navigation.internal.vy.f> clockProvider,
            com.google.android.libraries.navigation.internal.ajn.a_2<com.google.android.libraries.navigation.internal.vy.d> timerProvider,
            com.google.android.libraries.navigation.internal.ajn.a_2<com.google.android.libraries.navigation.internal.fw.b> storageProvider,
            com.google.android.libraries.navigation.internal.ajn.a_2<com.google.android.libraries.navigation.internal.xl.h<Boolean>> flagProvider,
            com.google.android.libraries.navigation.internal.ajn.a_2<com.google.android.libraries.navigation.internal.gn.b> configProvider,
            com.google.android.libraries.navigation.internal.ajn.a_2<com.google.android.libraries.navigation.internal.uo.i> routeProvider) {
        this.a = a(busProvider, 1);
        this.b = a(handlerProvider, 2);
        this.c = a(locationProvider, 3);
        this.d = a(mapProvider, 4);
        this.e = a(optionalProvider, 5);
        this.f = a(settingsProvider, 6);
        this.g = a(executorProvider, 7);
        this.h = a(clockProvider, 8);
        this.i = a(timerProvider, 9);
        this.j = a(storageProvider, 10);
        this.k = a(flagProvider, 11);
        this.l = a(configProvider, 12);
        this.m = a(routeProvider, 13);
    }
}
