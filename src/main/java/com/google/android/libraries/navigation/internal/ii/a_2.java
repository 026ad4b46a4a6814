/*
 * Produces, through a(), a cw wrapping a stored route request and a reduced copy of route
 * directions. The constructor runs the directions through a(fd.k), which walks fd.k, fd.d and fd.b
 * down to each co entry. The co, bk, by, bs and ca overloads rewrite list entries and ca fields
 * with the matching overload, and null, reset or replace chosen fields, changing each paired bit
 * along with its field.
 */
package com.google.android.libraries.navigation.internal.ii;

import com.google.android.libraries.navigation.internal.guidance2.bk;
import com.google.android.libraries.navigation.internal.guidance2.bs;
import com.google.android.libraries.navigation.internal.guidance2.by;
import com.google.android.libraries.navigation.internal.guidance2.ca;
import com.google.android.libraries.navigation.internal.guidance2.co;
import com.google.android.libraries.navigation.internal.ahb.ar;
import com.google.android.libraries.navigation.internal.camera3.cv;
import com.google.android.libraries.navigation.internal.camera3.cw;
import com.google.android.libraries.navigation.internal.camera3.fd;
import com.google.android.libraries.navigation.internal.request.k;

public final class a_2 extends k {
    private final fd.j c;
    /**
     * Reduced once in the constructor; each a() call reuses it.
     */
    private final fd.k d_4;

    /**
     * Rewrites each d entry through the overload for its element type, then replaces c with a(ca)
     * of it (ca.a when null) and sets bit 1 of b.
     */
    private static bk a(bk source) {
        bk.a_2 builder = (bk.a_2) ((ar.b) source.a(ar.g.e, null)).a(source);
        for (int i = 0; i < ((bk) builder.b_4).d.size(); i++) {
            builder.a(i, a(builder.a(i)));
        }
        bk current = (bk) builder.b_4;
        ca cleared = a(current.c == null ? ca.a : current.c);
        // Every direct write to builder.b_4 in these methods is preceded by this B()/r() check,
        // and a new write needs it too.
        if (!builder.b_4.B()) {
            builder.r();
        }
        bk target = (bk) builder.b_4;
        cleared.getClass();
        target.c = cleared;
        target.b |= 1;
        return (bk) builder.p();
    }

    /**
     * Applies a(ca) to d_3 and sets bit 2. Nulls e_3, f_3, g_3 and p while clearing bits 4, 8,
     * 0x10 and 0x800 of b_5, and sets n, o, q and u to bs.v().
     */
    private static bs a(bs source) {
        bs.a_2 builder = (bs.a_2) ((ar.b) source.a(ar.g.e, null)).a(source);
        bs current = (bs) builder.b_4;
        ca cleared = a(current.d_3 == null ? ca.a : current.d_3);
        if (!builder.b_4.B()) {
            builder.r();
        }
        bs target = (bs) builder.b_4;
        cleared.getClass();
        target.d_3 = cleared;
        target.b_5 |= 2;
        if (!builder.b_4.B()) {
            builder.r();
        }
        bs target2 = (bs) builder.b_4;
        target2.e_3 = null;
        target2.b_5 &= ~4;
        if (!builder.b_4.B()) {
            builder.r();
        }
        bs target3 = (bs) builder.b_4;
        target3.f_3 = null;
        target3.b_5 &= ~8;
        if (!builder.b_4.B()) {
            builder.r();
        }
        bs target4 = (bs) builder.b_4;
        target4.g_3 = null;
        target4.b_5 &= ~0x10;
        if (!builder.b_4.B()) {
            builder.r();
        }
        ((bs) builder.b_4).n = bs.v();
        if (!builder.b_4.B()) {
            builder.r();
        }
        ((bs) builder.b_4).o = bs.v();
        if (!builder.b_4.B()) {
            builder.r();
        }
        bs target5 = (bs) builder.b_4;
        target5.p = null;
        target5.b_5 &= ~0x800;
        if (!builder.b_4.B()) {
            builder.r();
        }
        ((bs) builder.b_4).q = bs.v();
        if (!builder.b_4.B()) {
            builder.r();
        }
        ((bs) builder.b_4).u = bs.v();
        return (bs) builder.p();
    }

