/*
 * Pooled, mutable op record that cw queues and later applies. Three builders fill it as a label
 * op, as a suppression op without a label id, or as a removal op without a sequence, and each one
 * overwrites every field. a() clears it before it goes back to the pool.
 */
package com.google.android.libraries.navigation.internal.so;

final class cy {
    public int a;
    public em b;
    /**
     * Op code that cw switches on, taken from da, cz or cx.
     */
    public int c;
    public int d;
    public com.google.android.libraries.navigation.internal.afs.y e;
    public com.google.android.libraries.geo.mapcore.api.model.p f;
    public com.google.android.libraries.navigation.internal.rm.ax g;

    // -559038737 (0xDEADBEEF) marks an unset value.
    final cy a() {
        this.a = -559038737;
        this.d = -559038737;
        this.b = null;
        this.c = 0;
        this.f = null;
        this.e = null;
        this.g = null;
        return this;
    }

    final cy a(int labelId, em labelStyle, da labelVisibility, int sequence, com.google.android.libraries.geo.mapcore.api.model.p position, com.google.android.libraries.navigation.internal.afs.y transitInfo, com.google.android.libraries.navigation.internal.rm.ax boxes) {
        this.a = labelId;
        this.b = labelStyle;
        this.c = labelVisibility.e;
        this.d = sequence;
        this.f = position;
        this.e = transitInfo;
        this.g = boxes;
        return this;
    }

    final cy a(em labelStyle, cz suppressionKind, int sequence) {
        this.a = -559038737;
        this.b = labelStyle;
        this.c = suppressionKind.c;
        this.d = sequence;
        this.f = null;
        this.e = null;
        this.g = null;
        return this;
    }

    final cy a(int labelId) {
        this.a = labelId;
        this.d = -559038737;
        this.b = null;
        this.c = cx.g;
        this.f = null;
        this.e = null;
        this.g = null;
        return this;
    }

    /**
     * True when no transit info is attached; cw stores placements only for ops where this holds.
     */
    public final boolean b() {
        return this.e == null;
    }
}
