package com.google.android.libraries.navigation.internal.style;

/**
 * Holds a copy of the values that came with the lowest cost passed to it so far.
 */
final class MinCostBuffer {

    /** The lowest cost seen so far. */
    public int minCost =Integer.MAX_VALUE;

    /** The values that came with the lowest cost. */
    public final int[] values;

    MinCostBuffer(int size) {
        this.values = new int[size];
    }

    /**
     * Update the values of this MinCostBuffer if the new cost is lower than the current minCost.
     *
     * @param newValues the new values which will be copied to this MinCostBuffer.
     * @param newCost   the cost associated to the new values.
     */
    final void copyIfLower(int[] newValues, int newCost) {
        // The comparison is strict, so on a tie the first values are kept. newValues must not be
        // longer than the buffer, or arraycopy throws.
        if (newCost < minCost) {
            minCost = newCost;
            System.arraycopy(newValues, 0, values, 0, newValues.length);
        }
    }
}
