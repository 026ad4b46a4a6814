/*
 * Declares the header layout for the xe.a_2 view model as a tree of property bindings. An outer
 * full-width container wraps a clickable row. The row holds two image buttons built by b() and
 * c(), a two-line text column built by e() and a single large label built by d(). Each static
 * helper returns a qv.f spec, and a() composes them. The shared bases a(extras) and b(extras)
 * supply defaults that callers extend. Values that change at run time are read from the view model
 * through this package's singleton binders, such as g.a for button images, j.a and e.a for clicks
 * and k.a for label text.
 */
package com.google.android.libraries.navigation.internal.xa;

import android.view.ViewGroup;

import com.google.android.apps.gmm.base.views.squeezedlabel.SqueezedLabelView;
import com.google.android.libraries.navigation.internal.visualelements.t;
import com.google.android.libraries.navigation.internal.power.ao;
import com.google.android.libraries.navigation.internal.binding.ak;
import com.google.android.libraries.navigation.internal.binding.ba;
import com.google.android.libraries.navigation.internal.binding.bk;
import com.google.android.libraries.navigation.internal.binding.bv;
import com.google.android.libraries.navigation.internal.binding.ca;
import com.google.android.libraries.navigation.internal.binding.dd;
import com.google.android.libraries.navigation.internal.binding.x;

/**
 * Binds bk to the xe.a_2 view model type. Only a() is overridden, and every helper is static, so
 * an instance holds no state of its own.
 */
public class a_2 extends bk<com.google.android.libraries.navigation.internal.xe.a_2> {

    // Image button with the shared size and background.
    @SafeVarargs
    private static com.google.android.libraries.navigation.internal.qv.f<com.google.android.libraries.navigation.internal.xe.a_2> a(
            com.google.android.libraries.navigation.internal.qv.m<com.google.android.libraries.navigation.internal.xe.a_2>... extras) {
        // qr.i.b builds the base from the width, height and background defaults, and .a(extras)
        // then appends each caller's extras after them, so b() and c() differ only in what they
        // pass.
        return com.google.android.libraries.navigation.internal.qr.i.b(
                ca.a(com.google.android.libraries.navigation.internal.qr.b.LAYOUT_WIDTH, ViewGroup.LayoutParams.WRAP_CONTENT),
                ca.a(com.google.android.libraries.navigation.internal.qr.b.LAYOUT_HEIGHT, ViewGroup.LayoutParams.MATCH_PARENT),
                ca.a(com.google.android.libraries.navigation.internal.qr.b.BACKGROUND, com.google.android.libraries.navigation.internal.at.d.c())
        ).a(extras);
    }

    // Header: two image buttons and two text blocks.
    @Override
    protected final com.google.android.libraries.navigation.internal.qv.f<com.google.android.libraries.navigation.internal.xe.a_2> a() {
        // The outer container sets only full width and content-wrapped height, and the inner one
        // carries the row's own properties. The row's height comes from d.a, which picks a
        // dimension from the Context, so it follows the screen configuration rather than the row's
        // contents. Children and properties share one varargs list. The specs from b(), c(), e()
        // and d() are the children. The content description (c.a, the view model's j()), the
        // two-color background from bh.h.a and clickable=true apply to the row itself.
        return com.google.android.libraries.navigation.internal.qr.i.e(
                ca.a(com.google.android.libraries.navigation.internal.qr.b.LAYOUT_WIDTH, ViewGroup.LayoutParams.MATCH_PARENT),
                ca.a(com.google.android.libraries.navigation.internal.qr.b.LAYOUT_HEIGHT, ViewGroup.LayoutParams.WRAP_CONTENT),
                com.google.android.libraries.navigation.internal.qr.i.e(
                        b(),
                        c(),
                        ca.a(com.google.android.libraries.navigation.internal.qr.b.LAYOUT_HEIGHT, dd.a(d.a)),
                        e(),
                        d(),
                        ca.a(com.google.android.libraries.navigation.internal.qr.b.CONTENT_DESCRIPTION, c.a),
                        ca.a(
                                com.google.android.libraries.navigation.internal.qr.b.BACKGROUND_COLOR,
                                com.google.android.libraries.navigation.internal.bh.h.a(
                                        com.google.android.libraries.navigation.internal.ra.c.b(com.google.android.libraries.navigation.internal.ar.a_2.J),
                                        com.google.android.libraries.navigation.internal.ra.c.b(com.google.android.libraries.navigation.internal.ar.a_2.e))
                        ),
                        ca.a(com.google.android.libraries.navigation.internal.qr.b.LAYOUT_WIDTH, ViewGroup.LayoutParams.MATCH_PARENT),
                        ca.a(com.google.android.libraries.navigation.internal.qr.b.CLICKABLE, true)
                )
        );
    }

