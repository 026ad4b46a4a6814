/*
 * Flat int array of pairs: slot i's offset sits at index 2i and its length at 2i+1, so slot 2 uses
 * indices 4 and 5. No method checks indexes beyond the array's own bounds.
 */
package com.google.android.libraries.navigation.internal.lazyparse;

import java.util.Arrays;

// Holds (offset, length) pairs per slot; an offset of -1 marks an empty slot.
class SlotTable {
    public int[] slots;

    public final int getLength(int i) {
        return this.slots[(i * 2) + 1];
    }

    public final int getOffset(int i) {
        return this.slots[i * 2];
    }

    /**
     * Leaves slots null for SlotList, which allocates on first append.
     */
    protected SlotTable() {
        this.slots = null;
    }

    SlotTable(int i) {
        int[] iArr = new int[i * 2];
        this.slots = iArr;
        Arrays.fill(iArr, -1);
    }

    public void reset() {
        Arrays.fill(this.slots, -1);
    }

    public final void set(int i, int i2, int i3) {
        int[] iArr = this.slots;
        int i4 = i * 2;
        iArr[i4] = i2;
        iArr[i4 + 1] = i3;
    }

    public boolean has(int i) {
        return this.slots[i * 2] != -1;
    }
}
