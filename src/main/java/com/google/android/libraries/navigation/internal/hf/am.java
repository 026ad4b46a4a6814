/*
 * Builds a layout rule tree for an hh.g model: a start-aligned outer group whose content
 * description comes from string resources, holding a centered background frame, a centered primary
 * text and a secondary text at the bottom. Model-dependent sizes, paddings, backgrounds, styles
 * and visibility come from the db implementations in this package (aq, ar, as, at, au, av, aw, ax,
 * ay, az). Their a(model) methods call back into the static access methods here, which read the
 * model's boolean getters b(), c(), d() and e(). The static fields hold the constants those
 * methods share.
 */
package com.google.android.libraries.navigation.internal.hf;

import android.content.Context;

import com.google.android.libraries.navigation.internal.binding.bk;
import com.google.android.libraries.navigation.internal.binding.bq;
import com.google.android.libraries.navigation.internal.binding.bv;
import com.google.android.libraries.navigation.internal.binding.ca;
import com.google.android.libraries.navigation.internal.qv.m;

/**
 * Extends bk with hh.g as the type parameter; a() returns the whole rule tree, and the static
 * helpers below supply the per-model values.
 */
public class am extends bk<com.google.android.libraries.navigation.internal.hh.g> {
    /**
     * Inset of 2.0, used in the first padding group of d() and, paired with itself, inside
     * constant d.
     */
    private static final com.google.android.libraries.navigation.internal.ra.a_2 b_4 = com.google.android.libraries.navigation.internal.ra.a_2.a(2.0);
    /**
     * Inset of 3.0, used in the second padding group of d() and inside constant e.
     */
    private static final com.google.android.libraries.navigation.internal.ra.a_2 c_3 = com.google.android.libraries.navigation.internal.ra.a_2.a(3.0);
    /**
     * Combines hh.a_2.a with a pair of b_4 insets; access$7500 returns it as the frame width when
     * model.c() is true.
     */
    static final com.google.android.libraries.navigation.internal.ra.ah d = com.google.android.libraries.navigation.internal.ra.j.b(com.google.android.libraries.navigation.internal.hh.a_2.a,
            com.google.android.libraries.navigation.internal.ra.j.a(am.b_4, am.b_4));
    /**
     * Same construction with c_3 insets; it is the frame width when model.c() is false and the
     * second height alternative in e().
     */
    static final com.google.android.libraries.navigation.internal.ra.ah e = com.google.android.libraries.navigation.internal.ra.j.b(com.google.android.libraries.navigation.internal.hh.a_2.a,
            com.google.android.libraries.navigation.internal.ra.j.a(am.c_3, am.c_3));
    /**
     * Primary text sizes picked by access$6300: f for c() without d(), g for c() with d(), h_2 for
     * neither, and i_2 for d() alone.
     */
    static final com.google.android.libraries.navigation.internal.ra.a_2 f = com.google.android.libraries.navigation.internal.ra.a_2.a(28.0);
    static final com.google.android.libraries.navigation.internal.ra.a_2 g = com.google.android.libraries.navigation.internal.ra.a_2.a(24.0);
    static final com.google.android.libraries.navigation.internal.ra.a_2 h_2 = com.google.android.libraries.navigation.internal.ra.a_2.a(27.0);
    static final com.google.android.libraries.navigation.internal.ra.a_2 i_2 = com.google.android.libraries.navigation.internal.ra.a_2.a(22.0);
    /**
     * Public secondary text size, returned by ay for every model.
     */
    public static final com.google.android.libraries.navigation.internal.ra.a_2 a = com.google.android.libraries.navigation.internal.ra.a_2.a(13.0);
    /**
     * Primary bottom paddings from access$7700: k when both e() and c() hold, l when c() holds
     * without e().
     */
    static final com.google.android.libraries.navigation.internal.ra.a_2 k = com.google.android.libraries.navigation.internal.ra.a_2.a(14.0);
    static final com.google.android.libraries.navigation.internal.ra.a_2 l = com.google.android.libraries.navigation.internal.ra.a_2.a(2.0);
    static final com.google.android.libraries.navigation.internal.ra.a_2 m = com.google.android.libraries.navigation.internal.ra.a_2.a(4.0);
    /**
     * Bottom padding of the secondary text, the same for every model.
     */
    private static final com.google.android.libraries.navigation.internal.ra.a_2 n = com.google.android.libraries.navigation.internal.ra.a_2.a(5.0);

