/*
 * Defines the int constants 1 and 2, and a private array that a() builds holding them in that
 * order.
 */
package com.google.android.libraries.navigation.internal.bb;

public final class a_2 {
    public static final int a = 1;
    public static final int b = 2;
    private static final int[] c = a();

    private static int[] a() {
        return new int[]{a, b};
    }
}
