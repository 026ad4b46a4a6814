/*
 * Holds one int as a Level2 value and derives its hash, its text and its equality from that int
 * alone.
 */
package com.google.android.libraries.navigation.internal.power;

final class BaseIdentifier extends Level2 {
    private final int base;

    @Override
    public final int getValue() {
        return base;
    }

    @Override
    public final int hashCode() {
        return 0xf4243 ^ base;
    }

    @Override
    public final String toString() {
        return "Identifier{base=" + base + "}";
    }

    BaseIdentifier(int base) {
        this.base = base;
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Equality goes through getValue(), so any Level2 with the same value counts as equal,
        // e.g. two BaseIdentifier(7) instances.
        if (o instanceof Level2) {
            Level2 other = (Level2) o;
            if (base == other.getValue()) {
                return true;
            }
        }
        return false;
    }
}
