/*
 * Answers whether an int maps to a constant by calling am.b.b_2.a and treating any non-null result
 * as true.
 */
package com.google.android.libraries.navigation.internal.agc;

import com.google.android.libraries.navigation.internal.ahb.bb;

final class an implements bb {
    public static final bb a;

    static {
        a = new an();
    }

    private an() {}

    @Override // com.google.android.libraries.navigation.internal.ahb.bb
    public final boolean a(int number) {
        return am.b.b_2.a(number) != null;
    }
}
