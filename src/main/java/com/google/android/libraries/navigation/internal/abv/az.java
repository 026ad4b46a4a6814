/*
 * Accepts a number only when ay.b maps it to a constant, so 0 to 3 pass and every other int fails.
 */
package com.google.android.libraries.navigation.internal.abv;

final class az implements com.google.android.libraries.navigation.internal.ahb.bb {
    public static final com.google.android.libraries.navigation.internal.ahb.bb a = new az();

    private az() {
    }

    @Override
    public final boolean a(int number) {
        return ay.b.a(number) != null;
    }
}