    /**
     * First button: its ba.b binding reads h.a (av.a over the view model's i(), then b()), and
     * clicks go to j.a (the view model's b()). It uses layout rule bv.e(), padding 16 at both
     * start and end, UE3 parameters built from t.q, and the string fu.i.a as content description.
     */
    private static com.google.android.libraries.navigation.internal.qv.f<com.google.android.libraries.navigation.internal.xe.a_2> b() {
        // g.a (the view model's d()) is paired with two SRC settings that differ only in drawable,
        // fu.b.q versus fu.b.p. The remaining entries are appended to the base from a(extras).
        return a(
                ba.b(h.a),
                ca.a(
                        g.a,
                        ca.a(com.google.android.libraries.navigation.internal.qr.b.SRC, com.google.android.libraries.navigation.internal.fu.b.q),
                        ca.a(com.google.android.libraries.navigation.internal.qr.b.SRC, com.google.android.libraries.navigation.internal.fu.b.p)
                ),
                com.google.android.libraries.navigation.internal.qr.i.a(new bv[]{bv.e()}),
                ca.a(com.google.android.libraries.navigation.internal.qr.b.ON_CLICK, com.google.android.libraries.navigation.internal.qr.i.a(j.a)),
                com.google.android.libraries.navigation.internal.qv.j.a(
                        ca.a(com.google.android.libraries.navigation.internal.qr.b.PADDING_START, com.google.android.libraries.navigation.internal.ra.a_2.a(16.0)),
                        ca.a(com.google.android.libraries.navigation.internal.qr.b.PADDING_END, com.google.android.libraries.navigation.internal.ra.a_2.a(16.0))
                ),
                ca.a(com.google.android.libraries.navigation.internal.bf.b.UE3_PARAMS, ao.a(t.q)),
                ca.a(com.google.android.libraries.navigation.internal.qr.b.CONTENT_DESCRIPTION,
                        com.google.android.libraries.navigation.internal.ra.c.a(com.google.android.libraries.navigation.internal.fu.i.a))
        );
    }

    /**
     * Second button: it has the same base and the same g.a pairing as b(), but its ba.b reads f.a
     * (av.a over i(), then d()). It carries view id fu.e.r and sends clicks to e.a (the view
     * model's c()). It uses layout rule bv.d(), padding 8 at the start and 16 at the end, and t.s
     * and fu.i.b for UE3 parameters and content description.
     */
    private static com.google.android.libraries.navigation.internal.qv.f<com.google.android.libraries.navigation.internal.xe.a_2> c() {
        // Both SRC alternatives use drawable fu.b.r. The first passes it through ra.c.c and
        // combines it via ra.c.a with ud.a_2.a wrapped by ra.c.b, while the second uses it plain.
        return a(
                ba.b(f.a),
                ca.a(com.google.android.libraries.navigation.internal.qr.b.ID, com.google.android.libraries.navigation.internal.fu.e.r),
                ca.a(
                        g.a,
                        ca.a(
                                com.google.android.libraries.navigation.internal.qr.b.SRC,
                                com.google.android.libraries.navigation.internal.ra.c.a(
                                        com.google.android.libraries.navigation.internal.ra.c.c(com.google.android.libraries.navigation.internal.fu.b.r),
                                        com.google.android.libraries.navigation.internal.ra.c.b(com.google.android.libraries.navigation.internal.ud.a_2.a)
                                )
                        ),
                        ca.a(com.google.android.libraries.navigation.internal.qr.b.SRC, com.google.android.libraries.navigation.internal.fu.b.r)
                ),
                com.google.android.libraries.navigation.internal.qr.i.a(new bv[]{bv.d()}),
                ca.a(com.google.android.libraries.navigation.internal.qr.b.ON_CLICK, com.google.android.libraries.navigation.internal.qr.i.a(e.a)),
                com.google.android.libraries.navigation.internal.qv.j.a(
                        ca.a(com.google.android.libraries.navigation.internal.qr.b.PADDING_START, com.google.android.libraries.navigation.internal.ra.a_2.a(8.0)),
                        ca.a(com.google.android.libraries.navigation.internal.qr.b.PADDING_END, com.google.android.libraries.navigation.internal.ra.a_2.a(16.0))
                ),
                ca.a(com.google.android.libraries.navigation.internal.bf.b.UE3_PARAMS, ao.a(t.s)),
                ca.a(com.google.android.libraries.navigation.internal.qr.b.CONTENT_DESCRIPTION,
                        com.google.android.libraries.navigation.internal.ra.c.a(com.google.android.libraries.navigation.internal.fu.i.b))
        );
    }

