/*
 * Holds placement constants and the current PlacementState. The latitude and longitude getters
 * convert the state's center y and x with LatLng2 helpers, so params must be set before either is
 * called.
 */
package com.google.android.libraries.navigation.internal.callout;

import com.google.android.libraries.geo.mapcore.api.model.LatLng2;
import com.google.android.libraries.navigation.internal.featuremetadata.StyleFilter;
import com.google.android.libraries.navigation.internal.overlay4.ViewState;

public final class PlacementConfig {
    public static final int maxZoom = StyleFilter.MAX_ZOOM;
    public static final int minZoom = StyleFilter.MIN_ZOOM;
    public PlacementState params;
    public ViewState anchorPoint;
    public ViewState labelBounds;

    public final double getLatitude() {
        return LatLng2.toLatitude(this.params.getCenter().y);
    }

    public final double getLongitude() {
        return LatLng2.toLongitude(this.params.getCenter().x);
    }

    public static int getBaseZoom() {
        return 16;
    }

    /**
     * Returns a literal 26, which LabelPlacerFactory uses as the callout square size; it does not
     * read the maxZoom field.
     */
    public static int getMaxZoom() {
        return 26;
    }

    public static int getTileSize() {
        return 256;
    }
}
