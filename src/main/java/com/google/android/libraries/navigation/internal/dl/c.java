/*
 * Verifier that accepts a number only when b.a_2.a_3.a maps it to a constant, meaning 0, 1 or 2.
 */
package com.google.android.libraries.navigation.internal.dl;

import com.google.android.libraries.navigation.internal.ahb.bb;

final class c implements bb {
    public static final bb a = new c();

    private c() {
    }

    @Override
    public final boolean a(int number) {
        return b.a_2.a_3.a(number) != null;
    }
}
