/*
 * Gives MY_MAPS the index that follows cl's entries, counted from cl.b, and assigns it to the
 * my-maps pass.
 */
package com.google.android.libraries.geo.mapcore.renderer;

public enum co implements am {
    MY_MAPS;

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
        return ed.MY_MAPS_PASS;
    }

    static {
        b = cl.b + cl.values().length;
    }
}
