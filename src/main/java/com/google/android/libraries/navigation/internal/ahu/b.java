/*
 * Tells whether a number names a passability state: it is true for 0, 1 or 2, since only those
 * make a_2.a(int) return non-null.
 */
package com.google.android.libraries.navigation.internal.ahu;

import com.google.android.libraries.navigation.internal.ahb.bb;

final class b
implements bb {
    public static final bb a = new b();

    private b() {
    }

    @Override
    public final boolean a(int number) {
        return a_2.a(number) != null;
    }
}
