/*
 * Reports whether an int is a known bv.b number by calling bv.b.a(int) and testing for null, so 0
 * and 1 pass and 2 fails.
 */
package com.google.android.libraries.navigation.internal.abu;

import com.google.android.libraries.navigation.internal.ahb.bb;

final class bw implements bb {
    public static final bb a = new bw();

    private bw() {}

    @Override
    public final boolean a(int value) {
        return bv.b.a(value) != null;
    }
}
