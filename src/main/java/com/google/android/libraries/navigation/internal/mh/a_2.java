/*
 * Builds, through the binding layout API, a card anchored to the bottom of its parent whose rows
 * depend on the state of an mj.a_2 model. The outer a() sets the card's padding, background,
 * click, accessibility and optional logging properties, and gives its inner vertical container a
 * list adapter. Row content comes from the a(int, cq, Context, items) override, which casts the
 * view model and calls the static a(model, items); that method tests model flags in a fixed order
 * and adds one nested layout class per chosen row. The nested rows share the 56dp column c_3, the
 * 82dp height d_3 and the three-column helper b, so their content lines up across rows.
 */
package com.google.android.libraries.navigation.internal.mh;

import android.content.Context;
import android.text.TextUtils;

import com.google.android.apps.gmm.reportmapissue.resources.R;
import com.google.android.libraries.navigation.internal.binding.bk;
import com.google.android.libraries.navigation.internal.binding.bq;
import com.google.android.libraries.navigation.internal.binding.ca;
import com.google.android.libraries.navigation.internal.binding.cq;
import com.google.android.libraries.navigation.internal.binding.db;
import com.google.android.libraries.navigation.internal.binding.dd;

/**
 * Only e_3 is instance state; the nested row classes and static helpers read nothing but the
 * static constants declared here and the model each row is bound to.
 */
public class a_2 extends bk {
    /**
     * Predicate over the model, taken from mh.c.a. It is applied through i.b to the whole h and i
     * rows and to the text column inside the center of g.
     */
    public static final bq<com.google.android.libraries.navigation.internal.mj.a_2, Boolean> a = com.google.android.libraries.navigation.internal.mh.c.a;
    /**
     * Second predicate over the model, taken from mh.b.a. Only g uses it, on the 24dp element
     * placed with LAYOUT_GRAVITY 17 (Gravity.CENTER) above g's text column.
     */
    public static final bq<com.google.android.libraries.navigation.internal.mj.a_2, Boolean> b_4 = com.google.android.libraries.navigation.internal.mh.b.a;
    // Empty 56dp wide column used on both sides of a row.
    public static final com.google.android.libraries.navigation.internal.qv.f<com.google.android.libraries.navigation.internal.mj.a_2> c_3 = com.google.android.libraries.navigation.internal.qr.i.i(
            ca.a(com.google.android.libraries.navigation.internal.qr.b.LAYOUT_HEIGHT, com.google.android.libraries.navigation.internal.ra.a_2.a(0.0d)),
            ca.a(com.google.android.libraries.navigation.internal.qr.b.LAYOUT_WIDTH, com.google.android.libraries.navigation.internal.ra.a_2.a(56.0d)));
    /**
     * Minimum height shared by the h and i rows, which are alternatives for the same slot. Because
     * both have the same 82dp floor, replacing one with the other does not shrink the card below
     * that height.
     */
    public static final com.google.android.libraries.navigation.internal.ra.a_2 d_3 = com.google.android.libraries.navigation.internal.ra.a_2.a(82.0d);
    /**
     * Logging parameters from the constructor. Null is allowed: a() then passes qv.l.a() in place
     * of the bf.a_2 binding built from f.a and these parameters.
     */
    private final com.google.android.libraries.navigation.internal.abs.ai.a_2 e_3;

    /**
     * Row added by a(model, items) whenever model.x() holds. When it is present it is the last row
     * added, because adding it sets hasRows and so the final spacer is skipped.
     */
    static class f extends bk<com.google.android.libraries.navigation.internal.mj.a_2> {
        @Override
        protected final com.google.android.libraries.navigation.internal.qv.f<com.google.android.libraries.navigation.internal.mj.a_2> a() {
            // The center column is a match-parent vertical stack (ORIENTATION 1) with 8dp top and
            // 16dp bottom padding. In order it holds the mx.d.a element, the text aa.a and the
            // element from the mv.b builder, the last two each with 8dp top padding. The text's
            // color is at.b.o(). With c_3 on both sides, the content starts 56dp in from each
            // edge, matching the text in the c, b, d, e and h rows.
            return a_2.b(a_2.c_3,
                    com.google.android.libraries.navigation.internal.qr.i.c(
                            ca.a(com.google.android.libraries.navigation.internal.qr.b.LAYOUT_HEIGHT, -1),
                            ca.a(com.google.android.libraries.navigation.internal.qr.b.LAYOUT_WIDTH, -1),
                            ca.a(com.google.android.libraries.navigation.internal.qr.b.ORIENTATION, 1),
                            ca.a(com.google.android.libraries.navigation.internal.qr.b.PADDING_TOP, com.google.android.libraries.navigation.internal.ra.a_2.a(8.0d)),
                            ca.a(com.google.android.libraries.navigation.internal.qr.b.PADDING_BOTTOM, com.google.android.libraries.navigation.internal.ra.a_2.a(16.0d)),
                            com.google.android.libraries.navigation.internal.mx.d.a(new com.google.android.libraries.navigation.internal.qv.m[0]),
                            com.google.android.libraries.navigation.internal.qr.i.h(
                                    ca.a(com.google.android.libraries.navigation.internal.qr.b.LAYOUT_WIDTH, -2),
                                    ca.a(com.google.android.libraries.navigation.internal.qr.b.LAYOUT_HEIGHT, -2),
                                    ca.a(y.a, com.google.android.libraries.navigation.internal.at.c.d(), ca.a(com.google.android.libraries.navigation.internal.qr.b.TEXT_APPEARANCE, com.google.android.libraries.navigation.internal.ml.b.b)),
                                    ca.a(com.google.android.libraries.navigation.internal.qr.b.TEXT_COLOR, com.google.android.libraries.navigation.internal.at.b.o()),
                                    ca.a(com.google.android.libraries.navigation.internal.qr.b.TEXT, aa.a),
                                    ca.a(com.google.android.libraries.navigation.internal.qr.b.PADDING_TOP, com.google.android.libraries.navigation.internal.ra.a_2.a(8.0d))),
                            com.google.android.libraries.navigation.internal.mv.b.a(true)
                                    .a()
                                    .a(com.google.android.libraries.navigation.internal.ra.c.c(com.google.android.libraries.navigation.internal.s.d.o))
                                    .d(z.a).c(com.google.android.libraries.navigation.internal.qr.i.a(ac.a)).b(ab.a).a(z.a).a()
                                    .a(ca.a(com.google.android.libraries.navigation.internal.qr.b.PADDING_TOP, com.google.android.libraries.navigation.internal.ra.a_2.a(8.0d)))),
                    a_2.c_3);
        }
    }

