/*
 * Builds a d from twenty sources held in fields a through t. The public static a(...) only stores
 * the sources. Each later a() call goes through b(), which reads seventeen of them at once and
 * wraps b, m and t with ain.e.a instead of reading them. It then hands all twenty, in the same
 * order, to the private static a(...), which calls new d(...). Nothing is cached, so every a()
 * call produces a new d and reads the sources again.
 */
package com.google.android.libraries.navigation.internal.ct;

import android.app.Application;

import com.google.android.libraries.navigation.internal.ace.bf;
import com.google.android.libraries.navigation.internal.speech.p;

import java.util.concurrent.Executor;

/**
 * Creates a {@link d} from its providers; three of the dependencies are handed over lazily.
 */
public final class m implements com.google.android.libraries.navigation.internal.ain.d {

    /**
     * Source of the Application; its a() runs on every build, and the result becomes d's first
     * argument.
     */
    private final com.google.android.libraries.navigation.internal.ajn.a_2<Application> a;

    /**
     * Never read by b(); ain.e.a turns it into an aim.a_2 handle, so d receives the handle rather
     * than a value from this source.
     */
    private final com.google.android.libraries.navigation.internal.ajn.a_2<com.google.android.libraries.navigation.internal.vj.a_2> b;

    private final com.google.android.libraries.navigation.internal.ajn.a_2<com.google.android.libraries.navigation.internal.nr.c> c;

    private final com.google.android.libraries.navigation.internal.ajn.a_2<com.google.android.libraries.navigation.internal.ly.b> d;

    /**
     * Stored from the constructor parameter named e; only the field carries the _3 suffix.
     */
    private final com.google.android.libraries.navigation.internal.ajn.a_2<com.google.android.libraries.navigation.internal.qh.a_2> e_3;

    private final com.google.android.libraries.navigation.internal.ajn.a_2<com.google.android.libraries.navigation.internal.jl.c> f;

    private final com.google.android.libraries.navigation.internal.ajn.a_2<com.google.android.libraries.navigation.internal.dd.a_2> g;

    private final com.google.android.libraries.navigation.internal.ajn.a_2<com.google.android.libraries.navigation.internal.cx.n> h;

    private final com.google.android.libraries.navigation.internal.ajn.a_2<com.google.android.libraries.navigation.internal.ie.d> i;

    private final com.google.android.libraries.navigation.internal.ajn.a_2<com.google.android.libraries.navigation.internal.cx.h> j;

    private final com.google.android.libraries.navigation.internal.ajn.a_2<com.google.android.libraries.navigation.internal.jm.e> k;

    private final com.google.android.libraries.navigation.internal.ajn.a_2<com.google.android.libraries.navigation.internal.eo.b> l;

    /**
     * Second of the three wrapped sources: b() passes it through ain.e.a, so d gets an aim.a_2 of
     * lf.d instead of a resolved value.
     */
    private final com.google.android.libraries.navigation.internal.ajn.a_2<com.google.android.libraries.navigation.internal.lf.d> m;

    private final com.google.android.libraries.navigation.internal.ajn.a_2<com.google.android.libraries.navigation.internal.na.l> n;

    private final com.google.android.libraries.navigation.internal.ajn.a_2<com.google.android.libraries.navigation.internal.dm.a_2> o;

    /**
     * First Executor source; r has the same type, so swapping p and r anywhere in this class still
     * compiles but hands d its executors in the wrong places.
     */
    private final com.google.android.libraries.navigation.internal.ajn.a_2<Executor> p;

    private final com.google.android.libraries.navigation.internal.ajn.a_2<bf> q;

    /**
     * Second Executor source, read after q; only its position in the argument list tells d it
     * apart from p.
     */
    private final com.google.android.libraries.navigation.internal.ajn.a_2<Executor> r;

    private final com.google.android.libraries.navigation.internal.ajn.a_2<com.google.android.libraries.navigation.internal.dk.c> s;

