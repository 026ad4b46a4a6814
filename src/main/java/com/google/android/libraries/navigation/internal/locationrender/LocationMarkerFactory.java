/*
 * Produces the parts of the my-location display: accuracy circle, blue dot, shadow, direction
 * pointer, stale and pulsating dots, and the dot picker. It does this by delegating to the marker
 * image factory. Most methods take the icon, label or color from the given dot style. Each method
 * tags its result with its own render layer.
 */
package com.google.android.libraries.navigation.internal.locationrender;

import com.google.android.libraries.geo.mapcore.renderer.cn;
import com.google.android.libraries.navigation.internal.fk.DotStyle;
import com.google.android.libraries.navigation.internal.mylocation.MapDrawableIds;

public final class LocationMarkerFactory {
    public final MarkerImageFactory markers;

    public LocationMarkerFactory(MarkerImageFactory markerImageFactory) {
        this.markers = markerImageFactory;
    }

    public final Circle createAccuracyCircleFill(DotStyle dotStyle) {
        // Fill and outline share the same injected-areas pass. They differ only in color, render
        // layer and the boolean flag, which is false here and true for the outline.
        return this.markers.createColorMarker(dotStyle.accuracyFillColor, false, cn.CLIENT_INJECTED_AREAS_ABOVE_LABELS_AND_CALLOUTS, RenderLayer.ACCURACY_CIRCLE_FILL);
    }

    public final Circle createAccuracyCircleOutline(DotStyle dotStyle) {
        return this.markers.createColorMarker(dotStyle.accuracyOutlineColor, true, cn.CLIENT_INJECTED_AREAS_ABOVE_LABELS_AND_CALLOUTS, RenderLayer.ACCURACY_CIRCLE_OUTLINE);
    }

    final RenderedIndicator createBlueDot(DotStyle dotStyle) {
        return this.markers.createLabelImage(dotStyle.blueDotIcon, dotStyle.blueDotLabel, RenderLayer.BLUE_DOT);
    }

    final RenderedIndicator createBlueDotShadow(DotStyle dotStyle) {
        return this.markers.createLabelImage(dotStyle.blueDotShadowIcon, "Throbbing effect under the blue dot", RenderLayer.BLUE_DOT_SHADOW);
    }

    final RenderedIndicator createDirectionPointer(String str, int i) {
        // The caller passes the label first and the drawable id second, but the factory call takes
        // them in the opposite order.
        return this.markers.createLabelImage(i, str, RenderLayer.DIRECTION_POINTER);
    }

    final RenderedIndicator createDotPicker() {
        // The picker is built from a descriptive text string rather than a drawable.
        return this.markers.createTextImage("MyLocation dot picker", RenderLayer.BLUE_DOT_PICKER);
    }

    final RenderedIndicator createPulsatingDot() {
        // Uses a fixed drawable rather than a style field, so the pulsating dot looks the same
        // whatever dot style is in use.
        return this.markers.createLabelImage(MapDrawableIds.bluePulsateDot, "Pulsating Dot", RenderLayer.BLUE_DOT_PULSATING);
    }

    final RenderedIndicator createStaleDot(DotStyle dotStyle) {
        return this.markers.createLabelImage(dotStyle.staleDotIcon, dotStyle.staleDotLabel, RenderLayer.STALE_DOT);
    }
}
