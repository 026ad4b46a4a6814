/*
 * Singleton bb whose a(int) answers true exactly when d.a(method) returns a non-null value.
 */
package com.google.android.libraries.navigation.internal.agb;

import com.google.android.libraries.navigation.internal.ahb.bb;

final class c implements bb {
    public static final bb a = new c();

    private c() {
    }

    @Override // com.google.android.libraries.navigation.internal.ahb.bb
    public final boolean a(int method) {
        return d.a(method) != null;
    }
}
