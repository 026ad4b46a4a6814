/*
 * Cache key abstraction that pairs a size with a compact flag; of() builds the concrete
 * FilledStylesCacheKey.
 */
package com.google.android.libraries.navigation.internal.locationrender;

abstract class ImageKey {
    abstract boolean isCompact();

    static ImageKey of(int size, boolean isCompact) {
        return new FilledStylesCacheKey(size, isCompact);
    }

    abstract int getSize();
}
