/*
 * Holds the int constants 1, 2 and 3, and a private array that lists them in that order.
 */
package com.google.android.libraries.navigation.internal.uo;

public final class n {
    public static final int a = 1;
    public static final int b = 2;
    public static final int c = 3;

    private static final int[] d = a();

    private static int[] a() {
        return new int[]{a, b, c};
    }
}
