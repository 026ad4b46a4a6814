/*
 * Implements dh by deriving two rectangles from a viewport: a label area and the viewport's own
 * bounds. When viewport.b is non-null, its rect supplies the viewport bounds and, with clipping,
 * the label area as well. Otherwise the size from p() and o() is used.
 */
package com.google.android.libraries.navigation.internal.so;

import android.graphics.Rect;

public final class dk implements dh {
    @Override
    public final dj a(com.google.android.libraries.navigation.internal.rv.y viewport, boolean clipToRect) {
        // Clipping expects viewport.b to be non-null, because rect is passed through av.a before
        // its edges are read.
        Rect rect = viewport.b != null ? com.google.android.libraries.navigation.internal.abb.av.a(viewport.b).b() : null;
        int left;
        int top;
        int right;
        int bottom;
        if (clipToRect) {
            left = com.google.android.libraries.navigation.internal.abb.av.a(rect).left;
            top = com.google.android.libraries.navigation.internal.abb.av.a(rect).top;
            right = com.google.android.libraries.navigation.internal.abb.av.a(rect).right;
            bottom = com.google.android.libraries.navigation.internal.abb.av.a(rect).bottom;
        } else {
            // Without clipping, the label area extends past the viewport on every side.
            int width = viewport.p();
            int height = viewport.o();
            // For width 1080 and height 1920 the label area is (-200, -100, 1280, 2020).
            right = width + 200;
            bottom = height + 100;
            left = -200;
            top = -100;
        }
        // Without a rect, the viewport bounds start at the origin, for example (0, 0, 1080, 1920).
        com.google.android.libraries.navigation.internal.su.b viewportBounds = rect != null
                ? new com.google.android.libraries.navigation.internal.su.b(rect.left, rect.top, rect.right, rect.bottom)
                : new com.google.android.libraries.navigation.internal.su.b(0.0f, 0.0f, viewport.p(), viewport.o());
        return new dj(new com.google.android.libraries.navigation.internal.su.b(left, top, right, bottom), viewportBounds);
    }
}