    /**
     * Header row. a(model, items) adds it first and for every state, including LOADING, so during
     * loading it is the only row of the card.
     */
    static class g extends bk<com.google.android.libraries.navigation.internal.mj.a_2> {
        @Override
        protected final com.google.android.libraries.navigation.internal.qv.f<com.google.android.libraries.navigation.internal.mj.a_2> a() {
            // One 16dp value reused for all four padding sides of the end element built next.
            com.google.android.libraries.navigation.internal.ra.a_2 padding = com.google.android.libraries.navigation.internal.ra.a_2.a(16.0d);
            // End element of the header: an image with content description ml.c.c, background
            // ax.a_2.a, ON_CLICK ap.a and a source built from s.d.i and at.b.p(). Both its width
            // and height come from ra.j.a applied to 24dp and 32dp. It is built before the return
            // so it can be passed as the third argument of b.
            com.google.android.libraries.navigation.internal.qv.f view = com.google.android.libraries.navigation.internal.qr.i.b(
                    com.google.android.libraries.navigation.internal.qr.i.e(ad.a),
                    ca.a(com.google.android.libraries.navigation.internal.qr.b.LAYOUT_WIDTH, com.google.android.libraries.navigation.internal.ra.j.a(com.google.android.libraries.navigation.internal.ra.a_2.a(24.0d), com.google.android.libraries.navigation.internal.ra.a_2.a(32.0d))),
                    ca.a(com.google.android.libraries.navigation.internal.qr.b.LAYOUT_HEIGHT, com.google.android.libraries.navigation.internal.ra.j.a(com.google.android.libraries.navigation.internal.ra.a_2.a(24.0d), com.google.android.libraries.navigation.internal.ra.a_2.a(32.0d))),
                    com.google.android.libraries.navigation.internal.qr.i.a(padding, padding, padding, padding),
                    ca.a(com.google.android.libraries.navigation.internal.qr.b.CONTENT_DESCRIPTION, com.google.android.libraries.navigation.internal.ra.c.a(com.google.android.libraries.navigation.internal.ml.c.c)),
                    ca.a(com.google.android.libraries.navigation.internal.qr.b.BACKGROUND, com.google.android.libraries.navigation.internal.ax.a_2.a),
                    ca.a(com.google.android.libraries.navigation.internal.qr.b.ON_CLICK, com.google.android.libraries.navigation.internal.qr.i.a(ap.a)),
                    ca.a(com.google.android.libraries.navigation.internal.qr.b.SRC, com.google.android.libraries.navigation.internal.ra.c.a(com.google.android.libraries.navigation.internal.s.d.i, com.google.android.libraries.navigation.internal.at.b.p())));
            // Unlike the other rows, g has its own start column in place of c_3: a 24dp image from
            // ao.a with a 16dp margin, which takes 16 + 24 + 16 = 56dp, the same width as c_3, so
            // the header text lines up with the other rows. The center is a vertical column with
            // 16dp top padding. Body text ah.a is capped at 3 lines, ellipsized at the end and
            // aligned with TEXT_ALIGNMENT 5 (view start). The aj.a text is clickable with ag.a,
            // logs ahz.p.y and uses color at.b.e(), while the other texts here use at.b.p().
            return a_2.b(
                    com.google.android.libraries.navigation.internal.qr.i.b(
                            ca.a(com.google.android.libraries.navigation.internal.qr.b.LAYOUT_WIDTH, com.google.android.libraries.navigation.internal.ra.a_2.a(24.0d)),
                            ca.a(com.google.android.libraries.navigation.internal.qr.b.LAYOUT_HEIGHT, com.google.android.libraries.navigation.internal.ra.a_2.a(24.0d)),
                            ca.a(com.google.android.libraries.navigation.internal.qr.b.LAYOUT_MARGIN, com.google.android.libraries.navigation.internal.ra.a_2.a(16.0d)),
                            ca.a(com.google.android.libraries.navigation.internal.qr.b.SRC, ao.a)),
                    com.google.android.libraries.navigation.internal.qr.i.c(
                            ca.a(com.google.android.libraries.navigation.internal.qr.b.LAYOUT_WIDTH, -1),
                            ca.a(com.google.android.libraries.navigation.internal.qr.b.LAYOUT_HEIGHT, -2),
                            ca.a(com.google.android.libraries.navigation.internal.qr.b.ORIENTATION, 1),
                            ca.a(com.google.android.libraries.navigation.internal.qr.b.PADDING_TOP, com.google.android.libraries.navigation.internal.ra.a_2.a(16.0d)),
                            com.google.android.libraries.navigation.internal.qr.i.d(
                                    com.google.android.libraries.navigation.internal.qr.i.b(a_2.b_4),
                                    ca.a(com.google.android.libraries.navigation.internal.qr.b.LAYOUT_WIDTH, com.google.android.libraries.navigation.internal.ra.a_2.a(24.0d)),
                                    ca.a(com.google.android.libraries.navigation.internal.qr.b.LAYOUT_HEIGHT, com.google.android.libraries.navigation.internal.ra.a_2.a(24.0d)),
                                    ca.a(com.google.android.libraries.navigation.internal.qr.b.LAYOUT_GRAVITY, 17)),
                            com.google.android.libraries.navigation.internal.qr.i.c(
                                    com.google.android.libraries.navigation.internal.qr.i.b(a_2.a),
                                    ca.a(com.google.android.libraries.navigation.internal.qr.b.ORIENTATION, 1),
                                    ca.a(com.google.android.libraries.navigation.internal.qr.b.LAYOUT_WIDTH, -1),
                                    ca.a(com.google.android.libraries.navigation.internal.qr.b.LAYOUT_HEIGHT, -2),
                                    com.google.android.libraries.navigation.internal.qr.i.h(
                                            ca.a(com.google.android.libraries.navigation.internal.qr.b.LAYOUT_WIDTH, -2),
                                            ca.a(af.a, com.google.android.libraries.navigation.internal.at.c.i(), ca.a(com.google.android.libraries.navigation.internal.qr.b.TEXT_APPEARANCE, com.google.android.libraries.navigation.internal.ml.b.e)),
                                            ca.a(com.google.android.libraries.navigation.internal.qr.b.TEXT_COLOR, com.google.android.libraries.navigation.internal.at.b.p()),
                                            ca.a(com.google.android.libraries.navigation.internal.qr.b.TEXT, ae.a)),
                                    com.google.android.libraries.navigation.internal.qr.i.h(
                                            ca.a(com.google.android.libraries.navigation.internal.qr.b.LAYOUT_WIDTH, -1),
                                            ca.a(com.google.android.libraries.navigation.internal.qr.b.TEXT_ALIGNMENT, 5),
                                            com.google.android.libraries.navigation.internal.qr.i.d(ca.a(ah.a)),
                                            ca.a(com.google.android.libraries.navigation.internal.qr.b.MAX_LINES, 3),
                                            ca.a(com.google.android.libraries.navigation.internal.qr.b.ELLIPSIZE, TextUtils.TruncateAt.END),
                                            ca.a(com.google.android.libraries.navigation.internal.qr.b.INCLUDE_FONT_PADDING, false),
                                            ca.a(af.a, com.google.android.libraries.navigation.internal.at.c.d(), ca.a(com.google.android.libraries.navigation.internal.qr.b.TEXT_APPEARANCE, com.google.android.libraries.navigation.internal.ml.b.b)),
                                            ca.a(com.google.android.libraries.navigation.internal.qr.b.TEXT_COLOR, com.google.android.libraries.navigation.internal.at.b.p()),
                                            ca.a(com.google.android.libraries.navigation.internal.qr.b.TEXT, ah.a)),
                                    com.google.android.libraries.navigation.internal.qr.i.h(
                                            ca.a(com.google.android.libraries.navigation.internal.qr.b.LAYOUT_WIDTH, -2),
                                            com.google.android.libraries.navigation.internal.qr.i.d(ca.a(aj.a)),
                                            com.google.android.libraries.navigation.internal.bd.e.a(com.google.android.libraries.navigation.internal.ahz.p.y),
                                            ca.a(com.google.android.libraries.navigation.internal.qr.b.ON_CLICK, com.google.android.libraries.navigation.internal.qr.i.a(ag.a)),
                                            ca.a(com.google.android.libraries.navigation.internal.qr.b.CLICKABLE, true),
                                            ca.a(af.a, com.google.android.libraries.navigation.internal.at.c.d(), ca.a(com.google.android.libraries.navigation.internal.qr.b.TEXT_APPEARANCE, com.google.android.libraries.navigation.internal.ml.b.b)),
                                            ca.a(com.google.android.libraries.navigation.internal.qr.b.TEXT_COLOR, com.google.android.libraries.navigation.internal.at.b.e()),
                                            ca.a(com.google.android.libraries.navigation.internal.qr.b.TEXT, aj.a)),
                                    com.google.android.libraries.navigation.internal.qr.i.h(
                                            ca.a(com.google.android.libraries.navigation.internal.qr.b.LAYOUT_WIDTH, -2),
                                            ca.a(af.a, com.google.android.libraries.navigation.internal.at.c.d(), ca.a(com.google.android.libraries.navigation.internal.qr.b.TEXT_APPEARANCE, com.google.android.libraries.navigation.internal.ml.b.b)),
                                            ca.a(com.google.android.libraries.navigation.internal.qr.b.TEXT_COLOR, com.google.android.libraries.navigation.internal.at.b.p()),
                                            ca.a(com.google.android.libraries.navigation.internal.qr.b.TEXT, ai.a),
                                            com.google.android.libraries.navigation.internal.bf.a_2.a(al.a, dd.a(com.google.android.libraries.navigation.internal.ahz.p.u)),
                                            com.google.android.libraries.navigation.internal.qr.i.d(ak.a)),
                                    com.google.android.libraries.navigation.internal.qr.i.h(
                                            ca.a(com.google.android.libraries.navigation.internal.qr.b.LAYOUT_WIDTH, -2),
                                            ca.a(af.a, com.google.android.libraries.navigation.internal.at.c.d(), ca.a(com.google.android.libraries.navigation.internal.qr.b.TEXT_APPEARANCE, com.google.android.libraries.navigation.internal.ml.b.b)),
                                            ca.a(com.google.android.libraries.navigation.internal.qr.b.TEXT_COLOR, com.google.android.libraries.navigation.internal.at.b.p()),
                                            ca.a(com.google.android.libraries.navigation.internal.qr.b.TEXT, an.a),
                                            com.google.android.libraries.navigation.internal.qr.i.e(am.a)))),
                    view);
        }

