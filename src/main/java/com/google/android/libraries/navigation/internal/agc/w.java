/*
 * Accepts an int only when b_3.a maps it to a constant, which means 0, 1 or 2.
 */
package com.google.android.libraries.navigation.internal.agc;

import com.google.android.libraries.navigation.internal.ahb.bb;

final class w implements bb {
    public static final bb a = new w();

    private w() {
    }

    @Override
    public final boolean a(int i) {
        return u.j.b.b_2.b_3.a(i) != null;
    }
}
