/*
 * Holds one piece of polyline geometry together with an optional array of per-vertex styles, which
 * is null when unstyled. The split methods cut the geometry through ae and give each piece the
 * matching slice of styles. Equality and hashing compare the geometry and the contents of the
 * style array.
 */
package com.google.android.libraries.navigation.internal.sx;

import com.google.android.libraries.navigation.internal.abd.gm;
import com.google.android.libraries.navigation.internal.style.ba;
import com.google.android.libraries.navigation.internal.style.bd;

import java.util.Arrays;
import java.util.List;

/**
 * Helper class to wrap the geometry and style data of a polyline segment.
 */
public final class b {

    public final com.google.android.libraries.geo.mapcore.api.model.ae a;
    public final ba[] b;

    @Override
    public final int hashCode() {
        // Hashes the contents of the style array, matching the content-based Arrays.equals used in
        // equals.
        return Arrays.hashCode(new Object[]{a, Arrays.hashCode(b)});
    }

    /** Splits this segment's styles to match the given pieces of its geometry. */
    private final List<b> a(List<com.google.android.libraries.geo.mapcore.api.model.ae> geometry) {
        List<b> styledSpans = gm.a(geometry.size());
        int startIndex = 0;
        for (com.google.android.libraries.geo.mapcore.api.model.ae span : geometry) {
            // span.b holds two values per vertex, so a piece with 8 values spans 4 styles.
            int endIndex = startIndex + span.b.length / 2;
            final ba[] styleData =
                    b == null ? null : Arrays.copyOfRange(b, startIndex, endIndex);
            styledSpans.add(new b(span, styleData));

            // Example: pieces of 4 and 3 vertices take styles 0 to 3, then, with the start stepped
            // back by 2, styles 2 to 4.
            startIndex = endIndex - 2;
        }
        return styledSpans;
    }

    final List<b> a() {
        return a(a.f(-536870912));
    }

    final List<b> a(boolean takeRightSegment) {
        return a(this.a.a(takeRightSegment));
    }

    public b(com.google.android.libraries.geo.mapcore.api.model.ae geometry) {
        this.a = geometry;
        this.b = null;
    }

    b(com.google.android.libraries.geo.mapcore.api.model.ae geometry, long[] styles) {
        this.a = geometry;
        // Wraps each raw long in a ba, so the style array has the same length as styles.
        this.b = new ba[styles.length];
        for (int i = 0; i < styles.length; ++i) {
            this.b[i] = new ba(styles[i]);
        }
    }

    b(com.google.android.libraries.geo.mapcore.api.model.ae geometry, ba[] styles) {
        this.a = geometry;
        this.b = styles;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        } else if (obj instanceof b) {
            b that = (b) obj;
            return this.a.equals(that.a) && Arrays.equals(this.b, that.b);
        }
        return false;
    }

    /** Returns whether the style at the given index is sticky. */
    final boolean a(int i) {
        // False for an unstyled piece or an index past the last style, so callers need no bounds
        // check of their own.
        return b != null && i < b.length && b[i].a(bd.STICKY);
    }

    final long[] b() {
        // Returns null rather than an empty array when there are no styles.
        if (b == null) return null;
        final int n = b.length;
        final long[] costyles = new long[n];
        for (int i = 0; i < n; i++) {
            costyles[i] = b[i].a();
        }
        return costyles;
    }
}