    /**
     * Last wrapped source; d's final parameter is an aim.a_2 of p, built by ain.e.a from this
     * field.
     */
    private final com.google.android.libraries.navigation.internal.ajn.a_2<p> t;

    @Override
    public final Object a() {
        // Returns a new d each time; a caller wanting one shared d must keep it itself.
        return b();
    }

    /**
     * Java evaluates arguments left to right, so sources are read in field order a through t; if
     * any a() throws, later sources are not read and no d is built.
     */
    private final d b() {
        // Positions must line up with the private static a(...): b, m and t go in as aim.a_2
        // handles, and the rest as the values their sources return.
        return a(a.a(), com.google.android.libraries.navigation.internal.ain.e.a(b), c.a(), d.a(), e_3.a(), f.a(),
                g.a(), h.a(), i.a(), j.a(), k.a(), l.a(), com.google.android.libraries.navigation.internal.ain.e.a(m),
                n.a(), o.a(), p.a(), q.a(), r.a(), s.a(), com.google.android.libraries.navigation.internal.ain.e.a(t));
    }

    /**
     * Private, so the only way to get an m is the static a(...) factory below.
     */
    private m(com.google.android.libraries.navigation.internal.ajn.a_2<Application> a,
            com.google.android.libraries.navigation.internal.ajn.a_2<com.google.android.libraries.navigation.internal.vj.a_2> b,
            com.google.android.libraries.navigation.internal.ajn.a_2<com.google.android.libraries.navigation.internal.nr.c> c,
            com.google.android.libraries.navigation.internal.ajn.a_2<com.google.android.libraries.navigation.internal.ly.b> d,
            com.google.android.libraries.navigation.internal.ajn.a_2<com.google.android.libraries.navigation.internal.qh.a_2> e,
            com.google.android.libraries.navigation.internal.ajn.a_2<com.google.android.libraries.navigation.internal.jl.c> f,
            com.google.android.libraries.navigation.internal.ajn.a_2<com.google.android.libraries.navigation.internal.dd.a_2> g,
            com.google.android.libraries.navigation.internal.ajn.a_2<com.google.android.libraries.navigation.internal.cx.n> h,
            com.google.android.libraries.navigation.internal.ajn.a_2<com.google.android.libraries.navigation.internal.ie.d> i,
            com.google.android.libraries.navigation.internal.ajn.a_2<com.google.android.libraries.navigation.internal.cx.h> j,
            com.google.android.libraries.navigation.internal.ajn.a_2<com.google.android.libraries.navigation.internal.jm.e> k,
            com.google.android.libraries.navigation.internal.ajn.a_2<com.google.android.libraries.navigation.internal.eo.b> l,
            com.google.android.libraries.navigation.internal.ajn.a_2<com.google.android.libraries.navigation.internal.lf.d> m,
            com.google.android.libraries.navigation.internal.ajn.a_2<com.google.android.libraries.navigation.internal.na.l> n,
            com.google.android.libraries.navigation.internal.ajn.a_2<com.google.android.libraries.navigation.internal.dm.a_2> o,
            com.google.android.libraries.navigation.internal.ajn.a_2<Executor> p,
            com.google.android.libraries.navigation.internal.ajn.a_2<bf> q,
            com.google.android.libraries.navigation.internal.ajn.a_2<Executor> r,
            com.google.android.libraries.navigation.internal.ajn.a_2<com.google.android.libraries.navigation.internal.dk.c> s,
            com.google.android.libraries.navigation.internal.ajn.a_2<p> t) {
        // Each parameter is kept as given and no source is called here, so none of them needs to
        // be ready until a() runs.
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e_3 = e;
        this.f = f;
        this.g = g;
        this.h = h;
        this.i = i;
        this.j = j;
        this.k = k;
        this.l = l;
        this.m = m;
        this.n = n;
        this.o = o;
        this.p = p;
        this.q = q;
        this.r = r;
        this.s = s;
        this.t = t;
    }