        /**
         * Returns model.v() || !model.u(). For example, v() false and u() true gives false, and
         * every other pair gives true. This is a separate method from the outer class's
         * access$6300 of the same name, which tests the LOADING state.
         */
        static Boolean access$6300(com.google.android.libraries.navigation.internal.mj.a_2 model) {
            return model.v() || !model.u();
        }
    }

    /**
     * Row added whenever model.s() holds: a 16dp square image from i.a followed by the text j.a on
     * one horizontal line (ORIENTATION 0).
     */
    static class b extends bk<com.google.android.libraries.navigation.internal.mj.a_2> {
        @Override
        protected final com.google.android.libraries.navigation.internal.qv.f<com.google.android.libraries.navigation.internal.mj.a_2> a() {
            // LAYOUT_GRAVITY 8388627 is Gravity.START | Gravity.CENTER_VERTICAL (8388611 + 16),
            // and the 8dp start margin separates the text from the icon. The trailing .a(...) puts
            // ON_CLICK m.a, CLICKABLE from l.a and i.e(n.a) on the whole three-column row returned
            // by b, not on the text alone, so the c_3 margins are part of the touch target as
            // well.
            return a_2.b(a_2.c_3,
                    com.google.android.libraries.navigation.internal.qr.i.c(
                            ca.a(com.google.android.libraries.navigation.internal.qr.b.ORIENTATION, 0),
                            com.google.android.libraries.navigation.internal.qr.i.b(
                                    ca.a(com.google.android.libraries.navigation.internal.qr.b.LAYOUT_WIDTH, com.google.android.libraries.navigation.internal.ra.a_2.a(16.0d)),
                                    ca.a(com.google.android.libraries.navigation.internal.qr.b.LAYOUT_HEIGHT, com.google.android.libraries.navigation.internal.ra.a_2.a(16.0d)),
                                    ca.a(com.google.android.libraries.navigation.internal.qr.b.SRC, com.google.android.libraries.navigation.internal.mh.i.a)),
                            com.google.android.libraries.navigation.internal.qr.i.h(
                                    ca.a(com.google.android.libraries.navigation.internal.qr.b.LAYOUT_WIDTH, -2),
                                    ca.a(com.google.android.libraries.navigation.internal.qr.b.LAYOUT_HEIGHT, -2),
                                    ca.a(com.google.android.libraries.navigation.internal.qr.b.LAYOUT_GRAVITY, 8388627),
                                    ca.a(k.a, com.google.android.libraries.navigation.internal.at.c.d(), ca.a(com.google.android.libraries.navigation.internal.qr.b.TEXT_APPEARANCE, com.google.android.libraries.navigation.internal.ml.b.b)),
                                    ca.a(com.google.android.libraries.navigation.internal.qr.b.TEXT_COLOR, com.google.android.libraries.navigation.internal.at.b.e()),
                                    ca.a(com.google.android.libraries.navigation.internal.qr.b.LAYOUT_MARGIN_START, com.google.android.libraries.navigation.internal.ra.a_2.a(8.0d)),
                                    ca.a(com.google.android.libraries.navigation.internal.qr.b.TEXT, j.a))),
                    a_2.c_3).a(
                    ca.a(com.google.android.libraries.navigation.internal.qr.b.ON_CLICK, com.google.android.libraries.navigation.internal.qr.i.a(m.a)),
                    ca.a(com.google.android.libraries.navigation.internal.qr.b.CLICKABLE, l.a),
                    com.google.android.libraries.navigation.internal.qr.i.e(n.a));
        }
    }

