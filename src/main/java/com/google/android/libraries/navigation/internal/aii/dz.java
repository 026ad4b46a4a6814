/*
 * Checks an int against enum b_2 in dy.b: a(number) is true only for 0 to 3, because b_2.a returns
 * null otherwise.
 */
package com.google.android.libraries.navigation.internal.aii;

import com.google.android.libraries.navigation.internal.ahb.bb;

final class dz implements bb {
    public static final bb a;

    static {
        a = new dz();
    }

    private dz() {
    }

    @Override
    public final boolean a(int number) {
        return dy.b.b_2.a(number) != null;
    }
}
