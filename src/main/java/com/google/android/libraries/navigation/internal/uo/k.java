/*
 * Reports whether a provider's guidance mode is anything other than OFF, so both GUIDING and
 * CRUISING return true.
 */
package com.google.android.libraries.navigation.internal.uo;

public final class k {
    public static boolean a(i provider) {
        return provider.a() != i.a_2.OFF;
    }
}