    /**
     * Row added only when model.w() holds and model.v() does not, so it never appears together
     * with d, which needs v() true.
     */
    static class e extends bk<com.google.android.libraries.navigation.internal.mj.a_2> {
        @Override
        protected final com.google.android.libraries.navigation.internal.qv.f<com.google.android.libraries.navigation.internal.mj.a_2> a() {
            // A single text x.a with 16dp top and bottom padding and text appearance ml.b.c.
            // bf.a_2.a pairs v.a with ahz.p.w on this text, and i.e(w.a) is applied to the whole
            // row.
            return a_2.b(a_2.c_3,
                    com.google.android.libraries.navigation.internal.qr.i.h(
                            com.google.android.libraries.navigation.internal.bf.a_2.a(v.a, dd.a(com.google.android.libraries.navigation.internal.ahz.p.w)),
                            ca.a(com.google.android.libraries.navigation.internal.qr.b.LAYOUT_WIDTH, -2),
                            ca.a(com.google.android.libraries.navigation.internal.qr.b.PADDING_TOP, com.google.android.libraries.navigation.internal.ra.a_2.a(16.0d)),
                            ca.a(com.google.android.libraries.navigation.internal.qr.b.PADDING_BOTTOM, com.google.android.libraries.navigation.internal.ra.a_2.a(16.0d)),
                            ca.a(u.a, com.google.android.libraries.navigation.internal.at.c.d(), ca.a(com.google.android.libraries.navigation.internal.qr.b.TEXT_APPEARANCE, com.google.android.libraries.navigation.internal.ml.b.c)),
                            ca.a(com.google.android.libraries.navigation.internal.qr.b.TEXT_COLOR, com.google.android.libraries.navigation.internal.at.b.p()),
                            ca.a(com.google.android.libraries.navigation.internal.qr.b.TEXT, x.a)),
                    a_2.c_3).a(com.google.android.libraries.navigation.internal.qr.i.e(w.a));
        }
    }

    /**
     * Row added whenever model.v() holds. It and e never appear together, because e is added only
     * when v() is false.
     */
    static class d extends bk<com.google.android.libraries.navigation.internal.mj.a_2> {
        @Override
        protected final com.google.android.libraries.navigation.internal.qv.f<com.google.android.libraries.navigation.internal.mj.a_2> a() {
            // Same padding and ml.b.c text appearance as e, but without the logging binding. The
            // text is r.a, and i.e(t.a) is applied to the whole row.
            return a_2.b(a_2.c_3,
                    com.google.android.libraries.navigation.internal.qr.i.h(
                            ca.a(com.google.android.libraries.navigation.internal.qr.b.LAYOUT_WIDTH, -2),
                            ca.a(com.google.android.libraries.navigation.internal.qr.b.PADDING_TOP, com.google.android.libraries.navigation.internal.ra.a_2.a(16.0d)),
                            ca.a(com.google.android.libraries.navigation.internal.qr.b.PADDING_BOTTOM, com.google.android.libraries.navigation.internal.ra.a_2.a(16.0d)),
                            ca.a(s.a, com.google.android.libraries.navigation.internal.at.c.d(), ca.a(com.google.android.libraries.navigation.internal.qr.b.TEXT_APPEARANCE, com.google.android.libraries.navigation.internal.ml.b.c)),
                            ca.a(com.google.android.libraries.navigation.internal.qr.b.TEXT_COLOR, com.google.android.libraries.navigation.internal.at.b.p()),
                            ca.a(com.google.android.libraries.navigation.internal.qr.b.TEXT, r.a)),
                    a_2.c_3).a(com.google.android.libraries.navigation.internal.qr.i.e(t.a));
        }
    }