    @Override
    protected final com.google.android.libraries.navigation.internal.qv.f<com.google.android.libraries.navigation.internal.hh.g> a() {
        m[] children = new m[8];
        // The lambda defers to b(model, context), so the description is assembled from resources
        // with whatever Context the factory is called with.
        bq descriptionFactory = (bq<com.google.android.libraries.navigation.internal.hh.g, CharSequence>) (model, context) -> b(model,
                context);
        children[0] = ca.a(com.google.android.libraries.navigation.internal.qr.b.CONTENT_DESCRIPTION, descriptionFactory);
        Integer gravityStart = 8388611;
        children[1] = ca.a(com.google.android.libraries.navigation.internal.qr.b.LAYOUT_GRAVITY, gravityStart);
        com.google.android.libraries.navigation.internal.ra.a_2 outerWidth = com.google.android.libraries.navigation.internal.hh.a_2.a;
        com.google.android.libraries.navigation.internal.qv.ac widthRule = ca.a(com.google.android.libraries.navigation.internal.qr.b.LAYOUT_WIDTH,
                outerWidth);
        // Both text views get this same mode, while the outer group carries the content
        // description built by b().
        Integer accessibilityMode = 2;
        children[2] = widthRule;
        Integer wrapContent = -2;
        children[3] = ca.a(com.google.android.libraries.navigation.internal.qr.b.LAYOUT_HEIGHT, wrapContent);
        // Outer group padding, chosen by d() between the 2.0 and 3.0 insets.
        children[4] = d();

        // Background frame, centered.
        m[] backgroundRules = new m[4];
        // ar.a derives the frame width from model.c() through access$7500; e() supplies the
        // height.
        backgroundRules[0] = ca.a(com.google.android.libraries.navigation.internal.qr.b.LAYOUT_WIDTH, ar.a);
        backgroundRules[1] = e();
        backgroundRules[2] = com.google.android.libraries.navigation.internal.qr.i.a(new bv[]{bv.a(13, null)});
        // at.a picks the background through access$7200, one of two resource pairs depending on
        // model.c().
        backgroundRules[3] = ca.a(com.google.android.libraries.navigation.internal.qr.b.BACKGROUND, at.a);
        children[5] = com.google.android.libraries.navigation.internal.qr.i.a(backgroundRules);

        // Centered text.
        m[] primaryTextRules = new m[11];
        primaryTextRules[0] = ca.a(com.google.android.libraries.navigation.internal.qr.b.LAYOUT_WIDTH, wrapContent);
        primaryTextRules[1] = ca.a(com.google.android.libraries.navigation.internal.qr.b.LAYOUT_HEIGHT, wrapContent);
        primaryTextRules[2] = com.google.android.libraries.navigation.internal.qr.i.a(new bv[]{bv.a(13, null)});
        // as.a gives a bottom padding of 14.0, 2.0 or zero from access$7700; bb.a supplies the top
        // padding.
        primaryTextRules[3] = ca.a(com.google.android.libraries.navigation.internal.qr.b.PADDING_BOTTOM, as.a);
        primaryTextRules[4] = ca.a(com.google.android.libraries.navigation.internal.qr.b.PADDING_TOP, bb.a);
        Integer primaryTextAppearance = com.google.android.libraries.navigation.internal.fu.h.a;
        // av.a, which returns model.b(), is the first argument of this three-argument call, with
        // at.c.e() and a fixed TEXT_APPEARANCE rule as the other two.
        primaryTextRules[5] = ca.a(av.a, com.google.android.libraries.navigation.internal.at.c.e(),
                ca.a(com.google.android.libraries.navigation.internal.qr.b.TEXT_APPEARANCE, primaryTextAppearance));
        com.google.android.libraries.navigation.internal.qv.ac primaryColorRule = ca.a(com.google.android.libraries.navigation.internal.qr.b.TEXT_COLOR,
                com.google.android.libraries.navigation.internal.ra.c.b(com.google.android.libraries.navigation.internal.ar.a_2.e));
        // Same av.a argument, here with the colors ar.a_2.e and ar.a_2.A from the ar package as
        // the two alternatives.
        primaryTextRules[6] = ca.a(av.a, primaryColorRule, ca.a(com.google.android.libraries.navigation.internal.qr.b.TEXT_COLOR,
                com.google.android.libraries.navigation.internal.ra.c.b(com.google.android.libraries.navigation.internal.ar.a_2.A)));
        // au.a always yields 1 through access$6900.
        primaryTextRules[7] = ca.a(com.google.android.libraries.navigation.internal.qr.b.TEXT_STYLE, au.a);
        // Text size follows access$6300 through aq.a.
        primaryTextRules[8] = ca.a(com.google.android.libraries.navigation.internal.qr.b.TEXT_SIZE, aq.a);
        primaryTextRules[9] = ca.a(com.google.android.libraries.navigation.internal.qr.b.IMPORTANT_FOR_ACCESSIBILITY, accessibilityMode);
        // Text is model.h(), passed through ax.a.
        primaryTextRules[10] = ca.a(com.google.android.libraries.navigation.internal.qr.b.TEXT, ax.a);
        children[6] = com.google.android.libraries.navigation.internal.qr.i.h(primaryTextRules);

        // Text at the bottom center, hidden depending on the model.
        m[] secondaryTextRules = new m[11];
        // Visibility follows aw.a, that is access$6400, which is false only when model.c() and
        // model.e() are both true.
        secondaryTextRules[0] = com.google.android.libraries.navigation.internal.qr.i.d(aw.a);
        secondaryTextRules[1] = ca.a(com.google.android.libraries.navigation.internal.qr.b.LAYOUT_WIDTH, wrapContent);
        secondaryTextRules[2] = ca.a(com.google.android.libraries.navigation.internal.qr.b.LAYOUT_HEIGHT, wrapContent);
        // Two placement codes instead of the single 13 used by the frame and the primary text;
        // together they give the bottom-center position.
        secondaryTextRules[3] = com.google.android.libraries.navigation.internal.qr.i.a(bv.a(12, null), bv.a(14, null));
        // Fixed 5.0 bottom padding and no top padding, unlike the primary text.
        secondaryTextRules[4] = ca.a(com.google.android.libraries.navigation.internal.qr.b.PADDING_BOTTOM, am.n);
        Integer secondaryTextAppearance = com.google.android.libraries.navigation.internal.fu.h.a;
        secondaryTextRules[5] = ca.a(av.a, com.google.android.libraries.navigation.internal.at.c.e(),
                ca.a(com.google.android.libraries.navigation.internal.qr.b.TEXT_APPEARANCE, secondaryTextAppearance));
        com.google.android.libraries.navigation.internal.qv.ac secondaryColorRule = ca.a(com.google.android.libraries.navigation.internal.qr.b.TEXT_COLOR,
                com.google.android.libraries.navigation.internal.ra.c.b(com.google.android.libraries.navigation.internal.ar.a_2.e));
        secondaryTextRules[6] = ca.a(av.a, secondaryColorRule, ca.a(com.google.android.libraries.navigation.internal.qr.b.TEXT_COLOR,
                com.google.android.libraries.navigation.internal.ra.c.b(com.google.android.libraries.navigation.internal.ar.a_2.A)));
        // az.a always yields 1 through access$7000, and ay.a gives the fixed size am.a of 13.0.
        secondaryTextRules[7] = ca.a(com.google.android.libraries.navigation.internal.qr.b.TEXT_STYLE, az.a);
        secondaryTextRules[8] = ca.a(com.google.android.libraries.navigation.internal.qr.b.TEXT_SIZE, ay.a);
        secondaryTextRules[9] = ca.a(com.google.android.libraries.navigation.internal.qr.b.IMPORTANT_FOR_ACCESSIBILITY, accessibilityMode);
        // Text is model.g(), passed through ao.a.
        secondaryTextRules[10] = ca.a(com.google.android.libraries.navigation.internal.qr.b.TEXT, ao.a);
        children[7] = com.google.android.libraries.navigation.internal.qr.i.h(secondaryTextRules);
        return com.google.android.libraries.navigation.internal.qr.i.e(children);
    }

