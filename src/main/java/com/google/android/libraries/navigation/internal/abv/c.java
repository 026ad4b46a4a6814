/*
 * Accepts a number exactly when b.b_2.a returns non-null for it; a holds the only instance.
 */
package com.google.android.libraries.navigation.internal.abv;

import com.google.android.libraries.navigation.internal.ahb.bb;

final class c implements bb {
    public static final bb a = new c();

    private c() {
    }

    @Override
    public final boolean a(int number) {
        return b.b_2.a(number) != null;
    }
}
