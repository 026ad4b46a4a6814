/*
 * Accepts a number only when bc.b maps it to a constant, so 0 to 3 pass and every other int fails.
 */
package com.google.android.libraries.navigation.internal.abv;

final class bd implements com.google.android.libraries.navigation.internal.ahb.bb {
    public static final com.google.android.libraries.navigation.internal.ahb.bb a = new bd();

    private bd() {
    }

    @Override
    public final boolean a(int number) {
        return bc.b.a(number) != null;
    }
}
