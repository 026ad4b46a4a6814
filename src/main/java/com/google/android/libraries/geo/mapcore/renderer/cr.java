/*
 * Gives TRAFFIC the first index after cq's entries, counted from cq.g; cm starts its indoor
 * entries right after this index.
 */
package com.google.android.libraries.geo.mapcore.renderer;

public enum cr implements am {
    TRAFFIC;

    public static final int b;

    @Override
    public final int a() {
        return b + ordinal();
    }

    @Override
    public final int b() {
        return ordinal();
    }

    @Override
    public final ed c() {
        return ed.TRAFFIC_PASS;
    }

    static {
        b = cq.g + cq.values().length;
    }
}
