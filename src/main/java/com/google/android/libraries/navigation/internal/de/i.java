/*
 * Runnable that keeps the transforms of a list of l items in line with viewport e. Each run
 * computes a rotation from e and a scale. It rewrites each item's transform only for the part that
 * changed and then calls b.h().
 */
package com.google.android.libraries.navigation.internal.de;

import com.google.android.libraries.geo.mapcore.renderer.ay;
import com.google.android.libraries.navigation.internal.overlay4.l;
import com.google.android.libraries.navigation.internal.overlay4.n;

import java.util.List;

public final class i
implements Runnable {
    public volatile boolean a;
    private final ay b;
    private final List<l> c;
    private final boolean d;
    /**
     * f and g hold the last applied scale and rotation, starting at 1 and 0, so a run that
     * computes the same values returns early.
     */
    private float f = 1.0f;
    private float g = 0.0f;
    private final com.google.android.libraries.navigation.internal.rv.y e;

    @Override
    public final void run() {
        this.b(this.e);
    }

    private final float a(com.google.android.libraries.navigation.internal.rv.y angledViewportSnapshot) {
        if (this.a) {
            return 1.0f;
        }
        // Half of sx.l.a's result for the viewport's j, so a result of 3 gives a scale of 1.5;
        // while a is set the scale stays 1.
        return com.google.android.libraries.navigation.internal.sx.l.a(angledViewportSnapshot.t().j, this.d) / 2.0f;
    }

    public i(ay renderer, List<l> renderObject, com.google.android.libraries.navigation.internal.rv.y target, boolean renderContext, boolean is3D) {
        this.b = renderer;
        this.c = renderObject;
        this.d = renderContext;
        this.e = target;
        this.a = is3D;
    }

    private final void b(com.google.android.libraries.navigation.internal.rv.y viewport) {
        com.google.android.libraries.navigation.internal.rm.k transform;
        float scale = this.a(viewport);
        float rotation = -this.e.t().l;
        if (scale == this.f && rotation == this.g) {
            return;
        }
        if (rotation != this.g) {
            this.g = rotation;
            int index = 0;
            while (index < this.c.size()) {
                transform = this.c.get(index).a();
                // Sets the rotation to -g, which equals the viewport's l.
                transform.a(-this.g, transform.a);
                this.c.get(index).a(transform);
                ++index;
            }
        }
        if (scale != this.f) {
            int index = 0;
            while (index < this.c.size()) {
                transform = this.c.get(index).a();
                // Swaps the old scale f for the new one inside the transform's value: 5 with f 1
                // and scale 1.5 gives 5.5.
                transform.a(transform.b.b - this.f + scale, n.PIXEL);
                this.c.get(index).a(transform);
                ++index;
            }
            this.f = scale;
        }
        this.b.h();
    }
}