    /**
     * Builds a conditional padding rule selected by ba.a: start, top and bottom each get b_4 (2.0)
     * in the first group or c_3 (3.0) in the second; end padding is never set here.
     */
    private static com.google.android.libraries.navigation.internal.qv.j<com.google.android.libraries.navigation.internal.hh.g> d() {
        ba condition = ba.a;
        m[] smallPadding = new m[3];
        com.google.android.libraries.navigation.internal.ra.a_2 smallInset = am.b_4;
        smallPadding[0] = ca.a(com.google.android.libraries.navigation.internal.qr.b.PADDING_START, smallInset);
        smallPadding[1] = ca.a(com.google.android.libraries.navigation.internal.qr.b.PADDING_TOP, smallInset);
        smallPadding[2] = ca.a(com.google.android.libraries.navigation.internal.qr.b.PADDING_BOTTOM, smallInset);
        com.google.android.libraries.navigation.internal.qv.j smallPaddingGroup = com.google.android.libraries.navigation.internal.qv.j.a(smallPadding);
        m[] largePadding = new m[3];
        com.google.android.libraries.navigation.internal.ra.a_2 largeInset = am.c_3;
        largePadding[0] = ca.a(com.google.android.libraries.navigation.internal.qr.b.PADDING_START, largeInset);
        largePadding[1] = ca.a(com.google.android.libraries.navigation.internal.qr.b.PADDING_TOP, largeInset);
        largePadding[2] = ca.a(com.google.android.libraries.navigation.internal.qr.b.PADDING_BOTTOM, largeInset);
        return ca.a(condition, smallPaddingGroup, com.google.android.libraries.navigation.internal.qv.j.a(largePadding));
    }

