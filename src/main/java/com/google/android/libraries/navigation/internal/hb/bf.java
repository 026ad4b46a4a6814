/*
 * Declares a view tree bound to an hd.b model. a() builds the outer nodes and an image node from
 * k(), then nests the row built by l(). Many attributes are not fixed values but small binding
 * singletons (bi, bj, bo, bs and others) that call back into the model or into the static access$
 * helpers here. The predicates e_4 and d split on the model's k() flag after the same context
 * check, and they drive padding, widths, weights and margins, so the row switches between two
 * arrangements.
 */
package com.google.android.libraries.navigation.internal.hb;

import android.content.Context;

import com.google.android.libraries.navigation.internal.binding.ca;
import com.google.android.libraries.navigation.internal.binding.db;
import com.google.android.libraries.navigation.internal.binding.dd;

/**
 * The parent a_2 supplies b(), d(), e(), f(), g(), the static c(), the background helper a(...),
 * and the fields a, b_4 and c_3 used here. e_4 and d share the context check but test k() in
 * opposite ways, so at most one of them is true. Both are false when the check fails; in that case
 * the padding in a() is 0 and the row in l() takes the non-e_4 layout.
 */
public class bf extends a_2<com.google.android.libraries.navigation.internal.hd.b> {
    // True when the context check passes and the model's k() flag is clear.
    static final db<com.google.android.libraries.navigation.internal.hd.b, Boolean> e_4 = dd.a((model, context) -> com.google.android.libraries.navigation.internal.qr.ak.a(context)
            && !model.k());
    // True when the context check passes and the model's k() flag is set.
    private static final db<com.google.android.libraries.navigation.internal.hd.b, Boolean> d = dd.a((model, context) -> com.google.android.libraries.navigation.internal.qr.ak.a(context)
            && model.k());

    /**
     * Returns the root: a full-width, wrap-height node (-1 and -2 are Android's MATCH_PARENT and
     * WRAP_CONTENT) holding one inner node. That node's width comes from model.u() through bq, and
     * its start and end padding is 8 when d holds and 0 otherwise. Inside it, the image node from
     * k() gets one more binding, true when d holds or bh.h.a(context) is true. A clickable node
     * follows, with a 5-unit top margin and the bs pre-draw callback, whose children end with the
     * row from l(). Clipping is turned off at each level so children can draw outside their
     * parent's bounds and padding.
     */
    @Override
    protected final com.google.android.libraries.navigation.internal.qv.f<com.google.android.libraries.navigation.internal.hd.b> a() {
        return com.google.android.libraries.navigation.internal.qr.i.a(
                ca.a(com.google.android.libraries.navigation.internal.qr.b.LAYOUT_WIDTH, -1),
                ca.a(com.google.android.libraries.navigation.internal.qr.b.LAYOUT_HEIGHT, -2),
                com.google.android.libraries.navigation.internal.qr.i.a(
                        ca.a(com.google.android.libraries.navigation.internal.qr.b.LAYOUT_WIDTH, bq.a),
                        ca.a(com.google.android.libraries.navigation.internal.qr.b.LAYOUT_HEIGHT, -2),
                        ca.a(d,
                                com.google.android.libraries.navigation.internal.qv.j.a(
                                        ca.a(com.google.android.libraries.navigation.internal.qr.b.PADDING_START, com.google.android.libraries.navigation.internal.ra.a_2.a(8.0d)),
                                        ca.a(com.google.android.libraries.navigation.internal.qr.b.PADDING_END, com.google.android.libraries.navigation.internal.ra.a_2.a(8.0d))),
                                com.google.android.libraries.navigation.internal.qv.j.a(
                                        ca.a(com.google.android.libraries.navigation.internal.qr.b.PADDING_START, com.google.android.libraries.navigation.internal.ra.a_2.a(0.0d)),
                                        ca.a(com.google.android.libraries.navigation.internal.qr.b.PADDING_END, com.google.android.libraries.navigation.internal.ra.a_2.a(0.0d)))),
                        (com.google.android.libraries.navigation.internal.qv.f) k().a(com.google.android.libraries.navigation.internal.qr.i.b((model, context) ->
                                bf.d.a((com.google.android.libraries.navigation.internal.hd.b) model).booleanValue()
                                        || com.google.android.libraries.navigation.internal.bh.h.a(context))),
                        ca.a(com.google.android.libraries.navigation.internal.qr.b.CLIP_TO_PADDING, false),
                        ca.a(com.google.android.libraries.navigation.internal.qr.b.CLIP_CHILDREN, false),
                        com.google.android.libraries.navigation.internal.qr.i.a(
                                ca.a(com.google.android.libraries.navigation.internal.qr.b.LAYOUT_WIDTH, -1),
                                ca.a(com.google.android.libraries.navigation.internal.qr.b.LAYOUT_HEIGHT, -2),
                                ca.a(com.google.android.libraries.navigation.internal.qr.b.CLIP_TO_PADDING, false),
                                ca.a(com.google.android.libraries.navigation.internal.qr.b.CLIP_CHILDREN, false),
                                ca.a(com.google.android.libraries.navigation.internal.qr.b.LAYOUT_MARGIN_TOP, com.google.android.libraries.navigation.internal.ra.a_2.a(5.0d)),
                                ca.a(com.google.android.libraries.navigation.internal.qr.b.ON_PRE_DRAW_APPLY_CALLBACK, bs.a),
                                ca.a(com.google.android.libraries.navigation.internal.qr.b.CLICKABLE, true),
                                com.google.android.libraries.navigation.internal.qr.i.a(
                                        com.google.android.libraries.navigation.internal.qr.ba.a(ca.a(bv.a)),
                                        ca.a(com.google.android.libraries.navigation.internal.qr.b.CLIP_TO_PADDING, false),
                                        ca.a(com.google.android.libraries.navigation.internal.qr.b.CLIP_CHILDREN, false),
                                        com.google.android.libraries.navigation.internal.qr.i.a(new p(), bu.a)),
                                (com.google.android.libraries.navigation.internal.qv.f) a_2.c().a(com.google.android.libraries.navigation.internal.qr.ba.b(bx.a)),
                                l())));
    }

