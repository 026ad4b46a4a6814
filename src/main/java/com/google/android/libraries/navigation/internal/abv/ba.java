/*
 * Accepts a number only when ay.c maps it to a constant, so 0 to 3 pass and every other int fails.
 */
package com.google.android.libraries.navigation.internal.abv;

final class ba implements com.google.android.libraries.navigation.internal.ahb.bb {
    public static final com.google.android.libraries.navigation.internal.ahb.bb a = new ba();

    private ba() {
    }

    @Override
    public final boolean a(int number) {
        return ay.c.a(number) != null;
    }
}
