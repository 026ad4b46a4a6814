/*
 * Growable int list in which a is the storage and b the count of used slots. Appending doubles the
 * capacity when full. b(count) doubles until count more values fit and returns the raw array
 * without moving b, so the caller writes the values and advances b. a() copies out the used
 * prefix.
 */
package com.google.android.libraries.navigation.internal.abs;

import java.util.Arrays;

public final class o {
    public int b;

    public int[] a;

    public o() {
        this(16);
    }

    public o(int capacity) {
        // A capacity of 0 becomes 1, so that doubling can grow the array.
        a = new int[(capacity == 0 ? 1 : capacity)];

    }

    public final void a(int value) {
        if (b >= a.length) {
            int[] tmp = new int[a.length * 2];
            System.arraycopy(a, 0, tmp, 0, a.length);
            a = tmp;
        }

        a[b++] = value;
    }

    /** Grows the backing array until {@code count} more values fit and returns it. */
    public final int[] b(int count) {
        for (;;) {
            if (b + count <= a.length) {
                return a;
            } else {
                a = Arrays.copyOf(a, a.length * 2);
            }
        }
    }

    public final int[] a() {
        int[] toReturn = new int[b];
        System.arraycopy(a, 0, toReturn, 0, b);
        return toReturn;
    }
}
