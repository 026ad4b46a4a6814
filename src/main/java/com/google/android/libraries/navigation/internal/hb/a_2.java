/*
 * Builds layout rule trees for a card and binds its view models to them. The card from c() has a
 * fixed height, a background, elevation and shadow colors. A column from e() stacks three text
 * blocks over a vertical list, and a horizontal list comes from b(). The two lists take adapters
 * from c(0) and c(1). When the framework calls the overridden a(viewType, viewModel, context,
 * items), it dispatches on those same two numbers to fill each list. Type 0 expands an item into
 * its w() cards, and type 1 adds one nested a_3 text row per x() entry. The static access$ helpers
 * derive booleans and sizes from an item.
 */
package com.google.android.libraries.navigation.internal.hb;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;

import com.google.android.libraries.navigation.internal.binding.ca;
import com.google.android.libraries.navigation.internal.binding.cq;
import com.google.android.libraries.navigation.internal.binding.db;
import com.google.android.libraries.navigation.internal.binding.dd;

/**
 * T is bounded by hd.b, which lets the dispatch methods cast a generic view model to hd.b and call
 * its accessors.
 */
public abstract class a_2<T extends com.google.android.libraries.navigation.internal.hd.b>
        extends com.google.android.libraries.navigation.internal.qr.bk {

    /**
     * access$6900 and access$7000 hand out these two sizes: d_3 (32.0) when item.m() is false, e_3
     * (60.0) when it is true.
     */
    static final com.google.android.libraries.navigation.internal.ra.ah d_3 = com.google.android.libraries.navigation.internal.ra.a_2.b(32.0);
    static final com.google.android.libraries.navigation.internal.ra.ah e_3 = com.google.android.libraries.navigation.internal.ra.a_2.b(60.0);
    /**
     * Public copies of the singleton instances l.a, e.a and d.a.
     */
    public static final db<com.google.android.libraries.navigation.internal.hd.b, Boolean> a = l.a;
    public static final db<com.google.android.libraries.navigation.internal.hd.b, Boolean> b_4 = e.a;
    public static final com.google.android.libraries.navigation.internal.qr.b.b_2 c_3 = d.a;

    /**
     * Groups three rules: clipping of children off, orientation 0 (n() uses 1), and a list adapter
     * from c(0). View type 0 is the one a(int, T, items) sends to the card expansion in a(hd.b,
     * items).
     */
    protected final com.google.android.libraries.navigation.internal.qv.f<T> b() {
        com.google.android.libraries.navigation.internal.qv.m[] rules = new com.google.android.libraries.navigation.internal.qv.m[3];
        Boolean clipChildren = false;
        rules[0] = ca.a(com.google.android.libraries.navigation.internal.qr.b.CLIP_CHILDREN, clipChildren);
        Integer orientation = 0;
        rules[1] = ca.a(com.google.android.libraries.navigation.internal.qr.b.ORIENTATION, orientation);
        com.google.android.libraries.navigation.internal.qr.bq<T, com.google.android.libraries.navigation.internal.qr.bk.a_2> adapter = c(0);
        rules[2] = ca.a(com.google.android.libraries.navigation.internal.qr.b.LIST_ADAPTER, adapter);
        return com.google.android.libraries.navigation.internal.qr.i.c(rules);
    }

    /**
     * Outer card: fixed height 137.0, a background from a(color), elevation gx.b.a, both shadow
     * color rules, clickable, and no clipping. The last slot is a nested i.d group holding the
     * gravity rule and ax.c.a().
     */
    public static <T extends cq> com.google.android.libraries.navigation.internal.qv.f<T> c() {
        com.google.android.libraries.navigation.internal.qv.m[] rules = new com.google.android.libraries.navigation.internal.qv.m[9];
        com.google.android.libraries.navigation.internal.ra.a_2 height = com.google.android.libraries.navigation.internal.ra.a_2.a(137.0);
        com.google.android.libraries.navigation.internal.qv.ac heightRule = ca.a(com.google.android.libraries.navigation.internal.qr.b.LAYOUT_HEIGHT,
                height);
        // One false value serves both CLIP_TO_PADDING and CLIP_CHILDREN below.
        Boolean disabled = false;
        rules[0] = heightRule;
        // The background pairs color J with e, the reverse of the pair order f() uses for the
        // ambient shadow.
        com.google.android.libraries.navigation.internal.ra.ae background = a(com.google.android.libraries.navigation.internal.bh.h.a(com.google.android.libraries.navigation.internal.ra.c.b(com.google.android.libraries.navigation.internal.ar.a_2.J),
                com.google.android.libraries.navigation.internal.ra.c.b(com.google.android.libraries.navigation.internal.ar.a_2.e)));
        rules[1] = ca.a(com.google.android.libraries.navigation.internal.qr.b.BACKGROUND, background);
        com.google.android.libraries.navigation.internal.ra.ah elevation = com.google.android.libraries.navigation.internal.gx.b.a;
        rules[2] = ca.a(com.google.android.libraries.navigation.internal.qr.b.ELEVATION, elevation);
        // f() and g() return a rule on every API level, so slots 3 and 4 are filled whatever the
        // version check decides.
        rules[3] = f();
        rules[4] = g();
        Boolean clickable = true;
        rules[5] = ca.a(com.google.android.libraries.navigation.internal.qr.b.CLICKABLE, clickable);
        rules[6] = ca.a(com.google.android.libraries.navigation.internal.qr.b.CLIP_TO_PADDING, disabled);
        rules[7] = ca.a(com.google.android.libraries.navigation.internal.qr.b.CLIP_CHILDREN, disabled);
        com.google.android.libraries.navigation.internal.qv.m[] childRules = new com.google.android.libraries.navigation.internal.qv.m[2];
        Integer gravity = 17;
        childRules[0] = ca.a(com.google.android.libraries.navigation.internal.qr.b.LAYOUT_GRAVITY, gravity);
        childRules[1] = com.google.android.libraries.navigation.internal.ax.c.a();
        rules[8] = com.google.android.libraries.navigation.internal.qr.i.d(childRules);
        return com.google.android.libraries.navigation.internal.qr.i.a(rules);
    }

    /**
     * Image group whose width, height and source come from the bindings h.a, k.a and i.a, with a
     * 16.0 start margin. Binding i.a also feeds the qr.ba.a rule in slot 0, so one binding drives
     * both that rule and SRC.
     */
    static com.google.android.libraries.navigation.internal.qv.f d() {
        com.google.android.libraries.navigation.internal.qv.m[] rules = new com.google.android.libraries.navigation.internal.qv.m[5];
        rules[0] = com.google.android.libraries.navigation.internal.qr.ba.a(ca.a(i.a));
        h width = h.a;
        rules[1] = ca.a(com.google.android.libraries.navigation.internal.qr.b.LAYOUT_WIDTH, width);
        k height = k.a;
        rules[2] = ca.a(com.google.android.libraries.navigation.internal.qr.b.LAYOUT_HEIGHT, height);
        com.google.android.libraries.navigation.internal.ra.a_2 marginStart = com.google.android.libraries.navigation.internal.ra.a_2.a(16.0);
        rules[3] = ca.a(com.google.android.libraries.navigation.internal.qr.b.LAYOUT_MARGIN_START, marginStart);
        i source = i.a;
        rules[4] = ca.a(com.google.android.libraries.navigation.internal.qr.b.SRC, source);
        return com.google.android.libraries.navigation.internal.qr.i.b(rules);
    }

    /**
     * Main text block. Its appearance comes from o() (fu.h.f) and its color from at.b.p(). It
     * shows up to four lines ellipsized at the end, with no font padding, and its text is bound
     * through m.a. Height -2 is the same value e() gives its own height.
     */
    private final com.google.android.libraries.navigation.internal.qv.f<T> k() {
        com.google.android.libraries.navigation.internal.qv.m[] rules = new com.google.android.libraries.navigation.internal.qv.m[8];
        Integer height = -2;
        rules[0] = ca.a(com.google.android.libraries.navigation.internal.qr.b.LAYOUT_HEIGHT, height);
        rules[1] = o();
        com.google.android.libraries.navigation.internal.ra.x textColor = com.google.android.libraries.navigation.internal.at.b.p();
        rules[2] = ca.a(com.google.android.libraries.navigation.internal.qr.b.TEXT_COLOR, textColor);
        Integer maxLines = 4;
        rules[3] = ca.a(com.google.android.libraries.navigation.internal.qr.b.MAX_LINES, maxLines);
        TextUtils.TruncateAt ellipsize = TextUtils.TruncateAt.END;
        rules[4] = ca.a(com.google.android.libraries.navigation.internal.qr.b.ELLIPSIZE, ellipsize);
        Boolean fontPadding = false;
        rules[5] = ca.a(com.google.android.libraries.navigation.internal.qr.b.INCLUDE_FONT_PADDING, fontPadding);
        m text = m.a;
        rules[6] = ca.a(com.google.android.libraries.navigation.internal.qr.b.TEXT, text);
        Integer alignment = 5;
        rules[7] = ca.a(com.google.android.libraries.navigation.internal.qr.b.TEXT_ALIGNMENT, alignment);
        return com.google.android.libraries.navigation.internal.qr.i.h(rules);
    }

    /**
     * Single-line text bound to b.a, both in the qr.ba.a rule at slot 0 and as TEXT. Slot 2 is
     * conditional on f.a and pairs at.c.f() with text appearance fu.h.e. Slot 4 separately sets a
     * size of 18.0.
     */
    private static com.google.android.libraries.navigation.internal.qv.f l() {
        com.google.android.libraries.navigation.internal.qv.m[] rules = new com.google.android.libraries.navigation.internal.qv.m[10];
        rules[0] = com.google.android.libraries.navigation.internal.qr.ba.a(ca.a(b.a));
        com.google.android.libraries.navigation.internal.ra.a_2 marginTop = com.google.android.libraries.navigation.internal.ra.a_2.a(6.0);
        rules[1] = ca.a(com.google.android.libraries.navigation.internal.qr.b.LAYOUT_MARGIN_TOP, marginTop);
        f condition = f.a;
        com.google.android.libraries.navigation.internal.qv.ac styleRule = com.google.android.libraries.navigation.internal.at.c.f();
        Integer textAppearance = com.google.android.libraries.navigation.internal.fu.h.e;
        // The three-argument ca.a joins the condition f.a to the shared style rule and a
        // text-appearance assignment; m() and a_3 build the same construct.
        rules[2] = ca.a(condition, styleRule, ca.a(com.google.android.libraries.navigation.internal.qr.b.TEXT_APPEARANCE, textAppearance));
        com.google.android.libraries.navigation.internal.ra.x textColor = com.google.android.libraries.navigation.internal.at.b.n();
        rules[3] = ca.a(com.google.android.libraries.navigation.internal.qr.b.TEXT_COLOR, textColor);
        com.google.android.libraries.navigation.internal.ra.a_2 textSize = com.google.android.libraries.navigation.internal.ra.a_2.b(18.0);
        rules[4] = ca.a(com.google.android.libraries.navigation.internal.qr.b.TEXT_SIZE, textSize);
        Integer maxLines = 1;
        rules[5] = ca.a(com.google.android.libraries.navigation.internal.qr.b.MAX_LINES, maxLines);
        TextUtils.TruncateAt ellipsize = TextUtils.TruncateAt.END;
        rules[6] = ca.a(com.google.android.libraries.navigation.internal.qr.b.ELLIPSIZE, ellipsize);
        Boolean fontPadding = false;
        rules[7] = ca.a(com.google.android.libraries.navigation.internal.qr.b.INCLUDE_FONT_PADDING, fontPadding);
        b text = b.a;
        rules[8] = ca.a(com.google.android.libraries.navigation.internal.qr.b.TEXT, text);
        Integer alignment = 5;
        rules[9] = ca.a(com.google.android.libraries.navigation.internal.qr.b.TEXT_ALIGNMENT, alignment);
        return com.google.android.libraries.navigation.internal.qr.i.h(rules);
    }

    /**
     * Same shape as l() but bound to g.a and allowing two lines. It adds MIN_SCALE_X 0.5 and a
     * DESIRED_TEXT_SIZE of 18.0 from bf.b, alongside the plain TEXT_SIZE of 18.0.
     */
    private static com.google.android.libraries.navigation.internal.qv.f m() {
        com.google.android.libraries.navigation.internal.qv.m[] rules = new com.google.android.libraries.navigation.internal.qv.m[12];
        rules[0] = com.google.android.libraries.navigation.internal.qr.ba.a(ca.a(g.a));
        com.google.android.libraries.navigation.internal.ra.a_2 marginTop = com.google.android.libraries.navigation.internal.ra.a_2.a(6.0);
        rules[1] = ca.a(com.google.android.libraries.navigation.internal.qr.b.LAYOUT_MARGIN_TOP, marginTop);
        f condition = f.a;
        com.google.android.libraries.navigation.internal.qv.ac styleRule = com.google.android.libraries.navigation.internal.at.c.f();
        Integer textAppearance = com.google.android.libraries.navigation.internal.fu.h.e;
        rules[2] = ca.a(condition, styleRule, ca.a(com.google.android.libraries.navigation.internal.qr.b.TEXT_APPEARANCE, textAppearance));
        com.google.android.libraries.navigation.internal.ra.x textColor = com.google.android.libraries.navigation.internal.at.b.n();
        rules[3] = ca.a(com.google.android.libraries.navigation.internal.qr.b.TEXT_COLOR, textColor);
        Float minScaleX = 0.5F;
        rules[4] = ca.a(com.google.android.libraries.navigation.internal.bf.b.MIN_SCALE_X, minScaleX);
        com.google.android.libraries.navigation.internal.ra.a_2 desiredTextSize = com.google.android.libraries.navigation.internal.ra.a_2.b(18.0);
        rules[5] = ca.a(com.google.android.libraries.navigation.internal.bf.b.DESIRED_TEXT_SIZE, desiredTextSize);
        com.google.android.libraries.navigation.internal.ra.a_2 textSize = com.google.android.libraries.navigation.internal.ra.a_2.b(18.0);
        rules[6] = ca.a(com.google.android.libraries.navigation.internal.qr.b.TEXT_SIZE, textSize);
        Integer maxLines = 2;
        rules[7] = ca.a(com.google.android.libraries.navigation.internal.qr.b.MAX_LINES, maxLines);
        TextUtils.TruncateAt ellipsize = TextUtils.TruncateAt.END;
        rules[8] = ca.a(com.google.android.libraries.navigation.internal.qr.b.ELLIPSIZE, ellipsize);
        Boolean fontPadding = false;
        rules[9] = ca.a(com.google.android.libraries.navigation.internal.qr.b.INCLUDE_FONT_PADDING, fontPadding);
        g text = g.a;
        rules[10] = ca.a(com.google.android.libraries.navigation.internal.qr.b.TEXT, text);
        Integer alignment = 5;
        rules[11] = ca.a(com.google.android.libraries.navigation.internal.qr.b.TEXT_ALIGNMENT, alignment);
        return com.google.android.libraries.navigation.internal.qr.i.h(rules);
    }

    /**
     * Vertical list with orientation 1, the same as e(). Slot 1 applies qr.ba.a to the binding
     * j.a. Its adapter comes from c(1), and view type 1 is routed to b(hd.b, items), which adds
     * one a_3 row per x() entry.
     */
    private final com.google.android.libraries.navigation.internal.qv.f<T> n() {
        com.google.android.libraries.navigation.internal.qv.m[] rules = new com.google.android.libraries.navigation.internal.qv.m[3];
        Integer orientation = 1;
        rules[0] = ca.a(com.google.android.libraries.navigation.internal.qr.b.ORIENTATION, orientation);
        rules[1] = com.google.android.libraries.navigation.internal.qr.ba.a(ca.a(j.a));
        com.google.android.libraries.navigation.internal.qr.bq<T, com.google.android.libraries.navigation.internal.qr.bk.a_2> adapter = c(1);
        rules[2] = ca.a(com.google.android.libraries.navigation.internal.qr.b.LIST_ADAPTER, adapter);
        return com.google.android.libraries.navigation.internal.qr.i.c(rules);
    }

    /**
     * Column of four children in this array order: k() main text, l() single-line text, m()
     * two-line text, n() list. The column itself has height -2, a 16.0 end margin and orientation
     * 1.
     */
    protected final com.google.android.libraries.navigation.internal.qv.f<T> e() {
        com.google.android.libraries.navigation.internal.qv.m[] rules = new com.google.android.libraries.navigation.internal.qv.m[7];
        Integer height = -2;
        rules[0] = ca.a(com.google.android.libraries.navigation.internal.qr.b.LAYOUT_HEIGHT, height);
        com.google.android.libraries.navigation.internal.ra.a_2 marginEnd = com.google.android.libraries.navigation.internal.ra.a_2.a(16.0);
        rules[1] = ca.a(com.google.android.libraries.navigation.internal.qr.b.LAYOUT_MARGIN_END, marginEnd);
        Integer orientation = 1;
        rules[2] = ca.a(com.google.android.libraries.navigation.internal.qr.b.ORIENTATION, orientation);
        rules[3] = k();
        rules[4] = l();
        // m() is private and called only here. a(...) appends a nested i.d(c.a) group to its
        // result, which is cast back to qv.f to fill the slot.
        rules[5] = (com.google.android.libraries.navigation.internal.qv.f) m()
                .a(new com.google.android.libraries.navigation.internal.qv.m[]{com.google.android.libraries.navigation.internal.qr.i.d(c.a)});
        rules[6] = n();
        return com.google.android.libraries.navigation.internal.qr.i.c(rules);
    }

    // Outline shadow colors are only available from API 28.
    public static <T extends cq> com.google.android.libraries.navigation.internal.qv.m<T> f() {
        // The ambient shadow pairs color e with J. Below API 28 the rule from qv.l.a() is returned
        // in place of a color rule.
        if (Build.VERSION.SDK_INT >= 28) {
            com.google.android.libraries.navigation.internal.bh.a_2 shadowColor = com.google.android.libraries.navigation.internal.bh.h.a(com.google.android.libraries.navigation.internal.ra.c.b(com.google.android.libraries.navigation.internal.ar.a_2.e),
                    com.google.android.libraries.navigation.internal.ra.c.b(com.google.android.libraries.navigation.internal.ar.a_2.J));
            return ca.a(com.google.android.libraries.navigation.internal.qr.b.OUTLINE_AMBIENT_SHADOW_COLOR, shadowColor);
        }
        return com.google.android.libraries.navigation.internal.qv.l.a();
    }

    public static <T extends cq> com.google.android.libraries.navigation.internal.qv.m<T> g() {
        if (Build.VERSION.SDK_INT >= 28) {
            com.google.android.libraries.navigation.internal.bh.a_2 shadowColor = com.google.android.libraries.navigation.internal.bh.h.a(com.google.android.libraries.navigation.internal.ra.c.b(com.google.android.libraries.navigation.internal.ar.a_2.e),
                    com.google.android.libraries.navigation.internal.ra.c.b(com.google.android.libraries.navigation.internal.ar.a_2.I));
            return ca.a(com.google.android.libraries.navigation.internal.qr.b.OUTLINE_SPOT_SHADOW_COLOR, shadowColor);
        }
        return com.google.android.libraries.navigation.internal.qv.l.a();
    }

    /**
     * Text appearance fu.h.f is used only by k(). l(), m() and a_3 instead use fu.h.e inside their
     * conditional rules.
     */
    private static com.google.android.libraries.navigation.internal.qv.ac o() {
        Integer textAppearance = com.google.android.libraries.navigation.internal.fu.h.f;
        return ca.a(com.google.android.libraries.navigation.internal.qr.b.TEXT_APPEARANCE, textAppearance);
    }

    /**
     * Passes the one color as both of the first two arguments, with a 0.0 size, gx.b.c and fixed
     * flags. ad.a(hd.c) builds the same background from an item's b() color with identical
     * arguments.
     */
    public static com.google.android.libraries.navigation.internal.ra.ae a(com.google.android.libraries.navigation.internal.ra.x color) {
        return com.google.android.libraries.navigation.internal.bg.a_2.a(color, color,
                com.google.android.libraries.navigation.internal.ra.a_2.a(0.0),
                com.google.android.libraries.navigation.internal.gx.b.c, true, true, false, false);
    }

    /**
     * True when item.j() is true, or when item.a() and its b() detail are both non-null and f() is
     * true. A null card or null detail leaves item.j() to decide, so j() false with a null card
     * gives false.
     */
    static Boolean access$6300(com.google.android.libraries.navigation.internal.hd.b item) {
        com.google.android.libraries.navigation.internal.hd.b.a_2 card = item.a();
        com.google.android.libraries.navigation.internal.hd.c detail;
        if (card != null) {
            detail = card.b();
        } else {
            detail = null;
        }
        return item.j() || detail != null && detail.f();
    }

    /**
     * False when item.a() is null; otherwise the card's m() value.
     */
    static Boolean access$6400(com.google.android.libraries.navigation.internal.hd.b item) {
        com.google.android.libraries.navigation.internal.hd.b.a_2 card = item.a();
        return card != null && card.m();
    }

    /**
     * Picks e_3 (60.0) when item.m() is true, else d_3 (32.0).
     */
    static Object access$6900(com.google.android.libraries.navigation.internal.hd.b item) {
        if (item.m()) {
            return e_3;
        }
        return d_3;
    }

    /**
     * Makes the same choice as access$6900, so both return the same size for the same item.
     */
    static Object access$7000(com.google.android.libraries.navigation.internal.hd.b item) {
        if (item.m()) {
            return e_3;
        }
        return d_3;
    }

    /**
     * Expansion for view type 0. The item itself is added through ac.a(items, item) only when it
     * has fewer than two w() cards and l() is false. Each card is then added through ac.a(card,
     * items). For example, one card with l() false adds two entries, three cards add just the
     * three cards, and zero cards with l() true add nothing.
     */
    private static void a(com.google.android.libraries.navigation.internal.hd.b item,
            com.google.android.libraries.navigation.internal.qr.bk.a_2 items) {
        if (item.w().size() < 2 && !item.l()) {
            ac.a(items, item);
        }
        for (com.google.android.libraries.navigation.internal.hd.b.a_2 card : item.w()) {
            ac.a(card, items);
        }
    }

    /**
     * item.E() runs before the view-type check, so it also runs for view types other than 0 and 1,
     * which then add nothing.
     */
    private final void a(int viewType, T item, com.google.android.libraries.navigation.internal.qr.bk.a_2 items) {
        item.E();
        if (viewType == 0) {
            a(item, items);
            return;
        }
        if (viewType == 1) {
            b(item, items);
        }
    }

    /**
     * Context is not used. The view model is cast to hd.b and then to T, so a model of any other
     * type fails with ClassCastException at the hd.b cast.
     */
    @Override
    protected final void a(int viewType, cq viewModel, Context context,
            com.google.android.libraries.navigation.internal.qr.bk.a_2 items) {
        a(viewType, (T) (com.google.android.libraries.navigation.internal.hd.b) viewModel, items);
    }

    /**
     * View type 1 adds one new a_3 row per entry in item.x(). Each row is built with item.i(),
     * which is read again on every pass. An empty x() adds nothing.
     */
    private static void b(com.google.android.libraries.navigation.internal.hd.b item,
            com.google.android.libraries.navigation.internal.qr.bk.a_2 items) {
        for (com.google.android.libraries.navigation.internal.bm.c entry : item.x()) {
            items.a(new a_3(item.i()), entry);
        }
    }

    static void h() {}

    /**
     * Row binding for a single bm.c entry. Its only state is the Boolean given at construction,
     * which a() turns into the condition for its conditional style rule.
     */
    static class a_3
            extends com.google.android.libraries.navigation.internal.qr.bk<com.google.android.libraries.navigation.internal.bm.c> {
        private final Boolean a;

        /**
         * One text group of eight rules that mirrors the text rules in l() and m(): two lines, a
         * 6.0 top margin, and text bound through n.a.
         */
        @Override
        protected final com.google.android.libraries.navigation.internal.qv.f<com.google.android.libraries.navigation.internal.bm.c> a() {
            com.google.android.libraries.navigation.internal.qv.m[] rules = new com.google.android.libraries.navigation.internal.qv.m[1];
            com.google.android.libraries.navigation.internal.qv.m[] textRules = new com.google.android.libraries.navigation.internal.qv.m[8];
            // dd.a wraps the stored Boolean as the condition where l() and m() use f.a. Every row
            // built with the same Boolean therefore gets the same condition.
            db condition = dd.a(a);
            com.google.android.libraries.navigation.internal.qv.ac styleRule = com.google.android.libraries.navigation.internal.at.c.f();
            Integer textAppearance = com.google.android.libraries.navigation.internal.fu.h.e;
            textRules[0] = ca.a(condition, styleRule,
                    ca.a(com.google.android.libraries.navigation.internal.qr.b.TEXT_APPEARANCE, textAppearance));
            com.google.android.libraries.navigation.internal.ra.x textColor = com.google.android.libraries.navigation.internal.at.b.n();
            textRules[1] = ca.a(com.google.android.libraries.navigation.internal.qr.b.TEXT_COLOR, textColor);
            Integer maxLines = 2;
            textRules[2] = ca.a(com.google.android.libraries.navigation.internal.qr.b.MAX_LINES, maxLines);
            com.google.android.libraries.navigation.internal.ra.a_2 marginTop = com.google.android.libraries.navigation.internal.ra.a_2.a(6.0);
            textRules[3] = ca.a(com.google.android.libraries.navigation.internal.qr.b.LAYOUT_MARGIN_TOP, marginTop);
            TextUtils.TruncateAt ellipsize = TextUtils.TruncateAt.END;
            textRules[4] = ca.a(com.google.android.libraries.navigation.internal.qr.b.ELLIPSIZE, ellipsize);
            Boolean fontPadding = false;
            textRules[5] = ca.a(com.google.android.libraries.navigation.internal.qr.b.INCLUDE_FONT_PADDING, fontPadding);
            n text = n.a;
            textRules[6] = ca.a(com.google.android.libraries.navigation.internal.qr.b.TEXT, text);
            Integer alignment = 5;
            textRules[7] = ca.a(com.google.android.libraries.navigation.internal.qr.b.TEXT_ALIGNMENT, alignment);
            rules[0] = com.google.android.libraries.navigation.internal.qr.i.h(textRules);
            return com.google.android.libraries.navigation.internal.qr.i.a(rules);
        }

        /**
         * The value goes to the superclass constructor and is also kept in a for use by a().
         */
        protected a_3(Boolean value) {
            super(value);
            a = value;
        }
    }
}
