/*
 * Builds static ae drawable factories that put a filled, glowing shape behind a foreground
 * drawable. The public factories and the static initializer pass a foreground ae, a background
 * color and a glow radius to one of two private wrappers. Each wrapper returns an ae whose
 * a(Context) creates a LayerDrawable with the shape at the bottom and the foreground's drawable
 * above it. The shape is either an oval inset inside the bounds or a rounded rectangle filling
 * them, and both use one paint setup that fills, strokes and glows in a single color. The private
 * no-argument helpers each pair two constants through h.a and are called only by the static
 * initializer.
 */
package com.google.android.libraries.navigation.internal.ax;

import android.content.Context;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.OvalShape;
import android.graphics.drawable.shapes.RoundRectShape;

import com.google.android.libraries.navigation.internal.bh.h;
import com.google.android.libraries.navigation.internal.resources2.ae;
import com.google.android.libraries.navigation.internal.resources2.ah;
import com.google.android.libraries.navigation.internal.resources2.j;
import com.google.android.libraries.navigation.internal.resources2.w;
import com.google.android.libraries.navigation.internal.resources2.x;

import java.util.Arrays;

@Deprecated
public final class a_2 {
    /**
     * Only feeds the stroke width in the shared paint setup, where j.a combines it with 2.0f.
     */
    private static final ah l = com.google.android.libraries.navigation.internal.ra.a_2.a(0.8d);
    /**
     * Glow radius used with the s.b.x-based backgrounds: f, i, j_2, b(ah, x) and a(ah).
     */
    private static final ah m = com.google.android.libraries.navigation.internal.ra.a_2.a(4.0d);
    /**
     * Glow radius used with the s.b.j-based backgrounds: d, e, a(ah, x) and b(ah).
     */
    private static final ah n = com.google.android.libraries.navigation.internal.ra.a_2.a(2.5d);
    @Deprecated
    public static final ae a;
    @Deprecated
    public static final ae b_4;
    @Deprecated
    public static final ae c_3;
    @Deprecated
    public static final ae d;
    public static final ae e;
    /**
     * Oval of color d() with glow m behind the ah.a_2.a result for l() and q().
     */
    public static final ae f;
    @Deprecated
    public static final ae g;
    @Deprecated
    public static final ae h_2;
    @Deprecated
    public static final ae i;
    @Deprecated
    public static final ae j_2;
    @Deprecated
    public static final ae k;

