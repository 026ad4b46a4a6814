/*
 * Drives the overlay of views placed on a NavigationView over the map. a(boolean) builds the view
 * tree through bh and keeps the child views it needs. k() and l() attach and detach that root, and
 * a(ci) pushes the controls state c_3 into its binder. q() works out the free map area from the
 * renderer size, the paddings in c_3 and those child views. Tile and level-picker content is
 * swapped through their own containers, and custom controls slide in or out with animations.
 * a(boolean) must run before n(), a(ci), q() or the custom-control method, which use j, k and l
 * with no null check.
 */
package com.google.android.libraries.navigation.internal.yb;

import android.animation.Animator;
import android.content.Context;
import android.graphics.Point;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.libraries.geo.mapcore.internal.ui.CompassButtonView;
import com.google.android.libraries.geo.mapcore.renderer.x;
import com.google.android.libraries.navigation.CustomControlPosition;
import com.google.android.libraries.navigation.NavigationView;
import com.google.android.libraries.navigation.internal.abf.c;
import com.google.android.libraries.navigation.internal.binding.cl;

public class az implements com.google.android.libraries.navigation.internal.wy.b {
    private static final c e = c.a("com/google/android/libraries/navigation/internal/yb/az");
    /**
     * Controls state set by a(ci); most methods here use it with no null check, and bf reads it
     * when a hide animation ends.
     */
    public ci c_3;
    private ViewGroup m;
    private ViewGroup n;
    /**
     * Tile whose content is bound into n, or null; be compares its id to tell whether a card still
     * belongs to the current tile.
     */
    public com.google.android.libraries.navigation.internal.wt.c d;
    private final com.google.android.libraries.navigation.internal.mk.h p;
    private final com.google.android.libraries.navigation.internal.va.b i;
    private final Context f_3;
    public final com.google.android.libraries.navigation.internal.qr.aq a;
    private final NavigationView h;
    private final com.google.android.libraries.navigation.internal.qr.al g = new com.google.android.libraries.navigation.internal.qr.al();
    private cl<cj> j;
    private View k;
    private View l;
    private cl<com.google.android.libraries.navigation.internal.mj.a_2> s;
    public CompassButtonView b;
    /**
     * Set true by h() and false by e(); i() reports it.
     */
    private boolean o;
    private cl<com.google.android.libraries.navigation.internal.hd.b> q_2;
    private com.google.android.libraries.navigation.internal.hd.b r;

    @Override
    public final Point a() {
        // With no renderer, a 1x1 size is returned in place of a zero one.
        x renderer = i.e();
        if (renderer == null) {
            return new Point(1, 1);
        }
        return new Point(renderer.p(), renderer.o());
    }

    /**
     * Example: a 1080x1920 map with zero side paddings, top 100, bottom 200 and min 16 starts as
     * (0,100,1080,1720); if view k ends at 250 the top becomes 250, and the inset gives
     * (16,266,1064,1704).
     */
    private final Rect q() {
        x renderer = i.e();
        if (renderer == null) {
            return new Rect(0, 0, 1, 1);
        }
        int min = f_3.getResources().getDimensionPixelOffset(com.google.android.libraries.navigation.internal.s.a_2.c);
        int mapWidth = renderer.p();
        int mapHeight = renderer.o();
        int left;
        int right;
        // nn.f.b on the root view picks whether c_3.r() or c_3.s() pads the left edge; the other
        // one pads the right.
        if (com.google.android.libraries.navigation.internal.nn.f.b(j.a())) {
            left = c_3.r();
            right = c_3.s();
        } else {
            left = c_3.s();
            right = c_3.r();
        }
        Rect bounds = new Rect(left, c_3.t().intValue(), mapWidth - right, mapHeight - c_3.q().intValue());
        if (k.isShown()) {
            bounds.top = Math.max(bounds.top, k.getBottom());
        }
        if (l.isShown()) {
            bounds.bottom = Math.min(bounds.bottom, l.getTop());
        }
        // Container m clips the bottom only while a level-picker binding exists and m's top is
        // nonzero.
        if (q_2 != null && m.getTop() != 0) {
            bounds.bottom = Math.min(bounds.bottom, m.getTop());
        }
        bounds.inset(min, min);
        return bounds;
    }

    @Override
    public final Rect b() {
        return q();
    }

    /**
     * The be check holds this tile's id, so the card can ask later whether d still has that id.
     */
    private final com.google.android.libraries.navigation.internal.mj.a_2 b(com.google.android.libraries.navigation.internal.wt.c tile) {
        long id = tile.b();
        be visibilityCheck = new be(this, id);
        return p.a(
                visibilityCheck,
                f_3,
                tile,
                true,
                true,
                null,
                null);
    }

