/*
 * Builds e objects from twenty-four holder objects. The static a stores the holders through the
 * private constructor. Each call to the instance a() asks every holder for its value through the
 * holder's own a(). It then passes the twenty-four values, in field order a through x, to a new e.
 * Nothing is read from the holders when the n is created, so each e gets whatever the holders
 * return at the moment a() runs, and the stored holders never change after construction.
 */
package com.google.android.libraries.navigation.internal.wc;

import android.content.Context;

import com.google.android.libraries.navigation.internal.abb.as;
import com.google.android.libraries.navigation.internal.ace.bf;
import com.google.android.libraries.navigation.internal.ain.d;
import com.google.android.libraries.navigation.internal.devicestate.i;
import com.google.android.libraries.navigation.internal.config.h;
import com.google.android.libraries.navigation.internal.rpc.ai;
import com.google.android.libraries.navigation.internal.speech.g;

/**
 * Implements d through its one shown override, a(), which is declared to return Object, so a
 * caller that needs the e must cast the result.
 */
public final class n implements d {
    /**
     * Each field keeps a holder, not a value; the value is fetched only inside a(), once for every
     * e that is built.
     */
    private final com.google.android.libraries.navigation.internal.ajn.a_2<Context> a;
    private final com.google.android.libraries.navigation.internal.ajn.a_2<i> b;
    private final com.google.android.libraries.navigation.internal.ajn.a_2<g> c;
    private final com.google.android.libraries.navigation.internal.ajn.a_2<com.google.android.libraries.navigation.internal.lf.d> d;
    private final com.google.android.libraries.navigation.internal.ajn.a_2<h> e;
    /**
     * This holder yields a plain String, so the type system cannot tell it apart from any other
     * String-valued input; only its position in the argument lists fixes its meaning.
     */
    private final com.google.android.libraries.navigation.internal.ajn.a_2<String> f;
    private final com.google.android.libraries.navigation.internal.ajn.a_2<com.google.android.libraries.navigation.internal.uo.e> g;
    private final com.google.android.libraries.navigation.internal.ajn.a_2<com.google.android.libraries.navigation.internal.vg.a_2> h;
    /**
     * Fields i and j share the type a_2<bf>, so swapping them in a call to the static a or in the
     * e constructor call still compiles; keep them in the same order in all three places.
     */
    private final com.google.android.libraries.navigation.internal.ajn.a_2<bf> i;
    private final com.google.android.libraries.navigation.internal.ajn.a_2<bf> j;
    private final com.google.android.libraries.navigation.internal.ajn.a_2<com.google.android.libraries.navigation.internal.ez.a_2> k;
    private final com.google.android.libraries.navigation.internal.ajn.a_2<com.google.android.libraries.navigation.internal.nr.c> l;
    private final com.google.android.libraries.navigation.internal.ajn.a_2<com.google.android.libraries.navigation.internal.qh.a_2> m;
    private final com.google.android.libraries.navigation.internal.ajn.a_2<com.google.android.libraries.navigation.internal.na.l> n;
    private final com.google.android.libraries.navigation.internal.ajn.a_2<com.google.android.libraries.navigation.internal.nj.b> o;
    private final com.google.android.libraries.navigation.internal.ajn.a_2<com.google.android.libraries.navigation.internal.jm.e> p;
    private final com.google.android.libraries.navigation.internal.ajn.a_2<ai> q;
    private final com.google.android.libraries.navigation.internal.ajn.a_2<com.google.android.libraries.navigation.internal.eo.b> r;
    private final com.google.android.libraries.navigation.internal.ajn.a_2<com.google.android.libraries.navigation.internal.bx.o> s;
    /**
     * Each of t, u and x wraps its value in as with a different type argument, so a mix-up among
     * these three fails to compile, unlike a mix-up of i and j.
     */
    private final com.google.android.libraries.navigation.internal.ajn.a_2<as<com.google.android.libraries.navigation.internal.bz.b>> t;
    private final com.google.android.libraries.navigation.internal.ajn.a_2<as<com.google.android.libraries.navigation.internal.bz.a_2>> u;
    private final com.google.android.libraries.navigation.internal.ajn.a_2<com.google.android.libraries.navigation.internal.kl.b> v;
    private final com.google.android.libraries.navigation.internal.ajn.a_2<com.google.android.libraries.navigation.internal.mz.c> w;
    private final com.google.android.libraries.navigation.internal.ajn.a_2<as<com.google.android.libraries.navigation.internal.fy.c>> x;

