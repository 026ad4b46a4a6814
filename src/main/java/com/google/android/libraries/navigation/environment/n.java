package com.google.android.libraries.navigation.environment;

import android.app.Service;
import android.content.Intent;

import com.google.android.libraries.geo.navcore.service.base.NavigationService;
import com.google.android.libraries.navigation.internal.eta.display.t;
import com.google.android.libraries.navigation.internal.eta.display.w;
import com.google.android.libraries.navigation.internal.eta.display.x;

final class n implements bs {
    /**
     * A holds z's product wrapped by wa.aj, as y does for x_2 through wa.ak; both are inputs to F.
     */
    private com.google.android.libraries.navigation.internal.ajn.a_2<com.google.android.libraries.navigation.internal.abb.as<com.google.android.libraries.navigation.internal.hc.aq>> A;
    private com.google.android.libraries.navigation.internal.ajn.a_2<com.google.android.libraries.navigation.internal.hc.an> B;
    private com.google.android.libraries.navigation.internal.ajn.a_2<com.google.android.libraries.navigation.internal.hc.y> C;
    private com.google.android.libraries.navigation.internal.ajn.a_2<com.google.android.libraries.navigation.internal.hc.ad> D;
    private com.google.android.libraries.navigation.internal.ajn.a_2<com.google.android.libraries.navigation.internal.hc.ae> E;
    private com.google.android.libraries.navigation.internal.ajn.a_2<com.google.android.libraries.navigation.internal.ha.a_2> F;
    private com.google.android.libraries.navigation.internal.ajn.a_2<com.google.android.libraries.navigation.internal.wi.o> G;
    private com.google.android.libraries.navigation.internal.ajn.a_2<com.google.android.libraries.navigation.internal.wi.h> H;
    private com.google.android.libraries.navigation.internal.ajn.a_2<com.google.android.libraries.geo.navcore.service.base.m> I;
    /**
     * This b_4 is the Service provider taken from the jr.c, and it is a different provider from
     * g's a.b_4.
     */
    private com.google.android.libraries.navigation.internal.ajn.a_2<Service> b_4;
    private com.google.android.libraries.navigation.internal.ajn.a_2<Intent> c_3;
    private com.google.android.libraries.navigation.internal.ajn.a_2<com.google.android.libraries.navigation.internal.wo.e> d_3;
    private com.google.android.libraries.navigation.internal.ajn.a_2<com.google.android.libraries.navigation.internal.wn.b> e_3;
    private com.google.android.libraries.navigation.internal.ajn.a_2<com.google.android.libraries.navigation.internal.wn.f> f;
    private com.google.android.libraries.navigation.internal.ajn.a_2<com.google.android.libraries.navigation.internal.wl.h> g_3;
    private com.google.android.libraries.navigation.internal.ajn.a_2<com.google.android.libraries.navigation.internal.wl.f> h_2;
    private com.google.android.libraries.navigation.internal.ajn.a_2<com.google.android.libraries.navigation.internal.wk.g> i;
    private com.google.android.libraries.navigation.internal.ajn.a_2<com.google.android.libraries.navigation.internal.wn.a_2> j_2;
    private com.google.android.libraries.navigation.internal.ajn.a_2<com.google.android.libraries.navigation.internal.wk.f> k;
    private com.google.android.libraries.navigation.internal.ajn.a_2<com.google.android.libraries.navigation.internal.wk.d> l_3;
    private com.google.android.libraries.navigation.internal.ajn.a_2<com.google.android.libraries.navigation.internal.wn.d> m;
    private com.google.android.libraries.navigation.internal.ajn.a_2<com.google.android.libraries.navigation.internal.wm.b> n_2;
    private com.google.android.libraries.navigation.internal.ajn.a_2<com.google.android.libraries.navigation.internal.wm.a_2> o;
    private com.google.android.libraries.navigation.internal.ajn.a_2<com.google.android.libraries.navigation.internal.wi.b> p_2;
    private com.google.android.libraries.navigation.internal.ajn.a_2<com.google.android.libraries.navigation.internal.hc.c.a_2> q;
    private com.google.android.libraries.navigation.internal.ajn.a_2<com.google.android.libraries.navigation.internal.hc.aw> r;
    private com.google.android.libraries.navigation.internal.ajn.a_2<com.google.android.libraries.navigation.internal.hc.aj> s_2;
    private com.google.android.libraries.navigation.internal.ajn.a_2<com.google.android.libraries.navigation.internal.hc.g> t;
    private com.google.android.libraries.navigation.internal.ajn.a_2<x> u;
    private com.google.android.libraries.navigation.internal.ajn.a_2<t> v;
    private com.google.android.libraries.navigation.internal.ajn.a_2<com.google.android.libraries.navigation.internal.xb.b> w_2;
    private com.google.android.libraries.navigation.internal.ajn.a_2<com.google.android.libraries.navigation.internal.hc.bo> x_2;
    private com.google.android.libraries.navigation.internal.ajn.a_2<com.google.android.libraries.navigation.internal.abb.as<com.google.android.libraries.navigation.internal.hc.bm>> y;
    private com.google.android.libraries.navigation.internal.ajn.a_2<com.google.android.libraries.navigation.internal.hc.aq> z;
    /**
     * The provider graph is mostly built from g's providers, so this field is set before the
     * wiring runs.
     */
    private final g a;

