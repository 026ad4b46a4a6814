/*
 * Returns true for 0 through 6 and false for any other number by asking b.c.a; a single shared
 * instance is kept in a.
 */
package com.google.android.libraries.navigation.internal.acs;

import com.google.android.libraries.navigation.internal.ahb.bb;

// Accepts the numbers that b.c knows.
final class e implements bb {
    public static final bb a = new e();

    private e() {}

    @Override
    public final boolean a(int number) {
        return b.c.a(number) != null;
    }
}
