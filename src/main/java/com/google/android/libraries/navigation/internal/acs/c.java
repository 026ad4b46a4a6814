/*
 * Returns true for 0 through 3 and false for any other number by asking b.a_2.a; a single shared
 * instance is kept in a.
 */
package com.google.android.libraries.navigation.internal.acs;

import com.google.android.libraries.navigation.internal.ahb.bb;

// Accepts the numbers that b.a_2 knows.
final class c implements bb {
    public static final bb a = new c();

    private c() {}

    @Override
    public final boolean a(int number) {
        return b.a_2.a(number) != null;
    }
}
