/*
 * Places the client-injected entry right after ch's entries. Because ch has one entry, its index
 * is ch.b + 1, and it draws in the client-injected pass.
 */
package com.google.android.libraries.geo.mapcore.renderer;

public enum cj implements am {
    CLIENT_INJECTED_DRAW_ORDER;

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
        return ed.CLIENT_INJECTED_PASS;
    }

    static {
        b = ch.b + ch.values().length;
    }
}