    /**
     * Wraps the context, layout info, enablement and settings, together with a new qr.ay, into the
     * view factory kept in field a.
     */
    public static az a(
            Context context,
            com.google.android.libraries.navigation.internal.na.l layoutInfo,
            com.google.android.libraries.navigation.internal.lf.d enablement,
            NavigationView navigationView,
            com.google.android.libraries.navigation.internal.va.b mapController,
            com.google.android.libraries.navigation.internal.bd.a_2.a_3 settings,
            com.google.android.libraries.navigation.internal.mk.h cardFactory) {
        com.google.android.libraries.navigation.internal.uk.a_2 navigationServices = new com.google.android.libraries.navigation.internal.uk.a_2(
                context, new com.google.android.libraries.navigation.internal.qr.ay(), layoutInfo, enablement, settings);
        return new az(context, navigationServices, navigationView, mapController, cardFactory);
    }

    private az(
            Context context,
            com.google.android.libraries.navigation.internal.qr.aq viewFactory,
            NavigationView navigationView,
            com.google.android.libraries.navigation.internal.va.b mapController,
            com.google.android.libraries.navigation.internal.mk.h cardFactory) {
        this.f_3 = context;
        this.a = viewFactory;
        this.h = navigationView;
        this.i = mapController;
        this.p = cardFactory;
    }

    /**
     * Does nothing until a(boolean) has built j or while its root already has a parent; it applies
     * c_3 before adding the root, so the first layout uses the current state.
     */
    public final void k() {
        if (j == null) {
            return;
        }
        if (j.a().getParent() != null) {
            return;
        }
        if (c_3 != null) {
            a(c_3);
        }
        h.addView(j.a());
    }

    /**
     * The posted task reads k's measured height after pending layout and reads this.c_3 when it
     * runs, so a state set later in between is the one that gets the height.
     */
    public final void a(ci controlsState) {
        this.c_3 = controlsState;
        if (k != null && controlsState.b() != null) {
            k.post(() -> {
                this.c_3.b().b(k.getMeasuredHeight());
            });
        }
        j.a(this.c_3);
        com.google.android.libraries.navigation.internal.qr.al.b(this.c_3);
    }

    /**
     * Does nothing if the root was never built or is already detached; it unbinds before removing.
     */
    public final void l() {
        if (j == null) {
            return;
        }
        if (j.a().getParent() == null) {
            return;
        }
        j.g();
        h.removeView(j.a());
    }

    @Override
    public final void e() {
        c_3.x();
        com.google.android.libraries.navigation.internal.qr.cw.a(c_3);
        o = false;
    }

    @Override
    public final void f() {
        if (d == null) {
            return;
        }
        c_3.g(false);
        c(null);
    }

    @Override
    public final void g() {
        com.google.android.libraries.navigation.internal.qr.cw.a(c_3);
    }

    /**
     * Unbinds the root binder and any tile or level-picker binder, but keeps the fields set.
     */
    public final void n() {
        j.g();
        cl<com.google.android.libraries.navigation.internal.mj.a_2> tileBinder = this.s;
        if (tileBinder != null) {
            tileBinder.g();
        }
        cl<com.google.android.libraries.navigation.internal.hd.b> levelPickerBinder = this.q_2;
        if (levelPickerBinder != null) {
            levelPickerBinder.g();
        }
    }

    public final void o() {
        b.a(i.e(), i.d());
    }

    /**
     * The flag is not read; it builds the tree and looks up k, l, m, n and the compass by their bh
     * keys.
     */
    public final void a(boolean flag) {
        com.google.android.libraries.navigation.internal.qr.cp hierarchyFactory = a.l();
        com.google.android.libraries.navigation.internal.qr.av viewFinder = a.d();
        j = hierarchyFactory.a(new bh(), h, false);
        k = viewFinder.a(j.a(), bh.b_4);
        l = viewFinder.a(j.a(), bh.c_3);
        m = com.google.android.libraries.navigation.internal.qr.cw.a(j.a(), bh.e, ViewGroup.class);
        n = com.google.android.libraries.navigation.internal.qr.cw.a(j.a(), bh.d_3, ViewGroup.class);
        b = com.google.android.libraries.navigation.internal.qr.cw.a(j.a(), bh.a, CompassButtonView.class);
    }

