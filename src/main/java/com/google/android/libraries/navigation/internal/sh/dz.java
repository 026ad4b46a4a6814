/*
 * Defines the int constants 1, 2 and 3 and, when the class loads, collects them in that order into
 * a private array.
 */
package com.google.android.libraries.navigation.internal.sh;

public final class dz {
    public static final int a = 1;
    public static final int b = 2;
    public static final int c = 3;
    private static final int[] d;

    static {
        d = dz.a();
    }

    private static int[] a() {
        return new int[]{a, b, c};
    }
}