    static {
        // Runs once when the class is initialized; l, m and n are declared above this block, so
        // they are already set when d, e, f, i and j_2 below read m and n. No field assigned here
        // reads another of these fields, so the assignments do not depend on one another's order.
        com.google.android.libraries.navigation.internal.ah.a_2.a(com.google.android.libraries.navigation.internal.s.b.m,
                0, com.google.android.libraries.navigation.internal.ah.a_2.a);
        // a is the ah.a_2.a result for the r() color with a null second argument and the ah.a_2.a
        // mode constant.
        a = com.google.android.libraries.navigation.internal.ah.a_2.a(r(), null,
                com.google.android.libraries.navigation.internal.ah.a_2.a);
        com.google.android.libraries.navigation.internal.ah.a_2.a(com.google.android.libraries.navigation.internal.s.b.m,
                0, com.google.android.libraries.navigation.internal.ah.a_2.b_4);
        com.google.android.libraries.navigation.internal.ah.a_2.a(r(), null,
                com.google.android.libraries.navigation.internal.ah.a_2.c_3);
        com.google.android.libraries.navigation.internal.ah.a_2.a(p(), null,
                com.google.android.libraries.navigation.internal.ah.a_2.a);
        com.google.android.libraries.navigation.internal.ah.a_2.a(p(), null,
                com.google.android.libraries.navigation.internal.ah.a_2.c_3);
        com.google.android.libraries.navigation.internal.ah.a_2.a(l(), e(),
                com.google.android.libraries.navigation.internal.ah.a_2.c_3);
        com.google.android.libraries.navigation.internal.ah.a_2.a(a(), null,
                com.google.android.libraries.navigation.internal.ah.a_2.a);
        com.google.android.libraries.navigation.internal.ah.a_2.a(a(), null,
                com.google.android.libraries.navigation.internal.ah.a_2.c_3);
        com.google.android.libraries.navigation.internal.ah.a_2.a(a(), f(),
                com.google.android.libraries.navigation.internal.ah.a_2.a);
        com.google.android.libraries.navigation.internal.ah.a_2.a(k(), null,
                com.google.android.libraries.navigation.internal.ah.a_2.a);
        com.google.android.libraries.navigation.internal.ah.a_2.a(n(), null,
                com.google.android.libraries.navigation.internal.ah.a_2.a);
        com.google.android.libraries.navigation.internal.ah.a_2.a(com.google.android.libraries.navigation.internal.s.b.H,
                com.google.android.libraries.navigation.internal.s.b.M,
                com.google.android.libraries.navigation.internal.ah.a_2.a);
        com.google.android.libraries.navigation.internal.ah.a_2.a(l(), p(),
                com.google.android.libraries.navigation.internal.ah.a_2.a);
        com.google.android.libraries.navigation.internal.ah.a_2.a(com.google.android.libraries.navigation.internal.s.b.u,
                0, com.google.android.libraries.navigation.internal.ah.a_2.a);
        com.google.android.libraries.navigation.internal.ah.a_2.a(com.google.android.libraries.navigation.internal.s.b.u,
                0, com.google.android.libraries.navigation.internal.ah.a_2.b_4);
        com.google.android.libraries.navigation.internal.ah.a_2.a(com.google.android.libraries.navigation.internal.s.b.u,
                com.google.android.libraries.navigation.internal.s.b.L,
                com.google.android.libraries.navigation.internal.ah.a_2.a);
        com.google.android.libraries.navigation.internal.ah.a_2.a(com.google.android.libraries.navigation.internal.s.b.I,
                com.google.android.libraries.navigation.internal.s.b.H,
                com.google.android.libraries.navigation.internal.ah.a_2.a);
        com.google.android.libraries.navigation.internal.ah.a_2.a(n(),
                com.google.android.libraries.navigation.internal.at.b.j(),
                com.google.android.libraries.navigation.internal.ah.a_2.a);
        com.google.android.libraries.navigation.internal.ah.a_2.a(com.google.android.libraries.navigation.internal.s.b.H,
                com.google.android.libraries.navigation.internal.s.b.u,
                com.google.android.libraries.navigation.internal.ah.a_2.a);
        com.google.android.libraries.navigation.internal.ah.a_2.a(l(), o(),
                com.google.android.libraries.navigation.internal.ah.a_2.a);
        // b_4, c_3, g, h_2 and k keep the plain ah.a_2.a result, while d, e, f, i and j_2 further
        // down pass such a result through the oval wrapper a(ae, x, ah).
        b_4 = com.google.android.libraries.navigation.internal.ah.a_2.a(com.google.android.libraries.navigation.internal.s.b.H,
                com.google.android.libraries.navigation.internal.s.b.M,
                com.google.android.libraries.navigation.internal.ah.a_2.e);
        c_3 = com.google.android.libraries.navigation.internal.ah.a_2.a(l(), p(),
                com.google.android.libraries.navigation.internal.ah.a_2.e);
        com.google.android.libraries.navigation.internal.ah.a_2.a(m(), p(),
                com.google.android.libraries.navigation.internal.ah.a_2.e);
        // d wraps the same ah.a_2.a arguments as b_4 above, placed on an oval colored by
        // ra.c.b(s.b.j) with glow n.
        d = a(com.google.android.libraries.navigation.internal.ah.a_2.a(com.google.android.libraries.navigation.internal.s.b.H,
                com.google.android.libraries.navigation.internal.s.b.M,
                com.google.android.libraries.navigation.internal.ah.a_2.e),
                com.google.android.libraries.navigation.internal.ra.c.b(com.google.android.libraries.navigation.internal.s.b.j),
                n);
        e = a(com.google.android.libraries.navigation.internal.ah.a_2.a(l(), p(),
                com.google.android.libraries.navigation.internal.ah.a_2.e), c(), n);
        f = a(com.google.android.libraries.navigation.internal.ah.a_2.a(l(), q(),
                com.google.android.libraries.navigation.internal.ah.a_2.e), d(), m);
        com.google.android.libraries.navigation.internal.ah.a_2.a(com.google.android.libraries.navigation.internal.s.b.B,
                com.google.android.libraries.navigation.internal.s.b.D,
                com.google.android.libraries.navigation.internal.ah.a_2.e);
        g = com.google.android.libraries.navigation.internal.ah.a_2.a(i(), j(),
                com.google.android.libraries.navigation.internal.ah.a_2.e);
        h_2 = com.google.android.libraries.navigation.internal.ah.a_2.a(a(), b(),
                com.google.android.libraries.navigation.internal.ah.a_2.e);
        // i and j_2 share the background color ra.c.b(s.b.x) and glow m, and differ only in the
        // two constants passed to ah.a_2.a.
        i = a(com.google.android.libraries.navigation.internal.ah.a_2.a(com.google.android.libraries.navigation.internal.s.b.u,
                com.google.android.libraries.navigation.internal.s.b.L,
                com.google.android.libraries.navigation.internal.ah.a_2.e),
                com.google.android.libraries.navigation.internal.ra.c.b(com.google.android.libraries.navigation.internal.s.b.x),
                m);
        j_2 = a(com.google.android.libraries.navigation.internal.ah.a_2.a(com.google.android.libraries.navigation.internal.s.b.t,
                com.google.android.libraries.navigation.internal.s.b.K,
                com.google.android.libraries.navigation.internal.ah.a_2.e),
                com.google.android.libraries.navigation.internal.ra.c.b(com.google.android.libraries.navigation.internal.s.b.x),
                m);
        // k is the last field set; it pairs h() and g() with the e mode constant and gets no
        // background.
        k = com.google.android.libraries.navigation.internal.ah.a_2.a(h(), g(),
                com.google.android.libraries.navigation.internal.ah.a_2.e);
    }

