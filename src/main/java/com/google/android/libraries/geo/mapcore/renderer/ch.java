/*
 * Gives BICYCLING a global index just after the last cu entry, which a() returns, while b() keeps
 * the local ordinal; it draws in the transit pass.
 */
package com.google.android.libraries.geo.mapcore.renderer;

public enum ch implements am {
    BICYCLING;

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
        return ed.TRANSIT_PASS;
    }

    static {
        b = cu.b + cu.values().length;
    }
}
