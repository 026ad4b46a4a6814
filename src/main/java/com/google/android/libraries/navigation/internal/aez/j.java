/*
 * A shared checker whose a(int) returns true exactly for 0 through 3, the numbers that h.a_2.a
 * maps to a constant.
 */
package com.google.android.libraries.navigation.internal.aez;

import com.google.android.libraries.navigation.internal.ahb.bb;

final class j implements bb {
    public static final bb a = new j();
    private j() {
    }
    @Override
    public final boolean a(int number) {
        return h.a_2.a(number) != null;
    }
}
