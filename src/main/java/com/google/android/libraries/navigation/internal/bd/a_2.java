/*
 * Ties an animation to whether one View shows on screen. a_3 stores a tracker in the view's tag
 * and registers it for attach events; on attach it refreshes the frame held in c and listens for
 * pre-draw. The first pre-draw that passes b() gets a view state from the logger and hands its
 * update to mz.f.a. If the update carries a status record, it calls the animation's a() when the
 * view intersects the frame, and b() otherwise. Detach, or the static a(View), calls a() here and
 * passes null to mz.f.a.
 */
package com.google.android.libraries.navigation.internal.bd;

import android.view.View;
import android.view.ViewTreeObserver;

import androidx.core.view.ViewCompat;

import com.google.android.libraries.navigation.internal.abb.as;
import com.google.android.libraries.navigation.internal.abs.af;
import com.google.android.libraries.navigation.internal.na.h;
import com.google.android.libraries.navigation.internal.na.l;
import com.google.android.libraries.navigation.internal.power.ao;
import com.google.android.libraries.navigation.internal.power.w;

import java.lang.ref.WeakReference;
import java.util.concurrent.Executor;

public final class a_2 implements View.OnAttachStateChangeListener, ViewTreeObserver.OnGlobalLayoutListener, ViewTreeObserver.OnPreDrawListener {
    /**
     * View tag key under which a view's tracker is stored; a_3.a and the static a(View) both read
     * it.
     */
    public static final int a = com.google.android.libraries.navigation.internal.s.c.f;
    private final View b_4;
    private final h c_3;
    private final boolean d;
    /**
     * Set after the first handled pre-draw so the work runs once. Attach and a_3.a reset it, which
     * lets the next pre-draw run the work again.
     */
    private boolean f_3;
    private final c e = new c();
    private WeakReference<com.google.android.libraries.navigation.internal.na.f> g = new WeakReference<>(null);
    /**
     * Starts empty; holds the status record last tracked, which onPreDraw compares against to
     * detect a change.
     */
    private as<w> h = (as<w>) (as) com.google.android.libraries.navigation.internal.abb.a_2.a;

    // Stops the running handle and forgets the tracked state.
    private final void a() {
        com.google.android.libraries.navigation.internal.na.f viewState = this.g.get();
        w statusRecord = this.h.b();
        // Both must be present; if the state was collected or no record is held, nothing is called
        // or reset.
        if (viewState != null && statusRecord != null) {
            com.google.android.libraries.navigation.internal.nc.a_2 animation = viewState.a();
            if (animation != null) {
                animation.b();
            }
            this.g.clear();
            this.h = (as<w>) (as) com.google.android.libraries.navigation.internal.abb.a_2.a;
        }
    }

    @Deprecated
    public static void a(View view) {
        int tagKey = a;
        a_2 tracker = (a_2) view.getTag(tagKey);
        if (tracker != null) {
            // The tag is cleared first, so a later a_3.a creates a fresh tracker instead of
            // reusing this one.
            view.setTag(tagKey, null);
            tracker.a();
            com.google.android.libraries.navigation.internal.mz.f.a(view, (com.google.android.libraries.navigation.internal.na.e) null);
            view.removeOnAttachStateChangeListener(tracker);
        }
    }

    a_2(View view, h analyticsLogger, boolean useVisibleFrame) {
        this.d = useVisibleFrame;
        this.b_4 = view;
        this.c_3 = analyticsLogger;
    }

    @Override // android.view.ViewTreeObserver.OnGlobalLayoutListener
    public final void onGlobalLayout() {
    }

    @Override // android.view.View.OnAttachStateChangeListener
    public final void onViewAttachedToWindow(View view) {
        this.f_3 = false;
        // The frame rectangle is refreshed only here, so later overlap checks use the frame as of
        // the latest attach.
        this.e.a(view, this.d);
        view.getViewTreeObserver().addOnPreDrawListener(this);
    }