    /**
     * Builds the main row (ID fu.e.t). Its paddings come from the model's t(), s() and r() through
     * bj, bi and bl, its minimum height from bn, and its background from bh.h.a choosing between
     * two colors. It holds an inner node (ID fu.e.v) and then the node from b(). When e_4 holds,
     * the inner node gets width 0 with weight 1, so in a horizontal arrangement it takes the width
     * left after b(), which wraps its content. Otherwise both nodes span the full width.
     */
    private final com.google.android.libraries.navigation.internal.qv.f<com.google.android.libraries.navigation.internal.hd.b> l() {
        // Gravity 16 is Android's CENTER_VERTICAL and 8388659 is START|TOP, so d() sits at the top
        // start of the inner node while the inner node and b() are centered vertically in the row.
        return com.google.android.libraries.navigation.internal.qr.i.c(
                ca.a(com.google.android.libraries.navigation.internal.qr.b.ID, Integer.valueOf(com.google.android.libraries.navigation.internal.fu.e.t)),
                ca.a(com.google.android.libraries.navigation.internal.qr.b.LAYOUT_WIDTH, -1),
                ca.a(com.google.android.libraries.navigation.internal.qr.b.LAYOUT_HEIGHT, -2),
                com.google.android.libraries.navigation.internal.qr.i.d(bf.a),
                ca.a(com.google.android.libraries.navigation.internal.qr.b.ORIENTATION, bw.a),
                ca.a(com.google.android.libraries.navigation.internal.qr.b.PADDING_START, bj.a),
                ca.a(com.google.android.libraries.navigation.internal.qr.b.PADDING_END, bi.a),
                ca.a(com.google.android.libraries.navigation.internal.qr.b.PADDING_BOTTOM, bl.a),
                ca.a(com.google.android.libraries.navigation.internal.bf.b.UE3_PARAMS, bk.a),
                ca.a(com.google.android.libraries.navigation.internal.qr.b.MIN_HEIGHT, bn.a),
                ca.a(com.google.android.libraries.navigation.internal.qr.b.BACKGROUND, a(com.google.android.libraries.navigation.internal.bh.h.a(
                        com.google.android.libraries.navigation.internal.ra.c.b(com.google.android.libraries.navigation.internal.ar.a_2.J),
                        com.google.android.libraries.navigation.internal.ra.c.b(com.google.android.libraries.navigation.internal.ar.a_2.e)))),
                ca.a(com.google.android.libraries.navigation.internal.qr.b.ELEVATION, com.google.android.libraries.navigation.internal.gx.b.a),
                f(),
                g(),
                ca.a(com.google.android.libraries.navigation.internal.qr.b.FOCUSABLE, true),
                ca.a(com.google.android.libraries.navigation.internal.qr.b.CLIP_TO_PADDING, false),
                ca.a(com.google.android.libraries.navigation.internal.qr.b.CLIP_CHILDREN, false),
                com.google.android.libraries.navigation.internal.qr.i.a(
                        ca.a(com.google.android.libraries.navigation.internal.qr.b.ID, Integer.valueOf(com.google.android.libraries.navigation.internal.fu.e.v)),
                        ca.a(com.google.android.libraries.navigation.internal.qr.b.LAYOUT_HEIGHT, -2),
                        ca.a(com.google.android.libraries.navigation.internal.qr.b.LAYOUT_GRAVITY, 16),
                        ca.a(com.google.android.libraries.navigation.internal.qr.b.LAYOUT_MARGIN_TOP, com.google.android.libraries.navigation.internal.ra.a_2.a(8.0d)),
                        ca.a(com.google.android.libraries.navigation.internal.qr.b.LAYOUT_MARGIN_BOTTOM, com.google.android.libraries.navigation.internal.ra.a_2.a(8.0d)),
                        ca.a(e_4,
                                com.google.android.libraries.navigation.internal.qv.j.a(
                                        ca.a(com.google.android.libraries.navigation.internal.qr.b.LAYOUT_WIDTH, com.google.android.libraries.navigation.internal.ra.a_2.a(0.0d)),
                                        ca.a(com.google.android.libraries.navigation.internal.qr.b.LAYOUT_WEIGHT, Float.valueOf(1.0f))),
                                com.google.android.libraries.navigation.internal.qv.j.a(
                                        ca.a(com.google.android.libraries.navigation.internal.qr.b.LAYOUT_WIDTH, -1),
                                        ca.a(com.google.android.libraries.navigation.internal.qr.b.LAYOUT_WEIGHT, Float.valueOf(0.0f)))),
                        ca.a(com.google.android.libraries.navigation.internal.qr.b.CONTENT_DESCRIPTION, bm.a),
                        (com.google.android.libraries.navigation.internal.qv.f) d().a(ca.a(com.google.android.libraries.navigation.internal.qr.b.LAYOUT_GRAVITY, 8388659)),
                        (com.google.android.libraries.navigation.internal.qv.f) e().a(
                                ca.a(com.google.android.libraries.navigation.internal.qr.b.LAYOUT_MARGIN_START, bp.a),
                                ca.a(com.google.android.libraries.navigation.internal.qr.b.LAYOUT_MARGIN_TOP, com.google.android.libraries.navigation.internal.ra.a_2.a(4.0d)),
                                ca.a(com.google.android.libraries.navigation.internal.qr.b.LAYOUT_HEIGHT, -2),
                                ca.a(com.google.android.libraries.navigation.internal.qr.b.LAYOUT_WIDTH, -1))),
                (com.google.android.libraries.navigation.internal.qv.f) b().a(
                        ca.a(com.google.android.libraries.navigation.internal.qr.b.LAYOUT_WIDTH, bo.a),
                        ca.a(com.google.android.libraries.navigation.internal.qr.b.LAYOUT_MARGIN_TOP, br.a),
                        ca.a(com.google.android.libraries.navigation.internal.qr.b.LAYOUT_MARGIN_BOTTOM, com.google.android.libraries.navigation.internal.ra.a_2.a(16.0d)),
                        ca.a(com.google.android.libraries.navigation.internal.qr.b.LAYOUT_HEIGHT, -2),
                        com.google.android.libraries.navigation.internal.qr.i.d(ca.a(bz.a)),
                        ca.a(com.google.android.libraries.navigation.internal.qr.b.LAYOUT_GRAVITY, 16)));
    }

