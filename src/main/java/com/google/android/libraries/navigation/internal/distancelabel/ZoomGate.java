/*
 * Reads a zoom threshold from an icon source's options and tests zoom levels against it.
 */
package com.google.android.libraries.navigation.internal.distancelabel;

import com.google.android.libraries.navigation.internal.guidance2.DistanceDisplay;
import com.google.android.libraries.navigation.internal.guidance2.IconSource;
import com.google.android.libraries.navigation.internal.overlay4.AnchorableOverlay;

public final class ZoomGate {
    public final AnchorableOverlay viewport;
    private final double thresholdZoom;

    public ZoomGate(IconSource source, AnchorableOverlay overlay) {
        this.viewport = overlay;
        // The options are read only when the options case is 31; otherwise the default options
        // supply the scale.
        IconSource.Options options = source.optionsCase == 31 ? (IconSource.Options) source.options : IconSource.Options.defaultInstance;
        this.thresholdZoom = (options.distance == null ? DistanceDisplay.defaultInstance : options.distance).scale;
    }

    public final boolean exceedsThreshold(double zoom) {
        // True when zoom lies more than 20 below the threshold; with a threshold of 35, a zoom of
        // 14.9 gives true and 15 gives false.
        return this.thresholdZoom - 20.0d > zoom;
    }
}
