/*
 * Gives BUILDING the first index after cp's entries, counted from cp.g, and assigns it to the
 * building pass.
 */
package com.google.android.libraries.geo.mapcore.renderer;

public enum ck implements am {
    BUILDING;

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
        return ed.BUILDING_PASS;
    }

    static {
        b = cp.g + cp.values().length;
    }
}
