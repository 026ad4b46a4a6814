/*
 * Turns an ax segment style into a bm for a zoom or into a br, using tables set through a(bq, ap,
 * az) plus the public field a. A style flagged d() gets a fixed default. One flagged c() resolves
 * itself against tables b and c. Any other style takes a level from field a, optionally narrowed
 * by d.y.
 */
package com.google.android.libraries.navigation.internal.td;

import com.google.android.libraries.navigation.internal.ajj.da;
import com.google.android.libraries.navigation.internal.ajj.dd;
import com.google.android.libraries.navigation.internal.style.ap;
import com.google.android.libraries.navigation.internal.style.ax;
import com.google.android.libraries.navigation.internal.style.az;
import com.google.android.libraries.navigation.internal.style.bm;
import com.google.android.libraries.navigation.internal.style.bq;
import com.google.android.libraries.navigation.internal.style.br;
import com.google.android.libraries.navigation.internal.style.w;

/**
 * Resolves styles against the configured style tables.
 */
public final class c {
    private bq b;
    private ap d;
    private az c;

    /**
     * Read only for styles that are neither d() nor c(); it must be set before those are resolved.
     */
    public bq a;

    public final ax a(ax segmentStyle, da options) {
        return segmentStyle.a(this.b, this.c, options);
    }

    public final bm a(w segmentNode) {
        // Uses dd.a as the default options.
        return a(segmentNode.l(), segmentNode.k(), dd.a);
    }

    public final bm a(w segmentNode, da options) {
        return a(segmentNode.l(), segmentNode.k(), options);
    }

    public final bm a(ax segmentStyle, int zoom) {
        return a(segmentStyle, zoom, dd.a);
    }

    private final bm a(ax segmentStyle, int zoom, da options) {
        // A d() style skips every table and zoom and gets the same constant each time.
        if (segmentStyle.d()) {
            return bm.b_4;
        }
        if (segmentStyle.c()) {
            return segmentStyle.a(this.b, this.c, options, zoom);
        }
        br level = segmentStyle.a(this.a);
        br anchored = null;
        if (this.d != null) {
            // A null result from the anchor lookup falls back to the unnarrowed level rather than
            // failing.
            anchored = level.a(this.d.y);
        }
        return anchored != null ? anchored.a((float) zoom) : level.a((float) zoom);
    }

    public final br a(ax segmentStyle) {
        if (segmentStyle.d()) {
            return br.a;
        }
        if (segmentStyle.c()) {
            return segmentStyle.a(this.b);
        }
        br level = segmentStyle.a(this.a);
        br anchored = null;
        if (this.d != null) {
            anchored = level.a(this.d.y);
        }
        return anchored != null ? anchored : level;
    }

    /** Sets the tables used when resolving styles. */
    public final void a(bq calloutView, ap calloutAnchor, az calloutInfo) {
        this.b = calloutView;
        this.d = calloutAnchor;
        this.c = calloutInfo;
    }
}
