/*
 * Implements StrokeWidthAtZoom with the width and zoom given to the constructor, plus value
 * equality, hashing and a text form.
 */
package com.google.android.libraries.navigation.internal.style3;

final class StrokeWidthAtZoomLevel extends StrokeWidthAtZoom {
    private final int strokeWidthDp;
    private final int zoom;

    @Override // com.google.android.libraries.navigation.internal.style3.StrokeWidthAtZoom
    public final int strokeWidthDp() {
        return this.strokeWidthDp;
    }

    @Override // com.google.android.libraries.navigation.internal.style3.StrokeWidthAtZoom
    public final int zoom() {
        return this.zoom;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        // Accepts any StrokeWidthAtZoom and compares through its accessors, so objects of
        // different implementations with the same width and zoom are equal.
        if (!(obj instanceof StrokeWidthAtZoom)) {
            return false;
        }
        StrokeWidthAtZoom other = (StrokeWidthAtZoom) obj;
        if (this.strokeWidthDp == other.strokeWidthDp() && this.zoom == other.zoom()) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Mixes both fields with the constant 1000003, so equal objects always hash the same and
        // both fields affect the hash.
        return ((this.strokeWidthDp ^ 1000003) * 1000003) ^ this.zoom;
    }

    @Override
    public final String toString() {
        // Width 5 at zoom 4 prints as StrokeWidthAtZoomLevel{strokeWidthDp=5, zoom=4}.
        int i = this.strokeWidthDp;
        return "StrokeWidthAtZoomLevel{strokeWidthDp=" + i + ", zoom=" + this.zoom + "}";
    }

    StrokeWidthAtZoomLevel(int strokeWidthDp, int zoom) {
        this.strokeWidthDp = strokeWidthDp;
        this.zoom = zoom;
    }
}
