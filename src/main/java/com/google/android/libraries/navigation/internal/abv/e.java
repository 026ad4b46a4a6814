/*
 * Accepts a number exactly when d.a_2.a maps it to a constant, which holds for 0 through 5 only.
 */
package com.google.android.libraries.navigation.internal.abv;

import com.google.android.libraries.navigation.internal.ahb.bb;

final class e implements bb {
    public static final bb a = new e();

    private e() {
    }

    @Override
    public final boolean a(int number) {
        return d.a_2.a(number) != null;
    }
}
