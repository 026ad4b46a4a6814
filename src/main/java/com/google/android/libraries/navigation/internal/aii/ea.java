/*
 * Checks an int against enum b in dy.d: a(number) is true only for 1 to 9, where b.a finds a
 * constant.
 */
package com.google.android.libraries.navigation.internal.aii;

import com.google.android.libraries.navigation.internal.ahb.bb;

final class ea implements bb {
    public static final bb a;

    static {
        a = new ea();
    }

    private ea() {
    }

    @Override
    public final boolean a(int number) {
        return dy.d.b.a(number) != null;
    }
}
