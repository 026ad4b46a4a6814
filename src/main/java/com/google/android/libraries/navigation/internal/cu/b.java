/*
 * Describes, as a nested tree of qr.i calls, a full-width block holding one clickable row bound to
 * a dv.b model. The row has a leading text child, a middle text child that takes the spare width,
 * and a 24.0 by 24.0 end child whose SRC is f.a. Text, description and click come from the single
 * shared bindings a, c.a, a_2.a and d.a, each reading one getter of the model. The only input is
 * useFixedMargins, which picks fixed sizes or at.a_2 values for the start margins.
 */
package com.google.android.libraries.navigation.internal.cu;

import com.google.android.libraries.navigation.internal.binding.bk;
import com.google.android.libraries.navigation.internal.binding.bq;
import com.google.android.libraries.navigation.internal.binding.ca;
import com.google.android.libraries.navigation.internal.resources2.ah;

/**
 * The bindings a_2, c and d cast the model to dv.b, so this layout must only be bound to dv.b
 * instances, matching the type argument given to bk.
 */
public class b extends bk<com.google.android.libraries.navigation.internal.dv.b> {

    /**
     * Built once by e and shared by every tree this class returns; it supplies the CharSequence
     * for the first text child, the one with text size 17.0.
     */
    private static final bq<com.google.android.libraries.navigation.internal.dv.b, CharSequence> a = new e();

    /**
     * With useFixedMargins true, the start margins come from 16.0 (through b) and 72.0. With
     * false, at.a_2.c() and at.a_2.b() take their places. Every other size in the tree is a fixed
     * number and ignores the flag.
     */
    public static com.google.android.libraries.navigation.internal.qv.f<com.google.android.libraries.navigation.internal.dv.b> a(boolean useFixedMargins) {
        // The outer block uses width -1 and height -2, which on Android mean match parent and wrap
        // content. Inside it, a second block adds 4.0 top and bottom margins and the bh.h.b(s.d.e,
        // s.d.f) background. It then holds the qr.i.c row, with 8.0 side margins, gravity 17
        // (Android's CENTER), content description a_2.a and a click through d.a. The middle child
        // uses width 0.0 with weight 1.0, the Android pattern for taking the row's leftover width.
        // Its start margin reuses b(useFixedMargins) through ra.j, so both text children shift
        // together when the flag changes.
        return com.google.android.libraries.navigation.internal.qr.i.a(
                ca.a(com.google.android.libraries.navigation.internal.qr.b.LAYOUT_WIDTH, -1),
                ca.a(com.google.android.libraries.navigation.internal.qr.b.LAYOUT_HEIGHT, -2),
                com.google.android.libraries.navigation.internal.qr.i.a(
                        ca.a(com.google.android.libraries.navigation.internal.qr.b.LAYOUT_WIDTH, -1),
                        ca.a(com.google.android.libraries.navigation.internal.qr.b.LAYOUT_HEIGHT, -2),
                        ca.a(com.google.android.libraries.navigation.internal.qr.b.LAYOUT_MARGIN_TOP,
                                com.google.android.libraries.navigation.internal.ra.a_2.a(4.0)),
                        ca.a(com.google.android.libraries.navigation.internal.qr.b.LAYOUT_MARGIN_BOTTOM,
                                com.google.android.libraries.navigation.internal.ra.a_2.a(4.0)),
                        ca.a(com.google.android.libraries.navigation.internal.qr.b.BACKGROUND,
                                com.google.android.libraries.navigation.internal.bh.h.b(
                                        com.google.android.libraries.navigation.internal.s.d.e,
                                        com.google.android.libraries.navigation.internal.s.d.f)),
                        com.google.android.libraries.navigation.internal.qr.i.c(
                                ca.a(com.google.android.libraries.navigation.internal.qr.b.LAYOUT_WIDTH, -2),
                                ca.a(com.google.android.libraries.navigation.internal.qr.b.LAYOUT_HEIGHT, -2),
                                ca.a(com.google.android.libraries.navigation.internal.qr.b.LAYOUT_MARGIN_START,
                                        com.google.android.libraries.navigation.internal.ra.a_2.a(8.0)),
                                ca.a(com.google.android.libraries.navigation.internal.qr.b.LAYOUT_MARGIN_END,
                                        com.google.android.libraries.navigation.internal.ra.a_2.a(8.0)),
                                ca.a(com.google.android.libraries.navigation.internal.qr.b.GRAVITY, 17),
                                ca.a(com.google.android.libraries.navigation.internal.qr.b.BACKGROUND,
                                        com.google.android.libraries.navigation.internal.bh.h.b(
                                                com.google.android.libraries.navigation.internal.s.d.c,
                                                com.google.android.libraries.navigation.internal.s.d.d)),
                                ca.a(com.google.android.libraries.navigation.internal.qr.b.CONTENT_DESCRIPTION, a_2.a),
                                ca.a(com.google.android.libraries.navigation.internal.qr.b.ON_CLICK,
                                        com.google.android.libraries.navigation.internal.qr.i.a(d.a)),
                                ca.a(com.google.android.libraries.navigation.internal.qr.b.CLICKABLE, Boolean.TRUE),
                                com.google.android.libraries.navigation.internal.qr.i.h(
                                        ca.a(com.google.android.libraries.navigation.internal.qr.b.BACKGROUND,
                                                com.google.android.libraries.navigation.internal.ra.c.a(
                                                        com.google.android.libraries.navigation.internal.do_.d.b,
                                                        com.google.android.libraries.navigation.internal.at.b.q())),
                                        com.google.android.libraries.navigation.internal.ax.c.a(),
                                        ca.a(com.google.android.libraries.navigation.internal.qr.b.LAYOUT_MARGIN_START,
                                                b(useFixedMargins)),
                                        ca.a(com.google.android.libraries.navigation.internal.qr.b.LAYOUT_GRAVITY, 17),
                                        ca.a(com.google.android.libraries.navigation.internal.qr.b.GRAVITY, 17),
                                        ca.a(com.google.android.libraries.navigation.internal.qr.b.TEXT_TYPEFACE,
                                                com.google.android.libraries.navigation.internal.fq.a_2.a),
                                        ca.a(com.google.android.libraries.navigation.internal.qr.b.PADDING_BOTTOM,
                                                com.google.android.libraries.navigation.internal.ra.a_2.a(1.0)),
                                        ca.a(com.google.android.libraries.navigation.internal.qr.b.TEXT_SIZE,
                                                com.google.android.libraries.navigation.internal.ra.a_2.a(17.0)),
                                        ca.a(com.google.android.libraries.navigation.internal.qr.b.TEXT_COLOR,
                                                com.google.android.libraries.navigation.internal.at.b.p()),
                                        ca.a(com.google.android.libraries.navigation.internal.qr.b.TEXT, a)),
                                com.google.android.libraries.navigation.internal.qr.i.h(
                                        ca.a(com.google.android.libraries.navigation.internal.qr.b.LAYOUT_MARGIN_START,
                                                com.google.android.libraries.navigation.internal.ra.j.b(useFixedMargins
                                                        ? com.google.android.libraries.navigation.internal.ra.a_2.a(72.0)
                                                        : com.google.android.libraries.navigation.internal.at.a_2.b(),
                                                        com.google.android.libraries.navigation.internal.ra.j.a(
                                                                com.google.android.libraries.navigation.internal.ra.a_2.a(24.0),
                                                                b(useFixedMargins),
                                                                com.google.android.libraries.navigation.internal.ra.a_2.a(8.0)))),
                                        ca.a(com.google.android.libraries.navigation.internal.qr.b.LAYOUT_WIDTH,
                                                com.google.android.libraries.navigation.internal.ra.a_2.a(0.0)),
                                        ca.a(com.google.android.libraries.navigation.internal.qr.b.LAYOUT_HEIGHT,
                                                com.google.android.libraries.navigation.internal.ra.a_2.a(48.0)),
                                        ca.a(com.google.android.libraries.navigation.internal.qr.b.LAYOUT_WEIGHT, Float.valueOf(1.0f)),
                                        ca.a(com.google.android.libraries.navigation.internal.qr.b.GRAVITY, 17),
                                        com.google.android.libraries.navigation.internal.at.c.b(),
                                        ca.a(com.google.android.libraries.navigation.internal.qr.b.TEXT_COLOR,
                                                com.google.android.libraries.navigation.internal.at.b.n()),
                                        ca.a(com.google.android.libraries.navigation.internal.qr.b.TEXT, c.a)),
                                com.google.android.libraries.navigation.internal.qr.i.b(
                                        ca.a(com.google.android.libraries.navigation.internal.qr.b.LAYOUT_WIDTH,
                                                com.google.android.libraries.navigation.internal.ra.a_2.a(24.0)),
                                        ca.a(com.google.android.libraries.navigation.internal.qr.b.LAYOUT_HEIGHT,
                                                com.google.android.libraries.navigation.internal.ra.a_2.a(24.0)),
                                        ca.a(com.google.android.libraries.navigation.internal.qr.b.LAYOUT_MARGIN_START,
                                                com.google.android.libraries.navigation.internal.ra.a_2.a(8.0)),
                                        ca.a(com.google.android.libraries.navigation.internal.qr.b.LAYOUT_MARGIN_END,
                                                com.google.android.libraries.navigation.internal.ra.a_2.a(8.0)),
                                        ca.a(com.google.android.libraries.navigation.internal.qr.b.SRC, f.a)))));
    }

