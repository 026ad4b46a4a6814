/*
 * Immutable set of the indices 0 to 63 packed into one long, where bit i set means index i is
 * present. Sets are built from index lists by of, compared and hashed by the raw long, and printed
 * by scanning all 64 bits.
 */
package com.google.android.libraries.navigation.internal.util2;

import com.google.android.libraries.navigation.internal.primitives.Longs;

import java.io.Serializable;

public final class BitSet64 implements Serializable, Comparable {
    /**
     * -1L has every bit set, so all 64 indices are present.
     */
    public static final BitSet64 ALL = new BitSet64(-1L);
    public static final BitSet64 NONE = of();
    private final long bits;

    private final int compareWith(BitSet64 other) {
        return Longs.compare(this.bits, other.bits);
    }

    @Override
    public final int compareTo(Object o) {
        return compareWith((BitSet64) o);
    }

    @Override
    public final int hashCode() {
        long j = this.bits;
        return (int) (j ^ (j >>> 32));
    }

    private static long mask(long... positions) {
        long mask = 0;
        for (long pos : positions) {
            // Java uses only the low six bits of a long shift count, so position 64 lands on bit
            // 0, and a repeated position just sets the same bit again. Example: of(1, 3) gives
            // 0b1010 = 10, which prints as {1, 3}.
            mask |= 1L << (int) pos;
        }
        return mask;
    }

    public static BitSet64 of(long... positions) {
        return new BitSet64(mask(positions));
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("{");
        boolean first = true;
        for (long index = 0; index <= 63; index++) {
            if (contains(index)) {
                if (!first) {
                    sb.append(", ");
                }
                first = false;
                sb.append(index);
            }
        }
        sb.append("}");
        return sb.toString();
    }

    private BitSet64(long bits) {
        this.bits = bits;
    }

    public final boolean contains(long index) {
        return ((1L << (int) index) & this.bits) != 0;
    }

    @Override
    public final boolean equals(Object o) {
        return (o instanceof BitSet64) && ((BitSet64) o).bits == this.bits;
    }
}
