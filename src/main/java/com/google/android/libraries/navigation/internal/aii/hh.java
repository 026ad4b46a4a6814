/*
 * Answers whether a number names a he.d constant by testing he.d.a; true only for 0 and 1.
 */
package com.google.android.libraries.navigation.internal.aii;

final class hh implements com.google.android.libraries.navigation.internal.ahb.bb {
    public static final com.google.android.libraries.navigation.internal.ahb.bb a = new hh();

    private hh() {}

    @Override
    public final boolean a(int i) {
        return he.d.a(i) != null;
    }
}