    /**
     * Gives the start margin of the first text child, a value that is also fed into the middle
     * child's margin. It takes 16.0 or at.a_2.c() by the flag, combines that with k.a through
     * ra.j.a, then with 8.0 through ra.j.b, so changing it moves both children.
     */
    private static ah b(boolean useFixedMargins) {
        // ra.j.a is applied first, so the 8.0 given to ra.j.b works on the already combined value.
        return com.google.android.libraries.navigation.internal.ra.j.b(
                com.google.android.libraries.navigation.internal.ra.j.a(useFixedMargins
                        ? com.google.android.libraries.navigation.internal.ra.a_2.a(16.0)
                        : com.google.android.libraries.navigation.internal.at.a_2.c(), k.a),
                com.google.android.libraries.navigation.internal.ra.a_2.a(8.0));
    }

    /** Returns one of two tinted drawables, chosen by {@code model.c()}. */
    static Object access$6300(com.google.android.libraries.navigation.internal.dv.b model) {
        // Both branches tint with at.b.n(), the same color as the middle text, so only the
        // drawable changes: s.d.w when model.c() is true, s.d.x otherwise.
        if (model.c()) {
            return com.google.android.libraries.navigation.internal.ra.c.a(com.google.android.libraries.navigation.internal.s.d.w,
                    com.google.android.libraries.navigation.internal.at.b.n());
        }
        return com.google.android.libraries.navigation.internal.ra.c.a(com.google.android.libraries.navigation.internal.s.d.x,
                com.google.android.libraries.navigation.internal.at.b.n());
    }

    /**
     * Overrides bk's a() with the non-fixed variant, so the start margins come from at.a_2.b() and
     * at.a_2.c() rather than 72.0 and 16.0.
     */
    @Override
    public com.google.android.libraries.navigation.internal.qv.f<com.google.android.libraries.navigation.internal.dv.b> a() {
        return a(false);
    }
}