    /**
     * Single-label block: a content-wrapped qr.i.c with rule bv.g() and ak.a(false), whose start
     * margin is paired through n.a between 72 and 0. It holds one squeezed label whose text is
     * bound to m.a at desired text size 24.
     */
    private static com.google.android.libraries.navigation.internal.qv.f<com.google.android.libraries.navigation.internal.xe.a_2> d() {
        return com.google.android.libraries.navigation.internal.qr.i.c(
                ca.a(com.google.android.libraries.navigation.internal.qr.b.LAYOUT_HEIGHT, ViewGroup.LayoutParams.WRAP_CONTENT),
                ca.a(com.google.android.libraries.navigation.internal.qr.b.LAYOUT_WIDTH, ViewGroup.LayoutParams.WRAP_CONTENT),
                com.google.android.libraries.navigation.internal.qr.i.a(new bv[]{bv.g()}),
                ca.a(
                        n.a,
                        ca.a(com.google.android.libraries.navigation.internal.qr.b.LAYOUT_MARGIN_START, com.google.android.libraries.navigation.internal.ra.a_2.a(72.0)),
                        ca.a(com.google.android.libraries.navigation.internal.qr.b.LAYOUT_MARGIN_START, com.google.android.libraries.navigation.internal.ra.a_2.a(0.0))
                ),
                com.google.android.libraries.navigation.internal.qr.i.c(ak.a(false)),
                b(
                        ca.a(com.google.android.libraries.navigation.internal.qr.b.TEXT, m.a),
                        ca.a(com.google.android.libraries.navigation.internal.bf.b.DESIRED_TEXT_SIZE, com.google.android.libraries.navigation.internal.ra.a_2.b(24.0))
                )
        );
    }

    // Label that squeezes its text to fit.
    @SafeVarargs
    private static com.google.android.libraries.navigation.internal.qv.f<com.google.android.libraries.navigation.internal.xe.a_2> b(
            com.google.android.libraries.navigation.internal.qv.m<com.google.android.libraries.navigation.internal.xe.a_2>... extras) {
        // Every label in this header starts from these defaults: wrap size, font x.e and the color
        // from at.b.n(). Callers then append text and desired size through extras.
        return SqueezedLabelView.a(
                ca.a(com.google.android.libraries.navigation.internal.qr.b.LAYOUT_WIDTH, ViewGroup.LayoutParams.WRAP_CONTENT),
                ca.a(com.google.android.libraries.navigation.internal.qr.b.LAYOUT_HEIGHT, ViewGroup.LayoutParams.WRAP_CONTENT),
                ca.a(com.google.android.libraries.navigation.internal.qr.b.FONT_FAMILY, x.e),
                ca.a(com.google.android.libraries.navigation.internal.qr.b.TEXT_COLOR, com.google.android.libraries.navigation.internal.at.b.n())
                ).a(extras);
    }

    /**
     * Two-line block: it uses rules bv.e() and bv.h(), ak.b(false), and orientation 1, which is
     * vertical in Android's LinearLayout. Its start margin is paired through i.a between 72 and
     * 20. The first line sits in its own content-sized container and shows l.a at size 26, and the
     * second shows k.a, the view model's m(), at size 18. i.a computes the same value as h.a,
     * which drives the first button, so the margin and that button read the same view-model field.
     */
    private static com.google.android.libraries.navigation.internal.qv.f<com.google.android.libraries.navigation.internal.xe.a_2> e() {
        return com.google.android.libraries.navigation.internal.qr.i.c(
                        ca.a(com.google.android.libraries.navigation.internal.qr.b.LAYOUT_HEIGHT, ViewGroup.LayoutParams.WRAP_CONTENT),
                        ca.a(com.google.android.libraries.navigation.internal.qr.b.LAYOUT_WIDTH, ViewGroup.LayoutParams.WRAP_CONTENT),
                        com.google.android.libraries.navigation.internal.qr.i.a(bv.e(), bv.h()),
                        ca.a(
                                i.a,
                                ca.a(com.google.android.libraries.navigation.internal.qr.b.LAYOUT_MARGIN_START, com.google.android.libraries.navigation.internal.ra.a_2.a(72.0)),
                                ca.a(com.google.android.libraries.navigation.internal.qr.b.LAYOUT_MARGIN_START, com.google.android.libraries.navigation.internal.ra.a_2.a(20.0))
                        ),
                        com.google.android.libraries.navigation.internal.qr.i.c(ak.b(false)),
                        ca.a(com.google.android.libraries.navigation.internal.qr.b.ORIENTATION, 1),
                        com.google.android.libraries.navigation.internal.qr.i.c(
                                ca.a(com.google.android.libraries.navigation.internal.qr.b.LAYOUT_HEIGHT, ViewGroup.LayoutParams.WRAP_CONTENT),
                                ca.a(com.google.android.libraries.navigation.internal.qr.b.LAYOUT_WIDTH, ViewGroup.LayoutParams.WRAP_CONTENT),
                                b(
                                        ca.a(com.google.android.libraries.navigation.internal.qr.b.TEXT, l.a),
                                        ca.a(com.google.android.libraries.navigation.internal.bf.b.DESIRED_TEXT_SIZE, com.google.android.libraries.navigation.internal.ra.a_2.b(26.0))
                                )
                        ),
                        b(
                                ca.a(com.google.android.libraries.navigation.internal.qr.b.TEXT, k.a),
                                ca.a(com.google.android.libraries.navigation.internal.bf.b.DESIRED_TEXT_SIZE, com.google.android.libraries.navigation.internal.ra.a_2.b(18.0))
                        )
        );
    }
}
