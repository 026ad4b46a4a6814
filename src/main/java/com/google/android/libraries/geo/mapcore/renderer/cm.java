/*
 * Indexes the three indoor entries one after another after cr's entries as d plus the ordinal, so
 * INDOOR_LINES sits at d + 2. All three entries belong to the indoor pass.
 */
package com.google.android.libraries.geo.mapcore.renderer;

public enum cm implements am {
    INDOOR_GROUND,
    INDOOR,
    INDOOR_LINES;

    public static final int d;

    @Override
    public final int a() {
        return d + ordinal();
    }

    @Override
    public final int b() {
        return ordinal();
    }

    @Override
    public final ed c() {
        return ed.INDOOR_PASS;
    }

    static {
        d = cr.b + cr.values().length;
    }
}
