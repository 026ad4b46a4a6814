/*
 * A growable list of (offset, length) pairs laid out as in SlotTable, with size counting the
 * stored pairs. Presence is decided by size rather than by -1 markers.
 */
package com.google.android.libraries.navigation.internal.lazyparse;

import java.util.Arrays;

public final class SlotList extends SlotTable {
    public int size = 0;

    SlotList() {
    }

    public final void append(int i, int i2) {
        // Allocated on first append: 16 ints hold 8 pairs.
        if (this.slots == null) {
            this.slots = new int[16];
            Arrays.fill(this.slots, -1);
        }
        // Grow the backing array by doubling when full.
        if (this.size * 2 == this.slots.length) {
            // With size 8 the 16-int array is full and becomes 32 ints, the new half set to -1.
            int[] iArr = this.slots;
            this.slots = new int[this.slots.length * 2];
            System.arraycopy(iArr, 0, this.slots, 0, iArr.length);
            int[] iArr2 = this.slots;
            Arrays.fill(iArr2, iArr.length, iArr2.length, -1);
        }
        int[] iArr3 = this.slots;
        int i3 = this.size;
        iArr3[i3 * 2] = i;
        iArr3[(i3 * 2) + 1] = i2;
        this.size = i3 + 1;
    }

    @Override // com.google.android.libraries.navigation.internal.lazyparse.SlotTable
    public final void reset() {
        // Keeps the array and its old pairs; later appends overwrite them from index 0.
        this.size = 0;
    }

    @Override // com.google.android.libraries.navigation.internal.lazyparse.SlotTable
    public final boolean has(int i) {
        return i < this.size;
    }
}
