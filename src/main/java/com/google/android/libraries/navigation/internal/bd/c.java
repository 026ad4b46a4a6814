/*
 * Geometry for visibility checks. Field a holds a view's on-screen rectangle, d holds a frame, and
 * b holds their intersection. The frame comes either from the root view's visible display frame
 * through f or from the full display size. a() tests for overlap and b() computes the
 * intersection.
 */
package com.google.android.libraries.navigation.internal.bd;

import android.graphics.Rect;
import android.view.View;
import android.view.WindowManager;

final class c {
    public final Rect a = new Rect();
    private final int[] c = new int[2];
    public final Rect b = new Rect();
    private final Rect d = new Rect();

    c() {
    }

    public final void a(View view) {
        view.getLocationOnScreen(this.c);
        // The rectangle is the screen position from getLocationOnScreen plus the current width and
        // height; c is reused scratch space.
        this.a.set(this.c[0], this.c[1], this.c[0] + view.getWidth(), this.c[1] + view.getHeight());
    }

    public final void a(View view, boolean useVisibleFrame) {
        if (useVisibleFrame) {
            f.a(view.getRootView()).a(this.d);
        } else {
            ((WindowManager) view.getContext().getSystemService("window")).getDefaultDisplay().getRectSize(this.d);
        }
    }

    public final boolean a() {
        int right;
        int bottom;
        // Right and bottom edges are exclusive, so step back one pixel unless the rect is empty.
        int left = this.a.left;
        int rawRight = this.a.right;
        if (left != rawRight) {
            right = rawRight - 1;
        } else {
            right = rawRight;
        }
        int top = this.a.top;
        int rawBottom = this.a.bottom;
        if (top != rawBottom) {
            bottom = rawBottom - 1;
        } else {
            bottom = rawBottom;
        }
        // Example: a spanning 10 to 20 against a frame from 0 to 10 gives right 19, but 10 < 10
        // fails, so rectangles whose edges only touch do not overlap.
        return a(this.a.left, this.a.top, right, bottom);
    }

    private final boolean a(int left, int top, int right, int bottom) {
        return right >= this.d.left && left < this.d.right && bottom >= this.d.top && top < this.d.bottom;
    }

    public final boolean b() {
        // When the rectangles do not intersect, setIntersect returns false and leaves b unchanged.
        return this.b.setIntersect(this.a, this.d);
    }
}
