/*
 * Declares sixty-two static extension descriptors and the method a, which passes every one of them
 * to a registry of type ahb.af. Each descriptor is built once by ar.a while the class initializes,
 * and its generic type pairs the extended type with the payload type. The fields are grouped by
 * the default instance they extend: s, cc, bt, bg, dq and l. Every ar.a call uses the same
 * seven-argument layout: extended default instance, default value, payload default instance or
 * null, the enum's b member or null, an integer, an ek kind, and the payload class. The method's
 * only side effect falls on the registry it is given.
 */
package com.google.android.libraries.navigation.internal.afs;

import com.google.android.libraries.navigation.internal.ahb.ar;
import com.google.android.libraries.navigation.internal.ahb.ek;

/**
 * Extension descriptors, grouped by the message they extend, and their registration.
 */
public final class ad {
    /**
     * Entries on s begin here. A MESSAGE entry passes the payload's default instance twice, once
     * as the default value and once in the third slot, and always leaves the fourth argument null.
     * Here at is paired with 53863091, and the same payload and integer recur on bt (w), bg (S)
     * and dq (ad). Each of those is a separate descriptor object and must be registered on its
     * own.
     */
    public static final ar.h<s, at> a = ar.a(
            s.a, at.a, at.a, null, 53863091, ek.MESSAGE,
            at.class);
    /**
     * Payload afj.a_2 uses 32819068 on s, but the same payload type on dq (af) uses 85448653.
     * Editing one entry leaves the other unchanged.
     */
    public static final ar.h<s, com.google.android.libraries.navigation.internal.afj.a_2> b_4 = ar.a(
            s.a, com.google.android.libraries.navigation.internal.afj.a_2.a,
            com.google.android.libraries.navigation.internal.afj.a_2.a, null, 32819068, ek.MESSAGE,
            com.google.android.libraries.navigation.internal.afj.a_2.class);
    /**
     * c_3 and T on bg use the same payload afj.e and the same integer 42466818. Only the extended
     * type differs between them.
     */
    public static final ar.h<s, com.google.android.libraries.navigation.internal.afj.e> c_3 = ar.a(
            s.a, com.google.android.libraries.navigation.internal.afj.e.a,
            com.google.android.libraries.navigation.internal.afj.e.a, null, 42466818, ek.MESSAGE,
            com.google.android.libraries.navigation.internal.afj.e.class);
    public static final ar.h<s, com.google.android.libraries.navigation.internal.afj.b> d_3 = ar.a(
            s.a, com.google.android.libraries.navigation.internal.afj.b.a,
            com.google.android.libraries.navigation.internal.afj.b.a, null, 52617685, ek.MESSAGE,
            com.google.android.libraries.navigation.internal.afj.b.class);
    /**
     * This is the only BOOL entry on s. Its default is the literal false, and the third and fourth
     * arguments are both null because there is no payload message. The class argument is the boxed
     * Boolean.class, which matches the generic type.
     */
    public static final ar.h<s, Boolean> e_3 = ar.a(
            s.a, false, null, null, 69077470, ek.BOOL, Boolean.class);
    /**
     * f_3 is mirrored by J on bg, with the same payload afy.e and the same integer 40154408.
     */
    public static final ar.h<s, com.google.android.libraries.navigation.internal.afy.e> f_3 = ar.a(
            s.a, com.google.android.libraries.navigation.internal.afy.e.a,
            com.google.android.libraries.navigation.internal.afy.e.a, null, 40154408, ek.MESSAGE,
            com.google.android.libraries.navigation.internal.afy.e.class);
    /**
     * afy.c with 30096869 appears three times: g here, r on bt and D on bg.
     */
    public static final ar.h<s, com.google.android.libraries.navigation.internal.afy.c> g = ar.a(
            s.a, com.google.android.libraries.navigation.internal.afy.c.a,
            com.google.android.libraries.navigation.internal.afy.c.a, null, 30096869, ek.MESSAGE,
            com.google.android.libraries.navigation.internal.afy.c.class);
    /**
     * ENUM entries use a different pattern from MESSAGE ones. The default is the constant
     * TYPE_ALL, the third argument is null and the fourth is afu.b.a_2.b. The same enum and the
     * integer 116878127 recur on bt (v), bg (W) and dq (ag), and each copy states its default
     * separately.
     */
    public static final ar.h<s, com.google.android.libraries.navigation.internal.afu.b.a_2> h_2 = ar.a(
            s.a, com.google.android.libraries.navigation.internal.afu.b.a_2.TYPE_ALL, null,
            com.google.android.libraries.navigation.internal.afu.b.a_2.b, 116878127, ek.ENUM,
            com.google.android.libraries.navigation.internal.afu.b.a_2.class);
    /**
     * acy.b with 51650189 is declared on s (i_2), bt (t) and bg (I).
     */
    public static final ar.h<s, com.google.android.libraries.navigation.internal.acy.b> i_2 = ar.a(
            s.a, com.google.android.libraries.navigation.internal.acy.b.a,
            com.google.android.libraries.navigation.internal.acy.b.a, null, 51650189, ek.MESSAGE,
            com.google.android.libraries.navigation.internal.acy.b.class);
    /**
     * cv appears only on s. The cs entry that follows, with 216564156, is repeated on bt (x), bg
     * (aa) and dq (ah).
     */
    public static final ar.h<s, cv> j = ar.a(
            s.a, cv.a, cv.a, null, 177034656, ek.MESSAGE,
            cv.class);
    public static final ar.h<s, cs> k_2 = ar.a(
            s.a, cs.a, cs.a, null, 216564156, ek.MESSAGE,
            cs.class);
    /**
     * aht.a_2 extends three types, each with its own integer: 343593479 here, 491381902 on cc
     * (n_2) and 376862676 on bt (y_2).
     */
    public static final ar.h<s, com.google.android.libraries.navigation.internal.aht.a_2> l_3 = ar.a(
            s.a, com.google.android.libraries.navigation.internal.aht.a_2.a,
            com.google.android.libraries.navigation.internal.aht.a_2.a, null, 343593479, ek.MESSAGE,
            com.google.android.libraries.navigation.internal.aht.a_2.class);
    /**
     * Only two entries extend cc, and their integers 491381901 and 491381902 are consecutive. m_2
     * carries at and n_2 carries aht.a_2.
     */
    public static final ar.h<cc, at> m_2 = ar.a(
            cc.a, at.a, at.a, null, 491381901, ek.MESSAGE,
            at.class);
    public static final ar.h<cc, com.google.android.libraries.navigation.internal.aht.a_2> n_2 = ar.a(
            cc.a, com.google.android.libraries.navigation.internal.aht.a_2.a,
            com.google.android.libraries.navigation.internal.aht.a_2.a, null, 491381902, ek.MESSAGE,
            com.google.android.libraries.navigation.internal.aht.a_2.class);
    /**
     * Entries on bt begin here. afy.l with 28517612 is also declared on bg (B).
     */
    public static final ar.h<bt, com.google.android.libraries.navigation.internal.afy.l> o = ar.a(
            bt.a, com.google.android.libraries.navigation.internal.afy.l.a,
            com.google.android.libraries.navigation.internal.afy.l.a, null, 28517612, ek.MESSAGE,
            com.google.android.libraries.navigation.internal.afy.l.class);
    public static final ar.h<bt, com.google.android.libraries.navigation.internal.afy.b> p = ar.a(
            bt.a, com.google.android.libraries.navigation.internal.afy.b.a,
            com.google.android.libraries.navigation.internal.afy.b.a, null, 48343962, ek.MESSAGE,
            com.google.android.libraries.navigation.internal.afy.b.class);
    public static final ar.h<bt, com.google.android.libraries.navigation.internal.afy.k> q = ar.a(
            bt.a, com.google.android.libraries.navigation.internal.afy.k.a,
            com.google.android.libraries.navigation.internal.afy.k.a, null, 49095464, ek.MESSAGE,
            com.google.android.libraries.navigation.internal.afy.k.class);
    public static final ar.h<bt, com.google.android.libraries.navigation.internal.afy.c> r = ar.a(
            bt.a, com.google.android.libraries.navigation.internal.afy.c.a,
            com.google.android.libraries.navigation.internal.afy.c.a, null, 30096869, ek.MESSAGE,
            com.google.android.libraries.navigation.internal.afy.c.class);
    public static final ar.h<bt, com.google.android.libraries.navigation.internal.afy.f> s_2 = ar.a(
            bt.a, com.google.android.libraries.navigation.internal.afy.f.a,
            com.google.android.libraries.navigation.internal.afy.f.a, null, 132080860, ek.MESSAGE,
            com.google.android.libraries.navigation.internal.afy.f.class);
    public static final ar.h<bt, com.google.android.libraries.navigation.internal.acy.b> t = ar.a(
            bt.a, com.google.android.libraries.navigation.internal.acy.b.a,
            com.google.android.libraries.navigation.internal.acy.b.a, null, 51650189, ek.MESSAGE,
            com.google.android.libraries.navigation.internal.acy.b.class);
    /**
     * u, carrying al, appears only on bt.
     */
    public static final ar.h<bt, al> u = ar.a(
            bt.a, al.a, al.a, null, 49156371, ek.MESSAGE,
            al.class);
    public static final ar.h<bt, com.google.android.libraries.navigation.internal.afu.b.a_2> v = ar.a(
            bt.a, com.google.android.libraries.navigation.internal.afu.b.a_2.TYPE_ALL, null,
            com.google.android.libraries.navigation.internal.afu.b.a_2.b, 116878127, ek.ENUM,
            com.google.android.libraries.navigation.internal.afu.b.a_2.class);
    public static final ar.h<bt, at> w = ar.a(
            bt.a, at.a, at.a, null, 53863091, ek.MESSAGE,
            at.class);
    public static final ar.h<bt, cs> x = ar.a(
            bt.a, cs.a, cs.a, null, 216564156, ek.MESSAGE,
            cs.class);
    public static final ar.h<bt, com.google.android.libraries.navigation.internal.aht.a_2> y_2 = ar.a(
            bt.a, com.google.android.libraries.navigation.internal.aht.a_2.a,
            com.google.android.libraries.navigation.internal.aht.a_2.a, null, 376862676, ek.MESSAGE,
            com.google.android.libraries.navigation.internal.aht.a_2.class);
    public static final ar.h<bg, com.google.android.libraries.navigation.internal.afy.n> z_2 = ar.a(
            bg.a, com.google.android.libraries.navigation.internal.afy.n.a,
            com.google.android.libraries.navigation.internal.afy.n.a, null, 30929027, ek.MESSAGE,
            com.google.android.libraries.navigation.internal.afy.n.class);
    public static final ar.h<bg, com.google.android.libraries.navigation.internal.afy.a_2> A = ar.a(
            bg.a, com.google.android.libraries.navigation.internal.afy.a_2.a,
            com.google.android.libraries.navigation.internal.afy.a_2.a, null, 66786615, ek.MESSAGE,
            com.google.android.libraries.navigation.internal.afy.a_2.class);
    public static final ar.h<bg, com.google.android.libraries.navigation.internal.afy.l> B = ar.a(
            bg.a, com.google.android.libraries.navigation.internal.afy.l.a,
            com.google.android.libraries.navigation.internal.afy.l.a, null, 28517612, ek.MESSAGE,
            com.google.android.libraries.navigation.internal.afy.l.class);
    public static final ar.h<bg, com.google.android.libraries.navigation.internal.afz.a_2> C = ar.a(
            bg.a, com.google.android.libraries.navigation.internal.afz.a_2.a,
            com.google.android.libraries.navigation.internal.afz.a_2.a, null, 30511227, ek.MESSAGE,
            com.google.android.libraries.navigation.internal.afz.a_2.class);
    public static final ar.h<bg, com.google.android.libraries.navigation.internal.afy.c> D = ar.a(
            bg.a, com.google.android.libraries.navigation.internal.afy.c.a,
            com.google.android.libraries.navigation.internal.afy.c.a, null, 30096869, ek.MESSAGE,
            com.google.android.libraries.navigation.internal.afy.c.class);
    public static final ar.h<bg, com.google.android.libraries.navigation.internal.afy.d> E = ar.a(
            bg.a, com.google.android.libraries.navigation.internal.afy.d.a,
            com.google.android.libraries.navigation.internal.afy.d.a, null, 172661375, ek.MESSAGE,
            com.google.android.libraries.navigation.internal.afy.d.class);
    public static final ar.h<bg, com.google.android.libraries.navigation.internal.afy.i> F = ar.a(
            bg.a, com.google.android.libraries.navigation.internal.afy.i.a,
            com.google.android.libraries.navigation.internal.afy.i.a, null, 33356690, ek.MESSAGE,
            com.google.android.libraries.navigation.internal.afy.i.class);
    public static final ar.h<bg, com.google.android.libraries.navigation.internal.afy.m> G = ar.a(
            bg.a, com.google.android.libraries.navigation.internal.afy.m.a,
            com.google.android.libraries.navigation.internal.afy.m.a, null, 40251317, ek.MESSAGE,
            com.google.android.libraries.navigation.internal.afy.m.class);
    /**
     * A nested payload type such as aib.a_2.a_3 is passed like any other: its default instance
     * twice, then its class.
     */
    public static final ar.h<bg, com.google.android.libraries.navigation.internal.aib.a_2.a_3> H = ar.a(
            bg.a, com.google.android.libraries.navigation.internal.aib.a_2.a_3.a,
            com.google.android.libraries.navigation.internal.aib.a_2.a_3.a, null, 43229016, ek.MESSAGE,
            com.google.android.libraries.navigation.internal.aib.a_2.a_3.class);
    public static final ar.h<bg, com.google.android.libraries.navigation.internal.acy.b> I = ar.a(
            bg.a, com.google.android.libraries.navigation.internal.acy.b.a,
            com.google.android.libraries.navigation.internal.acy.b.a, null, 51650189, ek.MESSAGE,
            com.google.android.libraries.navigation.internal.acy.b.class);
    public static final ar.h<bg, com.google.android.libraries.navigation.internal.afy.e> J = ar.a(
            bg.a, com.google.android.libraries.navigation.internal.afy.e.a,
            com.google.android.libraries.navigation.internal.afy.e.a, null, 40154408, ek.MESSAGE,
            com.google.android.libraries.navigation.internal.afy.e.class);
    public static final ar.h<bg, com.google.android.libraries.navigation.internal.afr.c.a_2> K = ar.a(
            bg.a, com.google.android.libraries.navigation.internal.afr.c.a_2.a,
            com.google.android.libraries.navigation.internal.afr.c.a_2.a, null, 60681369, ek.MESSAGE,
            com.google.android.libraries.navigation.internal.afr.c.a_2.class);
    public static final ar.h<bg, ch> L = ar.a(
            bg.a, ch.a, ch.a, null, 135491995, ek.MESSAGE,
            ch.class);
    public static final ar.h<bg, ci> M = ar.a(
            bg.a, ci.a, ci.a, null, 375119803, ek.MESSAGE,
            ci.class);
    public static final ar.h<bg, bx> N = ar.a(
            bg.a, bx.a, bx.a, null, 137907910, ek.MESSAGE,
            bx.class);
    public static final ar.h<bg, z> O = ar.a(
            bg.a, z.a, z.a, null, 253079038, ek.MESSAGE,
            z.class);
    public static final ar.h<bg, d> P = ar.a(
            bg.a, d.a, d.a, null, 346648032, ek.MESSAGE,
            d.class);
    public static final ar.h<bg, c> Q = ar.a(
            bg.a, c.a, c.a, null, 448352827, ek.MESSAGE,
            c.class);
    public static final ar.h<bg, by> R = ar.a(
            bg.a, by.a, by.a, null, 140063746, ek.MESSAGE,
            by.class);
    public static final ar.h<bg, at> S = ar.a(
            bg.a, at.a, at.a, null, 53863091, ek.MESSAGE,
            at.class);
    public static final ar.h<bg, com.google.android.libraries.navigation.internal.afj.e> T = ar.a(
            bg.a, com.google.android.libraries.navigation.internal.afj.e.a,
            com.google.android.libraries.navigation.internal.afj.e.a, null, 42466818, ek.MESSAGE,
            com.google.android.libraries.navigation.internal.afj.e.class);
    public static final ar.h<bg, cw> U = ar.a(
            bg.a, cw.a, cw.a, null, 145321205, ek.MESSAGE,
            cw.class);
    public static final ar.h<bg, am> V = ar.a(
            bg.a, am.a, am.a, null, 252725312, ek.MESSAGE,
            am.class);
    public static final ar.h<bg, com.google.android.libraries.navigation.internal.afu.b.a_2> W = ar.a(
            bg.a, com.google.android.libraries.navigation.internal.afu.b.a_2.TYPE_ALL, null,
            com.google.android.libraries.navigation.internal.afu.b.a_2.b, 116878127, ek.ENUM,
            com.google.android.libraries.navigation.internal.afu.b.a_2.class);
    public static final ar.h<bg, ba> X = ar.a(
            bg.a, ba.a, ba.a, null, 190976051, ek.MESSAGE,
            ba.class);
    /**
     * bb.a_2 is a nested type of bb, and its default instance bb.a_2.a fills both the
     * default-value slot and the payload slot.
     */
    public static final ar.h<bg, bb.a_2> Y = ar.a(
            bg.a, bb.a_2.a, bb.a_2.a, null, 282806283, ek.MESSAGE,
            bb.a_2.class);
    public static final ar.h<bg, h> Z = ar.a(
            bg.a, h.a, h.a, null, 212656839, ek.MESSAGE,
            h.class);
    public static final ar.h<bg, cs> aa = ar.a(
            bg.a, cs.a, cs.a, null, 216564156, ek.MESSAGE,
            cs.class);
    /**
     * y is carried on bg with 379780825 here and on dq (ai) with 474430528. Because the extended
     * type differs, both entries are needed.
     */
    public static final ar.h<bg, y> ab = ar.a(
            bg.a, y.a, y.a, null, 379780825, ek.MESSAGE,
            y.class);
    /**
     * ac uses l as its payload, while aj at the end of the class extends l itself with the same
     * integer 436262924. So l is a payload in one entry and an extended type in the other.
     */
    public static final ar.h<bg, l> ac = ar.a(
            bg.a, l.a, l.a, null, 436262924, ek.MESSAGE,
            l.class);
    /**
     * Entries on dq begin here, starting with at under the shared integer 53863091.
     */
    public static final ar.h<dq, at> ad = ar.a(
            dq.a, at.a, at.a, null, 53863091, ek.MESSAGE,
            at.class);
    /**
     * ae is the BOOL entry on dq. Like e_3 on s it defaults to false, but it has its own integer,
     * 36512758.
     */
    public static final ar.h<dq, Boolean> ae = ar.a(
            dq.a, false, null, null, 36512758, ek.BOOL, Boolean.class);
    public static final ar.h<dq, com.google.android.libraries.navigation.internal.afj.a_2> af = ar.a(
            dq.a, com.google.android.libraries.navigation.internal.afj.a_2.a,
            com.google.android.libraries.navigation.internal.afj.a_2.a, null, 85448653, ek.MESSAGE,
            com.google.android.libraries.navigation.internal.afj.a_2.class);
    public static final ar.h<dq, com.google.android.libraries.navigation.internal.afu.b.a_2> ag = ar.a(
            dq.a, com.google.android.libraries.navigation.internal.afu.b.a_2.TYPE_ALL, null,
            com.google.android.libraries.navigation.internal.afu.b.a_2.b, 116878127, ek.ENUM,
            com.google.android.libraries.navigation.internal.afu.b.a_2.class);
    public static final ar.h<dq, cs> ah = ar.a(
            dq.a, cs.a, cs.a, null, 216564156, ek.MESSAGE,
            cs.class);
    public static final ar.h<dq, y> ai = ar.a(
            dq.a, y.a, y.a, null, 474430528, ek.MESSAGE,
            y.class);
    /**
     * This is the only entry whose extended type is l, and it carries acx.a_2.
     */
    public static final ar.h<l, com.google.android.libraries.navigation.internal.acx.a_2> aj = ar.a(
            l.a, com.google.android.libraries.navigation.internal.acx.a_2.a,
            com.google.android.libraries.navigation.internal.acx.a_2.a, null, 436262924, ek.MESSAGE,
            com.google.android.libraries.navigation.internal.acx.a_2.class);