    /**
     * Each helper in this group returns a fresh h.a call over two constants from s.b or ar.a_2,
     * and its result is passed wherever the initializer needs an x or the first arguments of
     * ah.a_2.a.
     */
    private static final com.google.android.libraries.navigation.internal.bh.a_2 a() {
        return h.a(com.google.android.libraries.navigation.internal.ar.a_2.f,
                com.google.android.libraries.navigation.internal.ar.a_2.X);
    }

    private static final com.google.android.libraries.navigation.internal.bh.a_2 b() {
        return h.a(com.google.android.libraries.navigation.internal.ar.a_2.i,
                com.google.android.libraries.navigation.internal.ar.a_2.f);
    }

    private static final com.google.android.libraries.navigation.internal.bh.a_2 c() {
        return h.a(com.google.android.libraries.navigation.internal.s.b.j,
                com.google.android.libraries.navigation.internal.s.b.l);
    }

    /**
     * Pairs s.b.j with s.b.x, the same two constants the s.b.x-background factories and c() draw
     * on, and serves as f's oval color.
     */
    private static final com.google.android.libraries.navigation.internal.bh.a_2 d() {
        return h.a(com.google.android.libraries.navigation.internal.s.b.j,
                com.google.android.libraries.navigation.internal.s.b.x);
    }

    private static final com.google.android.libraries.navigation.internal.bh.a_2 e() {
        return h.a(com.google.android.libraries.navigation.internal.s.b.q,
                com.google.android.libraries.navigation.internal.ar.a_2.T);
    }

    private static final com.google.android.libraries.navigation.internal.bh.a_2 f() {
        return h.a(com.google.android.libraries.navigation.internal.s.b.w,
                com.google.android.libraries.navigation.internal.ar.a_2.T);
    }

    private static final com.google.android.libraries.navigation.internal.bh.a_2 g() {
        return h.a(com.google.android.libraries.navigation.internal.s.b.y,
                com.google.android.libraries.navigation.internal.ar.a_2.U);
    }

    private static final com.google.android.libraries.navigation.internal.bh.a_2 h() {
        return h.a(com.google.android.libraries.navigation.internal.s.b.z,
                com.google.android.libraries.navigation.internal.ar.a_2.A);
    }

    private static final com.google.android.libraries.navigation.internal.bh.a_2 i() {
        return h.a(com.google.android.libraries.navigation.internal.s.b.B,
                com.google.android.libraries.navigation.internal.ar.a_2.X);
    }

    private static final com.google.android.libraries.navigation.internal.bh.a_2 j() {
        return h.a(com.google.android.libraries.navigation.internal.s.b.D,
                com.google.android.libraries.navigation.internal.ar.a_2.f);
    }

