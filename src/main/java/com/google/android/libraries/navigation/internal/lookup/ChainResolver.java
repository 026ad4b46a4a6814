/*
 * Turns a value into the list of values from it up to the root by following the parent map that
 * ChainBuilder produces.
 */
package com.google.android.libraries.navigation.internal.lookup;

import java.util.ArrayList;
import java.util.Map;

public final class ChainResolver {
    private final Map<Integer, Integer> parents;

    public static ChainBuilder builder(int i) {
        return new ChainBuilder(0);
    }

    // Follows the parent links from the given value until the root, whose parent is null.
    public final ArrayList<Integer> resolveChain(int i) {
        // Example: with root 0 and primaries {5, 7}, resolveChain(5) adds 5 and then 0, and the
        // null parent of 0 returns [5, 0].
        Integer current = Integer.valueOf(i);
        ArrayList<Integer> chain = new ArrayList<>();
        while (this.parents.containsKey(current)) {
            chain.add(current);
            current = this.parents.get(current);
            if (current == null) {
                return chain;
            }
        }
        // Reached when the starting value is not a key in the map, for example resolveChain(9).
        throw new IllegalArgumentException("Error: " + current + " was not found in the table.");
    }

    ChainResolver(Map<Integer, Integer> map) {
        // The map is kept as given, without a copy.
        this.parents = map;
    }
}