    /**
     * Ordinals 0, 1 and 2 pick anchors f, g and h_2; the third position is ignored in landscape
     * and uses direction -1, so it slides from above instead of below.
     */
    public void a(View view, CustomControlPosition position) {
        String str = "Error: Custom control already has a parent view.";
        // A view that already has a parent is logged at level 6 and nothing changes.
        if (view != null && view.getParent() != null) {
            com.google.android.libraries.navigation.internal.lo.q.a(6, str);
            return;
        }
        int direction = 1;
        com.google.android.libraries.navigation.internal.qr.bx anchor = null;
        switch (position.ordinal()) {
            case 0:
                anchor = bh.f;
                break;
            case 1:
                anchor = bh.g;
                break;
            case 2:
                if (r()) {
                    return;
                }
                anchor = bh.h_2;
                direction = -1;
                break;
            default:
                break;
        }
        // With no matching container in the tree, the call does nothing.
        ViewGroup targetGroup = (ViewGroup) a.d().a(j.a(), anchor);
        if (targetGroup == null) {
            return;
        }
        // A non-null view replaces the container's content and slides in; null slides the current
        // content out.
        if (view != null) {
            targetGroup.removeAllViews();
            targetGroup.addView(view);
            // SECONDARY_HEADER needs c_3 and sets its flag true; bf sets it false when the hide
            // animation ends.
            if (position == CustomControlPosition.SECONDARY_HEADER) {
                com.google.android.libraries.navigation.internal.abb.av.a(c_3);
                c_3.a(Boolean.valueOf(true));
            }
            // Only a VISIBLE container is animated; an INVISIBLE or GONE one just keeps the new
            // view.
            if (targetGroup.getVisibility() != 0) {
                return;
            }
            // INVISIBLE keeps the container in layout so it can be measured, but hidden until bd
            // shows it when the animation starts.
            targetGroup.setVisibility(4);
            int finalDirection = direction;
            // Posted so the measured height is known: a 120-pixel container with direction 1
            // starts at +120 and slides to 0 over 330 ms after a 500 ms delay.
            targetGroup.post(() -> {
                targetGroup.setTranslationY((float) (finalDirection * targetGroup.getMeasuredHeight()));
                targetGroup.animate()
                        .setStartDelay(500L)
                        .setInterpolator(com.google.android.libraries.navigation.internal.aa.a_2.a)
                        .setDuration(330L)
                        .translationY(0.0f)
                        .setListener(new bd(targetGroup))
                        .start();
            });
        } else {
            // Slides out by the container height plus k's height, for example 120 + 80 = 200, or
            // -200 for the third position; bf then clears the views and resets the offset.
            targetGroup.animate()
                    .setInterpolator(com.google.android.libraries.navigation.internal.aa.a_2.a)
                    .setDuration(330L)
                    .translationY((float) (direction * (targetGroup.getMeasuredHeight() + k.getMeasuredHeight())))
                    .setListener(new bf(this, targetGroup, position))
                    .start();
        }
    }

    public final void a(int left, int top, int right, int bottom) {
        c_3.a(left, top, right, bottom);
    }

    @Override
    public final void h() {
        o = true;
        c_3.w();
        com.google.android.libraries.navigation.internal.qr.cw.a(c_3);
    }

    @Override
    public final void a(com.google.android.libraries.navigation.internal.wt.c tile) {
        com.google.android.libraries.navigation.internal.abb.av.a(tile);
        if (d != null && tile.b() == d.b()) {
            return;
        }
        c(tile);
        c_3.g(true);
    }

    /**
     * The old binder is unbound and n emptied before a new one is bound; null only clears, and d
     * is updated last.
     */
    private final void c(com.google.android.libraries.navigation.internal.wt.c tile) {
        if (s != null) {
            s.g();
            s = null;
            n.removeAllViews();
        }
        if (tile != null) {
            s = a.l().a(new com.google.android.libraries.navigation.internal.mh.a_2(null), n, true);
            s.a(b(tile));
        }
        d = tile;
    }

    /**
     * Releases any previous level picker and clears m, then asks c_3 for a new one only when
     * c_3.y() holds. It passes c_3.s(), r() and q() to that picker, binds it into m and calls y()
     * on it.
     */
    public final void p() {
        if (r != null) {
            r.z();
            r = null;
        }
        if (q_2 != null) {
            q_2.g();
            q_2 = null;
            m.removeAllViews();
        }
        if (c_3.y()) {
            r = c_3.e().a();
            if (r != null) {
                r.a(c_3.s().intValue(), c_3.r().intValue(), c_3.q().intValue());
                q_2 = a.l().a(new com.google.android.libraries.navigation.internal.hb.bf(), m, true);
                q_2.a(r);
                r.y();
            }
        }
        com.google.android.libraries.navigation.internal.qr.cw.a(c_3);
    }

    private final boolean r() {
        // 2 is Configuration.ORIENTATION_LANDSCAPE
        return f_3.getResources().getConfiguration().orientation == 2;
    }

    @Override
    public final boolean c() {
        com.google.android.libraries.navigation.internal.va.b mapController;
        // False when there is no map controller.
        return (mapController = i) != null && mapController.m();
    }

    @Override
    public final boolean i() {
        return o;
    }

    @Override
    public final boolean j() {
        return c_3.m();
    }

    @Override
    public final Rect[] d() {
        // A single-element array holding the same bounds as b().
        return new Rect[] { q() };
    }

    /**
     * Listener that ignores every callback; bd and bf each override one of them.
     */
    static class a_2 implements Animator.AnimatorListener {
        @Override
        public void onAnimationCancel(Animator animator) {
        }

        @Override
        public void onAnimationEnd(Animator animator) {
        }

        @Override
        public void onAnimationRepeat(Animator animator) {
        }

        @Override
        public void onAnimationStart(Animator animator) {
        }
    }
}