    /**
     * Row added when model.z() holds and model.A() does not. When present, it is the first row
     * after the header.
     */
    static class c extends bk<com.google.android.libraries.navigation.internal.mj.a_2> {
        @Override
        protected final com.google.android.libraries.navigation.internal.qv.f<com.google.android.libraries.navigation.internal.mj.a_2> a() {
            // Unlike d and e, the text has no vertical padding and uses appearance ml.b.b. The
            // text is o.a, and the row gets i.e(q.a).
            return a_2.b(a_2.c_3,
                    com.google.android.libraries.navigation.internal.qr.i.h(
                            ca.a(com.google.android.libraries.navigation.internal.qr.b.LAYOUT_WIDTH, -2),
                            ca.a(p.a, com.google.android.libraries.navigation.internal.at.c.d(), ca.a(com.google.android.libraries.navigation.internal.qr.b.TEXT_APPEARANCE, com.google.android.libraries.navigation.internal.ml.b.b)),
                            ca.a(com.google.android.libraries.navigation.internal.qr.b.TEXT_COLOR, com.google.android.libraries.navigation.internal.at.b.p()),
                            ca.a(com.google.android.libraries.navigation.internal.qr.b.TEXT, o.a)),
                    a_2.c_3).a(com.google.android.libraries.navigation.internal.qr.i.e(q.a));
        }
    }

    /**
     * Row used in place of i when model.y() and model.r() both hold. a(model, items) adds it right
     * after the mx.d.a element bound to cq.p_2.
     */
    static class h extends bk<com.google.android.libraries.navigation.internal.mj.a_2> {
        @Override
        protected final com.google.android.libraries.navigation.internal.qv.f<com.google.android.libraries.navigation.internal.mj.a_2> a() {
            // The text as.a is vertically centered (GRAVITY 16) within at least d_3 = 82dp and
            // uses appearance ml.b.a and color at.b.q(), the same as the question text in i.
            // Swapping i for h therefore keeps the text style and height. At row level it has the
            // same predicate a, FOCUSABLE flag and background (ax.a_2.a with color at.b.l()) as i,
            // plus i.e(ar.a).
            return a_2.b(a_2.c_3,
                    com.google.android.libraries.navigation.internal.qr.i.h(
                            ca.a(com.google.android.libraries.navigation.internal.qr.b.LAYOUT_WIDTH, -2),
                            ca.a(com.google.android.libraries.navigation.internal.qr.b.MIN_HEIGHT, a_2.d_3),
                            ca.a(com.google.android.libraries.navigation.internal.qr.b.GRAVITY, 16),
                            ca.a(aq.a, com.google.android.libraries.navigation.internal.at.c.i(), ca.a(com.google.android.libraries.navigation.internal.qr.b.TEXT_APPEARANCE, com.google.android.libraries.navigation.internal.ml.b.a)),
                            ca.a(com.google.android.libraries.navigation.internal.qr.b.TEXT_COLOR, com.google.android.libraries.navigation.internal.at.b.q()),
                            ca.a(com.google.android.libraries.navigation.internal.qr.b.TEXT, as.a)),
                    a_2.c_3).a(
                    com.google.android.libraries.navigation.internal.qr.i.b(a_2.a),
                    ca.a(com.google.android.libraries.navigation.internal.qr.b.FOCUSABLE, true),
                    ca.a(com.google.android.libraries.navigation.internal.qr.b.BACKGROUND, com.google.android.libraries.navigation.internal.ax.a_2.a),
                    ca.a(com.google.android.libraries.navigation.internal.qr.b.BACKGROUND_COLOR, com.google.android.libraries.navigation.internal.at.b.l()),
                    com.google.android.libraries.navigation.internal.qr.i.e(ar.a));
        }
    }

