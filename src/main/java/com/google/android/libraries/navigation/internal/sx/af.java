package com.google.android.libraries.navigation.internal.sx;

/**
 * Implementations keep one batch per segment and rebuild it on every clipping run.
 */
public interface af {
    /**
     * Hands the geometry of all segments of this layer to its sink.
     */
    void a();

    /**
     * Clips the segments to the given viewport using the clipper and draws the clipped pieces.
     * Results of earlier runs are cleared first.
     */
    void a(com.google.android.libraries.navigation.internal.rv.y viewport, i clipper);
}
