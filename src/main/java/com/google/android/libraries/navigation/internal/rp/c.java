/*
 * Collects the inputs for a d one at a time through chained setters, then builds a b from them in
 * a(). Each public a(...) overload hands off to a private b(...), which passes the value through
 * i.a, stores it and returns this. Calls can therefore be chained in any order, and a repeated
 * call keeps only the last value. Before constructing b, a() runs i.a with a class object on ten
 * fields, while the l listener is stored directly and is not among those checks.
 */
package com.google.android.libraries.navigation.internal.rp;

import android.content.Context;

import com.google.android.libraries.navigation.internal.abb.as;
import com.google.android.libraries.navigation.internal.abb.cg;
import com.google.android.libraries.navigation.internal.maprender.l;

final class c implements g {
    private String a;
    private Context b;
    private as<com.google.android.libraries.navigation.internal.jw.a_2> c;
    private com.google.android.libraries.navigation.internal.nr.c d;
    private an e;
    private j f;
    private com.google.android.libraries.navigation.internal.lf.d g;
    private com.google.android.libraries.navigation.internal.qh.d h;
    private com.google.android.libraries.navigation.internal.lo.c i_2;
    private cg<as<com.google.android.libraries.navigation.internal.abu.g.a_2>> j;
    private l k;

    private final c b(com.google.android.libraries.navigation.internal.lo.c clock) {
        this.i_2 = com.google.android.libraries.navigation.internal.ain.i.a(clock);
        return this;
    }

    private final c b(as<com.google.android.libraries.navigation.internal.jw.a_2> optional) {
        this.c = com.google.android.libraries.navigation.internal.ain.i.a(optional);
        return this;
    }

    private final c b(Context context) {
        this.b = com.google.android.libraries.navigation.internal.ain.i.a(context);
        return this;
    }

    private final c b(String appName) {
        this.a = com.google.android.libraries.navigation.internal.ain.i.a(appName);
        return this;
    }

    private final c b(cg<as<com.google.android.libraries.navigation.internal.abu.g.a_2>> extras) {
        this.j = com.google.android.libraries.navigation.internal.ain.i.a(extras);
        return this;
    }

    private final c b(com.google.android.libraries.navigation.internal.nr.c settings) {
        this.d = com.google.android.libraries.navigation.internal.ain.i.a(settings);
        return this;
    }

    private final c b(com.google.android.libraries.navigation.internal.lf.d analytics) {
        this.g = com.google.android.libraries.navigation.internal.ain.i.a(analytics);
        return this;
    }

    private final c b(com.google.android.libraries.navigation.internal.qh.d telemetry) {
        this.h = com.google.android.libraries.navigation.internal.ain.i.a(telemetry);
        return this;
    }

    /**
     * The j stored here is the object a() later passes as b's first argument, ahead of the an.
     */
    private final c b(j services) {
        this.f = com.google.android.libraries.navigation.internal.ain.i.a(services);
        return this;
    }

    private final c b(an overrides) {
        this.e = com.google.android.libraries.navigation.internal.ain.i.a(overrides);
        return this;
    }

    @Override
    public final g a(com.google.android.libraries.navigation.internal.lo.c clock) {
        return b(clock);
    }

    /**
     * The raw as parameter is forwarded to the typed b through an unchecked conversion, so its
     * element type is not verified here.
     */
    @Override
    public final g a(as optionalConfig) {
        return b(optionalConfig);
    }

    @Override
    public final g a(Context context) {
        return b(context);
    }

    @Override
    public final g a(String name) {
        return b(name);
    }

    /**
     * This is the same raw-to-typed handoff as the as overload, here for the cg of as of
     * abu.g.a_2.
     */
    @Override
    public final g a(cg lazyExtras) {
        return b(lazyExtras);
    }

    @Override
    public final g a(com.google.android.libraries.navigation.internal.nr.c metricSettings) {
        return b(metricSettings);
    }

    @Override
    public final g a(com.google.android.libraries.navigation.internal.lf.d analytics) {
        return b(analytics);
    }

    @Override
    public final g a(com.google.android.libraries.navigation.internal.qh.d telemetrySettings) {
        return b(telemetrySettings);
    }

    @Override
    public final g a(j environmentConfig) {
        return b(environmentConfig);
    }

    @Override
    public final g a(an mapOverrides) {
        return b(mapOverrides);
    }

    @Override
    public final g a(l mapRenderListener) {
        // Unlike the other setters, this one skips i.a, so any value, including null, is stored
        // exactly as given.
        this.k = mapRenderListener;
        return this;
    }

    @Override
    public final d a() {
        // Each check names the class it expects, and all of them run in this fixed order before
        // anything is built, so b is constructed only after all ten calls return.
        com.google.android.libraries.navigation.internal.ain.i.a(this.a, String.class);
        com.google.android.libraries.navigation.internal.ain.i.a(this.b, Context.class);
        com.google.android.libraries.navigation.internal.ain.i.a(this.c, as.class);
        com.google.android.libraries.navigation.internal.ain.i.a(this.d,
                com.google.android.libraries.navigation.internal.nr.c.class);
        com.google.android.libraries.navigation.internal.ain.i.a(this.e, an.class);
        com.google.android.libraries.navigation.internal.ain.i.a(this.f, j.class);
        com.google.android.libraries.navigation.internal.ain.i.a(this.g,
                com.google.android.libraries.navigation.internal.lf.d.class);
        com.google.android.libraries.navigation.internal.ain.i.a(this.h,
                com.google.android.libraries.navigation.internal.qh.d.class);
        com.google.android.libraries.navigation.internal.ain.i.a(this.i_2,
                com.google.android.libraries.navigation.internal.lo.c.class);
        com.google.android.libraries.navigation.internal.ain.i.a(this.j, cg.class);
        // The argument order differs from the field order: f and e come first, then a through d,
        // then g, h, i_2, j and k. The trailing (byte) 0 adds a byte argument to the b constructor
        // call.
        return new b(this.f, this.e, this.a, this.b, this.c, this.d, this.g, this.h, this.i_2, this.j, this.k, (byte) 0);
    }
}
