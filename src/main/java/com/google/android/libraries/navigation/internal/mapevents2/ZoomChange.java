/*
 * Immutable zoom level passed to zoom callbacks; toString lists the float under the key
 * "zoomLevel" through the al helper.
 */
package com.google.android.libraries.navigation.internal.mapevents2;

import com.google.android.libraries.navigation.internal.abb.al;

/** Zoom change event. */
public final class ZoomChange {
    public final float zoomLevel;

    @Override
    public final String toString() {
        return al.a(this).a("zoomLevel", zoomLevel).toString();
    }

    public ZoomChange(float zoomLevel) {
        this.zoomLevel = zoomLevel;
    }
}