    /**
     * Vote row, used when model.y() holds and model.r() does not. Each option is built by the
     * two-argument helper b and then given its own click handler and logging parameters.
     */
    static class i extends bk<com.google.android.libraries.navigation.internal.mj.a_2> {
        @Override
        protected final com.google.android.libraries.navigation.internal.qv.f<com.google.android.libraries.navigation.internal.mj.a_2> a() {
            // Each vote option gets its own ahz.p parameter: z goes with VOTE_NO, A with
            // VOTE_NOT_SURE and B with VOTE_YES. The numbering of the local names does not follow
            // the order of the buttons.
            com.google.android.libraries.navigation.internal.abs.ai.a_2 eventParams = com.google.android.libraries.navigation.internal.ahz.p.z;
            com.google.android.libraries.navigation.internal.abs.ai.a_2 eventParams2 = com.google.android.libraries.navigation.internal.ahz.p.A;
            com.google.android.libraries.navigation.internal.abs.ai.a_2 eventParams3 = com.google.android.libraries.navigation.internal.ahz.p.B;
            // Built without the three-column helper: there is a start column holding c_3 and a
            // weighted center, but no end column, so the vote options reach the row's end edge.
            // For example, in a 360dp row the center gets 360 - 56 = 304dp; the vote line's 8dp
            // end padding leaves 296dp, which the three weight-1 options split into about 98.7dp
            // each. All three options share CLICKABLE av.a.
            return com.google.android.libraries.navigation.internal.qr.i.c(
                    ca.a(com.google.android.libraries.navigation.internal.qr.b.LAYOUT_WIDTH, -1),
                    ca.a(com.google.android.libraries.navigation.internal.qr.b.MIN_HEIGHT, a_2.d_3),
                    ca.a(com.google.android.libraries.navigation.internal.qr.b.ORIENTATION, 0),
                    com.google.android.libraries.navigation.internal.qr.i.a(
                            ca.a(com.google.android.libraries.navigation.internal.qr.b.LAYOUT_HEIGHT, -1),
                            ca.a(com.google.android.libraries.navigation.internal.qr.b.LAYOUT_WIDTH, -2),
                            a_2.c_3),
                    com.google.android.libraries.navigation.internal.qr.i.a(
                            ca.a(com.google.android.libraries.navigation.internal.qr.b.LAYOUT_HEIGHT, -2),
                            ca.a(com.google.android.libraries.navigation.internal.qr.b.LAYOUT_WIDTH, com.google.android.libraries.navigation.internal.ra.a_2.a(0.0d)),
                            ca.a(com.google.android.libraries.navigation.internal.qr.b.LAYOUT_WEIGHT, Float.valueOf(1.0f)),
                            com.google.android.libraries.navigation.internal.qr.i.c(
                                    ca.a(com.google.android.libraries.navigation.internal.qr.b.LAYOUT_WIDTH, -1),
                                    ca.a(com.google.android.libraries.navigation.internal.qr.b.LAYOUT_HEIGHT, -2),
                                    ca.a(com.google.android.libraries.navigation.internal.qr.b.ORIENTATION, 1),
                                    com.google.android.libraries.navigation.internal.qr.i.h(
                                            ca.a(com.google.android.libraries.navigation.internal.qr.b.LAYOUT_WIDTH, -2),
                                            ca.a(com.google.android.libraries.navigation.internal.qr.b.LAYOUT_HEIGHT, -2),
                                            ca.a(com.google.android.libraries.navigation.internal.qr.b.PADDING_TOP, com.google.android.libraries.navigation.internal.ra.a_2.a(12.0d)),
                                            ca.a(com.google.android.libraries.navigation.internal.qr.b.GRAVITY, 16),
                                            ca.a(at.a, com.google.android.libraries.navigation.internal.at.c.i(), ca.a(com.google.android.libraries.navigation.internal.qr.b.TEXT_APPEARANCE, com.google.android.libraries.navigation.internal.ml.b.a)),
                                            ca.a(com.google.android.libraries.navigation.internal.qr.b.TEXT_COLOR, com.google.android.libraries.navigation.internal.at.b.q()),
                                            ca.a(com.google.android.libraries.navigation.internal.qr.b.TEXT, ax.a)),
                                    com.google.android.libraries.navigation.internal.qr.i.c(
                                            ca.a(com.google.android.libraries.navigation.internal.qr.b.LAYOUT_WIDTH, -1),
                                            ca.a(com.google.android.libraries.navigation.internal.qr.b.LAYOUT_HEIGHT, -2),
                                            ca.a(com.google.android.libraries.navigation.internal.qr.b.PADDING_END, com.google.android.libraries.navigation.internal.ra.a_2.a(8.0d)),
                                            ca.a(com.google.android.libraries.navigation.internal.qr.b.ORIENTATION, 0),
                                            ca.a(com.google.android.libraries.navigation.internal.qr.b.GRAVITY, 16),
                                            a_2.b(aw.a, R.string.VOTE_YES).a(
                                                    ca.a(com.google.android.libraries.navigation.internal.qr.b.ON_CLICK, com.google.android.libraries.navigation.internal.qr.i.a(az.a)),
                                                    ca.a(com.google.android.libraries.navigation.internal.qr.b.CLICKABLE, av.a),
                                                    com.google.android.libraries.navigation.internal.bd.e.a(eventParams3)),
                                            a_2.b(ay.a, R.string.VOTE_NO).a(
                                                    ca.a(com.google.android.libraries.navigation.internal.qr.b.ON_CLICK, com.google.android.libraries.navigation.internal.qr.i.a(bb.a)),
                                                    ca.a(com.google.android.libraries.navigation.internal.qr.b.CLICKABLE, av.a),
                                                    com.google.android.libraries.navigation.internal.bd.e.a(eventParams)),
                                            a_2.b(ba.a, R.string.VOTE_NOT_SURE).a(
                                                    ca.a(com.google.android.libraries.navigation.internal.qr.b.ON_CLICK, com.google.android.libraries.navigation.internal.qr.i.a(bc.a)),
                                                    ca.a(com.google.android.libraries.navigation.internal.qr.b.CLICKABLE, av.a),
                                                    com.google.android.libraries.navigation.internal.bd.e.a(eventParams2)))))).a(
                    com.google.android.libraries.navigation.internal.qr.i.b(a_2.a),
                    com.google.android.libraries.navigation.internal.qr.i.d(au.a),
                    ca.a(com.google.android.libraries.navigation.internal.qr.b.FOCUSABLE, true),
                    ca.a(com.google.android.libraries.navigation.internal.qr.b.BACKGROUND, com.google.android.libraries.navigation.internal.ax.a_2.a),
                    ca.a(com.google.android.libraries.navigation.internal.qr.b.BACKGROUND_COLOR, com.google.android.libraries.navigation.internal.at.b.l()));
        }
    }

    /**
     * Spacer row: full width, 16dp tall, and bound to cq rather than the model. a(model, items)
     * adds it with cq.p_2 only when the state is LOADED and no row follows the header.
     */
    static class a_3 extends bk<cq> {
        @Override
        protected final com.google.android.libraries.navigation.internal.qv.f<cq> a() {
            return com.google.android.libraries.navigation.internal.qr.i.g(
                    ca.a(com.google.android.libraries.navigation.internal.qr.b.LAYOUT_WIDTH, -1),
                    ca.a(com.google.android.libraries.navigation.internal.qr.b.LAYOUT_HEIGHT, com.google.android.libraries.navigation.internal.ra.a_2.a(16.0d)));
        }
    }

    // Row of three columns: start and end keep their width, the center takes the remaining space.
    private static <T extends cq> com.google.android.libraries.navigation.internal.qv.f<T> b(com.google.android.libraries.navigation.internal.qv.f<T> start,
            com.google.android.libraries.navigation.internal.qv.f<T> center,
            com.google.android.libraries.navigation.internal.qv.f<T> end) {
        // Each column wrapper has LAYOUT_HEIGHT -1 (MATCH_PARENT), so all three stretch to the
        // row's height. The center has width 0 and weight 1, so it takes whatever width is left
        // after the start and end columns are measured. For example, with c_3 (56dp) on both sides
        // of a 360dp row, the center gets 360 - 56 - 56 = 248dp. The end wrapper's MIN_WIDTH 16dp
        // reserves at least 16dp even when the end element is narrower.
        return com.google.android.libraries.navigation.internal.qr.i.c(
                ca.a(com.google.android.libraries.navigation.internal.qr.b.LAYOUT_HEIGHT, -1),
                ca.a(com.google.android.libraries.navigation.internal.qr.b.LAYOUT_WIDTH, -1),
                ca.a(com.google.android.libraries.navigation.internal.qr.b.ORIENTATION, 0),
                com.google.android.libraries.navigation.internal.qr.i.a(
                        ca.a(com.google.android.libraries.navigation.internal.qr.b.LAYOUT_HEIGHT, -1),
                        ca.a(com.google.android.libraries.navigation.internal.qr.b.LAYOUT_WIDTH, -2),
                        start),
                com.google.android.libraries.navigation.internal.qr.i.a(
                        ca.a(com.google.android.libraries.navigation.internal.qr.b.LAYOUT_HEIGHT, -1),
                        ca.a(com.google.android.libraries.navigation.internal.qr.b.LAYOUT_WIDTH, com.google.android.libraries.navigation.internal.ra.a_2.a(0.0d)),
                        ca.a(com.google.android.libraries.navigation.internal.qr.b.LAYOUT_WEIGHT, Float.valueOf(1.0f)),
                        center),
                com.google.android.libraries.navigation.internal.qr.i.a(
                        ca.a(com.google.android.libraries.navigation.internal.qr.b.LAYOUT_HEIGHT, -1),
                        ca.a(com.google.android.libraries.navigation.internal.qr.b.LAYOUT_WIDTH, -2),
                        ca.a(com.google.android.libraries.navigation.internal.qr.b.MIN_WIDTH, com.google.android.libraries.navigation.internal.ra.a_2.a(16.0d)),
                        end));
    }