    /**
     * This is the only way to get an n, since the constructor is private. Arguments are stored in
     * the order given; null is not checked here, so a null holder fails only later, when a() calls
     * through it.
     */
    public static n a(com.google.android.libraries.navigation.internal.ajn.a_2<Context> a, com.google.android.libraries.navigation.internal.ajn.a_2<i> b, com.google.android.libraries.navigation.internal.ajn.a_2<g> c, com.google.android.libraries.navigation.internal.ajn.a_2<com.google.android.libraries.navigation.internal.lf.d> d, com.google.android.libraries.navigation.internal.ajn.a_2<h> e, com.google.android.libraries.navigation.internal.ajn.a_2<String> f, com.google.android.libraries.navigation.internal.ajn.a_2<com.google.android.libraries.navigation.internal.uo.e> g, com.google.android.libraries.navigation.internal.ajn.a_2<com.google.android.libraries.navigation.internal.vg.a_2> h, com.google.android.libraries.navigation.internal.ajn.a_2<bf> i, com.google.android.libraries.navigation.internal.ajn.a_2<bf> j, com.google.android.libraries.navigation.internal.ajn.a_2<com.google.android.libraries.navigation.internal.ez.a_2> k, com.google.android.libraries.navigation.internal.ajn.a_2<com.google.android.libraries.navigation.internal.nr.c> l, com.google.android.libraries.navigation.internal.ajn.a_2<com.google.android.libraries.navigation.internal.qh.a_2> m, com.google.android.libraries.navigation.internal.ajn.a_2<com.google.android.libraries.navigation.internal.na.l> n, com.google.android.libraries.navigation.internal.ajn.a_2<com.google.android.libraries.navigation.internal.nj.b> o, com.google.android.libraries.navigation.internal.ajn.a_2<com.google.android.libraries.navigation.internal.jm.e> p, com.google.android.libraries.navigation.internal.ajn.a_2<ai> q, com.google.android.libraries.navigation.internal.ajn.a_2<com.google.android.libraries.navigation.internal.eo.b> r, com.google.android.libraries.navigation.internal.ajn.a_2<com.google.android.libraries.navigation.internal.bx.o> s, com.google.android.libraries.navigation.internal.ajn.a_2<as<com.google.android.libraries.navigation.internal.bz.b>> t, com.google.android.libraries.navigation.internal.ajn.a_2<as<com.google.android.libraries.navigation.internal.bz.a_2>> u, com.google.android.libraries.navigation.internal.ajn.a_2<com.google.android.libraries.navigation.internal.kl.b> v, com.google.android.libraries.navigation.internal.ajn.a_2<com.google.android.libraries.navigation.internal.mz.c> w, com.google.android.libraries.navigation.internal.ajn.a_2<as<com.google.android.libraries.navigation.internal.fy.c>> x) {
        // Passes each argument straight through; no holder is queried here, so building an n has
        // no effect on the holders.
        return new n(a, b, c, d, e, f, g, h, i, j, k, l, m, n, o, p, q, r, s, t, u, v, w, x);
    }

    /**
     * Each call builds a fresh e and n keeps no result, so two calls give two e objects that share
     * a value only if a holder hands back the same object twice.
     */
    @Override
    public final Object a() {
        // Java evaluates arguments left to right, so holders are queried a, b, c and on through x;
        // if, say, the holder in h throws, a to g have already been queried, i to x are not, and
        // no e is built.
        return new e(this.a.a(), this.b.a(), this.c.a(), this.d.a(), this.e.a(), this.f.a(), this.g.a(), this.h.a(), this.i.a(), this.j.a(), this.k.a(), this.l.a(), this.m.a(), this.n.a(), this.o.a(), this.p.a(), this.q.a(), this.r.a(), this.s.a(), this.t.a(), this.u.a(), this.v.a(), this.w.a(), this.x.a());
    }

    /**
     * Private so that creation goes through the static a, which takes the same twenty-four holders
     * in the same order.
     */
    private n(com.google.android.libraries.navigation.internal.ajn.a_2<Context> a, com.google.android.libraries.navigation.internal.ajn.a_2<i> b, com.google.android.libraries.navigation.internal.ajn.a_2<g> c, com.google.android.libraries.navigation.internal.ajn.a_2<com.google.android.libraries.navigation.internal.lf.d> d, com.google.android.libraries.navigation.internal.ajn.a_2<h> e, com.google.android.libraries.navigation.internal.ajn.a_2<String> f, com.google.android.libraries.navigation.internal.ajn.a_2<com.google.android.libraries.navigation.internal.uo.e> g, com.google.android.libraries.navigation.internal.ajn.a_2<com.google.android.libraries.navigation.internal.vg.a_2> h, com.google.android.libraries.navigation.internal.ajn.a_2<bf> i, com.google.android.libraries.navigation.internal.ajn.a_2<bf> j, com.google.android.libraries.navigation.internal.ajn.a_2<com.google.android.libraries.navigation.internal.ez.a_2> k, com.google.android.libraries.navigation.internal.ajn.a_2<com.google.android.libraries.navigation.internal.nr.c> l, com.google.android.libraries.navigation.internal.ajn.a_2<com.google.android.libraries.navigation.internal.qh.a_2> m, com.google.android.libraries.navigation.internal.ajn.a_2<com.google.android.libraries.navigation.internal.na.l> n, com.google.android.libraries.navigation.internal.ajn.a_2<com.google.android.libraries.navigation.internal.nj.b> o, com.google.android.libraries.navigation.internal.ajn.a_2<com.google.android.libraries.navigation.internal.jm.e> p, com.google.android.libraries.navigation.internal.ajn.a_2<ai> q, com.google.android.libraries.navigation.internal.ajn.a_2<com.google.android.libraries.navigation.internal.eo.b> r, com.google.android.libraries.navigation.internal.ajn.a_2<com.google.android.libraries.navigation.internal.bx.o> s, com.google.android.libraries.navigation.internal.ajn.a_2<as<com.google.android.libraries.navigation.internal.bz.b>> t, com.google.android.libraries.navigation.internal.ajn.a_2<as<com.google.android.libraries.navigation.internal.bz.a_2>> u, com.google.android.libraries.navigation.internal.ajn.a_2<com.google.android.libraries.navigation.internal.kl.b> v, com.google.android.libraries.navigation.internal.ajn.a_2<com.google.android.libraries.navigation.internal.mz.c> w, com.google.android.libraries.navigation.internal.ajn.a_2<as<com.google.android.libraries.navigation.internal.fy.c>> x) {
        // Plain field stores with no checks or copies; every field is final, so the holders stay
        // fixed for the life of this n.
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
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
        this.u = u;
        this.v = v;
        this.w = w;
        // x is the last parameter here and the last argument to e; a new input must go at the same
        // position in the fields, the static a, this constructor and the e call in a().
        this.x = x;
    }
}
