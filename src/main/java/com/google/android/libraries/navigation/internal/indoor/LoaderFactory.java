package com.google.android.libraries.navigation.internal.indoor;

/* Wraps tile callbacks into indoor load callbacks. */
final class LoaderFactory {
    /* Returns a load callback that forwards to the given handler. */
    public static IndoorLoadCallback create(TileCallback result) {
        // The handler is wrapped as-is.
        return new IndoorLoadCallback(result);
    }
}