    /** Adds every extension declared in this class to the given registry. */
    public static void a(com.google.android.libraries.navigation.internal.ahb.af registry) {
        // Calls follow declaration order, one per field, sixty-two in all. Invoking this static
        // method first runs class initialization, so every field read below has already been
        // built. A field declared above but left out of this list would exist yet never reach the
        // registry.
        registry.a(a);
        registry.a(b_4);
        registry.a(c_3);
        registry.a(d_3);
        registry.a(e_3);
        registry.a(f_3);
        registry.a(g);
        registry.a(h_2);
        registry.a(i_2);
        registry.a(j);
        registry.a(k_2);
        registry.a(l_3);
        // The cc entries start here. Then bt starts at o, bg at z_2, dq at ad and l at aj,
        // following the field blocks above.
        registry.a(m_2);
        registry.a(n_2);
        registry.a(o);
        registry.a(p);
        registry.a(q);
        registry.a(r);
        registry.a(s_2);
        registry.a(t);
        registry.a(u);
        registry.a(v);
        registry.a(w);
        registry.a(x);
        registry.a(y_2);
        registry.a(z_2);
        // From z_2 through ac, every call registers an extension of bg.
        registry.a(A);
        registry.a(B);
        registry.a(C);
        registry.a(D);
        registry.a(E);
        registry.a(F);
        registry.a(G);
        registry.a(H);
        registry.a(I);
        registry.a(J);
        registry.a(K);
        registry.a(L);
        registry.a(M);
        registry.a(N);
        registry.a(O);
        registry.a(P);
        registry.a(Q);
        registry.a(R);
        registry.a(S);
        registry.a(T);
        registry.a(U);
        registry.a(V);
        registry.a(W);
        registry.a(X);
        registry.a(Y);
        registry.a(Z);
        registry.a(aa);
        registry.a(ab);
        registry.a(ac);
        // The six dq entries run from ad to ai.
        registry.a(ad);
        registry.a(ae);
        registry.a(af);
        registry.a(ag);
        registry.a(ah);
        registry.a(ai);
        // aj closes the list, just as it is the last declared field. Any new descriptor needs its
        // own call in this method.
        registry.a(aj);
    }
}