    // Vote option: an icon followed by its label.
    private static com.google.android.libraries.navigation.internal.qv.f<com.google.android.libraries.navigation.internal.mj.a_2> b(db<com.google.android.libraries.navigation.internal.mj.a_2, com.google.android.libraries.navigation.internal.ra.ae> iconSource,
            int textResId) {
        // Width 0 with weight 1 makes options placed side by side in one horizontal container
        // split its width equally. MIN_HEIGHT 48dp with GRAVITY 16 (CENTER_VERTICAL) centers the
        // 24dp icon and the label vertically. The label has 8dp start and 12dp end padding and
        // color at.b.p(), and its text is textResId boxed as an Integer. The predicate h.a is
        // paired with both ALL_CAPS false and ALL_CAPS true, and with at.c.i() and ml.b.d for text
        // appearance.
        return com.google.android.libraries.navigation.internal.qr.i.c(
                ca.a(com.google.android.libraries.navigation.internal.qr.b.ORIENTATION, 0),
                ca.a(com.google.android.libraries.navigation.internal.qr.b.MIN_HEIGHT, com.google.android.libraries.navigation.internal.ra.a_2.a(48.0d)),
                ca.a(com.google.android.libraries.navigation.internal.qr.b.LAYOUT_WIDTH, com.google.android.libraries.navigation.internal.ra.a_2.a(0.0d)),
                ca.a(com.google.android.libraries.navigation.internal.qr.b.LAYOUT_WEIGHT, Float.valueOf(1.0f)),
                ca.a(com.google.android.libraries.navigation.internal.qr.b.GRAVITY, 16),
                com.google.android.libraries.navigation.internal.qr.i.b(
                        ca.a(com.google.android.libraries.navigation.internal.qr.b.LAYOUT_WIDTH, com.google.android.libraries.navigation.internal.ra.a_2.a(24.0d)),
                        ca.a(com.google.android.libraries.navigation.internal.qr.b.LAYOUT_HEIGHT, com.google.android.libraries.navigation.internal.ra.a_2.a(24.0d)),
                        ca.a(com.google.android.libraries.navigation.internal.qr.b.SRC, iconSource)),
                com.google.android.libraries.navigation.internal.qr.i.h(
                        ca.a(com.google.android.libraries.navigation.internal.qr.b.LAYOUT_WIDTH, -2),
                        ca.a(com.google.android.libraries.navigation.internal.qr.b.LAYOUT_HEIGHT, -2),
                        ca.a(com.google.android.libraries.navigation.internal.qr.b.GRAVITY, 16),
                        ca.a(com.google.android.libraries.navigation.internal.qr.b.PADDING_START, com.google.android.libraries.navigation.internal.ra.a_2.a(8.0d)),
                        ca.a(com.google.android.libraries.navigation.internal.qr.b.PADDING_END, com.google.android.libraries.navigation.internal.ra.a_2.a(12.0d)),
                        ca.a(com.google.android.libraries.navigation.internal.qr.b.TEXT_COLOR, com.google.android.libraries.navigation.internal.at.b.p()),
                        ca.a(com.google.android.libraries.navigation.internal.mh.h.a, com.google.android.libraries.navigation.internal.at.c.i(), ca.a(com.google.android.libraries.navigation.internal.qr.b.TEXT_APPEARANCE, com.google.android.libraries.navigation.internal.ml.b.d)),
                        ca.a(com.google.android.libraries.navigation.internal.mh.h.a, ca.a(com.google.android.libraries.navigation.internal.qr.b.ALL_CAPS, false), ca.a(com.google.android.libraries.navigation.internal.qr.b.ALL_CAPS, true)),
                        ca.a(com.google.android.libraries.navigation.internal.qr.b.TEXT, Integer.valueOf(textResId))));
    }

    /**
     * True exactly when model.b() is LOADING; access$6400 returns the opposite. Comparing with ==
     * works because the state is an enum constant.
     */
    static Boolean access$6300(com.google.android.libraries.navigation.internal.mj.a_2 model) {
        return model.b() == com.google.android.libraries.navigation.internal.mj.a_2.a_3.LOADING;
    }

    /**
     * Returns the complement of access$6300: true for every state of model.b() other than LOADING,
     * including LOADED.
     */
    static Boolean access$6400(com.google.android.libraries.navigation.internal.mj.a_2 model) {
        return model.b() != com.google.android.libraries.navigation.internal.mj.a_2.a_3.LOADING;
    }

    /**
     * The superclass always receives a one-element array holding null. The eventParams argument is
     * kept in e_3 rather than passed to the superclass.
     */
    public a_2(com.google.android.libraries.navigation.internal.abs.ai.a_2 eventParams) {
        super(new Object[]{null});
        // Kept for a(), which reads it each time the layout is built. A null value leaves the card
        // without the bf.a_2 logging binding.
        this.e_3 = eventParams;
    }

