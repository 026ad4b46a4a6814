/*
 * Builds a view tree for an hd.c model: a clickable container with a fixed id, whose child is a
 * focusable horizontal row holding an icon and then a vertical column of title and subtitle text.
 * Each view is described by an array of attributes, many of them bindings from this package (q, t,
 * u, v, o, r, s) that read the model or a Context. The arrays are nested bottom-up, so the icon,
 * title and subtitle are built first and then placed into the row and container that hold them.
 * The static access$ helpers compute values from a Context or from the model's g() flag.
 */
package com.google.android.libraries.navigation.internal.hb;

import android.content.Context;

import com.google.android.libraries.navigation.internal.binding.ca;
import com.google.android.libraries.navigation.internal.binding.cq;
import com.google.android.libraries.navigation.internal.binding.db;
import com.google.android.libraries.navigation.internal.binding.dd;

public class p
        extends com.google.android.libraries.navigation.internal.qr.bk<com.google.android.libraries.navigation.internal.hd.c> {
    /**
     * One shared ad instance, typed to map an hd.c model to a ra.ae value; the container uses it
     * as its BACKGROUND.
     */
    private static final com.google.android.libraries.navigation.internal.qr.bq<com.google.android.libraries.navigation.internal.hd.c, com.google.android.libraries.navigation.internal.ra.ae> a = new ad();

    @Override
    protected final com.google.android.libraries.navigation.internal.qv.f<com.google.android.libraries.navigation.internal.hd.c> a() {
        // Icon view.
        com.google.android.libraries.navigation.internal.qv.m[] iconAttributes = new com.google.android.libraries.navigation.internal.qv.m[4];
        // Four slots: start margin, end margin, image source and one attribute from ax.c.a(); each
        // array's size must match the slots it fills. The start margin comes from r, which uses
        // access$7500: a zero dimension when g() is true, otherwise at.a_2.c().
        iconAttributes[0] = ca.a(com.google.android.libraries.navigation.internal.qr.b.LAYOUT_MARGIN_START,
                r.a);
        // no and yes are reused below for INCLUDE_FONT_PADDING, CLIP_TO_PADDING, CLIP_CHILDREN,
        // FOCUSABLE and CLICKABLE.
        Boolean no = false;
        iconAttributes[1] = ca.a(com.google.android.libraries.navigation.internal.qr.b.LAYOUT_MARGIN_END,
                z.a);
        Boolean yes = true;
        iconAttributes[2] = ca.a(com.google.android.libraries.navigation.internal.qr.b.SRC, y.a);
        iconAttributes[3] = com.google.android.libraries.navigation.internal.ax.c.a();
        com.google.android.libraries.navigation.internal.qv.f icon = com.google.android.libraries.navigation.internal.qr.i.b(iconAttributes);

        // Title text.
        com.google.android.libraries.navigation.internal.qv.m[] titleAttributes = new com.google.android.libraries.navigation.internal.qv.m[8];
        // -2 is the Android LayoutParams WRAP_CONTENT value; the title and subtitle use it for
        // both width and height.
        Integer wrapContent = -2;
        titleAttributes[0] = ca.a(com.google.android.libraries.navigation.internal.qr.b.LAYOUT_WIDTH, wrapContent);
        titleAttributes[1] = ca.a(com.google.android.libraries.navigation.internal.qr.b.LAYOUT_HEIGHT, wrapContent);
        // The title takes its TEXT_APPEARANCE from d(), which uses fu.h.f, while the subtitle uses
        // f() with fu.h.d.
        titleAttributes[2] = d();
        // TEXT_STYLE is switched on the model's e() value, which o reads: one branch binds ab.a
        // and the other aa.a.
        titleAttributes[3] = ca.a(o.a,
                ca.a(com.google.android.libraries.navigation.internal.qr.b.TEXT_STYLE, ab.a),
                ca.a(com.google.android.libraries.navigation.internal.qr.b.TEXT_STYLE, aa.a));
        titleAttributes[4] = com.google.android.libraries.navigation.internal.at.c.a();
        titleAttributes[5] = ca.a(com.google.android.libraries.navigation.internal.qr.b.INCLUDE_FONT_PADDING, no);
        // The title and subtitle share one TEXT_COLOR binding, q, which reads the model's c().
        titleAttributes[6] = ca.a(com.google.android.libraries.navigation.internal.qr.b.TEXT_COLOR, q.a);
        // The title text is the model's a(), read through t.
        titleAttributes[7] = ca.a(com.google.android.libraries.navigation.internal.qr.b.TEXT, t.a);
        com.google.android.libraries.navigation.internal.qv.f title = com.google.android.libraries.navigation.internal.qr.i.h(titleAttributes);

        // Subtitle text.
        com.google.android.libraries.navigation.internal.qv.m[] subtitleAttributes = new com.google.android.libraries.navigation.internal.qv.m[8];
        // Slot 0 wraps, through ba.a, a binding over the model's h(), the same value v supplies as
        // TEXT in slot 7, so this attribute tracks the subtitle text.
        subtitleAttributes[0] = com.google.android.libraries.navigation.internal.qr.ba.a(ca.a(v.a));
        subtitleAttributes[1] = ca.a(com.google.android.libraries.navigation.internal.qr.b.LAYOUT_WIDTH, wrapContent);
        subtitleAttributes[2] = ca.a(com.google.android.libraries.navigation.internal.qr.b.LAYOUT_HEIGHT, wrapContent);
        subtitleAttributes[3] = f();
        subtitleAttributes[4] = com.google.android.libraries.navigation.internal.at.c.a();
        subtitleAttributes[5] = ca.a(com.google.android.libraries.navigation.internal.qr.b.INCLUDE_FONT_PADDING, no);
        subtitleAttributes[6] = ca.a(com.google.android.libraries.navigation.internal.qr.b.TEXT_COLOR, q.a);
        subtitleAttributes[7] = ca.a(com.google.android.libraries.navigation.internal.qr.b.TEXT, v.a);
        com.google.android.libraries.navigation.internal.qv.f subtitle = com.google.android.libraries.navigation.internal.qr.i.h(subtitleAttributes);

        // Clickable container holding the icon and the text column.
        com.google.android.libraries.navigation.internal.qv.m[] containerAttributes = new com.google.android.libraries.navigation.internal.qv.m[12];
        // The container gets the fixed id fu.e.u; slot 1 passes u.a, which reads the model's f(),
        // to i.e.
        Integer containerId = com.google.android.libraries.navigation.internal.fu.e.u;
        containerAttributes[0] = ca.a(com.google.android.libraries.navigation.internal.qr.b.ID, containerId);
        containerAttributes[1] = com.google.android.libraries.navigation.internal.qr.i.e(u.a);
        // -1 is the Android LayoutParams MATCH_PARENT value, used for the container width and for
        // the row's width and height.
        Integer matchParent = -1;
        containerAttributes[2] = ca.a(com.google.android.libraries.navigation.internal.qr.b.LAYOUT_WIDTH, matchParent);
        // The height comes from e(), which resolves it from the Context through s and access$6400,
        // not from the model.
        containerAttributes[3] = e();
        com.google.android.libraries.navigation.internal.qr.bq background = p.a;
        containerAttributes[4] = ca.a(com.google.android.libraries.navigation.internal.qr.b.BACKGROUND, background);
        // The elevation is the fixed gx.b.a value rather than a model binding.
        com.google.android.libraries.navigation.internal.ra.ah elevation = com.google.android.libraries.navigation.internal.gx.b.a;
        containerAttributes[5] = ca.a(com.google.android.libraries.navigation.internal.qr.b.ELEVATION, elevation);
        // Slots 6 and 7 hold attributes built by a_2.f() and a_2.g().
        containerAttributes[6] = com.google.android.libraries.navigation.internal.hb.a_2.f();
        containerAttributes[7] = com.google.android.libraries.navigation.internal.hb.a_2.g();
        // With CLIP_TO_PADDING and CLIP_CHILDREN off, Android lets children draw into the padding
        // and beyond the container's bounds.
        containerAttributes[8] = ca.a(com.google.android.libraries.navigation.internal.qr.b.CLIP_TO_PADDING, no);
        containerAttributes[9] = ca.a(com.google.android.libraries.navigation.internal.qr.b.CLIP_CHILDREN, no);

        // Row: orientation 0 (LinearLayout horizontal), focusable, end padding from x and gravity
        // from w; slots 6 and 7 hold its children, first the icon and then the text column.
        com.google.android.libraries.navigation.internal.qv.m[] rowAttributes = new com.google.android.libraries.navigation.internal.qv.m[8];
        rowAttributes[0] = ca.a(com.google.android.libraries.navigation.internal.qr.b.LAYOUT_WIDTH, matchParent);
        rowAttributes[1] = ca.a(com.google.android.libraries.navigation.internal.qr.b.LAYOUT_HEIGHT, matchParent);
        Integer horizontal = 0;
        rowAttributes[2] = ca.a(com.google.android.libraries.navigation.internal.qr.b.ORIENTATION, horizontal);
        rowAttributes[3] = ca.a(com.google.android.libraries.navigation.internal.qr.b.FOCUSABLE, yes);
        rowAttributes[4] = ca.a(com.google.android.libraries.navigation.internal.qr.b.PADDING_END, x.a);
        rowAttributes[5] = ca.a(com.google.android.libraries.navigation.internal.qr.b.GRAVITY, w.a);
        rowAttributes[6] = icon;

        // Text column: orientation 1 (vertical) with title then subtitle; it sets no width or
        // height of its own.
        com.google.android.libraries.navigation.internal.qv.m[] textColumnAttributes = new com.google.android.libraries.navigation.internal.qv.m[3];
        Integer vertical = 1;
        textColumnAttributes[0] = ca.a(com.google.android.libraries.navigation.internal.qr.b.ORIENTATION, vertical);
        textColumnAttributes[1] = title;
        textColumnAttributes[2] = subtitle;
        rowAttributes[7] = com.google.android.libraries.navigation.internal.qr.i.c(textColumnAttributes);
        // The row is the container's only child view, in slot 10.
        containerAttributes[10] = com.google.android.libraries.navigation.internal.qr.i.c(rowAttributes);
        // CLICKABLE is set on the outer container, so the whole container is the click target, not
        // just the row.
        containerAttributes[11] = ca.a(com.google.android.libraries.navigation.internal.qr.b.CLICKABLE, yes);
        // i.a builds the root view from the filled container array.
        return com.google.android.libraries.navigation.internal.qr.i.a(containerAttributes);
    }

    /**
     * Title TEXT_APPEARANCE built from the fixed style value fu.h.f.
     */
    private static com.google.android.libraries.navigation.internal.qv.ac<com.google.android.libraries.navigation.internal.hd.c> d() {
        Integer appearance = com.google.android.libraries.navigation.internal.fu.h.f;
        return ca.a(com.google.android.libraries.navigation.internal.qr.b.TEXT_APPEARANCE, appearance);
    }

    /**
     * Generic over any cq because s ignores the model; dd.a wraps s.a so its Context-based result
     * can be used as a db height value.
     */
    private static <T extends cq> com.google.android.libraries.navigation.internal.qv.ac<T> e() {
        db height = dd.a(s.a);
        return ca.a(com.google.android.libraries.navigation.internal.qr.b.LAYOUT_HEIGHT, height);
    }

    /**
     * Subtitle TEXT_APPEARANCE built from the fixed style value fu.h.d.
     */
    private static com.google.android.libraries.navigation.internal.qv.ac<com.google.android.libraries.navigation.internal.hd.c> f() {
        Integer appearance = com.google.android.libraries.navigation.internal.fu.h.d;
        return ca.a(com.google.android.libraries.navigation.internal.qr.b.TEXT_APPEARANCE, appearance);
    }

    /**
     * Returns a dimension of 2.0 when ak.b(context) is true and 8.0 otherwise, built through
     * ra.a_2.a.
     */
    static com.google.android.libraries.navigation.internal.ra.ah access$6300(Context context) {
        return com.google.android.libraries.navigation.internal.ra.a_2.a(com.google.android.libraries.navigation.internal.qr.ak.b(context)
                ? 2.0 : 8.0);
    }

    /**
     * Uses fu.c.e when ak.b(context) is true, otherwise fu.c.d, each wrapped by ra.c.d; s feeds
     * this result to the container height.
     */
    static com.google.android.libraries.navigation.internal.ra.ah access$6400(Context context) {
        if (com.google.android.libraries.navigation.internal.qr.ak.b(context)) {
            return com.google.android.libraries.navigation.internal.ra.c.d(com.google.android.libraries.navigation.internal.fu.c.e);
        }
        return com.google.android.libraries.navigation.internal.ra.c.d(com.google.android.libraries.navigation.internal.fu.c.d);
    }

    /**
     * Takes no input, so the result is always 1.
     */
    static Integer access$6900() {
        return 1;
    }

    /**
     * Takes no input, so the result is always 0.
     */
    static Integer access$7000() {
        return 0;
    }

    /**
     * Returns 17 when g() is true and 16 otherwise; a null g() throws NullPointerException in
     * booleanValue().
     */
    static Integer access$7200(com.google.android.libraries.navigation.internal.hd.c model) {
        return model.g().booleanValue() ? 17 : 16;
    }

    /**
     * Used by r for the icon's start margin: a zero dimension when g() is true, otherwise
     * at.a_2.c(); auto-unboxing a null g() throws NullPointerException.
     */
    static Object access$7500(com.google.android.libraries.navigation.internal.hd.c model) {
        if (model.g()) {
            return com.google.android.libraries.navigation.internal.ra.a_2.a(0.0);
        }
        return com.google.android.libraries.navigation.internal.at.a_2.c();
    }

    /**
     * Same rule as access$7500: a zero dimension when g() is true, otherwise at.a_2.c().
     */
    static Object access$7700(com.google.android.libraries.navigation.internal.hd.c model) {
        if (model.g()) {
            return com.google.android.libraries.navigation.internal.ra.a_2.a(0.0);
        }
        return com.google.android.libraries.navigation.internal.at.a_2.c();
    }
}
