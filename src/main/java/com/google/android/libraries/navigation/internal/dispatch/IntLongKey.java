/*
 * Value key holding an int and a long, equal to any Key2 with matching first() and second() values
 * and hashed from both.
 */
package com.google.android.libraries.navigation.internal.dispatch;

final class IntLongKey extends Key2 {

    private final int first;
    private final long second;

    @Override
    public final int first() {
        return this.first;
    }

    @Override
    public final long second() {
        return this.second;
    }

    IntLongKey(int first, long second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        // Comparison is against Key2, not IntLongKey, so another Key2 type holding the same pair
        // counts as equal.
        if (obj instanceof Key2) {
            Key2 localCacheLayer = (Key2) obj;
            if (this.first == localCacheLayer.first() && this.second == localCacheLayer.second()) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // 0xf4243 is 1000003; the long is folded to an int by XORing its two halves, so second 1L
        // << 32 folds to 1.
        int hash = (this.first ^ 0xf4243) * 1000003;
        long value = this.second;
        return hash ^ ((int) (value ^ (value >>> 32)));
    }

}
