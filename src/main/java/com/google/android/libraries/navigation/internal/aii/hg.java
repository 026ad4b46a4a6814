/*
 * Answers whether a number names a he.c constant by testing he.c.a for null; true for 0 to 2.
 */
package com.google.android.libraries.navigation.internal.aii;

final class hg implements com.google.android.libraries.navigation.internal.ahb.bb {
    public static final com.google.android.libraries.navigation.internal.ahb.bb a = new hg();

    private hg() {}

    @Override
    public final boolean a(int i) {
        return he.c.a(i) != null;
    }
}
