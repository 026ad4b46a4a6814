/*
 * Turns icon options and a route segment into an Overlay message that labels a point along the
 * route. buildStyle finds the point at the options' distance, takes its range style, renders the
 * cap style into a single text label, and assembles the labels, a centered placement and a width
 * of 1 into the overlay. Missing option bits or a missing point yield the default overlay.
 */
package com.google.android.libraries.navigation.internal.distancelabel;

import com.google.android.libraries.geo.mapcore.api.model.LatLng2;
import com.google.android.libraries.navigation.internal.ahb.ar;
import com.google.android.libraries.navigation.internal.directions.RouteSegment2;
import com.google.android.libraries.navigation.internal.featuremetadata.FeatureStyles;
import com.google.android.libraries.navigation.internal.guidance2.DistanceDisplay;
import com.google.android.libraries.navigation.internal.guidance2.IconSource;
import com.google.android.libraries.navigation.internal.linestyle.CapStyle;
import com.google.android.libraries.navigation.internal.linestyle.Labels;
import com.google.android.libraries.navigation.internal.linestyle.Overlay;
import com.google.android.libraries.navigation.internal.linestyle.Placement;
import com.google.android.libraries.navigation.internal.linestyle.RangeStyle;
import com.google.android.libraries.navigation.internal.overlay4.Renderer;
import com.google.android.libraries.navigation.internal.overlay4.ViewState;

public final class IconStyleBuilder {
    private final Renderer styleFactory;

    public IconStyleBuilder(Renderer styleFactory) {
        this.styleFactory = styleFactory;
    }

    /**
     * Synchronized, so calls on one instance take turns using the shared Renderer.
     */
    public final synchronized Overlay buildStyle(IconSource.Options options, RouteSegment2 segment) {
        // Bit 1 and bit 2 of the option bits must both be set; with only one of them, the default
        // overlay is returned.
        if ((options.bitField & 1) != 0 && (options.bitField & 2) != 0) {
            // The distance's scale is the position along the segment; a null point ends the build
            // with the default overlay.
            LatLng2 point = segment.pointAt((options.distance == null ? DistanceDisplay.defaultInstance : options.distance).scale);
            if (point == null) {
                return Overlay.DEFAULT_INSTANCE;
            }
            RangeStyle rangeStyle = FeatureStyles.rangeStyleFor(point);
            Renderer renderer = this.styleFactory;
            // fromNumber may return null for a number it does not know, and that case renders with
            // LEGEND_STYLE_UNDEFINED.
            CapStyle capStyle = CapStyle.fromNumber((options.style == null ? IconSource.Options.Style.defaultInstance : options.style).capStyle);
            ViewState renderedState = renderer.withOptions(capStyle == null ? CapStyle.LEGEND_STYLE_UNDEFINED : capStyle);
            Overlay.Builder overlayBuilder = (Overlay.Builder) Overlay.DEFAULT_INSTANCE.q();
            Labels labels = (Labels) (ar) ((Labels.Builder) Labels.DEFAULT_INSTANCE.q()).addLabel(renderedState.getTextBuilder()).p();
            // The same check and call come before every direct write to a builder's message below;
            // keep the pair when adding fields.
            if (!overlayBuilder.b.B()) {
                overlayBuilder.r();
            }
            Overlay overlayWithLabels = (Overlay) overlayBuilder.b;
            // getClass throws NullPointerException on null, so a null value fails here before it
            // is stored.
            labels.getClass();
            overlayWithLabels.start = labels;
            // Each stored field also sets its presence bit: 1 for the labels, 4 for the placement
            // and 0x20 for the width, so the built overlay carries 0x25.
            overlayWithLabels.bitField0 |= 1;
            Placement.PlacementBuilder placementBuilder = (Placement.PlacementBuilder) Placement.DEFAULT_INSTANCE.q();
            if (!placementBuilder.b.B()) {
                placementBuilder.r();
            }
            Placement placementWithDetail = (Placement) placementBuilder.b;
            rangeStyle.getClass();
            placementWithDetail.detail = rangeStyle;
            // Once the mode is set below, the placement's presence bits end as 1 | 2 = 3.
            placementWithDetail.kind |= 1;
            Placement.Anchor center = Placement.Anchor.CENTER;
            if (!placementBuilder.b.B()) {
                placementBuilder.r();
            }
            Placement placementWithMode = (Placement) placementBuilder.b;
            placementWithMode.mode = center.number;
            placementWithMode.kind |= 2;
            if (!overlayBuilder.b.B()) {
                overlayBuilder.r();
            }
            Overlay overlayWithOrigin = (Overlay) overlayBuilder.b;
            Placement placement = (Placement) (ar) placementBuilder.p();
            placement.getClass();
            overlayWithOrigin.origin = placement;
            overlayWithOrigin.bitField0 |= 4;
            if (!overlayBuilder.b.B()) {
                overlayBuilder.r();
            }
            Overlay overlayWithWidth = (Overlay) overlayBuilder.b;
            overlayWithWidth.bitField0 |= 0x20;
            overlayWithWidth.width = 1;
            return (Overlay) (ar) overlayBuilder.p();
        }
        return Overlay.DEFAULT_INSTANCE;
    }
}