    /**
     * Builds a full-width, wrap-height image node whose source is the resource fu.b.A; a() appends
     * one more binding to this result instead of passing it here.
     */
    private static com.google.android.libraries.navigation.internal.qv.f<com.google.android.libraries.navigation.internal.hd.b> k() {
        return com.google.android.libraries.navigation.internal.qr.i.b(
                ca.a(com.google.android.libraries.navigation.internal.qr.b.LAYOUT_WIDTH, -1),
                ca.a(com.google.android.libraries.navigation.internal.qr.b.LAYOUT_HEIGHT, -2),
                ca.a(com.google.android.libraries.navigation.internal.qr.b.SRC, Integer.valueOf(com.google.android.libraries.navigation.internal.fu.b.A)));
    }

    static com.google.android.libraries.navigation.internal.hd.c access$6300(com.google.android.libraries.navigation.internal.hd.b model) {
        return model.a().b();
    }

    /**
     * Used by bs for the pre-draw callback: returns model.a().f() only when b_4 holds for the
     * model, and falls back to the inherited c_3 otherwise.
     */
    static com.google.android.libraries.navigation.internal.qr.b.b_2 access$6400(com.google.android.libraries.navigation.internal.hd.b model) {
        if (b_4.a(model).booleanValue()) {
            return model.a().f();
        }
        return c_3;
    }