    @Override // android.view.View.OnAttachStateChangeListener
    public final void onViewDetachedFromWindow(View view) {
        view.getViewTreeObserver().removeOnPreDrawListener(this);
        a();
        com.google.android.libraries.navigation.internal.mz.f.a(this.b_4, (com.google.android.libraries.navigation.internal.na.e) null);
    }

    @Override // android.view.ViewTreeObserver.OnPreDrawListener
    public final boolean onPreDraw() {
        // Retries on every pre-draw until b() reports the view showing and overlapping the frame
        // once since the flag was last cleared.
        if (!this.f_3 && b()) {
            com.google.android.libraries.navigation.internal.na.f viewState = this.c_3.a(this.b_4);
            com.google.android.libraries.navigation.internal.na.e viewUpdate = viewState.a(this.b_4);
            com.google.android.libraries.navigation.internal.mz.f.a(this.b_4, viewUpdate);
            // The flag is set right after the update is handed over, so the early returns below
            // for a missing animation or record still end the retries.
            this.f_3 = true;
            com.google.android.libraries.navigation.internal.nc.a_2 animation = viewState.a();
            if (animation == null) {
                return true;
            }
            w statusRecord = viewUpdate.b;
            if (statusRecord == null) {
                return true;
            }
            as optional = as.c(statusRecord);
            // A different record was tracked before; stop it first.
            if (this.h.c() && !this.h.equals(optional)) {
                a();
            }
            this.h = optional;
            this.g = new WeakReference<>(viewState);
            // Uses the view rectangle that b() just measured; a non-empty intersection is stored
            // in e.b and passed with e.a to nc.b.a before the animation's a().
            if (this.e.b()) {
                com.google.android.libraries.navigation.internal.nc.b.a(this.e.a, this.e.b);
                animation.a();
            } else {
                animation.b();
            }
        }
        return true;
    }

    private final boolean b() {
        ao status = com.google.android.libraries.navigation.internal.mz.f.c(this.b_4);
        if (status == null || status.equals(ao.b_4)) {
            return false;
        }
        int width = this.b_4.getWidth();
        int height = this.b_4.getHeight();
        // A view reported visible with zero width or height is rejected here; otherwise a 0x0 view
        // at 5,5 inside the frame would pass the overlap test, because an empty rect keeps its
        // edges.
        if (status.k.f() == af.c.b.VISIBILITY_VISIBLE && (width == 0 || height == 0)) {
            return false;
        }
        // This must run before e.b() in onPreDraw, which intersects this freshly measured screen
        // rectangle with the frame.
        this.e.a(this.b_4);
        return this.e.a();
    }

    public static class a_3 implements b {
        private final l a;
        private final h b;

        public a_3(l layoutInfo, h analyticsLogger, com.google.android.libraries.navigation.internal.lf.d enablement, Executor executor) {
            this.a = layoutInfo;
            this.b = analyticsLogger;
        }

        @Override // com.google.android.libraries.navigation.internal.bd.b
        public final void b(View view) {
            a_2.a(view);
        }

        @Override // com.google.android.libraries.navigation.internal.bd.b
        public final void c(View view) {
            a(view);
        }

        @Deprecated
        public final a_2 a(View view) {
            a_2 tracker = (a_2) view.getTag(a_2.a);
            if (tracker == null) {
                // New trackers always use the full display size as their frame, since the flag
                // passed is false.
                tracker = new a_2(view, this.b, false);
                view.setTag(a_2.a, tracker);
                view.addOnAttachStateChangeListener(tracker);
                // An already attached view gets no attach callback, so the attach step is run by
                // hand to register for pre-draw.
                if (ViewCompat.isAttachedToWindow(view)) {
                    tracker.onViewAttachedToWindow(view);
                }
            }
            // Clears the done flag even for an existing tracker, so its next pre-draw redoes the
            // check and the update.
            a_2.a(tracker, false);
            return tracker;
        }
    }

    static void a(a_2 tracker, boolean unused) {
        tracker.f_3 = false;
    }
}
