/*
 * A stroke width in dp paired with a zoom level; create returns a StrokeWidthAtZoomLevel.
 */
package com.google.android.libraries.navigation.internal.style3;

public abstract class StrokeWidthAtZoom {
    public abstract int strokeWidthDp();

    public abstract int zoom();

    public static StrokeWidthAtZoom create(int strokeWidthDp, int zoom) {
        return new StrokeWidthAtZoomLevel(strokeWidthDp, zoom);
    }
}
