/*
 * Verifier for p.b numbers: it accepts an int exactly when p.b.a maps it to a constant, that is, 0
 * through 13.
 */
package com.google.android.libraries.navigation.internal.aii;

import com.google.android.libraries.navigation.internal.ahb.bb;

final class q implements bb {
    public static final bb a = new q();

    private q() {}

    @Override // com.google.android.libraries.navigation.internal.ahb.bb
    public final boolean a(int i) {
        return p.b.a(i) != null;
    }
}
