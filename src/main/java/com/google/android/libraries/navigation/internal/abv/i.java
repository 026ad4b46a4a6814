/*
 * Accepts a number exactly when h.b.a maps it to a constant, which holds for 0 through 21 only.
 */
package com.google.android.libraries.navigation.internal.abv;

import com.google.android.libraries.navigation.internal.ahb.bb;

final class i implements bb {
    public static final bb a = new i();

    private i() {
    }

    @Override
    public final boolean a(int number) {
        return h.b.a(number) != null;
    }
}
