/*
 * Defines three int constants 1, 2 and 3, and d holds them in that order.
 */
package com.google.android.libraries.navigation.internal.de;

final class ad {
    private static final int[] d;
    public static final int a;
    public static final int b;
    public static final int c;

    static {
        a = 1;
        b = 2;
        c = 3;
        // Must run after the assignments above, or d would hold zeros.
        d = a();
    }

    private static int[] a() {
        int[] values = new int[]{a, b, c};
        return values;
    }
}
