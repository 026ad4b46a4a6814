/*
 * Holds a tile cache's sizes; defaults() gives cacheSize 8 and maxEntries 50, and the public
 * constructor takes only cacheSize.
 */
package com.google.android.libraries.navigation.internal.tl;

public final class TileCacheConfig {
    public final int cacheSize;
    public final int maxEntries;

    public static TileCacheConfig defaults() {
        return new TileCacheConfig(8, 50);
    }

    private TileCacheConfig(int cacheSize, int maxEntries) {
        this.cacheSize = cacheSize;
        this.maxEntries = 50;
    }

    public TileCacheConfig(int i) {
        this(i, 50);
    }
}
