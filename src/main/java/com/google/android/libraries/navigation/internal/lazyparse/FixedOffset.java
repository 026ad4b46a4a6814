/*
 * Holds one final int offset, which construction sets to zero.
 */
package com.google.android.libraries.navigation.internal.lazyparse;

final class FixedOffset {
    private final int offset;

    public FixedOffset(int i) {
        this.offset = 0;
    }
}
