/*
 * Answers whether a number names a he.g constant by testing he.g.a; true for 0 to 3.
 */
package com.google.android.libraries.navigation.internal.aii;

final class hi implements com.google.android.libraries.navigation.internal.ahb.bb {
    public static final com.google.android.libraries.navigation.internal.ahb.bb a = new hi();

    private hi() {}

    @Override
    public final boolean a(int i) {
        return he.g.a(i) != null;
    }
}