    /**
     * Same pattern for by: d entries are rewritten, c_3 gets a(ca) with bit 2 set, and e and f are
     * nulled with bits 8 and 0x20 cleared.
     */
    private static by a(by source) {
        by.a_2 builder = (by.a_2) ((ar.b) source.a(ar.g.e, null)).a(source);
        for (int i = 0; i < ((by) builder.b_4).d.size(); i++) {
            builder.a(i, a(builder.a(i)));
        }
        by current = (by) builder.b_4;
        ca cleared = a(current.c_3 == null ? ca.a : current.c_3);
        if (!builder.b_4.B()) {
            builder.r();
        }
        by target = (by) builder.b_4;
        cleared.getClass();
        target.c_3 = cleared;
        target.b_5 |= 2;
        if (!builder.b_4.B()) {
            builder.r();
        }
        by target2 = (by) builder.b_4;
        target2.e = null;
        target2.b_5 &= ~8;
        if (!builder.b_4.B()) {
            builder.r();
        }
        by target3 = (by) builder.b_4;
        target3.f = null;
        target3.b_5 &= ~0x20;
        return (by) builder.p();
    }

    /**
     * Innermost step shared by the other overloads: d goes back to ca.a's value with bit 2
     * cleared, m is nulled with bit 0x2000 cleared, and n becomes ca.v().
     */
    private static ca a(ca source) {
        ca.a_2 builder = (ca.a_2) ((ar.b) source.a(ar.g.e, null)).a(source);
        if (!builder.b_4.B()) {
            builder.r();
        }
        ca target = (ca) builder.b_4;
        target.b &= ~2;
        target.d = ca.a.d;
        if (!builder.b_4.B()) {
            builder.r();
        }
        ca target2 = (ca) builder.b_4;
        target2.m = null;
        target2.b &= ~0x2000;
        if (!builder.b_4.B()) {
            builder.r();
        }
        ((ca) builder.b_4).n = ca.v();
        return (ca) builder.p();
    }

    // The parent builder supplies the entry whose list size replaces field l.
    private static co a(co source, fd.b.b_2 parentBuilder) {
        // Rewrites the i entries and gives h a(ca) with bit 0x10 set. Nulls j and o, clearing bits
        // 0x20 and 0x8000, and resets t and u to co.a's values with bits 0x200000 and 0x400000
        // cleared.
        co.a_2 builder = (co.a_2) ((ar.b) source.a(ar.g.e, null)).a(source);
        for (int i = 0; i < ((co) builder.b_4).i.size(); i++) {
            builder.a(i, a(builder.a(i)));
        }
        co current = (co) builder.b_4;
        ca cleared = a(current.h == null ? ca.a : current.h);
        if (!builder.b_4.B()) {
            builder.r();
        }
        co target = (co) builder.b_4;
        cleared.getClass();
        target.h = cleared;
        target.b_5 |= 0x10;
        if (!builder.b_4.B()) {
            builder.r();
        }
        co target2 = (co) builder.b_4;
        target2.j = null;
        target2.b_5 &= ~0x20;
        // The size is read through parentBuilder, the response builder the caller's loop is still
        // editing, via b(source.l). Example: with source.l = 3 and parentBuilder.b(3).c holding 5
        // elements, l becomes 5 and bit 0x200 is set.
        int size = parentBuilder.b(source.l).c.size();
        if (!builder.b_4.B()) {
            builder.r();
        }
        co target3 = (co) builder.b_4;
        target3.b_5 |= 0x200;
        target3.l = size;
        if (!builder.b_4.B()) {
            builder.r();
        }
        co target4 = (co) builder.b_4;
        target4.o = null;
        target4.b_5 &= ~0x8000;
        if (!builder.b_4.B()) {
            builder.r();
        }
        co target5 = (co) builder.b_4;
        target5.b_5 &= ~0x200000;
        target5.t = co.a.t;
        if (!builder.b_4.B()) {
            builder.r();
        }
        co target6 = (co) builder.b_4;
        target6.b_5 &= ~0x400000;
        target6.u = co.a.u;
        return (co) builder.p();
    }

