/*
 * Answers whether a number names a constant of ad.b by calling ad.b.a and testing for null; for
 * example 3 is accepted and 7 is rejected.
 */
package com.google.android.libraries.navigation.internal.abv;

import com.google.android.libraries.navigation.internal.ahb.bb;

final class ae implements bb {
    public static final bb a = new ae();

    private ae() {
    }

    @Override // com.google.android.libraries.navigation.internal.ahb.bb
    public final boolean a(int number) {
        return ad.b.a(number) != null;
    }
}