    /**
     * Creates the factory without reading any source, passing the twenty arguments to the private
     * constructor in unchanged order.
     */
    public static m a(com.google.android.libraries.navigation.internal.ajn.a_2<Application> a,
            com.google.android.libraries.navigation.internal.ajn.a_2<com.google.android.libraries.navigation.internal.vj.a_2> b,
            com.google.android.libraries.navigation.internal.ajn.a_2<com.google.android.libraries.navigation.internal.nr.c> c,
            com.google.android.libraries.navigation.internal.ajn.a_2<com.google.android.libraries.navigation.internal.ly.b> d,
            com.google.android.libraries.navigation.internal.ajn.a_2<com.google.android.libraries.navigation.internal.qh.a_2> e,
            com.google.android.libraries.navigation.internal.ajn.a_2<com.google.android.libraries.navigation.internal.jl.c> f,
            com.google.android.libraries.navigation.internal.ajn.a_2<com.google.android.libraries.navigation.internal.dd.a_2> g,
            com.google.android.libraries.navigation.internal.ajn.a_2<com.google.android.libraries.navigation.internal.cx.n> h,
            com.google.android.libraries.navigation.internal.ajn.a_2<com.google.android.libraries.navigation.internal.ie.d> i,
            com.google.android.libraries.navigation.internal.ajn.a_2<com.google.android.libraries.navigation.internal.cx.h> j,
            com.google.android.libraries.navigation.internal.ajn.a_2<com.google.android.libraries.navigation.internal.jm.e> k,
            com.google.android.libraries.navigation.internal.ajn.a_2<com.google.android.libraries.navigation.internal.eo.b> l,
            com.google.android.libraries.navigation.internal.ajn.a_2<com.google.android.libraries.navigation.internal.lf.d> m,
            com.google.android.libraries.navigation.internal.ajn.a_2<com.google.android.libraries.navigation.internal.na.l> n,
            com.google.android.libraries.navigation.internal.ajn.a_2<com.google.android.libraries.navigation.internal.dm.a_2> o,
            com.google.android.libraries.navigation.internal.ajn.a_2<Executor> p,
            com.google.android.libraries.navigation.internal.ajn.a_2<bf> q,
            com.google.android.libraries.navigation.internal.ajn.a_2<Executor> r,
            com.google.android.libraries.navigation.internal.ajn.a_2<com.google.android.libraries.navigation.internal.dk.c> s,
            com.google.android.libraries.navigation.internal.ajn.a_2<p> t) {
        return new m(a, b, c, d, e, f, g, h, i, j, k, l, m, n, o, p, q, r, s, t);
    }

    /**
     * Receives resolved values plus the three aim.a_2 handles and forwards them unchanged, in the
     * same order, to d's constructor; it is the one place in this class that calls new d.
     */
    private static d a(Application application,
            com.google.android.libraries.navigation.internal.aim.a_2<com.google.android.libraries.navigation.internal.vj.a_2> b,
            com.google.android.libraries.navigation.internal.nr.c c,
            com.google.android.libraries.navigation.internal.ly.b d,
            com.google.android.libraries.navigation.internal.qh.a_2 e,
            com.google.android.libraries.navigation.internal.jl.c f,
            com.google.android.libraries.navigation.internal.dd.a_2 g,
            com.google.android.libraries.navigation.internal.cx.n h,
            com.google.android.libraries.navigation.internal.ie.d i,
            com.google.android.libraries.navigation.internal.cx.h j,
            com.google.android.libraries.navigation.internal.jm.e k,
            com.google.android.libraries.navigation.internal.eo.b l,
            com.google.android.libraries.navigation.internal.aim.a_2<com.google.android.libraries.navigation.internal.lf.d> m,
            com.google.android.libraries.navigation.internal.na.l n,
            com.google.android.libraries.navigation.internal.dm.a_2 o, Executor p, bf q, Executor r,
            com.google.android.libraries.navigation.internal.dk.c s,
            com.google.android.libraries.navigation.internal.aim.a_2<p> t) {
        return new d(application, b, c, d, e, f, g, h, i, j, k, l, m, n, o, p, q, r, s, t);
    }
}