    /**
     * Root layout: a full-width wrapper with 8dp padding on every side that contains the card. All
     * row content is added inside the card's inner container.
     */
    @Override
    protected final com.google.android.libraries.navigation.internal.qv.f<com.google.android.libraries.navigation.internal.mj.a_2> a() {
        // One 8dp value reused for all four padding sides of the wrapper.
        com.google.android.libraries.navigation.internal.ra.a_2 padding = com.google.android.libraries.navigation.internal.ra.a_2.a(8.0d);
        // The card sits at LAYOUT_GRAVITY 80 (Gravity.BOTTOM) of the wrapper, with full width,
        // wrap-content height, a 2dp corner radius and USE_COMPAT_PADDING set. The card is
        // focusable and takes CLICKABLE from e.a, ON_CLICK from d.a and its accessibility delegate
        // from g.a. Its only child is a vertical, full-width container with LIST_ADAPTER c(0). In
        // this class, rows are added only by the a(int, cq, Context, items) override below.
        return com.google.android.libraries.navigation.internal.qr.i.a(
                com.google.android.libraries.navigation.internal.qr.i.a(padding, padding, padding, padding),
                ca.a(com.google.android.libraries.navigation.internal.qr.b.LAYOUT_WIDTH, -1),
                com.google.android.libraries.navigation.internal.qx.g.a(
                        ca.a(com.google.android.libraries.navigation.internal.qr.b.LAYOUT_GRAVITY, 80),
                        ca.a(com.google.android.libraries.navigation.internal.qr.b.LAYOUT_WIDTH, -1),
                        ca.a(com.google.android.libraries.navigation.internal.qr.b.LAYOUT_HEIGHT, -2),
                        ca.a(com.google.android.libraries.navigation.internal.qx.c.CARD_BACKGROUND_COLOR, com.google.android.libraries.navigation.internal.at.b.b()),
                        ca.a(com.google.android.libraries.navigation.internal.qx.c.CARD_CORNER_RADIUS, com.google.android.libraries.navigation.internal.ra.a_2.a(2.0d)),
                        ca.a(com.google.android.libraries.navigation.internal.qx.c.USE_COMPAT_PADDING, true),
                        ca.a(com.google.android.libraries.navigation.internal.qr.b.FOCUSABLE, true),
                        ca.a(com.google.android.libraries.navigation.internal.qr.b.CLICKABLE, com.google.android.libraries.navigation.internal.mh.e.a),
                        ca.a(com.google.android.libraries.navigation.internal.qr.b.ON_CLICK, com.google.android.libraries.navigation.internal.qr.i.a(com.google.android.libraries.navigation.internal.mh.d.a)),
                        ca.a(com.google.android.libraries.navigation.internal.qr.b.ACCESSIBILITY_DELEGATE, com.google.android.libraries.navigation.internal.mh.g.a),
                        this.e_3 == null ? com.google.android.libraries.navigation.internal.qv.l.a()
                                : com.google.android.libraries.navigation.internal.bf.a_2.a(com.google.android.libraries.navigation.internal.mh.f.a, dd.a(this.e_3)),
                        com.google.android.libraries.navigation.internal.qr.i.c(
                                ca.a(com.google.android.libraries.navigation.internal.qr.b.LAYOUT_HEIGHT, -2),
                                ca.a(com.google.android.libraries.navigation.internal.qr.b.LAYOUT_WIDTH, -1),
                                ca.a(com.google.android.libraries.navigation.internal.qr.b.ORIENTATION, 1),
                                ca.a(com.google.android.libraries.navigation.internal.qr.b.LIST_ADAPTER, c(0)))));
    }

    // Adds the card's rows for the model's current state.
    private static void a(com.google.android.libraries.navigation.internal.mj.a_2 model, bk.a_2 items) {
        // Set on every path that reaches the final check: true when y() adds its rows, copied from
        // hasContent otherwise, and forced true by the f row.
        boolean hasRows;
        // The header goes first and unconditionally, so even a LOADING model produces one row.
        items.a(new g(), model);
        // Returning here skips every flag check and the spacer. For example, a LOADING model with
        // every flag true still yields only the g row.
        if (model.b() == com.google.android.libraries.navigation.internal.mj.a_2.a_3.LOADING) {
            return;
        }
        // Records whether any of c, b, d or e was added. It decides hasRows only when model.y() is
        // false.
        boolean hasContent = false;
        // z() adds c only while A() is false; when A() is true, c is left out whatever z()
        // returns.
        if (!model.A() && model.z()) {
            items.a(new c(), model);
            hasContent = true;
        }
        // s() alone decides the b row and does not interact with the other flags.
        if (model.s()) {
            items.a(new b(), model);
            hasContent = true;
        }
        // d and e are exclusive: v() true adds d, v() false with w() true adds e, and both false
        // adds neither.
        if (model.v()) {
            items.a(new d(), model);
            hasContent = true;
        }
        if (!model.v() && model.w()) {
            items.a(new e(), model);
            hasContent = true;
        }
        // y() adds the mx.d.a element followed by exactly one of h or i. This counts as having
        // rows even if none of c, b, d or e was added.
        if (model.y()) {
            // This element is bound to cq.p_2, not to the model, like the spacer at the end.
            items.a(com.google.android.libraries.navigation.internal.mx.d.a(), cq.p_2);
            // r() chooses h over i. Both use the d_3 minimum height and the same row predicate a.
            if (model.r()) {
                items.a(new h(), model);
            } else {
                items.a(new i(), model);
            }
            hasRows = true;
        } else {
            // Without y(), only the optional content rows decide whether the card already has
            // something below the header.
            hasRows = hasContent;
        }
        // f is added after every other content row and always counts as a row, so it prevents the
        // spacer.
        if (model.x()) {
            items.a(new f(), model);
            hasRows = true;
        }
        // Returns without the spacer if any row follows the header, or if model.b() is anything
        // other than LOADED. For example, LOADED with every flag false gives g then a_3, while
        // LOADED with only s() true gives g and b with no spacer.
        if (hasRows || model.b() != com.google.android.libraries.navigation.internal.mj.a_2.a_3.LOADED) {
            return;
        }
        // When the card has nothing but the header, the spacer adds 16dp of full-width space below
        // it.
        items.a(new a_3(), cq.p_2);
    }

    /**
     * The rows depend only on viewModel. position and context are not read, so every position gets
     * rows from the same static method.
     */
    @Override
    protected final void a(int position, cq viewModel, Context context, bk.a_2 items) {
        // The cast throws ClassCastException if viewModel is not an mj.a_2. Rows built for other
        // view models must not reach this adapter callback.
        a((com.google.android.libraries.navigation.internal.mj.a_2) viewModel, items);
    }
}
