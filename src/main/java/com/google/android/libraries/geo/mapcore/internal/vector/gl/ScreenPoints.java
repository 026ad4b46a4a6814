/*
 * Fills a four-float array from a viewport and a point. Components 0 to 2 come from z.c applied to
 * the point and a center that l.a finds, or, failing that, the point filled by viewport.a.
 * Component 3 is size, and all four are multiplied by viewport.i(). The public overloads are thin
 * wrappers: they choose whether an offset is added, whether delta.l runs, and whether the fixed
 * wrap shift is added.
 */
package com.google.android.libraries.geo.mapcore.internal.vector.gl;

import com.google.android.libraries.geo.mapcore.api.model.z;
import com.google.android.libraries.navigation.internal.camera7.l;
import com.google.android.libraries.navigation.internal.camera7.y;

public final class ScreenPoints {
    /**
     * Holds per-thread temporaries that are reused on each call rather than allocated, so calls on
     * different threads never share them.
     */
    private static final ThreadLocal<j> scratch = new h();

    private static void projectInternal(y viewport, z point, z offset, float size, boolean adjust, boolean wrap, float[] out) {
        j temps = scratch.get();
        z viewportPoint = temps.a;
        z delta = temps.b;
        z center = temps.c;
        z centerShift = temps.d;
        float[] scratchValues = temps.e;
        // l.a fills center from half of p() and o(). When it returns false, center takes the point
        // that viewport.a fills on the next line, which is why that call comes before the check.
        boolean centerFound = l.a(viewport, viewport.p() / 2.0f, viewport.o() / 2.0f, center, scratchValues);
        viewport.a(viewportPoint);
        if (!centerFound) {
            center.g(viewportPoint);
        }
        z.c(point, center, delta);
        z.c(center, viewportPoint, centerShift);
        // Example: with viewportPoint.a = 5 and delta.a = 1000 the added x is 1073741824. If
        // viewportPoint.a is 0 or less, or delta.a is 268435456 or more, it is -1073741824.
        if (wrap) {
            // Moves the point by a fixed offset toward the viewport's side.
            z.b(delta, new z(viewportPoint.a > 0 && delta.a < 268435456 ? 1073741824 : -1073741824, 0), delta);
        }
        if (adjust) {
            delta.l(delta);
        }
        // centerShift is folded in only after the wrap and l steps, so those steps act on the
        // point-to-center part alone.
        delta.e(centerShift);
        if (offset != null) {
            z.b(delta, offset, delta);
        }
        // The size is scaled by the same factor as the position. out must hold at least four
        // floats.
        float factor = viewport.i();
        out[0] = delta.a * factor;
        out[1] = delta.b * factor;
        out[2] = delta.c * factor;
        out[3] = size * factor;
    }

    public static void project(y viewport, z point, float size, float[] out) {
        projectInternal(viewport, point, null, size, true, false, out);
    }

    public static void project(y viewport, z point, z offset, float size, float[] out) {
        projectInternal(viewport, point, offset, size, true, false, out);
    }

    public static void projectRaw(y viewport, z point, float size, float[] out) {
        projectInternal(viewport, point, null, size, false, false, out);
    }

    /**
     * Unlike the other overloads, this one skips delta.l and adds the wrap shift instead.
     */
    public static void projectBiased(y viewport, z point, float size, float[] out) {
        projectInternal(viewport, point, null, size, false, true, out);
    }
}