    /**
     * Conditional height for the background frame, selected by the same ba.a as d(): match-parent
     * (-1) in the first alternative, am.e in the second.
     */
    private static com.google.android.libraries.navigation.internal.qv.ac<com.google.android.libraries.navigation.internal.hh.g> e() {
        ba condition = ba.a;
        Integer matchParent = -1;
        com.google.android.libraries.navigation.internal.qv.ac matchParentHeight = ca.a(com.google.android.libraries.navigation.internal.qr.b.LAYOUT_HEIGHT,
                matchParent);
        com.google.android.libraries.navigation.internal.ra.ah insetHeight = am.e;
        return ca.a(condition, matchParentHeight, ca.a(com.google.android.libraries.navigation.internal.qr.b.LAYOUT_HEIGHT, insetHeight));
    }

    /**
     * Primary text size, used by aq. Example: c() true and d() false gives f, 28.0; c() false and
     * d() true gives i_2, 22.0.
     */
    static com.google.android.libraries.navigation.internal.ra.ah access$6300(com.google.android.libraries.navigation.internal.hh.g model) {
        if (model.c()) {
            if (model.d()) {
                return g;
            }
            return f;
        }
        if (model.d()) {
            return i_2;
        }
        return h_2;
    }

    /**
     * Secondary text visibility, used by aw: true unless c() and e() are both true, so c() true
     * with e() false still gives true.
     */
    static Boolean access$6400(com.google.android.libraries.navigation.internal.hh.g model) {
        return !model.c() || !model.e();
    }

    /**
     * Text style for the primary text (au); both this and access$7000 return 1.
     */
    static Integer access$6900() {
        return 1;
    }

    /**
     * Text style for the secondary text (az).
     */
    static Integer access$7000() {
        return 1;
    }

    /**
     * Background, used by at: resource pair C and D when c() is true, otherwise E and F, each pair
     * passed to bh.h.b.
     */
    static Object access$7200(com.google.android.libraries.navigation.internal.hh.g model) {
        if (model.c()) {
            return com.google.android.libraries.navigation.internal.bh.h.b(com.google.android.libraries.navigation.internal.fu.b.C,
                    com.google.android.libraries.navigation.internal.fu.b.D);
        }
        return com.google.android.libraries.navigation.internal.bh.h.b(com.google.android.libraries.navigation.internal.fu.b.E,
                com.google.android.libraries.navigation.internal.fu.b.F);
    }

    /**
     * Frame width, used by ar: d (built with the 2.0 insets) when c() is true, else e (built with
     * the 3.0 insets).
     */
    static Object access$7500(com.google.android.libraries.navigation.internal.hh.g model) {
        if (model.c()) {
            return d;
        }
        return e;
    }

    /**
     * Primary bottom padding, used by as. With e() true: 14.0 if c(), else zero. With e() false:
     * 2.0 if c(), else zero. Each zero branch builds a new zero value.
     */
    static Object access$7700(com.google.android.libraries.navigation.internal.hh.g model) {
        if (model.e()) {
            if (model.c()) {
                return k;
            }
            return com.google.android.libraries.navigation.internal.ra.a_2.a(0.0);
        }
        if (model.c()) {
            return l;
        }
        return com.google.android.libraries.navigation.internal.ra.a_2.a(0.0);
    }

    /**
     * Returns m (4.0) only when e() is false and both c() and b() are true; every other
     * combination gives zero.
     */
    static Object access$7800(com.google.android.libraries.navigation.internal.hh.g model) {
        if (!model.e() && model.c() && model.b()) {
            return m;
        }
        return com.google.android.libraries.navigation.internal.ra.a_2.a(0.0);
    }

    // Content description, followed by the quantity text when a value is present.
    private static String b(com.google.android.libraries.navigation.internal.hh.g model, Context context) {
        // The base string aX is fetched in every case; when model.a().c() is false it is returned
        // unchanged, with no formatting.
        String string = context.getResources().getString(com.google.android.libraries.navigation.internal.fu.i.aX);
        if (!model.a().c()) {
            return string;
        }
        // Appends the plural resource model.f() picked by the count model.a().a(), which must be
        // an Integer or the cast throws ClassCastException, then formats the joined string with
        // that count. Example: count 3 selects the form for 3, and any %d in either part receives
        // 3.
        return String.format(string + " "
                + context.getResources().getQuantityString(model.f().intValue(), ((Integer) model.a().a()).intValue()),
                model.a().a());
    }
}
