/*
 * Caches a view's visible display frame, with one instance per view stored in a view tag. a(View)
 * returns the tagged instance, or creates one that tags the view and listens for detach. a(Rect)
 * fills the cache on first use and copies it out, and detaching empties the cache so the next call
 * measures again.
 */
package com.google.android.libraries.navigation.internal.bd;

import android.graphics.Rect;
import android.view.View;

import java.lang.ref.WeakReference;

public final class f implements View.OnAttachStateChangeListener {
    private static final int a = com.google.android.libraries.navigation.internal.bj.a_2.a;
    /**
     * The view is held weakly, so this object, which the view's tag refers to, does not by itself
     * keep the view reachable.
     */
    private final WeakReference<View> c;
    private final Rect b = new Rect();
    private final int[] d = new int[2];

    private f(View view) {
        this.c = new WeakReference<>(view);
    }

    /**
     * Class-level locking stops two callers from creating and tagging separate instances for the
     * same view at the same time.
     */
    public static synchronized f a(View view) {
        Object tag = view.getTag(a);
        if (tag instanceof f) {
            return (f) tag;
        }
        f frame = new f(view);
        frame.a();
        return frame;
    }

    // Reuses the cached frame until the view is detached.
    public final void a(Rect rect) {
        View view;
        synchronized (this.b) {
            // An empty cache means the frame was never measured or the view detached since then; a
            // frame that measures empty is therefore measured again on every call.
            if (!this.b.isEmpty()) {
                rect.set(this.b);
            } else {
                view = this.c.get();
                if (view == null) {
                    rect.set(this.b);
                } else {
                    view.getWindowVisibleDisplayFrame(this.b);
                    rect.set(this.b);
                }
            }
        }
    }

    private final void a() {
        View view = this.c.get();
        if (view == null) {
            return;
        }
        view.setTag(a, this);
        view.addOnAttachStateChangeListener(this);
    }

    @Override // android.view.View.OnAttachStateChangeListener
    public final void onViewAttachedToWindow(View view) {
    }

    @Override // android.view.View.OnAttachStateChangeListener
    public final void onViewDetachedFromWindow(View view) {
        synchronized (this.b) {
            // Emptying the cache under the same lock forces the next a(Rect) to measure the frame
            // again.
            this.b.setEmpty();
        }
    }
}
