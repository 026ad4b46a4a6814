/*
 * Verifier that accepts a number only when b.b_2.a_2.a maps it to a constant, meaning 0 through 8.
 */
package com.google.android.libraries.navigation.internal.dl;

import com.google.android.libraries.navigation.internal.ahb.bb;

final class d implements bb {
    public static final bb a = new d();

    private d() {
    }

    @Override
    public final boolean a(int number) {
        return b.b_2.a_2.a(number) != null;
    }
}
