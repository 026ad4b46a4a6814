/*
 * Turns the values of a configuration source into parameter objects, reading the source anew on
 * every call, so each result reflects the source at that moment rather than at construction. Four
 * methods fill a builder chain from nested settings and finish with the builder's a() to build.
 * d() makes an empty q without reading anything, and f() returns the source's v() unchanged. Where
 * a nested message may be null, a default instance of its type is read instead, so the chains do
 * not dereference null at those points.
 */
package com.google.android.libraries.navigation.internal.ap;

import com.google.android.libraries.navigation.internal.incidentreport.ax;
import com.google.android.libraries.navigation.internal.incidentreport.u;
import com.google.android.libraries.navigation.internal.incidentreport.y;
import com.google.android.libraries.navigation.internal.camera3.bu;
import com.google.android.libraries.navigation.internal.camera3.he;
import com.google.android.libraries.navigation.internal.ajj.cy;
import com.google.android.libraries.navigation.internal.ajj.dd;
import com.google.android.libraries.navigation.internal.rn.c;

/** Builds the render parameter sets from the values of a configuration source. */
final class a_2 implements com.google.android.libraries.navigation.internal.rn.o {
    /**
     * Source that every method reads; assigned once by the constructor.
     */
    private final com.google.android.libraries.navigation.internal.ka.h a;

    @Override
    public final com.google.android.libraries.navigation.internal.rn.i a() {
        com.google.android.libraries.navigation.internal.ka.r domain = this.a.c();
        // domain.a is called with the fixed 65.0f, and its result goes to the builder after
        // domain.a.D.
        return new com.google.android.libraries.navigation.internal.rn.a_2().a(domain.a.D).a(domain.a(65.0f)).a();
    }

    @Override
    public final com.google.android.libraries.navigation.internal.rn.k b() {
        u settings = this.a.i();
        he tiles = this.a.R();
        bu opts = this.a.D();
        // Accessors such as m(), C() and R() are called again for each field rather than cached in
        // locals.
        com.google.android.libraries.navigation.internal.rn.n builder = new c().a(this.a.C().v).b(this.a.C().l)
                .c(this.a.m().d).d(opts.e).f(this.a.m().c).g(this.a.m().h).l(opts.f).m(opts.i).n(this.a.R().L)
                .o(this.a.m().e).e(this.a.m().f);
        // ax.a_2.a maps the number m().i to a constant; when that gives null, the next line uses
        // UNKNOWN_BASEMAP_PHOTOS_ROUTE_OVERVIEW_STATUS instead.
        ax.a_2 status = ax.a_2.a(this.a.m().i);
        com.google.android.libraries.navigation.internal.rn.n withStatus = builder.a(status == null
                ? ax.a_2.UNKNOWN_BASEMAP_PHOTOS_ROUTE_OVERVIEW_STATUS : status).q(opts.h).p(opts.g).a(settings.L)
                .u((tiles.u == null ? he.a_2.a : tiles.u).d).v(settings.K);
        he t = this.a.R();
        return withStatus.r((t.I == null ? he.f.a : t.I).d).s(this.a.R().J).t(this.a.C().w).k(this.a.R().T)
                .h(this.a.R().U).j(this.a.R().V).i(this.a.R().X).a();
    }

    @Override
    public final com.google.android.libraries.navigation.internal.rn.m c() {
        bu opts = this.a.D();
        he tileSettings = this.a.R();
        y routeStatus = this.a.j();
        ax quality = this.a.m();
        com.google.android.libraries.navigation.internal.rn.p builder = new com.google.android.libraries.navigation.internal.rn.e()
                .j(this.a.I().c).b(opts.d).a(dd.a(new cy(opts.c)));
        he.d primary = he.d.a(tileSettings.l);
        // o() gets true when l maps to DEFAULT or to no constant at all, and false only for
        // another known constant; n() always gets false.
        return builder.o((primary == null ? he.d.DEFAULT : primary).equals(he.d.DEFAULT)).b(tileSettings.t)
                .c(tileSettings.m).a(tileSettings.n).n(false).a(tileSettings.D).c(tileSettings.H).r(tileSettings.K)
                .l((routeStatus.d == null ? y.b.a : routeStatus.d).c).k(tileSettings.M).p(tileSettings.N)
                .i(this.a.C().w).m(this.a.C().x).f(tileSettings.O).q(tileSettings.R).e(quality.g)
                .g(tileSettings.S).a(tileSettings.W).h(tileSettings.Y).d(tileSettings.Z).a();
    }

    @Override
    public final com.google.android.libraries.navigation.internal.rn.q d() {
        // Reads nothing from the source.
        return new com.google.android.libraries.navigation.internal.rn.q();
    }

    @Override
    public final com.google.android.libraries.navigation.internal.rn.s e() {
        he t = this.a.R();
        return new com.google.android.libraries.navigation.internal.rn.g().a(this.a.J().c).b(this.a.J().d)
                .c(this.a.P().c).c(t.k).a(t.v).a(this.a.O()).a(t.h_2).b(t.i_2).d(t.Q)
                .b((t.I == null ? he.f.a : t.I).c).a();
    }

    @Override
    public final com.google.android.libraries.navigation.internal.afu.q f() {
        return this.a.v();
    }

    a_2(com.google.android.libraries.navigation.internal.ka.h source) {
        this.a = source;
    }
}
