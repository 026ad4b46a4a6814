/*
 * Builds the parent table that ChainResolver walks. The root maps to null. Each added primary
 * value maps to the root. build hands the table to a new resolver.
 */
package com.google.android.libraries.navigation.internal.lookup;

import java.util.HashMap;
import java.util.Map;

public final class ChainBuilder {
    private int rootValue;
    private final Map<Integer, Integer> table;

    ChainBuilder(int i) {
        this.rootValue = i;
        this.table = new HashMap<>();
        // The root's null parent is what ends a resolveChain walk.
        this.table.put(Integer.valueOf(i), null);
    }

    public final ChainBuilder addPrimaryValues(int[] values) {
        for (int i : values) {
            // The root itself and repeats within one array are also rejected, but values added
            // before the repeat stay in the table.
            if (this.table.containsKey(Integer.valueOf(i))) {
                throw new IllegalArgumentException("Error: " + i + " was already added as a primaryvalue to the table.");
            }
            this.table.put(Integer.valueOf(i), Integer.valueOf(this.rootValue));
        }
        return this;
    }

    public final ChainResolver build() {
        // The resolver stores this same map, so later addPrimaryValues calls change what it
        // resolves.
        return new ChainResolver(this.table);
    }
}
