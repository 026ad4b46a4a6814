/*
 * Starts the chain of indices: IMAGERY's global index is its ordinal, 0, and it draws in the
 * underlay pass.
 */
package com.google.android.libraries.geo.mapcore.renderer;

public enum ct implements am {
    IMAGERY;

    @Override
    public final int a() {
        return ordinal();
    }

    @Override
    public final int b() {
        return ordinal();
    }

    @Override
    public final ed c() {
        return ed.UNDERLAY_PASS;
    }
}