    // Fills the service's injected fields from the component and this subcomponent's providers.
    private final NavigationService b(NavigationService service) {
        // Here b_4 is g's own bb() result, not this class's Service provider.
        service.b_4 = a.bb();
        // c_3 here and i_2 below both take their value from H, through separate a() calls.
        service.c_3 = H.a();
        service.d = a.z_2.a();
        // e_3, j and k receive ain.e.a wrappers around providers instead of a value fetched now.
        service.e_3 = com.google.android.libraries.navigation.internal.ain.e.a(a.s_2);
        service.f = a.g_3.a();
        service.g = a.q_2.a();
        service.h = a.t_2.a();
        service.i_2 = H.a();
        service.j = com.google.android.libraries.navigation.internal.ain.e.a(I);
        service.k = com.google.android.libraries.navigation.internal.ain.e.a(a.v_2);
        service.l = a.H.a();
        // m is the only field that comes from a static call rather than from g or this graph.
        service.m = com.google.android.libraries.navigation.internal.wa.x.b();
        service.n = a.u_2.a();
        return service;
    }

    n(g component, com.google.android.libraries.navigation.internal.jr.c serviceHolder) {
        a = component;
        // g must be stored before this call, because the wiring reads g's providers throughout.
        a(serviceHolder);
    }

