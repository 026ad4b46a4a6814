/*
 * Keeps approximate per-string counts in two 256-entry short tables, as a count-min sketch whose
 * updates raise only the minimal counters. addAndEstimate first halves all counters once for each
 * elapsed 14400000 ms period. It then hashes the string to one slot per table and returns the
 * smaller of the two counters plus one. The seed from randomSeed is fixed per instance, so within
 * one sketch a string always maps to the same two slots. lastDecay is the shared state tying the
 * decay steps together.
 */
package com.google.android.libraries.navigation.internal.sampling;

import com.google.android.libraries.navigation.internal.abb.av;

import java.util.Random;

public final class CountMinSketch {
    private final int bits;
    private final short[] table1;
    private final short[] table2;
    private final int hashSeed;
    private long lastDecay;
    private final long decayPeriod;

    /**
     * Example: lastDecay is 0 and nowMillis is 30000000, so factor is 30000000 / 14400000 = 2.
     * Every counter is shifted right by 2, and lastDecay moves to 28800000, which keeps the
     * leftover 1200000 ms toward the next period.
     */
    public final int addAndEstimate(String str, long nowMillis, int count) {
        long remainder = nowMillis - this.lastDecay;
        long period = decayPeriod;
        if (remainder >= period) {
            long factor = (nowMillis - this.lastDecay) / period;
            decay(factor);
            this.lastDecay += factor * this.decayPeriod;
        }
        return updateCounters(str, 1, 1);
    }

    private static int randomSeed(Random random) {
        // The OR sets bit 0, so the seed is always odd. Multiplying by an odd number maps distinct
        // 32-bit hash codes to distinct products.
        return (random.nextInt() & 0xfdfdfdfd) | 0x1010101;
    }

    private final int updateCounters(String str, int multiplier, int increment) {
        int hash = this.hashSeed * str.hashCode();
        char firstChar = !str.isEmpty() ? str.charAt(0) : 0;
        int strLength = str.length();
        short[] counters1 = table1;
        int mask = counters1.length - 1;
        // With bits = 8, index1 takes the top 8 bits of the mixed hash plus the first char. index2
        // takes bits 16 to 23 (hash >>> 16) plus the length. Both are masked to 0..255.
        int index1 = ((hash >>> (32 - bits)) + firstChar) & mask;
        int index2 = ((hash >>> (32 - bits * 2)) + strLength) & mask;
        int fmin = Math.min(counters1[index1], table2[index2]);
        int estimate = fmin * multiplier + increment;
        // Stored counters saturate at 32767, but the estimate returned to the caller is not
        // capped.
        short capped = (short) Math.min(32767, estimate);
        // Only the counters that hold the current minimum are raised.
        short[] write1 = table1;
        if (write1[index1] == fmin) {
            write1[index1] = capped;
        }
        short[] write2 = table2;
        if (write2[index2] == fmin) {
            write2[index2] = capped;
        }
        return estimate;
    }

    /**
     * Both tables get 1 << 8 = 256 entries, which makes the mask in updateCounters 255. Because
     * lastDecay starts at 0, the first call decays by many periods, and on all-zero tables that
     * changes nothing.
     */
    public CountMinSketch(Random random, long periodMillis, int hashBits) {
        av.a(true);
        this.bits = 8;
        int size = 1 << (int) bits;
        this.table1 = new short[size];
        this.table2 = new short[size];
        int fInt = randomSeed(random);
        this.hashSeed = fInt;
        this.lastDecay = 0L;
        this.decayPeriod = 14400000L;
    }

    private final void decay(long periods) {
        // Shifts by at most 15, halving every count once per elapsed period.
        long shift = Math.min(periods, 15L);
        int length = table1.length;
        for (int i = 0; i < length; i++) {
            short[] counters = table1;
            short value = counters[i];
            int shiftBits = (int) shift;
            // Counters are never negative and never exceed 32767, so a shift of 15 clears every
            // one of them.
            short shifted = counters[i] = (short) (value >> shiftBits);
            table2[i] = (short) (table2[i] >> shiftBits);
        }
    }
}
