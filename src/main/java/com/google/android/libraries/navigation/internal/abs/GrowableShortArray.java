/*
 * Keeps a list of short values in a growable array: a is the backing store and b the count in use,
 * so only a[0] to a[b-1] hold data. a(short) appends and doubles a full array first, a(int)
 * doubles until a bulk write fits, and a() copies out the used part.
 */
package com.google.android.libraries.navigation.internal.abs;

import java.util.Arrays;

public final class GrowableShortArray {
    public int b;

    public short[] a;

    public GrowableShortArray() {
        this(16);
    }

    /**
     * A negative capacity makes this allocation throw NegativeArraySizeException.
     */
    public GrowableShortArray(int capacity) {
        // A capacity of 0 becomes 1 so that doubling can still grow the array.
        a = new short[(capacity == 0 ? 1 : capacity)];

    }

    public final void a(short value) {
        if (b >= a.length) {
            // Doubles the array when it is full, for example 16 to 32.
            short[] tmp = new short[a.length * 2];
            System.arraycopy(a, 0, tmp, 0, a.length);
            a = tmp;
        }

        a[b++] = value;
    }

    /** Grows the backing array until {@code count} more values fit and returns it. */
    public final short[] a(int count) {
        for (;;) {
            // Doubles until count more values fit. For example, b=10, count=40 and length 16 goes
            // to 32, then 64. b is not changed; the caller writes and advances it.
            if (b + count <= a.length) {
                // This is the live backing array; a later growth replaces a, so a reference kept
                // from here stops seeing newer values.
                return a;
            } else {
                a = Arrays.copyOf(a, a.length * 2);
            }
        }
    }

    public final short[] a() {
        // Returns a trimmed copy of the first b values only.
        short[] toReturn = new short[b];
        System.arraycopy(a, 0, toReturn, 0, b);
        return toReturn;
    }
}