    // Builds the provider graph for the service subcomponent.
    private final void a(com.google.android.libraries.navigation.internal.jr.c serviceHolder) {
        // Service provider from the holder; later factories receive it as b_4, unlike c_3, i and
        // q, which use g's a.b_4.
        b_4 = com.google.android.libraries.navigation.internal.jr.b.a(serviceHolder);
        c_3 = com.google.android.libraries.navigation.internal.wa.ad.a(a.b_4);
        d_3 = com.google.android.libraries.navigation.internal.wo.d.a(a.y_2, a.F);
        e_3 = com.google.android.libraries.navigation.internal.wn.e.a(a.A);
        // f, like i, p_2, q, G, H and I, is wrapped by ain.e.b, and that same f object is then
        // handed to g_3, k, n_2 and p_2.
        f = com.google.android.libraries.navigation.internal.ain.e.b(com.google.android.libraries.navigation.internal.wn.h.a(b_4,
                a.D, a.C));
        // Needs c_3, d_3, b_4, e_3 and f, so it must follow them. The raw ajn.a_2 casts only fit
        // the generic types to the factory's parameters and do not change the object.
        g_3 = com.google.android.libraries.navigation.internal.wl.g.a(c_3, d_3, b_4,
                (com.google.android.libraries.navigation.internal.ajn.a_2) e_3,
                (com.google.android.libraries.navigation.internal.ajn.a_2) com.google.android.libraries.navigation.internal.wl.n.a,
                (com.google.android.libraries.navigation.internal.ajn.a_2) f, a.G);
        h_2 = com.google.android.libraries.navigation.internal.wl.e.a(b_4, a.E, g_3);
        i = com.google.android.libraries.navigation.internal.ain.e.b(com.google.android.libraries.navigation.internal.wk.j.a(a.b_4,
                a.C));
        // The value assigned to j_2 is also kept as a wn.c-typed local, so it can be passed to
        // wk.e.a below.
        com.google.android.libraries.navigation.internal.wn.c jFactory = (com.google.android.libraries.navigation.internal.wn.c) (j_2 = com.google.android.libraries.navigation.internal.wn.c.a(b_4,
                a.A));
        // k is assigned inside the call that builds l_3, which combines it with g's j_2; o below
        // likewise pairs g's j_2 with n_2.
        l_3 = com.google.android.libraries.navigation.internal.wk.c.a(k = com.google.android.libraries.navigation.internal.wk.e.a(c_3,
                i, (com.google.android.libraries.navigation.internal.ajn.a_2) jFactory, d_3,
                (com.google.android.libraries.navigation.internal.ajn.a_2) f, a.v_2, b_4), a.j_2);
        // m is also assigned inline, and here it is only used to build n_2.
        n_2 = com.google.android.libraries.navigation.internal.wm.c.a(m = com.google.android.libraries.navigation.internal.wn.g.a(a.A),
                d_3, (com.google.android.libraries.navigation.internal.ajn.a_2) f, b_4);
        o = com.google.android.libraries.navigation.internal.wm.d.a(a.j_2, n_2);
        // p_2 joins the h_2, l_3 and o branches with f and several of g's providers; H reads p_2
        // later, so it must be built before H.
        p_2 = com.google.android.libraries.navigation.internal.ain.e.b(com.google.android.libraries.navigation.internal.wi.c.a(b_4,
                a.c_3, a.v_2, h_2, l_3, o, (com.google.android.libraries.navigation.internal.ajn.a_2) f, a.g_3, a.f_3));
        // q is built from g's a.b_4, and this one object is passed to all eleven display factories
        // below, r through E.
        q = com.google.android.libraries.navigation.internal.ain.e.b(com.google.android.libraries.navigation.internal.wa.ac.a(a.b_4));
        // The display factories r, s_2, t, u, v, x_2, z, B, C, D and E take mostly the same inputs
        // but in different orders, and some take extras; for example, r adds g's n_2 and r_2, and
        // t adds v_2, n_2 and e_3. When editing one of these calls, follow that factory's own
        // parameter order, not the order used by its neighbour.
        r = com.google.android.libraries.navigation.internal.hc.av.a((com.google.android.libraries.navigation.internal.ajn.a_2) a.h_2,
                a.f_3, (com.google.android.libraries.navigation.internal.ajn.a_2) a.s_2,
                (com.google.android.libraries.navigation.internal.ajn.a_2) b_4, a.c_3, a.k_2,
                (com.google.android.libraries.navigation.internal.ajn.a_2) a.l_3,
                (com.google.android.libraries.navigation.internal.ajn.a_2) a.n_2, a.i_2,
                (com.google.android.libraries.navigation.internal.ajn.a_2) a.d_3, q,
                (com.google.android.libraries.navigation.internal.ajn.a_2) a.r_2,
                com.google.android.libraries.navigation.internal.wa.al.a,
                com.google.android.libraries.navigation.internal.t.b.a);
        s_2 = com.google.android.libraries.navigation.internal.hc.ai.a((com.google.android.libraries.navigation.internal.ajn.a_2) b_4,
                (com.google.android.libraries.navigation.internal.ajn.a_2) a.h_2, a.f_3,
                (com.google.android.libraries.navigation.internal.ajn.a_2) a.s_2, a.c_3, a.k_2,
                (com.google.android.libraries.navigation.internal.ajn.a_2) a.l_3, a.i_2,
                (com.google.android.libraries.navigation.internal.ajn.a_2) a.d_3, q,
                com.google.android.libraries.navigation.internal.wa.al.a,
                com.google.android.libraries.navigation.internal.t.b.a);
        t = com.google.android.libraries.navigation.internal.hc.j.a((com.google.android.libraries.navigation.internal.ajn.a_2) a.h_2,
                (com.google.android.libraries.navigation.internal.ajn.a_2) a.s_2, a.c_3,
                (com.google.android.libraries.navigation.internal.ajn.a_2) b_4, a.f_3, a.k_2,
                (com.google.android.libraries.navigation.internal.ajn.a_2) a.l_3, a.v_2, a.i_2,
                (com.google.android.libraries.navigation.internal.ajn.a_2) a.d_3, q,
                (com.google.android.libraries.navigation.internal.ajn.a_2) a.n_2,
                com.google.android.libraries.navigation.internal.wa.al.a,
                com.google.android.libraries.navigation.internal.t.b.a, a.e_3);
        // u and v take the common inputs, and v also adds g's x_2.
        u = w.a((com.google.android.libraries.navigation.internal.ajn.a_2) a.h_2, a.f_3,
                (com.google.android.libraries.navigation.internal.ajn.a_2) a.s_2, a.c_3,
                (com.google.android.libraries.navigation.internal.ajn.a_2) b_4, a.k_2,
                (com.google.android.libraries.navigation.internal.ajn.a_2) a.l_3, a.i_2,
                (com.google.android.libraries.navigation.internal.ajn.a_2) a.d_3, q,
                com.google.android.libraries.navigation.internal.wa.al.a,
                com.google.android.libraries.navigation.internal.t.b.a);
        v = com.google.android.libraries.navigation.internal.hc.s.a((com.google.android.libraries.navigation.internal.ajn.a_2) a.h_2,
                a.f_3, (com.google.android.libraries.navigation.internal.ajn.a_2) a.s_2, a.c_3,
                (com.google.android.libraries.navigation.internal.ajn.a_2) b_4, a.k_2,
                (com.google.android.libraries.navigation.internal.ajn.a_2) a.l_3, a.i_2,
                (com.google.android.libraries.navigation.internal.ajn.a_2) a.d_3, q,
                com.google.android.libraries.navigation.internal.wa.al.a,
                com.google.android.libraries.navigation.internal.t.b.a,
                (com.google.android.libraries.navigation.internal.ajn.a_2) a.x_2);
        // w_2 combines five display providers (r, s_2, t, u, v) with g's f_3 and wa.ag.a, so all
        // five must be wired before it.
        w_2 = com.google.android.libraries.navigation.internal.xb.a_2.a(a.f_3, r, s_2, t,
                com.google.android.libraries.navigation.internal.wa.ag.a, u, v);
        // x_2 is assigned inline and then wrapped by wa.ak into y; it is the only display factory
        // that gets wa.ae.a.
        y = com.google.android.libraries.navigation.internal.wa.ak.a(x_2 = com.google.android.libraries.navigation.internal.hc.bq.a((com.google.android.libraries.navigation.internal.ajn.a_2) a.h_2,
                (com.google.android.libraries.navigation.internal.ajn.a_2) a.s_2,
                (com.google.android.libraries.navigation.internal.ajn.a_2) b_4,
                com.google.android.libraries.navigation.internal.wa.ae.a, a.c_3, a.k_2,
                (com.google.android.libraries.navigation.internal.ajn.a_2) a.l_3, a.i_2,
                (com.google.android.libraries.navigation.internal.ajn.a_2) a.d_3, q,
                com.google.android.libraries.navigation.internal.wa.al.a, a.f_3,
                com.google.android.libraries.navigation.internal.t.b.a));
        // z and A follow the same pattern through wa.aj; z also takes g's m_2, o_2 and p_2 plus
        // qr.an.a.
        A = com.google.android.libraries.navigation.internal.wa.aj.a(z = com.google.android.libraries.navigation.internal.hc.as.a((com.google.android.libraries.navigation.internal.ajn.a_2) a.h_2,
                (com.google.android.libraries.navigation.internal.ajn.a_2) a.s_2,
                (com.google.android.libraries.navigation.internal.ajn.a_2) b_4, a.c_3, a.k_2,
                (com.google.android.libraries.navigation.internal.ajn.a_2) a.l_3, a.i_2,
                (com.google.android.libraries.navigation.internal.ajn.a_2) a.d_3, q, a.m_2, a.o_2,
                com.google.android.libraries.navigation.internal.wa.al.a,
                com.google.android.libraries.navigation.internal.qr.an.a, a.f_3,
                com.google.android.libraries.navigation.internal.t.b.a,
                (com.google.android.libraries.navigation.internal.ajn.a_2) a.p_2));
        B = com.google.android.libraries.navigation.internal.hc.am.a((com.google.android.libraries.navigation.internal.ajn.a_2) a.h_2,
                a.f_3, (com.google.android.libraries.navigation.internal.ajn.a_2) a.s_2, a.c_3, a.k_2,
                (com.google.android.libraries.navigation.internal.ajn.a_2) a.l_3,
                (com.google.android.libraries.navigation.internal.ajn.a_2) b_4, a.i_2,
                (com.google.android.libraries.navigation.internal.ajn.a_2) a.d_3, q,
                com.google.android.libraries.navigation.internal.wa.al.a,
                com.google.android.libraries.navigation.internal.t.b.a);
        C = com.google.android.libraries.navigation.internal.hc.ab.a((com.google.android.libraries.navigation.internal.ajn.a_2) a.h_2,
                a.f_3, (com.google.android.libraries.navigation.internal.ajn.a_2) a.s_2,
                (com.google.android.libraries.navigation.internal.ajn.a_2) b_4, a.c_3, a.k_2,
                (com.google.android.libraries.navigation.internal.ajn.a_2) a.l_3,
                (com.google.android.libraries.navigation.internal.ajn.a_2) a.n_2, a.i_2,
                (com.google.android.libraries.navigation.internal.ajn.a_2) a.d_3, q,
                com.google.android.libraries.navigation.internal.wa.al.a,
                com.google.android.libraries.navigation.internal.t.b.a);
        D = com.google.android.libraries.navigation.internal.hc.ac.a((com.google.android.libraries.navigation.internal.ajn.a_2) a.h_2,
                a.f_3, (com.google.android.libraries.navigation.internal.ajn.a_2) a.s_2, a.c_3, a.k_2,
                (com.google.android.libraries.navigation.internal.ajn.a_2) a.l_3,
                (com.google.android.libraries.navigation.internal.ajn.a_2) b_4, a.i_2,
                (com.google.android.libraries.navigation.internal.ajn.a_2) a.d_3, q,
                com.google.android.libraries.navigation.internal.wa.al.a,
                com.google.android.libraries.navigation.internal.t.b.a);
        // E is also kept as an hc.ah-typed local, so that ha.b.a can take it as its last input.
        com.google.android.libraries.navigation.internal.hc.ah eFactory = (com.google.android.libraries.navigation.internal.hc.ah) (E = com.google.android.libraries.navigation.internal.hc.ah.a((com.google.android.libraries.navigation.internal.ajn.a_2) a.h_2,
                a.f_3, (com.google.android.libraries.navigation.internal.ajn.a_2) a.s_2, a.c_3, a.k_2,
                (com.google.android.libraries.navigation.internal.ajn.a_2) a.l_3,
                (com.google.android.libraries.navigation.internal.ajn.a_2) b_4, a.i_2,
                (com.google.android.libraries.navigation.internal.ajn.a_2) a.d_3, q,
                com.google.android.libraries.navigation.internal.wa.al.a,
                com.google.android.libraries.navigation.internal.t.b.a));
        // F gathers w_2, y, A, B, C, D and E, so each of those must be assigned first; G then
        // depends on F, and H depends on both p_2 and G.
        F = com.google.android.libraries.navigation.internal.ha.b.a(w_2, y, A, B, C, D, eFactory);
        G = com.google.android.libraries.navigation.internal.ain.e.b(com.google.android.libraries.navigation.internal.wi.s.a(a.G,
                F, a.v_2, b_4, a.y_2, a.F));
        H = com.google.android.libraries.navigation.internal.ain.e.b(com.google.android.libraries.navigation.internal.wi.p.a(a.B,
                a.v_2, (com.google.android.libraries.navigation.internal.ajn.a_2) a.h_2,
                (com.google.android.libraries.navigation.internal.ajn.a_2) a.q_2,
                (com.google.android.libraries.navigation.internal.ajn.a_2) a.w_2,
                (com.google.android.libraries.navigation.internal.ajn.a_2) a.i_2, p_2, G, a.f_3));
        I = com.google.android.libraries.navigation.internal.ain.e.b(com.google.android.libraries.geo.navcore.service.base.l.a(a.z_2));
    }

    @Override
    public final void a(NavigationService service) {
        // The object returned by b is dropped, because b sets the fields on the same service
        // instance it was given.
        b(service);
    }
}