    /**
     * Sets e = 142 and bit 1 of b on a cw, then fills a cv with the request in c (bit 1) and the
     * reduced directions in d (bit 2). The built cv is stored in cw.d with c = 3. A null request
     * fails only here, at request.getClass().
     */
    @Override
    protected final cw a() {
        cw.a_2 builder = (cw.a_2) cw.a.q();
        if (!builder.b_4.B()) {
            builder.r();
        }
        cw target = (cw) builder.b_4;
        target.b |= 1;
        target.e = 142;
        cv.a_2 envelopeBuilder = (cv.a_2) cv.a.q();
        fd.j request = c;
        if (!envelopeBuilder.b_4.B()) {
            envelopeBuilder.r();
        }
        cv envelope = (cv) envelopeBuilder.b_4;
        request.getClass();
        envelope.c = request;
        envelope.b |= 1;
        fd.k directions = this.d_4;
        if (!envelopeBuilder.b_4.B()) {
            envelopeBuilder.r();
        }
        cv envelope2 = (cv) envelopeBuilder.b_4;
        directions.getClass();
        envelope2.d = directions;
        envelope2.b |= 2;
        if (!builder.b_4.B()) {
            builder.r();
        }
        cw target2 = (cw) builder.b_4;
        cv builtEnvelope = (cv) envelopeBuilder.p();
        builtEnvelope.getClass();
        target2.d = builtEnvelope;
        target2.c = 3;
        return (cw) builder.p();
    }

    /**
     * Descends source.c (fd.d.a when null) to its c (fd.b.a when null) and rebuilds that response.
     * Each f_3 entry goes through a(co, responseBuilder), m and o become fd.b.v(), and n returns
     * to fd.b.a's value with bit 0x100 cleared.
     */
    private static fd.k a(fd.k source) {
        fd.k.c builder = (fd.k.c) ((ar.b) source.a(ar.g.e, null)).a(source);
        fd.d update = source.c == null ? fd.d.a : source.c;
        ar response = update.c == null ? fd.b.a : update.c;
        fd.b.b_2 responseBuilder = (fd.b.b_2) ((ar.b) response.a(ar.g.e, null)).a(response);
        for (int i = 0; i < ((fd.b) responseBuilder.b_4).f_3.size(); i++) {
            responseBuilder.a(i, a(responseBuilder.a(i), responseBuilder));
        }
        if (!responseBuilder.b_4.B()) {
            responseBuilder.r();
        }
        ((fd.b) responseBuilder.b_4).m = fd.b.v();
        if (!responseBuilder.b_4.B()) {
            responseBuilder.r();
        }
        fd.b responseTarget = (fd.b) responseBuilder.b_4;
        responseTarget.b_5 &= ~0x100;
        responseTarget.n = fd.b.a.n;
        if (!responseBuilder.b_4.B()) {
            responseBuilder.r();
        }
        ((fd.b) responseBuilder.b_4).o = fd.b.v();
        // A builder from the same update keeps its other fields and replaces only c. The response
        // is built before it goes into the update, and the update before it goes into the result,
        // each with bit 1 set.
        ar updateSource = source.c == null ? fd.d.a : source.c;
        fd.d.a_2 updateBuilder = (fd.d.a_2) ((ar.b) updateSource.a(ar.g.e, null)).a(updateSource);
        if (!updateBuilder.b_4.B()) {
            updateBuilder.r();
        }
        fd.d updateTarget = (fd.d) updateBuilder.b_4;
        fd.b builtResponse = (fd.b) responseBuilder.p();
        builtResponse.getClass();
        updateTarget.c = builtResponse;
        updateTarget.b |= 1;
        if (!builder.b_4.B()) {
            builder.r();
        }
        fd.k target = (fd.k) builder.b_4;
        fd.d builtUpdate = (fd.d) updateBuilder.p();
        builtUpdate.getClass();
        target.c = builtUpdate;
        target.b_5 |= 1;
        return (fd.k) builder.p();
    }

    /**
     * A null routeDirections fails in a(fd.k) at source.a, since the reduction runs here; the
     * request is stored as given.
     */
    public a_2(com.google.android.libraries.navigation.internal.qh.a_2 authenticator, fd.j routeRequest, fd.k routeDirections) {
        super(authenticator);
        c = routeRequest;
        d_4 = a(routeDirections);
    }
}
