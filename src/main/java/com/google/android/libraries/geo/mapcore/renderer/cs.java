/*
 * Places TILE_STENCIL right after the ct entries. Since ct has one entry, its global index is 1,
 * and it draws in the stencil pass.
 */
package com.google.android.libraries.geo.mapcore.renderer;

public enum cs implements am {
    TILE_STENCIL;

    public static final int b = ct.values().length + 0;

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
        return ed.STENCIL_PASS;
    }
}