    private static final com.google.android.libraries.navigation.internal.bh.a_2 k() {
        return h.a(com.google.android.libraries.navigation.internal.s.b.F,
                com.google.android.libraries.navigation.internal.ar.a_2.E);
    }

    /**
     * Most reused helper, combined in the initializer with e(), p(), o() and q().
     */
    private static final com.google.android.libraries.navigation.internal.bh.a_2 l() {
        return h.a(com.google.android.libraries.navigation.internal.s.b.H,
                com.google.android.libraries.navigation.internal.ar.a_2.K);
    }

    private static final com.google.android.libraries.navigation.internal.bh.a_2 m() {
        return h.a(com.google.android.libraries.navigation.internal.s.b.H,
                com.google.android.libraries.navigation.internal.ar.a_2.a);
    }

    private static final com.google.android.libraries.navigation.internal.bh.a_2 n() {
        return h.a(com.google.android.libraries.navigation.internal.s.b.I,
                com.google.android.libraries.navigation.internal.ar.a_2.K);
    }

    private static final com.google.android.libraries.navigation.internal.bh.a_2 o() {
        return h.a(com.google.android.libraries.navigation.internal.s.b.u,
                com.google.android.libraries.navigation.internal.ar.a_2.t);
    }

    /**
     * Paired with l() three times in the initializer and also used alone as the first argument of
     * ah.a_2.a twice.
     */
    private static final com.google.android.libraries.navigation.internal.bh.a_2 p() {
        return h.a(com.google.android.libraries.navigation.internal.s.b.M,
                com.google.android.libraries.navigation.internal.ar.a_2.U);
    }

    private static final com.google.android.libraries.navigation.internal.bh.a_2 q() {
        return h.a(com.google.android.libraries.navigation.internal.s.b.M,
                com.google.android.libraries.navigation.internal.s.b.L);
    }

    /**
     * Combines at.b.d() with 0.06f through w.a; the result is the first argument of two
     * initializer calls, one of them field a.
     */
    private static final x r() {
        return w.a(com.google.android.libraries.navigation.internal.at.b.d(), 0.06f);
    }

    /**
     * Builds the foreground with bg.a_2.a from the given color twice, a zero value and the corner
     * radius, then sets it on a rounded rectangle of color s.b.j with that same corner radius and
     * glow n. For a corner radius r, r reaches both the foreground and all eight radii of the
     * background.
     */
    @Deprecated
    public static ae a(ah cornerRadius, x color) {
        return a(
                com.google.android.libraries.navigation.internal.bg.a_2.a(color, color,
                        com.google.android.libraries.navigation.internal.ra.a_2.a(0.0d), cornerRadius),
                com.google.android.libraries.navigation.internal.ra.c.b(com.google.android.libraries.navigation.internal.s.b.j),
                cornerRadius,
                n);
    }

    /**
     * Same steps as a(ah, x) except the background color is s.b.x and the glow is m.
     */
    @Deprecated
    public static ae b(ah cornerRadius, x color) {
        return a(
                com.google.android.libraries.navigation.internal.bg.a_2.a(color, color,
                        com.google.android.libraries.navigation.internal.ra.a_2.a(0.0d), cornerRadius),
                com.google.android.libraries.navigation.internal.ra.c.b(com.google.android.libraries.navigation.internal.s.b.x),
                cornerRadius,
                m);
    }

    /**
     * Uses s.b.L for both foreground colors and puts it on the s.b.x background with glow m, like
     * b(ah, x).
     */
    @Deprecated
    public static ae a(ah cornerRadius) {
        return a(
                com.google.android.libraries.navigation.internal.bg.a_2.a(
                        com.google.android.libraries.navigation.internal.ra.c.b(com.google.android.libraries.navigation.internal.s.b.L),
                        com.google.android.libraries.navigation.internal.ra.c.b(com.google.android.libraries.navigation.internal.s.b.L),
                        com.google.android.libraries.navigation.internal.ra.a_2.a(0.0d), cornerRadius),
                com.google.android.libraries.navigation.internal.ra.c.b(com.google.android.libraries.navigation.internal.s.b.x),
                cornerRadius,
                m);
    }