    // Minimum height depends on the result of qr.ak.b for the current context.
    static com.google.android.libraries.navigation.internal.ra.ah access$6900(Context context) {
        if (com.google.android.libraries.navigation.internal.qr.ak.b(context)) {
            return com.google.android.libraries.navigation.internal.ra.c.d(com.google.android.libraries.navigation.internal.fu.c.e);
        }
        return com.google.android.libraries.navigation.internal.ra.c.d(com.google.android.libraries.navigation.internal.fu.c.d);
    }

    /**
     * Maps e_4 to an int: 1 when it is false and 0 when it is true. For example, a model whose k()
     * is set gives 1, and so does any model when the context check fails.
     */
    static Integer access$7000(com.google.android.libraries.navigation.internal.hd.b model) {
        return !e_4.a(model).booleanValue() ? 1 : 0;
    }

    /**
     * Start margin for the e() node, read through bp. The checks run in order, so when
     * ca.a(model.d()) is true the result is 16 even if m() is also true. Otherwise m() gives 92,
     * and the default is 64.
     */
    static Object access$7200(com.google.android.libraries.navigation.internal.hd.b model) {
        if (ca.a(model.d())) {
            return com.google.android.libraries.navigation.internal.ra.a_2.a(16.0d);
        }
        if (model.m()) {
            return com.google.android.libraries.navigation.internal.ra.a_2.a(92.0d);
        }
        return com.google.android.libraries.navigation.internal.ra.a_2.a(64.0d);
    }

    /**
     * Width for the b() node through bo: -2 (WRAP_CONTENT) when e_4 holds, so it sits beside the
     * weighted inner node, and -1 (MATCH_PARENT) otherwise.
     */
    static Object access$7500(com.google.android.libraries.navigation.internal.hd.b model) {
        return e_4.a(model).booleanValue() ? -2 : -1;
    }

    /**
     * Top margin for the b() node through br: 16 when e_4 holds and 8 otherwise.
     */
    static Object access$7700(com.google.android.libraries.navigation.internal.hd.b model) {
        if (e_4.a(model).booleanValue()) {
            return com.google.android.libraries.navigation.internal.ra.a_2.a(16.0d);
        }
        return com.google.android.libraries.navigation.internal.ra.a_2.a(8.0d);
    }
}
