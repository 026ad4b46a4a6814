package com.google.android.libraries.navigation.internal.wc;

import com.google.android.libraries.navigation.internal.ain.d;
import com.google.android.libraries.navigation.internal.uo.i;

import java.util.Set;
import java.util.concurrent.Executor;

public final class r implements d {
    private final com.google.android.libraries.navigation.internal.ajn.a_2<com.google.android.libraries.navigation.internal.jm.e> a;
    private final com.google.android.libraries.navigation.internal.ajn.a_2<com.google.android.libraries.navigation.internal.uo.e> b;
    private final com.google.android.libraries.navigation.internal.ajn.a_2<i> c;
    private final com.google.android.libraries.navigation.internal.ajn.a_2<Executor> d;
    private final com.google.android.libraries.navigation.internal.ajn.a_2<com.google.android.libraries.navigation.internal.qh.a_2> e;
    private final com.google.android.libraries.navigation.internal.ajn.a_2<com.google.android.libraries.navigation.internal.we.b> f;
    private final com.google.android.libraries.navigation.internal.ajn.a_2<com.google.android.libraries.navigation.internal.na.l> g;
    private final com.google.android.libraries.navigation.internal.ajn.a_2<com.google.android.libraries.navigation.internal.lf.d> h;
    private final com.google.android.libraries.navigation.internal.ajn.a_2<com.google.android.libraries.navigation.internal.we.a_2> i;
    private final com.google.android.libraries.navigation.internal.ajn.a_2<Set<com.google.android.libraries.navigation.internal.vo.c>> j;
    private final com.google.android.libraries.navigation.internal.ajn.a_2<com.google.android.libraries.navigation.internal.vj.p> k;

    public static r a(com.google.android.libraries.navigation.internal.ajn.a_2<com.google.android.libraries.navigation.internal.jm.e> a, com.google.android.libraries.navigation.internal.ajn.a_2<com.google.android.libraries.navigation.internal.uo.e> b, com.google.android.libraries.navigation.internal.ajn.a_2<i> c, com.google.android.libraries.navigation.internal.ajn.a_2<Executor> d, com.google.android.libraries.navigation.internal.ajn.a_2<com.google.android.libraries.navigation.internal.qh.a_2> e, com.google.android.libraries.navigation.internal.ajn.a_2<com.google.android.libraries.navigation.internal.we.b> f, com.google.android.libraries.navigation.internal.ajn.a_2<com.google.android.libraries.navigation.internal.na.l> g, com.google.android.libraries.navigation.internal.ajn.a_2<com.google.android.libraries.navigation.internal.lf.d> h, com.google.android.libraries.navigation.internal.ajn.a_2<com.google.android.libraries.navigation.internal.we.a_2> i, com.google.android.libraries.navigation.internal.ajn.a_2<Set<com.google.android.libraries.navigation.internal.vo.c>> j, com.google.android.libraries.navigation.internal.ajn.a_2<com.google.android.libraries.navigation.internal.vj.p> k) {
        return new r(a, b, c, d, e, f, g, h, i, j, k);
    }

    @Override
    public final Object a() {
        return new m(this.a.a(), this.b.a(), this.c.a(), this.d.a(), this.e.a(), this.f.a(), this.g.a(), this.h.a(), this.i.a(), this.j.a(), this.k.a());
    }

    private r(com.google.android.libraries.navigation.internal.ajn.a_2<com.google.android.libraries.navigation.internal.jm.e> a, com.google.android.libraries.navigation.internal.ajn.a_2<com.google.android.libraries.navigation.internal.uo.e> b, com.google.android.libraries.navigation.internal.ajn.a_2<i> c, com.google.android.libraries.navigation.internal.ajn.a_2<Executor> d, com.google.android.libraries.navigation.internal.ajn.a_2<com.google.android.libraries.navigation.internal.qh.a_2> e, com.google.android.libraries.navigation.internal.ajn.a_2<com.google.android.libraries.navigation.internal.we.b> f, com.google.android.libraries.navigation.internal.ajn.a_2<com.google.android.libraries.navigation.internal.na.l> g, com.google.android.libraries.navigation.internal.ajn.a_2<com.google.android.libraries.navigation.internal.lf.d> h, com.google.android.libraries.navigation.internal.ajn.a_2<com.google.android.libraries.navigation.internal.we.a_2> i, com.google.android.libraries.navigation.internal.ajn.a_2<Set<com.google.android.libraries.navigation.internal.vo.c>> j, com.google.android.libraries.navigation.internal.ajn.a_2<com.google.android.libraries.navigation.internal.vj.p> k) {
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
    }
}