    /**
     * Uses s.b.M for both foreground colors and puts it on the s.b.j background with glow n, like
     * a(ah, x).
     */
    @Deprecated
    public static ae b(ah cornerRadius) {
        return a(
                com.google.android.libraries.navigation.internal.bg.a_2.a(
                        com.google.android.libraries.navigation.internal.ra.c.b(com.google.android.libraries.navigation.internal.s.b.M),
                        com.google.android.libraries.navigation.internal.ra.c.b(com.google.android.libraries.navigation.internal.s.b.M),
                        com.google.android.libraries.navigation.internal.ra.a_2.a(0.0d), cornerRadius),
                com.google.android.libraries.navigation.internal.ra.c.b(com.google.android.libraries.navigation.internal.s.b.j),
                cornerRadius,
                n);
    }

    // Draws a rounded rectangle behind the given drawable.
    @Deprecated
    private static ae a(ae foreground, x color, ah cornerRadius, ah shadowRadius) {
        // Anonymous ae whose super receives foreground, color and cornerRadius; each a(Context)
        // call builds new drawables, and the rounded rectangle sits at index 0 so LayerDrawable
        // draws it first with the foreground over it.
        return new ae(new Object[]{foreground, color, cornerRadius}) {
            @Override
            public final Drawable a(Context context) {
                Drawable d = a_2.b(context, color, cornerRadius, shadowRadius);
                return new LayerDrawable(new Drawable[]{d, foreground.a(context)});
            }
        };
    }

    // Draws an inset oval behind the given drawable.
    @Deprecated
    private static ae a(ae foreground, x color, ah shadowRadius) {
        // Same layering as the rounded-rectangle wrapper, but the bottom layer is the inset oval
        // from b(Context, x, ah), and the super array holds shadowRadius where that wrapper holds
        // cornerRadius.
        return new ae(new Object[]{foreground, color, shadowRadius}) {
            @Override
            public final Drawable a(Context context) {
                Drawable d = a_2.b(context, color, shadowRadius);
                return new LayerDrawable(new Drawable[]{d, foreground.a(context)});
            }
        };
    }

    // Fills the shape and adds a glow in the same color around it.
    @Deprecated
    private static void a(Context context, Paint paint, x color, ah shadowRadius) {
        // Resolves the color for this context first, because the shadow below reuses
        // paint.getColor().
        paint.setColor(color.b(context));
        // FILL_AND_STROKE paints the interior plus a stroke centered on the outline, so the shape
        // extends by half the stroke width on every side.
        paint.setStyle(Paint.Style.FILL_AND_STROKE);
        paint.setStrokeWidth(j.a(l, Float.valueOf(2.0f)).a(context));
        // Zero x and y offsets center the shadow on the shape, and reusing the paint color makes
        // it a same-color glow whose radius is shadowRadius.c(context).
        paint.setShadowLayer(shadowRadius.c(context), 0.0f, 0.0f, paint.getColor());
    }

    @Deprecated
    private static Drawable b(Context context, x color, ah shadowRadius) {
        // The oval is wrapped in b with one inset on all four sides, ra.a_2.a(4.0d) resolved to an
        // int by b(context), so it is drawn inside the bounds with that margin on each side; b's
        // getPadding returns false and leaves the rect unwritten.
        ShapeDrawable shapeDrawable = new ShapeDrawable(new OvalShape());
        a(context, shapeDrawable.getPaint(), color, shadowRadius);
        return new b(shapeDrawable, com.google.android.libraries.navigation.internal.ra.a_2.a(4.0d).b(context));
    }

    @Deprecated
    private static Drawable b(
            Context context, x color, ah cornerRadius, ah shadowRadius) {
        // RoundRectShape takes eight values, an x and a y radius for each of the four corners, so
        // filling every slot with cornerRadius.a(context) gives equal round corners; a radius of
        // 12 gives {12,12,12,12,12,12,12,12}.
        float[] radii = new float[8];
        Arrays.fill(radii, cornerRadius.a(context));
        // Null inset and inner radii make a solid rectangle with no hole; unlike the oval it gets
        // no inset wrapper and fills the full bounds.
        ShapeDrawable shapeDrawable = new ShapeDrawable(new RoundRectShape(radii, null, null));
        a(context, shapeDrawable.getPaint(), color, shadowRadius);
        return shapeDrawable;
    }
}
