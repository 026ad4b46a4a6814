package com.google.android.libraries.navigation.internal.maptypes;

// Gives each thread its own scratch instance.
final class PerThreadHolder extends ThreadLocal<MapTypes.Scratch> {
    /**
     * Each thread gets its own Scratch the first time it calls get(), so threads never share one.
     */
    @Override
    protected final MapTypes.Scratch initialValue() {
        return new MapTypes.Scratch();
    }
}
