/*
 * Places Z_SORTED right after cs's entries. With ct and cs holding one entry each, its global
 * index is 2, and it draws in the base tile pass.
 */
package com.google.android.libraries.geo.mapcore.renderer;

public enum ci implements am {
    Z_SORTED;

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
        return ed.BASE_TILE_PASS;
    }

    static {
        b = cs.b + cs.values().length;
    }
}
